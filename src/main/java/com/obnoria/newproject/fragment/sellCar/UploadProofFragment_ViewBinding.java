/*
 * Binds UploadProofFragment's views and clicks from an inflated layout and releases them again.
 * The constructor looks up each required view and stores it in the fragment's public fields. It
 * also routes clicks on data_commit, tv_copy, iv_copy and tv_carInfo to onViewClicked through
 * debouncing listeners. The four clickable views are kept here so unbind can detach their
 * listeners; unbind may run once, and a second call throws.
 */
package com.obnoria.newproject.fragment.sellCar;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obnoria.newproject.R;
import com.obnoria.newproject.widget.EditTextWithDel;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UploadProofFragment_ViewBinding implements Unbinder {
  public UploadProofFragment target;

  /**
   * Held only so unbind can remove the listeners set in the constructor.
   */
  public View dataCommitClick;
  public View tvCopyClick;
  public View ivCopyClick;
  public View tvCarInfoClick;

  /**
   * findRequiredView and findRequiredViewAsType throw if an id is missing, so the layout must
   * contain every view listed here.
   */
  public UploadProofFragment_ViewBinding(final UploadProofFragment target, View source) {
    this.target = target;

    View view;
    // data_commit is both a field and a click target, so it is looked up once and used for both.
    view = Utils.findRequiredView(source, R.id.data_commit, "field 'dataCommit' and method 'onViewClicked'");
    target.dataCommit = Utils.castView(view, R.id.data_commit, "field 'dataCommit'", Button.class);
    dataCommitClick = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, then passes the
    // view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgRv = Utils.findRequiredViewAsType(source, R.id.img_rv, "field 'imgRv'", RecyclerView.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_totalFee, "field 'tvTotalFee'", TextView.class);
    target.tvEarnestMoney = Utils.findRequiredViewAsType(source, R.id.tv_earnestMoney, "field 'tvEarnestMoney'", TextView.class);
    target.tvFirstPayment = Utils.findRequiredViewAsType(source, R.id.tv_firstPayment, "field 'tvFirstPayment'", TextView.class);
    target.tvSecondPayment = Utils.findRequiredViewAsType(source, R.id.tv_secondPayment, "field 'tvSecondPayment'", TextView.class);
    target.llFee = Utils.findRequiredViewAsType(source, R.id.ll_fee, "field 'llFee'", LinearLayout.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bankName, "field 'tvBankName'", TextView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_accountName, "field 'tvAccountName'", TextView.class);
    target.tvAccountNo = Utils.findRequiredViewAsType(source, R.id.tv_accountNo, "field 'tvAccountNo'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.ivCarinfo = Utils.findRequiredViewAsType(source, R.id.iv_carinfo, "field 'ivCarinfo'", ImageView.class);
    target.tvCarLicense = Utils.findRequiredViewAsType(source, R.id.tv_carLicense, "field 'tvCarLicense'", TextView.class);
    target.ivBuyback = Utils.findRequiredViewAsType(source, R.id.iv_buyback, "field 'ivBuyback'", ImageView.class);
    target.tvCarBrandSeries = Utils.findRequiredViewAsType(source, R.id.tv_carBrandSeries, "field 'tvCarBrandSeries'", TextView.class);
    target.tvCarVin = Utils.findRequiredViewAsType(source, R.id.tv_carVin, "field 'tvCarVin'", TextView.class);
    target.llCarInfo = Utils.findRequiredViewAsType(source, R.id.ll_carInfo, "field 'llCarInfo'", LinearLayout.class);
    target.ivLuxuryConsumeTax = Utils.findRequiredViewAsType(source, R.id.iv_luxuryConsumeTax, "field 'ivLuxuryConsumeTax'", ImageView.class);
    target.orderLuxuryConsumeTax = Utils.findRequiredViewAsType(source, R.id.order_luxuryConsumeTax, "field 'orderLuxuryConsumeTax'", EditTextWithDel.class);
    target.llOrderLuxuryConsumeTax = Utils.findRequiredViewAsType(source, R.id.ll_order_luxuryConsumeTax, "field 'llOrderLuxuryConsumeTax'", LinearLayout.class);
    target.llPayInfo = Utils.findRequiredViewAsType(source, R.id.ll_payInfo, "field 'llPayInfo'", LinearLayout.class);
    // These three views are click-only; no fragment field holds them.
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
    tvCopyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_copy, "method 'onViewClicked'");
    ivCopyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_carInfo, "method 'onViewClicked'");
    tvCarInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind fail with IllegalStateException instead of
    // repeating the work.
    UploadProofFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the fragment keeps no view references after unbinding.
    target.dataCommit = null;
    target.imgRv = null;
    target.tvTotalFee = null;
    target.tvEarnestMoney = null;
    target.tvFirstPayment = null;
    target.tvSecondPayment = null;
    target.llFee = null;
    target.tvBankName = null;
    target.tvAccountName = null;
    target.tvAccountNo = null;
    target.tvCommit = null;
    target.ivCarinfo = null;
    target.tvCarLicense = null;
    target.ivBuyback = null;
    target.tvCarBrandSeries = null;
    target.tvCarVin = null;
    target.llCarInfo = null;
    target.ivLuxuryConsumeTax = null;
    target.orderLuxuryConsumeTax = null;
    target.llOrderLuxuryConsumeTax = null;
    target.llPayInfo = null;

    // Listeners are detached before the references are dropped, so later clicks no longer reach
    // the fragment.
    dataCommitClick.setOnClickListener(null);
    dataCommitClick = null;
    tvCopyClick.setOnClickListener(null);
    tvCopyClick = null;
    ivCopyClick.setOnClickListener(null);
    ivCopyClick = null;
    tvCarInfoClick.setOnClickListener(null);
    tvCarInfoClick = null;
  }
}

/*
 * Connects a RemitFragment to the views of its inflated layout and later disconnects it. The
 * constructor looks up each required view under the given root and assigns the typed ones to the
 * fragment's fields. It also attaches click listeners to six views, and all six forward to the
 * fragment's single onViewClicked(View). Each clicked view is also kept in one of this class's own
 * fields so that unbind can detach its listener. unbind may be called only once, after
 * construction.
 */
package com.obnoria.newproject.fragment.buyback;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obnoria.newproject.R;
import com.obnoria.newproject.widget.LeftTextRightEditView;
import com.obnoria.newproject.widget.LeftTextRightTextImgView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RemitFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  public RemitFragment target;

  /**
   * This and the five fields below each keep a view that received a click listener, so unbind can
   * remove it. They are not read anywhere else in this class.
   */
  public View view7f0802e5;

  public View view7f08044c;

  public View view7f08013b;

  public View view7f08013a;

  public View view7f08045d;

  public View view7f0801ea;

  /**
   * source is the root that is searched and target receives the views. findRequiredView throws
   * when an id is missing under source, so a layout without one of these ids fails here rather
   * than leaving a null field to fail later.
   */
  public RemitFragment_ViewBinding(final RemitFragment target, View source) {
    this.target = target;

    View view;
    // The VIN row is both a bound field and a click target. It is fetched once as a plain View and
    // cast to LeftTextRightTextImgView for the field, and that same instance is stored and given
    // the listener.
    view = Utils.findRequiredView(source, R.id.order_carVin, "field 'orderCarVin' and method 'onViewClicked'");
    target.orderCarVin = Utils.castView(view, R.id.order_carVin, "field 'orderCarVin'", LeftTextRightTextImgView.class);
    view7f0802e5 = view;
    // The debouncing listener drops extra clicks until it re-enables itself, so a quick double tap
    // calls onViewClicked once. The anonymous class captures target, which is why unbind removes
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only assigned. findRequiredViewAsType combines the lookup and the cast, so a
    // view of the wrong class fails here, naming the field from the description string.
    target.ivCarInfo = Utils.findRequiredViewAsType(source, R.id.iv_carinfo, "field 'ivCarInfo'", ImageView.class);
    target.tvCarLicense = Utils.findRequiredViewAsType(source, R.id.tv_carLicense, "field 'tvCarLicense'", TextView.class);
    target.ivBuyback = Utils.findRequiredViewAsType(source, R.id.iv_buyback, "field 'ivBuyback'", ImageView.class);
    target.tvCarBrandSeries = Utils.findRequiredViewAsType(source, R.id.tv_carBrandSeries, "field 'tvCarBrandSeries'", TextView.class);
    target.tvCarVin = Utils.findRequiredViewAsType(source, R.id.tv_carVin, "field 'tvCarVin'", TextView.class);
    target.llCarInfo = Utils.findRequiredViewAsType(source, R.id.ll_carinfo, "field 'llCarInfo'", LinearLayout.class);
    target.orderCollectPrice = Utils.findRequiredViewAsType(source, R.id.order_collectPrice, "field 'orderCollectPrice'", LeftTextRightEditView.class);
    target.orderCollectBondAmount = Utils.findRequiredViewAsType(source, R.id.order_collectBondAmount, "field 'orderCollectBondAmount'", LeftTextRightEditView.class);
    target.orderBuybackBondAmount = Utils.findRequiredViewAsType(source, R.id.order_buybackBondAmount, "field 'orderBuybackBondAmount'", LeftTextRightEditView.class);
    target.orderCollectTime = Utils.findRequiredViewAsType(source, R.id.order_collectTime, "field 'orderCollectTime'", LeftTextRightTextImgView.class);
    target.orderFinanceDay = Utils.findRequiredViewAsType(source, R.id.order_financeDay, "field 'orderFinanceDay'", LeftTextRightEditView.class);
    target.orderFundFee = Utils.findRequiredViewAsType(source, R.id.order_fundFee, "field 'orderFundFee'", LeftTextRightEditView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bankName, "field 'tvBankName'", TextView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_accountName, "field 'tvAccountName'", TextView.class);
    target.tvAccountNo = Utils.findRequiredViewAsType(source, R.id.tv_accountNo, "field 'tvAccountNo'", TextView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.orderResetRemark = Utils.findRequiredViewAsType(source, R.id.order_reset_remark, "field 'orderResetRemark'", TextView.class);
    target.llBtnSellCar = Utils.findRequiredViewAsType(source, R.id.ll_btn_sellCar, "field 'llBtnSellCar'", LinearLayout.class);
    target.orderFirstFundAmt = Utils.findRequiredViewAsType(source, R.id.order_firstFundAmt, "field 'orderFirstFundAmt'", LeftTextRightEditView.class);
    target.orderSecondFundAmt = Utils.findRequiredViewAsType(source, R.id.order_secondFundAmt, "field 'orderSecondFundAmt'", LeftTextRightEditView.class);
    target.orderSecondFinanceDay = Utils.findRequiredViewAsType(source, R.id.order_secondFinanceDay, "field 'orderSecondFinanceDay'", LeftTextRightEditView.class);
    // From here on the views are not stored on the fragment, only in this class, because they are
    // needed just for their clicks.
    view = Utils.findRequiredView(source, R.id.tv_carInfo, "method 'onViewClicked'");
    view7f08044c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Save and commit get the same forwarding listener. Since every listener calls the same
    // method, the view passed in is the only thing that tells a save click from a commit click.
    view = Utils.findRequiredView(source, R.id.data_save, "method 'onViewClicked'");
    view7f08013b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_commit, "method 'onViewClicked'");
    view7f08013a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both the copy text and the copy icon are wired, so either one triggers the same call with
    // its own view.
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
    view7f08045d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_copy, "method 'onViewClicked'");
    view7f0801ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied into a local before it is cleared, so the steps below still reach the
    // fragment while this object already counts as unbound.
    RemitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the layout's views.
    target.orderCarVin = null;
    target.ivCarInfo = null;
    target.tvCarLicense = null;
    target.ivBuyback = null;
    target.tvCarBrandSeries = null;
    target.tvCarVin = null;
    target.llCarInfo = null;
    target.orderCollectPrice = null;
    target.orderCollectBondAmount = null;
    target.orderBuybackBondAmount = null;
    target.orderCollectTime = null;
    target.orderFinanceDay = null;
    target.orderFundFee = null;
    target.tvBankName = null;
    target.tvAccountName = null;
    target.tvAccountNo = null;
    target.rvData = null;
    target.orderResetRemark = null;
    target.llBtnSellCar = null;
    target.orderFirstFundAmt = null;
    target.orderSecondFundAmt = null;
    target.orderSecondFinanceDay = null;

    // Removing each listener breaks the path from the view back to the fragment through the
    // captured target. The field is then nulled so this object keeps no view either.
    view7f0802e5.setOnClickListener(null);
    view7f0802e5 = null;
    view7f08044c.setOnClickListener(null);
    view7f08044c = null;
    view7f08013b.setOnClickListener(null);
    view7f08013b = null;
    view7f08013a.setOnClickListener(null);
    view7f08013a = null;
    view7f08045d.setOnClickListener(null);
    view7f08045d = null;
    view7f0801ea.setOnClickListener(null);
    view7f0801ea = null;
  }
}

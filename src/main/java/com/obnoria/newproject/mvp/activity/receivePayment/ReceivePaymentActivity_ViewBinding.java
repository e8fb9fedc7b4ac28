/*
 * Binds the views of ReceivePaymentActivity's layout to that activity's fields and sends clicks on
 * five of them to target.onViewClicked. ButterKnife's Utils lookups throw if a required id is
 * missing from the layout or the view has a different type, so binding fails at once rather than
 * leaving a null field. The views that get a click listener are also kept in the view7f… fields,
 * so that unbind can detach those listeners later. unbind clears every bound field and listener,
 * and can only succeed once per binding.
 */
package com.obnoria.newproject.mvp.activity.receivePayment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

/**
 * Holds the target activity only until unbind, which sets it to null and uses that null to detect
 * a second call.
 */
public class ReceivePaymentActivity_ViewBinding implements Unbinder {
  public ReceivePaymentActivity target;

  /**
   * view7f080305 and the four fields below keep the clickable views so unbind can remove their
   * listeners without looking the views up again.
   */
  public View view7f080305;

  public View view7f08003c;

  public View view7f08008d;

  public View view7f0804a3;

  public View view7f08045d;

  public ReceivePaymentActivity_ViewBinding(ReceivePaymentActivity target) {
    // Uses the window's decor view as the search root, so the lookups cover the whole window. The
    // activity's content must already be set, or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs the lookups in order, so the first missing id stops the binding. Clickable views use
   * findRequiredView and castView, so one found view serves as both the field and the listener
   * owner.
   */
  public ReceivePaymentActivity_ViewBinding(final ReceivePaymentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.order_payAccountDetails, "field 'orderPayAccountDetails' and method 'onViewClicked'");
    target.orderPayAccountDetails = Utils.castView(view, R.id.order_payAccountDetails, "field 'orderPayAccountDetails'", LeftTextRightTextImgView.class);
    view7f080305 = view;
    // Each DebouncingOnClickListener passes the click to the single onViewClicked method, which
    // must tell the views apart by id. Through this listener, quick repeated taps are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that have no click handler go through findRequiredViewAsType, which looks up and casts
    // the view in one step.
    target.orderSellPrice = Utils.findRequiredViewAsType(source, R.id.order_sellPrice, "field 'orderSellPrice'", LeftTextRightEditView.class);
    target.orderApplicationSellPrice = Utils.findRequiredViewAsType(source, R.id.order_applicationSellPrice, "field 'orderApplicationSellPrice'", LeftTextRightEditView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.shareImg = Utils.findRequiredViewAsType(source, R.id.share_img, "field 'shareImg'", ImageView.class);
    target.tvMethod = Utils.findRequiredViewAsType(source, R.id.tv_method, "field 'tvMethod'", TextView.class);
    target.llShareImg = Utils.findRequiredViewAsType(source, R.id.ll_share_img, "field 'llShareImg'", LinearLayout.class);
    target.accountName = Utils.findRequiredViewAsType(source, R.id.account_name, "field 'accountName'", LeftTextRightEditView.class);
    view = Utils.findRequiredView(source, R.id.account_type, "field 'accountType' and method 'onViewClicked'");
    target.accountType = Utils.castView(view, R.id.account_type, "field 'accountType'", LeftTextRightTextImgView.class);
    view7f08003c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bankName, "field 'tvBankName'", TextView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_accountName, "field 'tvAccountName'", TextView.class);
    target.tvAccountNo = Utils.findRequiredViewAsType(source, R.id.tv_accountNo, "field 'tvAccountNo'", TextView.class);
    target.imgRv = Utils.findRequiredViewAsType(source, R.id.img_rv, "field 'imgRv'", RecyclerView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", EditText.class);
    target.llBank = Utils.findRequiredViewAsType(source, R.id.ll_bank, "field 'llBank'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    view7f08008d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    view7f0804a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.tvCarBrandSeries = Utils.findRequiredViewAsType(source, R.id.tv_carBrandSeries, "field 'tvCarBrandSeries'", TextView.class);
    target.tvCarVin = Utils.findRequiredViewAsType(source, R.id.tv_carVin, "field 'tvCarVin'", TextView.class);
    target.tvCsrName = Utils.findRequiredViewAsType(source, R.id.tv_csrName, "field 'tvCsrName'", TextView.class);
    target.tvCarPrice = Utils.findRequiredViewAsType(source, R.id.tv_carPrice, "field 'tvCarPrice'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    view7f08045d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPaymentTime = Utils.findRequiredViewAsType(source, R.id.ll_paymentTime, "field 'llPaymentTime'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReceivePaymentActivity target = this.target;
    // A second unbind finds target already null and throws here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared. Any later call then fails at the check
    // above, even if clearing stops partway.
    this.target = null;

    target.orderPayAccountDetails = null;
    target.orderSellPrice = null;
    target.orderApplicationSellPrice = null;
    target.tvMoney = null;
    target.shareImg = null;
    target.tvMethod = null;
    target.llShareImg = null;
    target.accountName = null;
    target.accountType = null;
    target.tvBankName = null;
    target.tvAccountName = null;
    target.tvAccountNo = null;
    target.imgRv = null;
    target.tvRemark = null;
    target.llBank = null;
    target.btnCommit = null;
    target.tvShare = null;
    target.tvTime = null;
    target.llTime = null;
    target.tvCarBrandSeries = null;
    target.tvCarVin = null;
    target.tvCsrName = null;
    target.tvCarPrice = null;
    target.tvDate = null;
    target.tvCopy = null;
    target.llPaymentTime = null;

    // The anonymous listeners capture target, so removing them keeps the views from holding a
    // reference to the activity after unbind.
    view7f080305.setOnClickListener(null);
    view7f080305 = null;
    view7f08003c.setOnClickListener(null);
    view7f08003c = null;
    view7f08008d.setOnClickListener(null);
    view7f08008d = null;
    view7f0804a3.setOnClickListener(null);
    view7f0804a3 = null;
    view7f08045d.setOnClickListener(null);
    view7f08045d = null;
  }
}

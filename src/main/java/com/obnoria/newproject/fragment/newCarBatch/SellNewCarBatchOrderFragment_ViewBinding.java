/*
 * Connects SellNewCarBatchOrderFragment to its inflated layout. The constructor looks up each
 * required view in source and assigns the typed ones to the fragment's fields. It also gives
 * twelve views a debounced click listener that forwards to the fragment's single
 * onViewClicked(View). It keeps the target and each clicked view so that unbind can undo all of
 * it. The constructor must run before the fragment touches any bound field, and unbind may run
 * only once, since a second call finds target null and throws IllegalStateException.
 */
package com.obnoria.newproject.fragment.newCarBatch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnoria.newproject.R;
import com.obnoria.newproject.widget.LeftTextRightEditView;
import com.obnoria.newproject.widget.LeftTextRightTextImgView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SellNewCarBatchOrderFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  public SellNewCarBatchOrderFragment target;

  /**
   * Each view7f... field keeps one view that received a click listener, whether or not the
   * fragment also has a field for it, so unbind can detach the listener later.
   */
  public View view7f0802e5;

  public View view7f0802e1;

  public View view7f080306;

  public View view7f0802ec;

  public View view7f080316;

  public View view7f0802ea;

  public View view7f0802fd;

  public View view7f08022d;

  public View view7f08045d;

  public View view7f0802f6;

  public View view7f08013b;

  public View view7f08013a;

  /**
   * Each lookup goes through a required-view helper, so an id missing from source ends
   * construction with an exception whose message names the field or method given in the
   * description string.
   */
  public SellNewCarBatchOrderFragment_ViewBinding(final SellNewCarBatchOrderFragment target,
      View source) {
    this.target = target;

    View view;
    // orderPayMethod is bound as a field only and gets no listener here, so taps on it never reach
    // onViewClicked.
    target.orderPayMethod = Utils.findRequiredViewAsType(source, R.id.order_payMethod, "field 'orderPayMethod'", LeftTextRightTextImgView.class);
    // For a clickable field, the view from Utils.findRequiredView is the one given the listener,
    // stored for unbind, and passed to Utils.castView to fill the typed field.
    view = Utils.findRequiredView(source, R.id.order_carVin, "field 'orderCarVin' and method 'onViewClicked'");
    target.orderCarVin = Utils.castView(view, R.id.order_carVin, "field 'orderCarVin'", LeftTextRightTextImgView.class);
    view7f0802e5 = view;
    // All listeners in this constructor call the same target.onViewClicked, so the fragment must
    // tell the sources apart by the view's id. The debouncing base class drops clicks that arrive
    // before it re-enables itself after an accepted click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is the final constructor parameter, so each listener keeps calling the fragment
        // it was created for even after this.target is cleared; only removing the listener in
        // unbind ends that.
        target.onViewClicked(v);
      }
    });
    target.ivCarinfo = Utils.findRequiredViewAsType(source, R.id.iv_carinfo, "field 'ivCarinfo'", ImageView.class);
    target.ivCarinfo2 = Utils.findRequiredViewAsType(source, R.id.iv_carinfo2, "field 'ivCarinfo2'", ImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // Buyer info and the payment account type follow the same pattern: the clickable row is bound
    // both as a field and as a click source, while the text views and layouts beneath it are plain
    // fields.
    view = Utils.findRequiredView(source, R.id.order_buyerInfo, "field 'orderBuyerInfo' and method 'onViewClicked'");
    target.orderBuyerInfo = Utils.castView(view, R.id.order_buyerInfo, "field 'orderBuyerInfo'", LeftTextRightTextImgView.class);
    view7f0802e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBuyerModel = Utils.findRequiredViewAsType(source, R.id.tv_buyer_model, "field 'tvBuyerModel'", TextView.class);
    target.tvBuyerName = Utils.findRequiredViewAsType(source, R.id.tv_buyer_name, "field 'tvBuyerName'", TextView.class);
    target.tvBuyerSignMode = Utils.findRequiredViewAsType(source, R.id.tv_buyer_signMode, "field 'tvBuyerSignMode'", TextView.class);
    target.llBuyerInfo = Utils.findRequiredViewAsType(source, R.id.ll_buyerInfo, "field 'llBuyerInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.order_payAccountType, "field 'orderPayAccountType' and method 'onViewClicked'");
    target.orderPayAccountType = Utils.castView(view, R.id.order_payAccountType, "field 'orderPayAccountType'", LeftTextRightTextImgView.class);
    view7f080306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bankName, "field 'tvBankName'", TextView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_accountName, "field 'tvAccountName'", TextView.class);
    target.tvAccountNo = Utils.findRequiredViewAsType(source, R.id.tv_accountNo, "field 'tvAccountNo'", TextView.class);
    target.llBankName = Utils.findRequiredViewAsType(source, R.id.ll_bankName, "field 'llBankName'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.order_deliverTime, "field 'orderDeliverTime' and method 'onViewClicked'");
    target.orderDeliverTime = Utils.castView(view, R.id.order_deliverTime, "field 'orderDeliverTime'", LeftTextRightTextImgView.class);
    view7f0802ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_sellTime, "field 'orderSellTime' and method 'onViewClicked'");
    target.orderSellTime = Utils.castView(view, R.id.order_sellTime, "field 'orderSellTime'", LeftTextRightTextImgView.class);
    view7f080316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_deliverLocation, "field 'orderDeliverLocation' and method 'onViewClicked'");
    target.orderDeliverLocation = Utils.castView(view, R.id.order_deliverLocation, "field 'orderDeliverLocation'", LeftTextRightTextImgView.class);
    view7f0802ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two LeftTextRightEditView fields take no click listener, unlike the
    // LeftTextRightTextImgView rows around them.
    target.orderDeliverLocationAddress = Utils.findRequiredViewAsType(source, R.id.order_deliverLocationAddress, "field 'orderDeliverLocationAddress'", LeftTextRightEditView.class);
    target.orderVehicleOffice = Utils.findRequiredViewAsType(source, R.id.order_vehicleOffice, "field 'orderVehicleOffice'", LeftTextRightEditView.class);
    view = Utils.findRequiredView(source, R.id.order_invoice_method, "field 'orderInvoiceMethod' and method 'onViewClicked'");
    target.orderInvoiceMethod = Utils.castView(view, R.id.order_invoice_method, "field 'orderInvoiceMethod'", LeftTextRightTextImgView.class);
    view7f0802fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.orderResetRemark = Utils.findRequiredViewAsType(source, R.id.order_reset_remark, "field 'orderResetRemark'", TextView.class);
    target.llBtnSellCar = Utils.findRequiredViewAsType(source, R.id.ll_btn_sellCar, "field 'llBtnSellCar'", LinearLayout.class);
    // From here on the clickable views have no field on the fragment; the view7f... field is the
    // only reference this binding keeps, and unbind relies on it.
    view = Utils.findRequiredView(source, R.id.ll_carNum, "method 'onViewClicked'");
    view7f08022d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
    view7f08045d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_invoice, "method 'onViewClicked'");
    view7f0802f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Save and commit also share the one onViewClicked handler, so which action runs depends on
    // how the fragment dispatches on the view id.
    view = Utils.findRequiredView(source, R.id.data_save, "method 'onViewClicked'");
    view7f08013b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_commit, "method 'onViewClicked'");
    view7f08013a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Reads target into a local and clears the field before any other work, so a second call throws
   * instead of nulling fields twice; the local is then used to clear the fragment's fields.
   */
  @Override
  public void unbind() {
    SellNewCarBatchOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the view hierarchy, so any access
    // to them after unbind gives null rather than a stale view.
    target.orderPayMethod = null;
    target.orderCarVin = null;
    target.ivCarinfo = null;
    target.ivCarinfo2 = null;
    target.tvMoney = null;
    target.tvNum = null;
    target.orderBuyerInfo = null;
    target.tvBuyerModel = null;
    target.tvBuyerName = null;
    target.tvBuyerSignMode = null;
    target.llBuyerInfo = null;
    target.orderPayAccountType = null;
    target.tvBankName = null;
    target.tvAccountName = null;
    target.tvAccountNo = null;
    target.llBankName = null;
    target.orderDeliverTime = null;
    target.orderSellTime = null;
    target.orderDeliverLocation = null;
    target.orderDeliverLocationAddress = null;
    target.orderVehicleOffice = null;
    target.orderInvoiceMethod = null;
    target.orderResetRemark = null;
    target.llBtnSellCar = null;

    // Each stored click view loses its listener before its field is cleared; the listener captures
    // the fragment, so leaving it in place would keep the fragment reachable from the view.
    view7f0802e5.setOnClickListener(null);
    view7f0802e5 = null;
    view7f0802e1.setOnClickListener(null);
    view7f0802e1 = null;
    view7f080306.setOnClickListener(null);
    view7f080306 = null;
    view7f0802ec.setOnClickListener(null);
    view7f0802ec = null;
    view7f080316.setOnClickListener(null);
    view7f080316 = null;
    view7f0802ea.setOnClickListener(null);
    view7f0802ea = null;
    view7f0802fd.setOnClickListener(null);
    view7f0802fd = null;
    view7f08022d.setOnClickListener(null);
    view7f08022d = null;
    view7f08045d.setOnClickListener(null);
    view7f08045d = null;
    view7f0802f6.setOnClickListener(null);
    view7f0802f6 = null;
    view7f08013b.setOnClickListener(null);
    view7f08013b = null;
    view7f08013a.setOnClickListener(null);
    view7f08013a = null;
  }
}

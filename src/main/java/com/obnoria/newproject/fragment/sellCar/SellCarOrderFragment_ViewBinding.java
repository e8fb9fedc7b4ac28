/*
 * Wires the views of a sell-car order screen into a SellCarOrderFragment and routes their clicks
 * back to it. The constructor looks up each required view in the given root and stores the typed
 * view in the matching fragment field. For clickable views it also attaches a debouncing listener
 * that forwards to the fragment's single onViewClicked handler. The binding keeps its own
 * reference to every view that received a listener so that unbind can later detach it. The
 * constructor runs once after the layout exists, and unbind may succeed only once, when those
 * views are torn down.
 */
package com.obnoria.newproject.fragment.sellCar;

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

/**
 * Implements ButterKnife's Unbinder so the fragment can hold this object and release all bindings
 * through one unbind call.
 */
public class SellCarOrderFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in. Unbind sets this to null, and that null is what marks the
   * binding as already cleared.
   */
  public SellCarOrderFragment target;

  /**
   * Each view7f… field holds a view that got a click listener and is kept only so unbind can
   * remove that listener. There are 17 such fields, one per listener set in the constructor.
   */
  public View view7f0802e5;

  public View view7f0802ea;

  public View view7f0802ec;

  public View view7f080316;

  public View view7f080307;

  public View view7f0802e1;

  public View view7f0801ea;

  public View view7f080306;

  public View view7f0802fd;

  public View view7f08024f;

  public View view7f08024e;

  public View view7f080304;

  public View view7f08013a;

  public View view7f08013b;

  public View view7f08044c;

  public View view7f08045d;

  public View view7f0802f6;

  /**
   * Lookups happen in a fixed sequence against source. The first missing or mistyped view aborts
   * the constructor with an exception, leaving the fields assigned before it already set on
   * target.
   */
  public SellCarOrderFragment_ViewBinding(final SellCarOrderFragment target, View source) {
    this.target = target;

    // Reused scratch variable for views that need both a field and a listener, so the same found
    // instance is cast, stored and listened to.
    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent from source or the
    // view is not a TextView. The quoted string only feeds that error message.
    target.orderResetRemark = Utils.findRequiredViewAsType(source, R.id.order_reset_remark, "field 'orderResetRemark'", TextView.class);
    // For views that are both a field and a click source, the view is found once untyped and then
    // cast, so the listener and the field share one instance.
    view = Utils.findRequiredView(source, R.id.order_carVin, "field 'orderCarVin' and method 'onViewClicked'");
    target.orderCarVin = Utils.castView(view, R.id.order_carVin, "field 'orderCarVin'", LeftTextRightTextImgView.class);
    // Remembered here because unbind clears the fragment field before it removes the listener, so
    // the listener could not be reached through that field.
    view7f0802e5 = view;
    // DebouncingOnClickListener ignores further clicks on any debouncing listener until a
    // re-enable task posted to the main thread runs. A quick double tap on this row therefore
    // yields one onViewClicked call, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards to the same method with the clicked view.
        // onViewClicked therefore has to tell the sources apart, for example by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_deliverLocation, "field 'orderDeliverLocation' and method 'onViewClicked'");
    target.orderDeliverLocation = Utils.castView(view, R.id.order_deliverLocation, "field 'orderDeliverLocation'", LeftTextRightTextImgView.class);
    view7f0802ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Editable rows such as this one get no listener here; the fragment reads their content
    // through the field.
    target.orderDeliverLocationAddress = Utils.findRequiredViewAsType(source, R.id.order_deliverLocationAddress, "field 'orderDeliverLocationAddress'", LeftTextRightEditView.class);
    view = Utils.findRequiredView(source, R.id.order_deliverTime, "field 'orderDeliverTime' and method 'onViewClicked'");
    target.orderDeliverTime = Utils.castView(view, R.id.order_deliverTime, "field 'orderDeliverTime'", LeftTextRightTextImgView.class);
    view7f0802ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderSellPrice = Utils.findRequiredViewAsType(source, R.id.order_sellPrice, "field 'orderSellPrice'", LeftTextRightEditView.class);
    view = Utils.findRequiredView(source, R.id.order_sellTime, "field 'orderSellTime' and method 'onViewClicked'");
    target.orderSellTime = Utils.castView(view, R.id.order_sellTime, "field 'orderSellTime'", LeftTextRightTextImgView.class);
    view7f080316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderSellDeposit = Utils.findRequiredViewAsType(source, R.id.order_sellDeposit, "field 'orderSellDeposit'", LeftTextRightEditView.class);
    target.orderDownPayment = Utils.findRequiredViewAsType(source, R.id.order_downPayment, "field 'orderDownPayment'", LeftTextRightEditView.class);
    target.orderBalancePayment = Utils.findRequiredViewAsType(source, R.id.order_balancePayment, "field 'orderBalancePayment'", LeftTextRightEditView.class);
    target.orderVehicleOffice = Utils.findRequiredViewAsType(source, R.id.order_vehicleOffice, "field 'orderVehicleOffice'", LeftTextRightEditView.class);
    view = Utils.findRequiredView(source, R.id.order_payMethod, "field 'orderPayMethod' and method 'onViewClicked'");
    target.orderPayMethod = Utils.castView(view, R.id.order_payMethod, "field 'orderPayMethod'", LeftTextRightTextImgView.class);
    view7f080307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Containers like this are bound only as fields, with no click handling attached.
    target.llBtnSellCar = Utils.findRequiredViewAsType(source, R.id.ll_btn_sellCar, "field 'llBtnSellCar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.order_buyerInfo, "field 'orderBuyerInfo' and method 'onViewClicked'");
    target.orderBuyerInfo = Utils.castView(view, R.id.order_buyerInfo, "field 'orderBuyerInfo'", LeftTextRightTextImgView.class);
    view7f0802e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBuyerModel = Utils.findRequiredViewAsType(source, R.id.tv_buyer_model, "field 'tvBuyerModel'", TextView.class);
    target.tvBuyerName = Utils.findRequiredViewAsType(source, R.id.tv_buyer_name, "field 'tvBuyerName'", TextView.class);
    target.tvBuyerSignMode = Utils.findRequiredViewAsType(source, R.id.tv_buyer_signMode, "field 'tvBuyerSignMode'", TextView.class);
    target.llBuyerInfo = Utils.findRequiredViewAsType(source, R.id.ll_buyerInfo, "field 'llBuyerInfo'", LinearLayout.class);
    target.ivCarInfo = Utils.findRequiredViewAsType(source, R.id.iv_carinfo, "field 'ivCarInfo'", ImageView.class);
    target.tvCarLicense = Utils.findRequiredViewAsType(source, R.id.tv_carLicense, "field 'tvCarLicense'", TextView.class);
    // Both this copy image and the tv_copy view further down reach onViewClicked, each passing its
    // own view as the argument.
    view = Utils.findRequiredView(source, R.id.iv_copy, "field 'ivCopy' and method 'onViewClicked'");
    target.ivCopy = Utils.castView(view, R.id.iv_copy, "field 'ivCopy'", ImageView.class);
    view7f0801ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBuyBack = Utils.findRequiredViewAsType(source, R.id.iv_buyback, "field 'ivBuyBack'", ImageView.class);
    target.tvCarBrandSeries = Utils.findRequiredViewAsType(source, R.id.tv_carBrandSeries, "field 'tvCarBrandSeries'", TextView.class);
    target.tvCarVin = Utils.findRequiredViewAsType(source, R.id.tv_carVin, "field 'tvCarVin'", TextView.class);
    target.llCarInfo = Utils.findRequiredViewAsType(source, R.id.ll_carinfo, "field 'llCarInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.order_payAccountType, "field 'orderPayAccountType' and method 'onViewClicked'");
    target.orderPayAccountType = Utils.castView(view, R.id.order_payAccountType, "field 'orderPayAccountType'", LeftTextRightTextImgView.class);
    view7f080306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bankName, "field 'tvBankName'", TextView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_accountName, "field 'tvAccountName'", TextView.class);
    target.tvAccountNo = Utils.findRequiredViewAsType(source, R.id.tv_accountNo, "field 'tvAccountNo'", TextView.class);
    target.llBankName = Utils.findRequiredViewAsType(source, R.id.ll_bankName, "field 'llBankName'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.order_invoice_method, "field 'orderInvoiceMethod' and method 'onViewClicked'");
    target.orderInvoiceMethod = Utils.castView(view, R.id.order_invoice_method, "field 'orderInvoiceMethod'", LeftTextRightTextImgView.class);
    view7f0802fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStartEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_startEvaluate, "field 'tvStartEvaluate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_startEvaluate, "field 'llStartEvaluate' and method 'onViewClicked'");
    target.llStartEvaluate = Utils.castView(view, R.id.ll_startEvaluate, "field 'llStartEvaluate'", LinearLayout.class);
    view7f08024f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStartCredit = Utils.findRequiredViewAsType(source, R.id.tv_startCredit, "field 'tvStartCredit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_startCredit, "field 'llStartCredit' and method 'onViewClicked'");
    target.llStartCredit = Utils.castView(view, R.id.ll_startCredit, "field 'llStartCredit'", LinearLayout.class);
    view7f08024e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_payAccountDetail, "field 'orderPayAccountDetail' and method 'onViewClicked'");
    target.orderPayAccountDetail = Utils.castView(view, R.id.order_payAccountDetail, "field 'orderPayAccountDetail'", LeftTextRightTextImgView.class);
    view7f080304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last five lookups set no fragment field. Each view is kept only in this binding for its
    // listener, which is why the description names just the method.
    view = Utils.findRequiredView(source, R.id.data_commit, "method 'onViewClicked'");
    view7f08013a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_save, "method 'onViewClicked'");
    view7f08013b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_carInfo, "method 'onViewClicked'");
    view7f08044c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
    view7f08045d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_invoice, "method 'onViewClicked'");
    view7f0802f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SellCarOrderFragment target = this.target;
    // Checking before clearing makes a second unbind fail fast instead of silently acting on an
    // already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the null check above rejects any later call.
    this.target = null;

    // All 36 fragment fields assigned in the constructor are nulled, so the fragment no longer
    // references views from a layout being discarded. Any fragment code reading these fields after
    // unbind will see null.
    target.orderResetRemark = null;
    target.orderCarVin = null;
    target.orderDeliverLocation = null;
    target.orderDeliverLocationAddress = null;
    target.orderDeliverTime = null;
    target.orderSellPrice = null;
    target.orderSellTime = null;
    target.orderSellDeposit = null;
    target.orderDownPayment = null;
    target.orderBalancePayment = null;
    target.orderVehicleOffice = null;
    target.orderPayMethod = null;
    target.llBtnSellCar = null;
    target.orderBuyerInfo = null;
    target.tvBuyerModel = null;
    target.tvBuyerName = null;
    target.tvBuyerSignMode = null;
    target.llBuyerInfo = null;
    target.ivCarInfo = null;
    target.tvCarLicense = null;
    target.ivCopy = null;
    target.ivBuyBack = null;
    target.tvCarBrandSeries = null;
    target.tvCarVin = null;
    target.llCarInfo = null;
    target.orderPayAccountType = null;
    target.tvBankName = null;
    target.tvAccountName = null;
    target.tvAccountNo = null;
    target.llBankName = null;
    target.orderInvoiceMethod = null;
    target.tvStartEvaluate = null;
    target.llStartEvaluate = null;
    target.tvStartCredit = null;
    target.llStartCredit = null;
    target.orderPayAccountDetail = null;

    // Each listener captures the fragment, so removing it breaks the link from view to fragment.
    // Each stored field is nulled right after its listener is removed, and this pair repeats for
    // all 17 stored views.
    view7f0802e5.setOnClickListener(null);
    view7f0802e5 = null;
    view7f0802ea.setOnClickListener(null);
    view7f0802ea = null;
    view7f0802ec.setOnClickListener(null);
    view7f0802ec = null;
    view7f080316.setOnClickListener(null);
    view7f080316 = null;
    view7f080307.setOnClickListener(null);
    view7f080307 = null;
    view7f0802e1.setOnClickListener(null);
    view7f0802e1 = null;
    view7f0801ea.setOnClickListener(null);
    view7f0801ea = null;
    view7f080306.setOnClickListener(null);
    view7f080306 = null;
    view7f0802fd.setOnClickListener(null);
    view7f0802fd = null;
    view7f08024f.setOnClickListener(null);
    view7f08024f = null;
    view7f08024e.setOnClickListener(null);
    view7f08024e = null;
    view7f080304.setOnClickListener(null);
    view7f080304 = null;
    view7f08013a.setOnClickListener(null);
    view7f08013a = null;
    view7f08013b.setOnClickListener(null);
    view7f08013b = null;
    view7f08044c.setOnClickListener(null);
    view7f08044c = null;
    view7f08045d.setOnClickListener(null);
    view7f08045d = null;
    view7f0802f6.setOnClickListener(null);
    // After this last pair the binding holds no views and no target. Calling unbind again throws
    // at the check above.
    view7f0802f6 = null;
  }
}

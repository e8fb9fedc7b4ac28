/*
 * Connects CalculateSellCarActivity to the views in its layout. The constructor looks up each
 * required view by resource id, casts it to the expected widget class and stores it in a field on
 * the activity. On five of those views it also installs a click listener that forwards to the
 * activity's onViewClicked. Those five views are kept in this object's own fields so that unbind
 * can later detach their listeners. Binding needs the activity's layout to exist already, and
 * unbind is the matching teardown step: it nulls the activity's view fields and may run only once.
 */
package com.obnoria.newproject.mvp.activity.sellCar;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnoria.newproject.R;
import com.obnoria.newproject.widget.EditTextWithDel;
import com.obnoria.newproject.widget.LeftTextRightEditView;
import com.obnoria.newproject.widget.LeftTextRightTextImgView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Holds the bound activity and the clickable views between binding and unbind. target also works
 * as the already-unbound flag, because unbind sets it to null.
 */
public class CalculateSellCarActivity_ViewBinding implements Unbinder {
  public CalculateSellCarActivity target;

  /**
   * Each view field holds one view that gets a listener in the constructor, and is kept only so
   * unbind can remove that listener. In constructor order they are tvSellCarDate, tvCustomerType,
   * ivSettleInvoicingTotal, dataSave and tvSelect.
   */
  public View view7f08049b;

  public View view7f080463;

  public View view7f0801fd;

  public View view7f08013b;

  public View view7f080498;

  /**
   * Binds against the window's decor view, so it only works once the activity's content view has
   * been set. Before that, the required lookups would not find the views and binding would fail.
   */
  public CalculateSellCarActivity_ViewBinding(CalculateSellCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed order. The first missing or wrongly typed view stops binding with an
   * exception whose message carries the quoted field description, and every field after it stays
   * unbound.
   */
  public CalculateSellCarActivity_ViewBinding(final CalculateSellCarActivity target, View source) {
    this.target = target;

    // view is reused for each clickable view. It is first found as a plain View, so the same
    // reference can be cast for the activity field, stored here for unbind, and given a listener.
    View view;
    target.orderBrandName = Utils.findRequiredViewAsType(source, R.id.order_brandName, "field 'orderBrandName'", TextView.class);
    target.orderCarNo = Utils.findRequiredViewAsType(source, R.id.order_carNo, "field 'orderCarNo'", TextView.class);
    target.orderModelName = Utils.findRequiredViewAsType(source, R.id.order_modelName, "field 'orderModelName'", TextView.class);
    target.orderCarVin = Utils.findRequiredViewAsType(source, R.id.order_carVin, "field 'orderCarVin'", TextView.class);
    // The class argument must match the widget the layout declares for this id, or the cast fails
    // when binding.
    target.etCollectCarPrice = Utils.findRequiredViewAsType(source, R.id.et_collectCarPrice, "field 'etCollectCarPrice'", LeftTextRightEditView.class);
    target.etSellCarPrice = Utils.findRequiredViewAsType(source, R.id.et_sellCarPrice, "field 'etSellCarPrice'", LeftTextRightEditView.class);
    view = Utils.findRequiredView(source, R.id.tv_sellCarDate, "field 'tvSellCarDate' and method 'onViewClicked'");
    target.tvSellCarDate = Utils.castView(view, R.id.tv_sellCarDate, "field 'tvSellCarDate'", LeftTextRightTextImgView.class);
    view7f08049b = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks. Every clickable view here
    // forwards to the same onViewClicked, so the activity has to tell them apart by the id of the
    // passed view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customerType, "field 'tvCustomerType' and method 'onViewClicked'");
    target.tvCustomerType = Utils.castView(view, R.id.tv_customerType, "field 'tvCustomerType'", LeftTextRightTextImgView.class);
    view7f080463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCashDeposit = Utils.findRequiredViewAsType(source, R.id.et_cashDeposit, "field 'etCashDeposit'", LeftTextRightEditView.class);
    target.etDifferencePrice = Utils.findRequiredViewAsType(source, R.id.et_differencePrice, "field 'etDifferencePrice'", LeftTextRightEditView.class);
    target.etCapitalPrice = Utils.findRequiredViewAsType(source, R.id.et_capitalPrice, "field 'etCapitalPrice'", LeftTextRightEditView.class);
    target.etStockDays = Utils.findRequiredViewAsType(source, R.id.et_stockDays, "field 'etStockDays'", LeftTextRightEditView.class);
    target.etInvoicingTotal = Utils.findRequiredViewAsType(source, R.id.et_invoicingTotal, "field 'etInvoicingTotal'", LeftTextRightEditView.class);
    // Unlike ivSettleStampTax and ivSettleLuxuryConsumeTax further down, this image view gets a
    // click listener.
    view = Utils.findRequiredView(source, R.id.iv_settle_invoicingTotal, "field 'ivSettleInvoicingTotal' and method 'onViewClicked'");
    target.ivSettleInvoicingTotal = Utils.castView(view, R.id.iv_settle_invoicingTotal, "field 'ivSettleInvoicingTotal'", ImageView.class);
    view7f0801fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name settleStampTax differs from its id et_settle_stampTax. The description string
    // names the field, and that is what appears in a failure message.
    target.settleStampTax = Utils.findRequiredViewAsType(source, R.id.et_settle_stampTax, "field 'settleStampTax'", EditTextWithDel.class);
    target.etUrbanConstrTax = Utils.findRequiredViewAsType(source, R.id.et_urbanConstrTax, "field 'etUrbanConstrTax'", LeftTextRightEditView.class);
    target.etValueAddedTax = Utils.findRequiredViewAsType(source, R.id.et_valueAddedTax, "field 'etValueAddedTax'", LeftTextRightEditView.class);
    target.llInvoicingTotal = Utils.findRequiredViewAsType(source, R.id.ll_invoicingTotal, "field 'llInvoicingTotal'", LinearLayout.class);
    target.etKickback = Utils.findRequiredViewAsType(source, R.id.et_kickback, "field 'etKickback'", LeftTextRightEditView.class);
    target.etDetectFee = Utils.findRequiredViewAsType(source, R.id.et_detectFee, "field 'etDetectFee'", LeftTextRightEditView.class);
    target.etEvaluateFee = Utils.findRequiredViewAsType(source, R.id.et_evaluateFee, "field 'etEvaluateFee'", LeftTextRightEditView.class);
    target.etServicePrice = Utils.findRequiredViewAsType(source, R.id.et_servicePrice, "field 'etServicePrice'", LeftTextRightEditView.class);
    // The save button also routes through the shared onViewClicked rather than through a separate
    // handler.
    view = Utils.findRequiredView(source, R.id.data_save, "field 'dataSave' and method 'onViewClicked'");
    target.dataSave = Utils.castView(view, R.id.data_save, "field 'dataSave'", Button.class);
    view7f08013b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCalculate = Utils.findRequiredViewAsType(source, R.id.ll_calculate, "field 'llCalculate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onViewClicked'");
    target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
    view7f080498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only as a field, with no listener attached, so it needs no entry in unbind's listener
    // cleanup.
    target.ivSettleStampTax = Utils.findRequiredViewAsType(source, R.id.iv_settle_stampTax, "field 'ivSettleStampTax'", ImageView.class);
    target.etRealLossAmt = Utils.findRequiredViewAsType(source, R.id.et_realLossAmt, "field 'etRealLossAmt'", LeftTextRightEditView.class);
    target.etDeductionBondAmt = Utils.findRequiredViewAsType(source, R.id.et_deductionBondAmt, "field 'etDeductionBondAmt'", LeftTextRightEditView.class);
    target.llRealLossAmt = Utils.findRequiredViewAsType(source, R.id.ll_realLossAmt, "field 'llRealLossAmt'", LinearLayout.class);
    target.etAdvanceDeposit = Utils.findRequiredViewAsType(source, R.id.et_advanceDeposit, "field 'etAdvanceDeposit'", LeftTextRightEditView.class);
    target.etFirstPaymentAmt = Utils.findRequiredViewAsType(source, R.id.et_firstPaymentAmt, "field 'etFirstPaymentAmt'", LeftTextRightEditView.class);
    target.etFirstFundAmt = Utils.findRequiredViewAsType(source, R.id.et_firstFundAmt, "field 'etFirstFundAmt'", LeftTextRightEditView.class);
    target.etFirstPaymentTime = Utils.findRequiredViewAsType(source, R.id.et_firstPaymentTime, "field 'etFirstPaymentTime'", LeftTextRightEditView.class);
    target.etFundUsedDays = Utils.findRequiredViewAsType(source, R.id.et_fundUsedDays, "field 'etFundUsedDays'", LeftTextRightEditView.class);
    target.llFirst = Utils.findRequiredViewAsType(source, R.id.ll_first, "field 'llFirst'", LinearLayout.class);
    target.etSecondPaymentAmt = Utils.findRequiredViewAsType(source, R.id.et_secondPaymentAmt, "field 'etSecondPaymentAmt'", LeftTextRightEditView.class);
    target.etSecondFundAmt = Utils.findRequiredViewAsType(source, R.id.et_secondFundAmt, "field 'etSecondFundAmt'", LeftTextRightEditView.class);
    target.etSecondPaymentTime = Utils.findRequiredViewAsType(source, R.id.et_secondPaymentTime, "field 'etSecondPaymentTime'", LeftTextRightEditView.class);
    target.etSecondFundUsedDays = Utils.findRequiredViewAsType(source, R.id.et_secondFundUsedDays, "field 'etSecondFundUsedDays'", LeftTextRightEditView.class);
    target.llOrderCarNo = Utils.findRequiredViewAsType(source, R.id.ll_order_carNo, "field 'llOrderCarNo'", LinearLayout.class);
    target.rlSettleLuxuryConsumeTax = Utils.findRequiredViewAsType(source, R.id.rl_settle_luxuryConsumeTax, "field 'rlSettleLuxuryConsumeTax'", RelativeLayout.class);
    target.settleLuxuryConsumeTax = Utils.findRequiredViewAsType(source, R.id.et_settle_luxuryConsumeTax, "field 'settleLuxuryConsumeTax'", EditTextWithDel.class);
    target.ivSettleLuxuryConsumeTax = Utils.findRequiredViewAsType(source, R.id.iv_settle_luxuryConsumeTax, "field 'ivSettleLuxuryConsumeTax'", ImageView.class);
    // These two ids lack the et_ prefix that most of the other edit-field ids carry, so adding a
    // similar field means checking the layout's actual id.
    target.settleDelayBondRatio = Utils.findRequiredViewAsType(source, R.id.settle_delayBondRatio, "field 'settleDelayBondRatio'", LeftTextRightEditView.class);
    target.settleDelayBondAmount = Utils.findRequiredViewAsType(source, R.id.settle_delayBondAmount, "field 'settleDelayBondAmount'", LeftTextRightEditView.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local so the field can be cleared first. A second call then sees null
    // and throws, instead of touching an activity that is no longer bound.
    CalculateSellCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the old view hierarchy. Any
    // activity code that runs after unbind will find these fields null.
    target.orderBrandName = null;
    target.orderCarNo = null;
    target.orderModelName = null;
    target.orderCarVin = null;
    target.etCollectCarPrice = null;
    target.etSellCarPrice = null;
    target.tvSellCarDate = null;
    target.tvCustomerType = null;
    target.etCashDeposit = null;
    target.etDifferencePrice = null;
    target.etCapitalPrice = null;
    target.etStockDays = null;
    target.etInvoicingTotal = null;
    target.ivSettleInvoicingTotal = null;
    target.settleStampTax = null;
    target.etUrbanConstrTax = null;
    target.etValueAddedTax = null;
    target.llInvoicingTotal = null;
    target.etKickback = null;
    target.etDetectFee = null;
    target.etEvaluateFee = null;
    target.etServicePrice = null;
    target.dataSave = null;
    target.llCalculate = null;
    target.tvSelect = null;
    target.ivSettleStampTax = null;
    target.etRealLossAmt = null;
    target.etDeductionBondAmt = null;
    target.llRealLossAmt = null;
    target.etAdvanceDeposit = null;
    target.etFirstPaymentAmt = null;
    target.etFirstFundAmt = null;
    target.etFirstPaymentTime = null;
    target.etFundUsedDays = null;
    target.llFirst = null;
    target.etSecondPaymentAmt = null;
    target.etSecondFundAmt = null;
    target.etSecondPaymentTime = null;
    target.etSecondFundUsedDays = null;
    target.llOrderCarNo = null;
    target.rlSettleLuxuryConsumeTax = null;
    target.settleLuxuryConsumeTax = null;
    target.ivSettleLuxuryConsumeTax = null;
    target.settleDelayBondRatio = null;
    target.settleDelayBondAmount = null;

    // Each listener is removed before its view reference is dropped, because each listener holds
    // the target activity, which would otherwise stay reachable through the view.
    view7f08049b.setOnClickListener(null);
    view7f08049b = null;
    view7f080463.setOnClickListener(null);
    view7f080463 = null;
    view7f0801fd.setOnClickListener(null);
    view7f0801fd = null;
    view7f08013b.setOnClickListener(null);
    view7f08013b = null;
    view7f080498.setOnClickListener(null);
    view7f080498 = null;
  }
}

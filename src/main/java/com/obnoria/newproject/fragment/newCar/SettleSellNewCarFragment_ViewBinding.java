/*
 * Connects SettleSellNewCarFragment's annotated fields to views in an inflated layout and routes
 * the two toggle icons' clicks to its onViewClicked. The constructor does every lookup at once
 * against the given source view. unbind reverses this by nulling each field and detaching the two
 * click listeners it attached, and it may be called only once.
 */
package com.obnoria.newproject.fragment.newCar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obnoria.newproject.R;
import com.obnoria.newproject.widget.EditTextWithDel;
import com.obnoria.newproject.widget.LeftTextRightEditView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettleSellNewCarFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set to null in unbind, which is also how a second unbind call
   * is detected.
   */
  public SettleSellNewCarFragment target;

  /**
   * Kept only so unbind can remove the listener set on the fee toggle icon; the next field does
   * the same for the invoicing toggle icon.
   */
  public View view7f0801fc;

  public View view7f0801fd;

  public SettleSellNewCarFragment_ViewBinding(final SettleSellNewCarFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has a different
    // type, and the description string names the field. A layout mismatch therefore fails here
    // instead of leaving a null field.
    target.settleSettleStatus = Utils.findRequiredViewAsType(source, R.id.settle_settleStatus, "field 'settleSettleStatus'", LeftTextRightEditView.class);
    target.settleSettleType = Utils.findRequiredViewAsType(source, R.id.settle_settleType, "field 'settleSettleType'", LeftTextRightEditView.class);
    target.settleSellCarPrice = Utils.findRequiredViewAsType(source, R.id.settle_sellCarPrice, "field 'settleSellCarPrice'", LeftTextRightEditView.class);
    target.settleCollectCarPrice = Utils.findRequiredViewAsType(source, R.id.settle_collectCarPrice, "field 'settleCollectCarPrice'", LeftTextRightEditView.class);
    target.settleDifferencePrice = Utils.findRequiredViewAsType(source, R.id.settle_differencePrice, "field 'settleDifferencePrice'", LeftTextRightEditView.class);
    target.settleCashDeposit = Utils.findRequiredViewAsType(source, R.id.settle_cashDeposit, "field 'settleCashDeposit'", LeftTextRightEditView.class);
    target.settleStockDays = Utils.findRequiredViewAsType(source, R.id.settle_stockDays, "field 'settleStockDays'", LeftTextRightEditView.class);
    target.settleFee = Utils.findRequiredViewAsType(source, R.id.settle_fee, "field 'settleFee'", LeftTextRightEditView.class);
    // A view that has both a field and a click handler is fetched once as a plain View, then cast
    // for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.iv_settle_fee, "field 'ivSettleFee' and method 'onViewClicked'");
    target.ivSettleFee = Utils.castView(view, R.id.iv_settle_fee, "field 'ivSettleFee'", ImageView.class);
    view7f0801fc = view;
    // The debouncing listener ignores further clicks until a re-enable, posted after the accepted
    // click, has run on the main thread. It passes the clicked view to onViewClicked, whose switch
    // on the view id picks the section to toggle.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvSettleFee = Utils.findRequiredViewAsType(source, R.id.rv_settle_fee, "field 'rvSettleFee'", RecyclerView.class);
    target.settleCapitalPrice = Utils.findRequiredViewAsType(source, R.id.settle_capitalPrice, "field 'settleCapitalPrice'", LeftTextRightEditView.class);
    target.settleInvoicingTotal = Utils.findRequiredViewAsType(source, R.id.settle_invoicingTotal, "field 'settleInvoicingTotal'", LeftTextRightEditView.class);
    view = Utils.findRequiredView(source, R.id.iv_settle_invoicingTotal, "field 'ivSettleInvoicingTotal' and method 'onViewClicked'");
    target.ivSettleInvoicingTotal = Utils.castView(view, R.id.iv_settle_invoicingTotal, "field 'ivSettleInvoicingTotal'", ImageView.class);
    view7f0801fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The stamp-tax and luxury-tax icons are bound as fields only; their click handlers come from
    // the fragment's initView.
    target.ivSettleStampTax = Utils.findRequiredViewAsType(source, R.id.iv_settle_stampTax, "field 'ivSettleStampTax'", ImageView.class);
    target.etSettleStampTax = Utils.findRequiredViewAsType(source, R.id.et_settle_stampTax, "field 'etSettleStampTax'", EditTextWithDel.class);
    target.settleUrbanConstrTax = Utils.findRequiredViewAsType(source, R.id.settle_urbanConstrTax, "field 'settleUrbanConstrTax'", LeftTextRightEditView.class);
    target.settleValueAddedTax = Utils.findRequiredViewAsType(source, R.id.settle_valueAddedTax, "field 'settleValueAddedTax'", LeftTextRightEditView.class);
    target.ivSettleLuxuryConsumeTax = Utils.findRequiredViewAsType(source, R.id.iv_settle_luxuryConsumeTax, "field 'ivSettleLuxuryConsumeTax'", ImageView.class);
    target.etSettleLuxuryConsumeTax = Utils.findRequiredViewAsType(source, R.id.et_settle_luxuryConsumeTax, "field 'etSettleLuxuryConsumeTax'", EditTextWithDel.class);
    target.llInvoicingTotal = Utils.findRequiredViewAsType(source, R.id.ll_invoicingTotal, "field 'llInvoicingTotal'", LinearLayout.class);
    target.settleKickback = Utils.findRequiredViewAsType(source, R.id.settle_kickback, "field 'settleKickback'", LeftTextRightEditView.class);
    target.settleServicePrice = Utils.findRequiredViewAsType(source, R.id.settle_servicePrice, "field 'settleServicePrice'", LeftTextRightEditView.class);
    // settleDeductPayFee is also a required lookup, even though the fragment shows that row only
    // when there is a non-zero amount.
    target.settleDeductPayFee = Utils.findRequiredViewAsType(source, R.id.settle_deductPayFee, "field 'settleDeductPayFee'", LeftTextRightEditView.class);
  }

  @Override
  public void unbind() {
    SettleSellNewCarFragment target = this.target;
    // target is read and nulled before the fields are cleared, so a second call throws
    // IllegalStateException instead of dereferencing null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settleSettleStatus = null;
    target.settleSettleType = null;
    target.settleSellCarPrice = null;
    target.settleCollectCarPrice = null;
    target.settleDifferencePrice = null;
    target.settleCashDeposit = null;
    target.settleStockDays = null;
    target.settleFee = null;
    target.ivSettleFee = null;
    target.rvSettleFee = null;
    target.settleCapitalPrice = null;
    target.settleInvoicingTotal = null;
    target.ivSettleInvoicingTotal = null;
    target.ivSettleStampTax = null;
    target.etSettleStampTax = null;
    target.settleUrbanConstrTax = null;
    target.settleValueAddedTax = null;
    target.ivSettleLuxuryConsumeTax = null;
    target.etSettleLuxuryConsumeTax = null;
    target.llInvoicingTotal = null;
    target.settleKickback = null;
    target.settleServicePrice = null;
    target.settleDeductPayFee = null;

    // Listeners are removed through the saved views rather than the fragment fields, because those
    // fields have just been set to null.
    view7f0801fc.setOnClickListener(null);
    view7f0801fc = null;
    view7f0801fd.setOnClickListener(null);
    view7f0801fd = null;
  }
}

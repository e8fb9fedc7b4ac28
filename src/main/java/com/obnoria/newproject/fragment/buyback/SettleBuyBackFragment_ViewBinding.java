/*
 * Binds the views of a buy-back settlement layout into SettleBuyBackFragment's fields and releases
 * them again. The constructor looks each view up by id in the given source hierarchy, casts it to
 * the field's type and stores it on the target. It also attaches one click listener, on the
 * invoicing-total image, which calls target.onViewClicked(). unbind() undoes all of this by
 * nulling the same fields in the same order and detaching that listener. It may run only once,
 * because a second call throws IllegalStateException.
 */
package com.obnoria.newproject.fragment.buyback;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.obnoria.newproject.R;
import com.obnoria.newproject.widget.EditTextWithDel;
import com.obnoria.newproject.widget.LeftTextRightEditView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements Butterknife's Unbinder so the fragment can hold this object and call unbind() when
 * its view hierarchy goes away.
 */
public class SettleBuyBackFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; set to null by unbind(), and that null is how a repeated
   * unbind() is detected.
   */
  public SettleBuyBackFragment target;

  /**
   * Keeps the clickable invoicing-total view so unbind() can remove its listener after the
   * fragment's own field has been cleared.
   */
  public View view7f0801fd;

  /**
   * Every id looked up here must exist in source with a compatible type; if one is missing or of
   * another class, the Butterknife Utils call throws, and the quoted description in each call
   * names the field in that error message.
   */
  public SettleBuyBackFragment_ViewBinding(final SettleBuyBackFragment target, View source) {
    this.target = target;

    // Most rows are LeftTextRightEditView; the exceptions are the two ImageViews, the two
    // LinearLayouts and the stamp-tax EditTextWithDel, so a layout change must keep each id's view
    // class in step with these casts.
    target.settleSettleStatus = Utils.findRequiredViewAsType(source, R.id.settle_settleStatus, "field 'settleSettleStatus'", LeftTextRightEditView.class);
    target.settleSettleType = Utils.findRequiredViewAsType(source, R.id.settle_settleType, "field 'settleSettleType'", LeftTextRightEditView.class);
    target.settleCollectCarPrice = Utils.findRequiredViewAsType(source, R.id.settle_collectCarPrice, "field 'settleCollectCarPrice'", LeftTextRightEditView.class);
    target.settleSellCarPrice = Utils.findRequiredViewAsType(source, R.id.settle_sellCarPrice, "field 'settleSellCarPrice'", LeftTextRightEditView.class);
    target.settleCashDeposit = Utils.findRequiredViewAsType(source, R.id.settle_cashDeposit, "field 'settleCashDeposit'", LeftTextRightEditView.class);
    target.settleDifferencePrice = Utils.findRequiredViewAsType(source, R.id.settle_differencePrice, "field 'settleDifferencePrice'", LeftTextRightEditView.class);
    target.settleCapitalPrice = Utils.findRequiredViewAsType(source, R.id.settle_capitalPrice, "field 'settleCapitalPrice'", LeftTextRightEditView.class);
    target.settleLoanTime = Utils.findRequiredViewAsType(source, R.id.settle_loanTime, "field 'settleLoanTime'", LeftTextRightEditView.class);
    target.settleStockDays = Utils.findRequiredViewAsType(source, R.id.settle_stockDays, "field 'settleStockDays'", LeftTextRightEditView.class);
    target.settleInvoicingTotal = Utils.findRequiredViewAsType(source, R.id.settle_invoicingTotal, "field 'settleInvoicingTotal'", LeftTextRightEditView.class);
    // Done as findRequiredView plus castView rather than one typed lookup, so the same untyped
    // View reference can be stored in view7f0801fd for listener removal and also cast into the
    // fragment field.
    View view = Utils.findRequiredView(source, R.id.iv_settle_invoicingTotal, "field 'ivSettleInvoicingTotal' and method 'onViewClicked'");
    target.ivSettleInvoicingTotal = Utils.castView(view, R.id.iv_settle_invoicingTotal, "field 'ivSettleInvoicingTotal'", ImageView.class);
    view7f0801fd = view;
    // Butterknife's debouncing listener collapses clicks that arrive within the same frame into a
    // single doClick call, so a quick double tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the no-argument onViewClicked(), so the fragment cannot tell which view was
        // tapped; this image is the only view wired to it here.
        target.onViewClicked();
      }
    });
    // Stamp tax is bound from et_settle_stampTax as an EditTextWithDel, not from a settle_ row id
    // like its neighbours, so it must stay that widget type in the layout.
    target.settleStampTax = Utils.findRequiredViewAsType(source, R.id.et_settle_stampTax, "field 'settleStampTax'", EditTextWithDel.class);
    target.settleUrbanConstrTax = Utils.findRequiredViewAsType(source, R.id.settle_urbanConstrTax, "field 'settleUrbanConstrTax'", LeftTextRightEditView.class);
    target.settleValueAddedTax = Utils.findRequiredViewAsType(source, R.id.settle_valueAddedTax, "field 'settleValueAddedTax'", LeftTextRightEditView.class);
    target.llInvoicingTotal = Utils.findRequiredViewAsType(source, R.id.ll_invoicingTotal, "field 'llInvoicingTotal'", LinearLayout.class);
    target.settleKickback = Utils.findRequiredViewAsType(source, R.id.settle_kickback, "field 'settleKickback'", LeftTextRightEditView.class);
    target.settleDetectFee = Utils.findRequiredViewAsType(source, R.id.settle_detectFee, "field 'settleDetectFee'", LeftTextRightEditView.class);
    target.settleEvaluateFee = Utils.findRequiredViewAsType(source, R.id.settle_evaluateFee, "field 'settleEvaluateFee'", LeftTextRightEditView.class);
    target.settleServicePrice = Utils.findRequiredViewAsType(source, R.id.settle_servicePrice, "field 'settleServicePrice'", LeftTextRightEditView.class);
    // ivSettleStampTax is only bound as a field and gets no listener here, so taps on it do not
    // reach onViewClicked().
    target.ivSettleStampTax = Utils.findRequiredViewAsType(source, R.id.iv_settle_stampTax, "field 'ivSettleStampTax'", ImageView.class);
    target.settleBuybackBondAmount = Utils.findRequiredViewAsType(source, R.id.settle_buybackBondAmount, "field 'settleBuybackBondAmount'", LeftTextRightEditView.class);
    target.settleFinanceDay = Utils.findRequiredViewAsType(source, R.id.settle_financeDay, "field 'settleFinanceDay'", LeftTextRightEditView.class);
    target.settleAdvanceDeposit = Utils.findRequiredViewAsType(source, R.id.settle_advanceDeposit, "field 'settleAdvanceDeposit'", LeftTextRightEditView.class);
    target.settleFirstPaymentAmt = Utils.findRequiredViewAsType(source, R.id.settle_firstPaymentAmt, "field 'settleFirstPaymentAmt'", LeftTextRightEditView.class);
    target.settleFirstFundAmt = Utils.findRequiredViewAsType(source, R.id.settle_firstFundAmt, "field 'settleFirstFundAmt'", LeftTextRightEditView.class);
    target.settleFirstPaymentTime = Utils.findRequiredViewAsType(source, R.id.settle_firstPaymentTime, "field 'settleFirstPaymentTime'", LeftTextRightEditView.class);
    target.settleFundUsedDays = Utils.findRequiredViewAsType(source, R.id.settle_fundUsedDays, "field 'settleFundUsedDays'", LeftTextRightEditView.class);
    target.settleSecondPaymentAmt = Utils.findRequiredViewAsType(source, R.id.settle_secondPaymentAmt, "field 'settleSecondPaymentAmt'", LeftTextRightEditView.class);
    target.settleSecondFundAmt = Utils.findRequiredViewAsType(source, R.id.settle_secondFundAmt, "field 'settleSecondFundAmt'", LeftTextRightEditView.class);
    target.settleSecondPaymentTime = Utils.findRequiredViewAsType(source, R.id.settle_secondPaymentTime, "field 'settleSecondPaymentTime'", LeftTextRightEditView.class);
    target.settleSecondFundUsedDays = Utils.findRequiredViewAsType(source, R.id.settle_secondFundUsedDays, "field 'settleSecondFundUsedDays'", LeftTextRightEditView.class);
    target.settleRealLossAmt = Utils.findRequiredViewAsType(source, R.id.settle_realLossAmt, "field 'settleRealLossAmt'", LeftTextRightEditView.class);
    target.settleDeductionBondAmt = Utils.findRequiredViewAsType(source, R.id.settle_deductionBondAmt, "field 'settleDeductionBondAmt'", LeftTextRightEditView.class);
    target.llFirst = Utils.findRequiredViewAsType(source, R.id.ll_first, "field 'llFirst'", LinearLayout.class);
    target.settleCollectLoanType = Utils.findRequiredViewAsType(source, R.id.settle_collectLoanType, "field 'settleCollectLoanType'", LeftTextRightEditView.class);
    target.settleAccurateEvaluatePrice = Utils.findRequiredViewAsType(source, R.id.settle_accurateEvaluatePrice, "field 'settleAccurateEvaluatePrice'", LeftTextRightEditView.class);
    target.settleDelayBondRatio = Utils.findRequiredViewAsType(source, R.id.settle_delayBondRatio, "field 'settleDelayBondRatio'", LeftTextRightEditView.class);
    target.settleDelayBondAmount = Utils.findRequiredViewAsType(source, R.id.settle_delayBondAmount, "field 'settleDelayBondAmount'", LeftTextRightEditView.class);
    target.settleDeductPayFee = Utils.findRequiredViewAsType(source, R.id.settle_deductPayFee, "field 'settleDeductPayFee'", LeftTextRightEditView.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before any work, so a second unbind() call finds
    // null and throws instead of touching cleared fields.
    SettleBuyBackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the old views, so the fragment no
    // longer holds the torn-down hierarchy.
    target.settleSettleStatus = null;
    target.settleSettleType = null;
    target.settleCollectCarPrice = null;
    target.settleSellCarPrice = null;
    target.settleCashDeposit = null;
    target.settleDifferencePrice = null;
    target.settleCapitalPrice = null;
    target.settleLoanTime = null;
    target.settleStockDays = null;
    target.settleInvoicingTotal = null;
    target.ivSettleInvoicingTotal = null;
    target.settleStampTax = null;
    target.settleUrbanConstrTax = null;
    target.settleValueAddedTax = null;
    target.llInvoicingTotal = null;
    target.settleKickback = null;
    target.settleDetectFee = null;
    target.settleEvaluateFee = null;
    target.settleServicePrice = null;
    target.ivSettleStampTax = null;
    target.settleBuybackBondAmount = null;
    target.settleFinanceDay = null;
    target.settleAdvanceDeposit = null;
    target.settleFirstPaymentAmt = null;
    target.settleFirstFundAmt = null;
    target.settleFirstPaymentTime = null;
    target.settleFundUsedDays = null;
    target.settleSecondPaymentAmt = null;
    target.settleSecondFundAmt = null;
    target.settleSecondPaymentTime = null;
    target.settleSecondFundUsedDays = null;
    target.settleRealLossAmt = null;
    target.settleDeductionBondAmt = null;
    target.llFirst = null;
    target.settleCollectLoanType = null;
    target.settleAccurateEvaluatePrice = null;
    target.settleDelayBondRatio = null;
    target.settleDelayBondAmount = null;
    target.settleDeductPayFee = null;

    // Uses the kept reference because target.ivSettleInvoicingTotal is already null by now;
    // removing the listener also drops the anonymous listener's captured reference to the
    // fragment.
    view7f0801fd.setOnClickListener(null);
    view7f0801fd = null;
  }
}

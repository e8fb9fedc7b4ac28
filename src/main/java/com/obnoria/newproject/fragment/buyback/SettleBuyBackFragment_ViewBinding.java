package com.obnoria.newproject.fragment.buyback;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.obnoria.newproject.R;
import com.obnoria.newproject.widget.EditTextWithDel;
import com.obnoria.newproject.widget.LeftTextRightEditView;

import d.c.b_2;
import d.c.c_2;

/**
 * Binds each fragment field to its view inside source and wires the click on the invoicing-total
 * icon. unbind() reverses this, so every field assigned here must also be set back to null there.
 */
public class SettleBuyBackFragment_ViewBinding implements Unbinder {
  public SettleBuyBackFragment target;

  /**
   * Holds the view that received the click listener so unbind() can detach it. It stays set from
   * construction until unbind().
   */
  public View view7f0801fd;

  public SettleBuyBackFragment_ViewBinding(final SettleBuyBackFragment target, View source) {
    this.target = target;

    target.settleSettleStatus = c_2.c(source, R.id.settle_settleStatus, "field 'settleSettleStatus'", LeftTextRightEditView.class);
    target.settleSettleType = c_2.c(source, R.id.settle_settleType, "field 'settleSettleType'", LeftTextRightEditView.class);
    target.settleCollectCarPrice = c_2.c(source, R.id.settle_collectCarPrice, "field 'settleCollectCarPrice'", LeftTextRightEditView.class);
    target.settleSellCarPrice = c_2.c(source, R.id.settle_sellCarPrice, "field 'settleSellCarPrice'", LeftTextRightEditView.class);
    target.settleCashDeposit = c_2.c(source, R.id.settle_cashDeposit, "field 'settleCashDeposit'", LeftTextRightEditView.class);
    target.settleDifferencePrice = c_2.c(source, R.id.settle_differencePrice, "field 'settleDifferencePrice'", LeftTextRightEditView.class);
    target.settleCapitalPrice = c_2.c(source, R.id.settle_capitalPrice, "field 'settleCapitalPrice'", LeftTextRightEditView.class);
    target.settleLoanTime = c_2.c(source, R.id.settle_loanTime, "field 'settleLoanTime'", LeftTextRightEditView.class);
    target.settleStockDays = c_2.c(source, R.id.settle_stockDays, "field 'settleStockDays'", LeftTextRightEditView.class);
    target.settleInvoicingTotal = c_2.c(source, R.id.settle_invoicingTotal, "field 'settleInvoicingTotal'", LeftTextRightEditView.class);
    // This view is both the ivSettleInvoicingTotal field and the click target. It is kept in
    // view7f0801fd because the listener below must be removed later.
    View view = c_2.b(source, R.id.iv_settle_invoicingTotal, "field 'ivSettleInvoicingTotal' and method 'onViewClicked'");
    target.ivSettleInvoicingTotal = c_2.a(view, R.id.iv_settle_invoicingTotal, "field 'ivSettleInvoicingTotal'", ImageView.class);
    view7f0801fd = view;
    // The listener captures target and calls the no-argument onViewClicked(). While it stays
    // attached, the view keeps the fragment reachable, which is why unbind() clears it.
    view.setOnClickListener(new b_2() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // Unlike its neighbours, this field is an EditTextWithDel bound from et_settle_stampTax. The
    // declared field type in the fragment has to match.
    target.settleStampTax = c_2.c(source, R.id.et_settle_stampTax, "field 'settleStampTax'", EditTextWithDel.class);
    target.settleUrbanConstrTax = c_2.c(source, R.id.settle_urbanConstrTax, "field 'settleUrbanConstrTax'", LeftTextRightEditView.class);
    target.settleValueAddedTax = c_2.c(source, R.id.settle_valueAddedTax, "field 'settleValueAddedTax'", LeftTextRightEditView.class);
    target.llInvoicingTotal = c_2.c(source, R.id.ll_invoicingTotal, "field 'llInvoicingTotal'", LinearLayout.class);
    target.settleKickback = c_2.c(source, R.id.settle_kickback, "field 'settleKickback'", LeftTextRightEditView.class);
    target.settleDetectFee = c_2.c(source, R.id.settle_detectFee, "field 'settleDetectFee'", LeftTextRightEditView.class);
    target.settleEvaluateFee = c_2.c(source, R.id.settle_evaluateFee, "field 'settleEvaluateFee'", LeftTextRightEditView.class);
    target.settleServicePrice = c_2.c(source, R.id.settle_servicePrice, "field 'settleServicePrice'", LeftTextRightEditView.class);
    // ivSettleStampTax is bound as a field only and gets no click listener, unlike
    // ivSettleInvoicingTotal.
    target.ivSettleStampTax = c_2.c(source, R.id.iv_settle_stampTax, "field 'ivSettleStampTax'", ImageView.class);
    target.settleBuybackBondAmount = c_2.c(source, R.id.settle_buybackBondAmount, "field 'settleBuybackBondAmount'", LeftTextRightEditView.class);
    target.settleFinanceDay = c_2.c(source, R.id.settle_financeDay, "field 'settleFinanceDay'", LeftTextRightEditView.class);
    target.settleAdvanceDeposit = c_2.c(source, R.id.settle_advanceDeposit, "field 'settleAdvanceDeposit'", LeftTextRightEditView.class);
    target.settleFirstPaymentAmt = c_2.c(source, R.id.settle_firstPaymentAmt, "field 'settleFirstPaymentAmt'", LeftTextRightEditView.class);
    target.settleFirstFundAmt = c_2.c(source, R.id.settle_firstFundAmt, "field 'settleFirstFundAmt'", LeftTextRightEditView.class);
    target.settleFirstPaymentTime = c_2.c(source, R.id.settle_firstPaymentTime, "field 'settleFirstPaymentTime'", LeftTextRightEditView.class);
    target.settleFundUsedDays = c_2.c(source, R.id.settle_fundUsedDays, "field 'settleFundUsedDays'", LeftTextRightEditView.class);
    target.settleSecondPaymentAmt = c_2.c(source, R.id.settle_secondPaymentAmt, "field 'settleSecondPaymentAmt'", LeftTextRightEditView.class);
    target.settleSecondFundAmt = c_2.c(source, R.id.settle_secondFundAmt, "field 'settleSecondFundAmt'", LeftTextRightEditView.class);
    target.settleSecondPaymentTime = c_2.c(source, R.id.settle_secondPaymentTime, "field 'settleSecondPaymentTime'", LeftTextRightEditView.class);
    target.settleSecondFundUsedDays = c_2.c(source, R.id.settle_secondFundUsedDays, "field 'settleSecondFundUsedDays'", LeftTextRightEditView.class);
    target.settleRealLossAmt = c_2.c(source, R.id.settle_realLossAmt, "field 'settleRealLossAmt'", LeftTextRightEditView.class);
    target.settleDeductionBondAmt = c_2.c(source, R.id.settle_deductionBondAmt, "field 'settleDeductionBondAmt'", LeftTextRightEditView.class);
    target.llFirst = c_2.c(source, R.id.ll_first, "field 'llFirst'", LinearLayout.class);
    target.settleCollectLoanType = c_2.c(source, R.id.settle_collectLoanType, "field 'settleCollectLoanType'", LeftTextRightEditView.class);
    target.settleAccurateEvaluatePrice = c_2.c(source, R.id.settle_accurateEvaluatePrice, "field 'settleAccurateEvaluatePrice'", LeftTextRightEditView.class);
    target.settleDelayBondRatio = c_2.c(source, R.id.settle_delayBondRatio, "field 'settleDelayBondRatio'", LeftTextRightEditView.class);
    target.settleDelayBondAmount = c_2.c(source, R.id.settle_delayBondAmount, "field 'settleDelayBondAmount'", LeftTextRightEditView.class);
    target.settleDeductPayFee = c_2.c(source, R.id.settle_deductPayFee, "field 'settleDeductPayFee'", LeftTextRightEditView.class);
  }

  @Override
  public void unbind() {
    // Copy target to a local and null the field before clearing anything. A second unbind() call
    // then fails at the check below instead of running again.
    SettleBuyBackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Detach the listener through the held view, not through a fragment field. It runs once
    // because a repeated unbind() throws before reaching here.
    view7f0801fd.setOnClickListener(null);
    view7f0801fd = null;
  }
}

/*
 * Connects SettleSellCarFragment's public view fields to a view hierarchy and later releases them.
 * The constructor looks up each id under the given root, checks its type, and assigns it to the
 * matching field of the target fragment. It also attaches a debounced click listener on the
 * invoicing-total icon that calls the fragment's onViewClicked. unbind nulls those fields, removes
 * that listener and drops the target reference. It may run only once; a second call throws.
 */
package com.obnoria.newproject.fragment.sellCar;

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
 * Implements Unbinder, so the caller keeps this object and calls unbind when the fragment's views
 * are released.
 */
public class SettleSellCarFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null means the bindings are already cleared.
     */
    public SettleSellCarFragment target;

    /**
     * Keeps the clickable icon separately, so unbind can still remove its listener after the
     * fragment's fields have been nulled.
     */
    public View view7f0801fd;

    /**
     * Each lookup goes through ButterKnife's required-view helpers, which fail if the id is
     * missing under source or the view has another type. The quoted description names the field in
     * that error message.
     */
    public SettleSellCarFragment_ViewBinding(final SettleSellCarFragment target, View source) {
        this.target = target;

        // Holds the icon view between the lookup, the cast and the listener setup.
        View view;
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
        // The icon serves as both a field and a click target, so it is found once as a plain View,
        // cast for the field, and kept for the listener. The description names both uses for the
        // error message.
        view = Utils.findRequiredView(source, R.id.iv_settle_invoicingTotal, "field 'ivSettleInvoicingTotal' and method 'onViewClicked'");
        target.ivSettleInvoicingTotal = Utils.castView(view, R.id.iv_settle_invoicingTotal, "field 'ivSettleInvoicingTotal'", ImageView.class);
        // Stored so unbind can detach the listener below.
        view7f0801fd = view;
        // ButterKnife's debouncing listener drops quick repeated taps, so one tap toggles the
        // breakdown once instead of flipping it twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The click goes through the final target captured here, not through the target
                // field, so nulling the field alone would not stop it.
                target.onViewClicked();
            }
        });
        // Bound as EditTextWithDel to match the fragment's field type; it is the only input widget
        // that is not a row widget.
        target.settleStampTax = Utils.findRequiredViewAsType(source, R.id.et_settle_stampTax, "field 'settleStampTax'", EditTextWithDel.class);
        target.settleUrbanConstrTax = Utils.findRequiredViewAsType(source, R.id.settle_urbanConstrTax, "field 'settleUrbanConstrTax'", LeftTextRightEditView.class);
        target.settleValueAddedTax = Utils.findRequiredViewAsType(source, R.id.settle_valueAddedTax, "field 'settleValueAddedTax'", LeftTextRightEditView.class);
        target.llInvoicingTotal = Utils.findRequiredViewAsType(source, R.id.ll_invoicingTotal, "field 'llInvoicingTotal'", LinearLayout.class);
        target.settleKickback = Utils.findRequiredViewAsType(source, R.id.settle_kickback, "field 'settleKickback'", LeftTextRightEditView.class);
        target.settleDetectFee = Utils.findRequiredViewAsType(source, R.id.settle_detectFee, "field 'settleDetectFee'", LeftTextRightEditView.class);
        target.settleEvaluateFee = Utils.findRequiredViewAsType(source, R.id.settle_evaluateFee, "field 'settleEvaluateFee'", LeftTextRightEditView.class);
        target.settleServicePrice = Utils.findRequiredViewAsType(source, R.id.settle_servicePrice, "field 'settleServicePrice'", LeftTextRightEditView.class);
        target.ivSettleStampTax = Utils.findRequiredViewAsType(source, R.id.iv_settle_stampTax, "field 'ivSettleStampTax'", ImageView.class);
        target.settleRealLossAmt = Utils.findRequiredViewAsType(source, R.id.settle_realLossAmt, "field 'settleRealLossAmt'", LeftTextRightEditView.class);
        target.settleDeductionBondAmt = Utils.findRequiredViewAsType(source, R.id.settle_deductionBondAmt, "field 'settleDeductionBondAmt'", LeftTextRightEditView.class);
        target.llRealLossAmt = Utils.findRequiredViewAsType(source, R.id.ll_realLossAmt, "field 'llRealLossAmt'", LinearLayout.class);
        target.settleCollectLoanType = Utils.findRequiredViewAsType(source, R.id.settle_collectLoanType, "field 'settleCollectLoanType'", LeftTextRightEditView.class);
        target.settleFirstPaymentAmt = Utils.findRequiredViewAsType(source, R.id.settle_firstPaymentAmt, "field 'settleFirstPaymentAmt'", LeftTextRightEditView.class);
        target.settleFirstFundAmt = Utils.findRequiredViewAsType(source, R.id.settle_firstFundAmt, "field 'settleFirstFundAmt'", LeftTextRightEditView.class);
        target.settleFirstPaymentTime = Utils.findRequiredViewAsType(source, R.id.settle_firstPaymentTime, "field 'settleFirstPaymentTime'", LeftTextRightEditView.class);
        target.settleFundUsedDays = Utils.findRequiredViewAsType(source, R.id.settle_fundUsedDays, "field 'settleFundUsedDays'", LeftTextRightEditView.class);
        target.settleSecondPaymentAmt = Utils.findRequiredViewAsType(source, R.id.settle_secondPaymentAmt, "field 'settleSecondPaymentAmt'", LeftTextRightEditView.class);
        target.settleSecondFundAmt = Utils.findRequiredViewAsType(source, R.id.settle_secondFundAmt, "field 'settleSecondFundAmt'", LeftTextRightEditView.class);
        target.settleSecondPaymentTime = Utils.findRequiredViewAsType(source, R.id.settle_secondPaymentTime, "field 'settleSecondPaymentTime'", LeftTextRightEditView.class);
        target.settleSecondFundUsedDays = Utils.findRequiredViewAsType(source, R.id.settle_secondFundUsedDays, "field 'settleSecondFundUsedDays'", LeftTextRightEditView.class);
        // The lookups are independent of each other, so their order does not matter; each only
        // needs its id to be present under source.
        target.llFirst = Utils.findRequiredViewAsType(source, R.id.ll_first, "field 'llFirst'", LinearLayout.class);
        target.settleAdvanceDeposit = Utils.findRequiredViewAsType(source, R.id.settle_advanceDeposit, "field 'settleAdvanceDeposit'", LeftTextRightEditView.class);
        target.settleAccurateEvaluatePrice = Utils.findRequiredViewAsType(source, R.id.settle_accurateEvaluatePrice, "field 'settleAccurateEvaluatePrice'", LeftTextRightEditView.class);
        target.settleDelayBondRatio = Utils.findRequiredViewAsType(source, R.id.settle_delayBondRatio, "field 'settleDelayBondRatio'", LeftTextRightEditView.class);
        target.settleDelayBondAmount = Utils.findRequiredViewAsType(source, R.id.settle_delayBondAmount, "field 'settleDelayBondAmount'", LeftTextRightEditView.class);
        // After this line every annotated field in the fragment is set, which initView needs
        // because it uses them all.
        target.settleDeductPayFee = Utils.findRequiredViewAsType(source, R.id.settle_deductPayFee, "field 'settleDeductPayFee'", LeftTextRightEditView.class);
    }

    /**
     * Releases everything the constructor attached. It nulls the target reference first and then
     * each view field, so a second call is caught by the guard.
     */
    @Override
    public void unbind() {
        SettleSellCarFragment target = this.target;
        // A second call finds target already null and throws IllegalStateException instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from holding on to views after they are released;
        // any later use of them in the fragment would fail.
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
        target.settleRealLossAmt = null;
        target.settleDeductionBondAmt = null;
        target.llRealLossAmt = null;
        target.settleCollectLoanType = null;
        target.settleFirstPaymentAmt = null;
        target.settleFirstFundAmt = null;
        target.settleFirstPaymentTime = null;
        target.settleFundUsedDays = null;
        target.settleSecondPaymentAmt = null;
        target.settleSecondFundAmt = null;
        target.settleSecondPaymentTime = null;
        target.settleSecondFundUsedDays = null;
        target.llFirst = null;
        target.settleAdvanceDeposit = null;
        target.settleAccurateEvaluatePrice = null;
        target.settleDelayBondRatio = null;
        target.settleDelayBondAmount = null;
        target.settleDeductPayFee = null;

        // The listener's closure still refers to the fragment, so it must be removed from the view
        // explicitly. Nulling the field afterwards drops the last reference to the icon.
        view7f0801fd.setOnClickListener(null);
        view7f0801fd = null;
    }
}

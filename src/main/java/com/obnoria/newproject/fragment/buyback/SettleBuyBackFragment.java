/*
 * Shows the settlement figures of a buyback as labelled rows with units. A caller first hands over
 * a SettleSellCarEntity and a day count through newInstance. initView, an override from the base
 * fragment, then copies each value into its row, formats most amounts with StringUtils.setMoney,
 * sets the unit suffixes and picks which rows are visible from the entity's flags. No presenter is
 * created; the fragment acts as its own view. The only interactions are a toast on the stamp-tax
 * icon and a visibility toggle on the invoicing-total block.
 */
package com.obnoria.newproject.fragment.buyback;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.obnoria.newproject.R;
import com.obnoria.newproject.base.BaseFragment;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.base.BaseView;
import com.obnoria.newproject.db.DictDaoManager;
import com.obnoria.newproject.db.KeyEnum;
import com.obnoria.newproject.entity.sellCar.SettleSellCarEntity;
import com.obnoria.newproject.util.StringUtils;
import com.obnoria.newproject.widget.EditTextWithDel;
import com.obnoria.newproject.widget.LeftTextRightEditView;

public class SettleBuyBackFragment extends BaseFragment<BasePresenter, BaseView> implements BaseView {
//region 变量
	@BindView(R.id.settle_sellCar_status)
	public LeftTextRightEditView settleSettleStatus;
	@BindView(R.id.settle_sellCar_type)
	public LeftTextRightEditView settleSettleType;
	@BindView(R.id.settle_sellCar_collectLoanType)
	public LeftTextRightEditView settleCollectLoanType;
	@BindView(R.id.settle_sellCar_collectCarPrice)
	public LeftTextRightEditView settleCollectCarPrice;
	@BindView(R.id.settle_sellCar_sellCarPrice)
	public LeftTextRightEditView settleSellCarPrice;
	@BindView(R.id.settle_sellCar_cash_deposit)
	public LeftTextRightEditView settleCashDeposit;
	@BindView(R.id.settle_sellCar_differencePrice)
	public LeftTextRightEditView settleDifferencePrice;
	@BindView(R.id.settle_sellCar_capitalPrice)
	public LeftTextRightEditView settleCapitalPrice;
	@BindView(R.id.settle_sellCar_loan_time)
	public LeftTextRightEditView settleLoanTime;
	@BindView(R.id.settle_sellCar_stock_days)
	public LeftTextRightEditView settleStockDays;
	@BindView(R.id.settle_sellCar_invoicingTotal)
	public LeftTextRightEditView settleInvoicingTotal;
	@BindView(R.id.iv_settle_invoicingTotal)
	public ImageView ivSettleInvoicingTotal;
	@BindView(R.id.settle_sellCar_stampTax)
	public EditTextWithDel settleStampTax;
	@BindView(R.id.iv_settle_stampTax)
	public ImageView ivSettleStampTax;
	@BindView(R.id.settle_sellCar_urbanConstrTax)
	public LeftTextRightEditView settleUrbanConstrTax;
	@BindView(R.id.settle_sellCar_valueAddedTax)
	public LeftTextRightEditView settleValueAddedTax;
	@BindView(R.id.settle_sellCar_kickback)
	public LeftTextRightEditView settleKickback;
	@BindView(R.id.settle_sellCar_detectFee)
	public LeftTextRightEditView settleDetectFee;
	@BindView(R.id.ll_invoicingTotal)
	public LinearLayout llInvoicingTotal;
	@BindView(R.id.settle_sellCar_evaluateFee)
	public LeftTextRightEditView settleEvaluateFee;
	@BindView(R.id.ll_first)
	public LinearLayout llFirst;
	@BindView(R.id.settle_sellCar_servicePrice)
	public LeftTextRightEditView settleServicePrice;
	@BindView(R.id.settle_advanceDeposit)
	public LeftTextRightEditView settleAdvanceDeposit;
	@BindView(R.id.settle_sellCar_firstPaymentAmt)
	public LeftTextRightEditView settleFirstPaymentAmt;
	@BindView(R.id.settle_sellCar_firstFundAmt)
	public LeftTextRightEditView settleFirstFundAmt;
	@BindView(R.id.settle_sellCar_firstPaymentTime)
	public LeftTextRightEditView settleFirstPaymentTime;
	@BindView(R.id.settle_sellCar_fundUsedDays)
	public LeftTextRightEditView settleFundUsedDays;
	@BindView(R.id.settle_sellCar_secondPaymentAmt)
	public LeftTextRightEditView settleSecondPaymentAmt;
	@BindView(R.id.settle_sellCar_secondFundAmt)
	public LeftTextRightEditView settleSecondFundAmt;
	@BindView(R.id.settle_sellCar_secondPaymentTime)
	public LeftTextRightEditView settleSecondPaymentTime;
	@BindView(R.id.settle_sellCar_secondFundUsedDays)
	public LeftTextRightEditView settleSecondFundUsedDays;
	@BindView(R.id.settle_sellCar_realLossAmt)
	public LeftTextRightEditView settleRealLossAmt;
	@BindView(R.id.settle_sellCar_accurate_evaluate_price)
	public LeftTextRightEditView settleAccurateEvaluatePrice;
	@BindView(R.id.settle_sellCar_deductionBondAmt)
	public LeftTextRightEditView settleDeductionBondAmt;
	/**
	 * Settlement data to display. initView dereferences it without a check, so it must be set
	 * through newInstance before initView runs.
	 */
	public SettleSellCarEntity entity;
	/**
	 * Day count shown in the finance-day row. It is turned into text as given, with no formatting.
	 */
	public int day;
//endregion

	public void newInstance(SettleSellCarEntity settleSellCarEntity, int fundDayNumSellCar) {
		this.entity = settleSellCarEntity;
		day = fundDayNumSellCar;
	}

	@Override
	public BasePresenter createPresenter() {
		// No presenter is used; this fragment only shows data it already holds.
		return null;
	}

	@Override
	public BaseView createView() {
		// The fragment itself serves as the BaseView.
		return this;
	}

	@Override
	public int getLayoutRes() {
		return R.layout.fragment_settle_buy_back;
	}

	@Override
	public void initView() {
		// Status and type are held as dictionary keys and shown as their names, looked up under
		// the category named by each enum's key.
		settleSettleStatus.getRightEdit().setText(DictDaoManager.getInstance().queryNameByKey(KeyEnum.SettleStatusEnum.getKey(), entity.getSettleStatus()));
		settleSettleType.getRightEdit().setText(DictDaoManager.getInstance().queryNameByKey(KeyEnum.SettleTypeEnum.getKey(), entity.getSettleType()));
		settleCollectLoanType.getRightEdit().setText(entity.getCollectLoanType());
		// Amounts go through StringUtils.setMoney before display, while plain strings such as the
		// loan type and loan time are set as received.
		settleCollectCarPrice.getRightEdit().setText(StringUtils.setMoney(entity.getCollectPrice()));
		settleSellCarPrice.getRightEdit().setText(StringUtils.setMoney(entity.getSettlePrice()));
		settleCashDeposit.getRightEdit().setText(StringUtils.setMoney(entity.getCashDeposit()));
		settleDifferencePrice.getRightEdit().setText(StringUtils.setMoney(entity.getDifferencePrice()));
		settleCapitalPrice.getRightEdit().setText(StringUtils.setMoney(entity.getCapitalPrice()));
		settleLoanTime.getRightEdit().setText(entity.getLoanTime());
		// Concatenating with an empty string turns the stock days into text without money
		// formatting, unlike the amounts around it.
		settleStockDays.getRightEdit().setText(entity.getStockDays() + "");
		settleInvoicingTotal.getRightEdit().setText(StringUtils.setMoney(entity.getInvoicingTotal()));
		// Stamp tax uses a different widget that takes text directly rather than through
		// getRightEdit, and it is disabled so the value cannot be edited.
		settleStampTax.setText(StringUtils.setMoney(entity.getStampTax()));
		settleStampTax.setEnabled(false);
		settleUrbanConstrTax.getRightEdit().setText(StringUtils.setMoney(entity.getUrbanConstrTax()));
		settleValueAddedTax.getRightEdit().setText(StringUtils.setMoney(entity.getValueAddedTax()));
		settleKickback.getRightEdit().setText(StringUtils.setMoney(entity.getKickBack()));
		settleDetectFee.getRightEdit().setText(StringUtils.setMoney(entity.getDetectFee()));
		settleEvaluateFee.getRightEdit().setText(StringUtils.setMoney(entity.getEvaluateFee()));
		settleServicePrice.getRightEdit().setText(StringUtils.setMoney(entity.getServicePrice()));
		settleBuybackBondAmount.getRightEdit().setText(StringUtils.setMoney(entity.getBuybackBondAmount()));
		settleFinanceDay.getRightEdit().setText(day + "");
		// The advance deposit row is shown only when the entity flags a deposit, but its text is
		// set either way.
		settleAdvanceDeposit.setVisibility(entity.isDisplayDeposit()?View.VISIBLE:View.GONE);
		settleAdvanceDeposit.getRightEdit().setText(StringUtils.setMoney(entity.getAdvanceDeposit()));

		// The single-fund flag chooses between two layouts. When true, the first-payment block and
		// the four second-payment rows are hidden and the loan-time and finance-day rows are
		// shown; when false, it is the reverse. The text of every row is filled regardless of
		// which set is visible.
		llFirst.setVisibility(entity.isFundDisplaySingle()?View.GONE:View.VISIBLE);
		settleSecondPaymentAmt.setVisibility(entity.isFundDisplaySingle()?View.GONE:View.VISIBLE);
		settleSecondFundAmt.setVisibility(entity.isFundDisplaySingle()?View.GONE:View.VISIBLE);
		settleSecondPaymentTime.setVisibility(entity.isFundDisplaySingle()?View.GONE:View.VISIBLE);
		settleSecondFundUsedDays.setVisibility(entity.isFundDisplaySingle()?View.GONE:View.VISIBLE);
		settleLoanTime.setVisibility(entity.isFundDisplaySingle()?View.VISIBLE:View.GONE);
		settleFinanceDay.setVisibility(entity.isFundDisplaySingle()?View.VISIBLE:View.GONE);
		settleFirstPaymentAmt.getRightEdit().setText(StringUtils.setMoney(entity.getFirstPaymentAmt()));
		settleFirstFundAmt.getRightEdit().setText(StringUtils.setMoney(entity.getFirstFundAmt()));
		settleFirstPaymentTime.getRightEdit().setText(entity.getFirstPaymentTime());
		settleFundUsedDays.getRightEdit().setText(entity.getFundUsedDays()+"");
		settleSecondPaymentAmt.getRightEdit().setText(StringUtils.setMoney(entity.getSecondPaymentAmt()));
		settleSecondFundAmt.getRightEdit().setText(StringUtils.setMoney(entity.getSecondFundAmt()));
		settleSecondPaymentTime.getRightEdit().setText(entity.getSecondPaymentTime());
		settleSecondFundUsedDays.getRightEdit().setText(entity.getSecondFundUsedDays()+"");

		// The real-loss row appears only for a loss, while the deduction-bond row is always hidden
		// here. Both still get a unit suffix below.
		settleRealLossAmt.setVisibility(entity.isLoss()?View.VISIBLE:View.GONE);
		settleDeductionBondAmt.setVisibility(View.GONE);
		// Real loss is shown raw by string concatenation, not through setMoney like the other
		// amounts, so its decimal form is whatever the value's toString gives.
		settleRealLossAmt.getRightEdit().setText(entity.getRealLossAmt() + "");
		settleAccurateEvaluatePrice.getRightEdit().setText(StringUtils.setMoney(entity.getAccurateEvaluatePrice()));

		// The right-hand text of each row carries its unit: 元 after money amounts and 天 after day
		// counts.
		settleCollectCarPrice.getRightText().setText("元");
		settleSellCarPrice.getRightText().setText("元");
		settleCashDeposit.getRightText().setText("元");
		settleDifferencePrice.getRightText().setText("元");
		settleCapitalPrice.getRightText().setText("元");
		settleStockDays.getRightText().setText("天");
		settleInvoicingTotal.getRightText().setText("元");
		settleUrbanConstrTax.getRightText().setText("元");
		settleValueAddedTax.getRightText().setText("元");
		settleKickback.getRightText().setText("元");
		settleDetectFee.getRightText().setText("元");
		settleEvaluateFee.getRightText().setText("元");
		settleServicePrice.getRightText().setText("元");
		settleAdvanceDeposit.getRightText().setText("元");
		settleFirstPaymentAmt.getRightText().setText("元");
		settleFirstFundAmt.getRightText().setText("元");
		settleFundUsedDays.getRightText().setText("天");
		settleSecondPaymentAmt.getRightText().setText("元");
		settleSecondFundAmt.getRightText().setText("元");
		settleSecondFundUsedDays.getRightText().setText("天");
		settleRealLossAmt.getRightText().setText("元");
		settleDeductionBondAmt.getRightText().setText("元");
		settleAccurateEvaluatePrice.getRightText().setText("元");

		// Tapping the stamp-tax info icon shows a fixed Chinese notice. It says stamp tax is
		// charged on both purchase and sale, and it points to the settlement figures.
		ivSettleStampTax.setOnClickListener(v -> ToastUtils.show("车辆采购及销售均需征收印花税，具体金额参见结算信息，如有疑问请联系您的业务经理！"));

		// The kickback amount text is coloured red from the app's colour resources.
		settleKickback.getRightEdit().setTextColor(mContext.getResources().getColor(R.color.red));

		// These rows use fields declared at the bottom of the class, which Java allows for
		// instance fields used inside a method.
		settleBuybackBondAmount.getRightText().setText("元");
		settleFinanceDay.getRightText().setText("天");
		// Both delay-bond rows appear only when the buyback is flagged as delayed. The ratio takes
		// a percent unit and the amount a money unit, and both values are shown raw without
		// setMoney.
		settleDelayBondRatio.setVisibility(entity.getBuybackDelay() ? View.VISIBLE : View.GONE);
		settleDelayBondAmount.setVisibility(entity.getBuybackDelay() ? View.VISIBLE : View.GONE);
		settleDelayBondRatio.getRightText().setText("%");
		settleDelayBondAmount.getRightText().setText("元");
		settleDelayBondRatio.getRightEdit().setText(entity.getDelayBondRatio() + "");
		settleDelayBondAmount.getRightEdit().setText(entity.getDelayBondAmount() + "");
		// The deducted-fee row is filled and made visible only when the value exists and is not
		// zero. For example, 0.00 fails doubleValue() != 0.0 and leaves the row as the layout
		// defined it. The null check must come first because calling doubleValue on null would
		// throw.
		if (entity.getDeductPayFee() != null && entity.getDeductPayFee().doubleValue() != 0.0) {
			settleDeductPayFee.getRightEdit().setText(entity.getDeductPayFee() + "");
			settleDeductPayFee.getRightText().setText("元");
			settleDeductPayFee.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Bound to the invoicing-total block's id. The method takes no view argument because only one
	 * id is listed.
	 */
	@OnClick({R.id.ll_invoicingTotal})
	public void onViewClicked() {
		// Flips the block between visible and gone. The next line reads the new state, so visible
		// gets the up icon and gone gets the down icon.
		llInvoicingTotal.setVisibility(llInvoicingTotal.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
		ivSettleInvoicingTotal.setBackground(llInvoicingTotal.getVisibility() == View.VISIBLE ? mContext.getDrawable(R.mipmap.icon_up) : mContext.getDrawable(R.mipmap.icon_down));
	}
	/**
	 * Declared after the methods but bound like the fields above. initView writes to all five.
	 */
	@BindView(R.id.settle_deductPayFee)
	public LeftTextRightEditView settleDeductPayFee;
	@BindView(R.id.settle_sellCar_buybackBondAmount)
	public LeftTextRightEditView settleBuybackBondAmount;
	@BindView(R.id.settle_delayBondRatio)
	public LeftTextRightEditView settleDelayBondRatio;
	@BindView(R.id.settle_delayBondAmount)
	public LeftTextRightEditView settleDelayBondAmount;
	@BindView(R.id.settle_sellCar_financeDay)
	public LeftTextRightEditView settleFinanceDay;

}

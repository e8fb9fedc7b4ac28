/*
 * Shows one sell-car settlement record as read-only labeled rows. The caller first hands over the
 * record through newInstance, which puts an empty entity in place of null. initView then reads
 * that entity field by field, formats money with StringUtils.setMoney, adds the unit suffixes, and
 * shows or hides row groups according to the entity's flags. newInstance has to run before
 * initView, because initView dereferences the entity with no null check. After that the only
 * interaction is a click on the invoicing-total icon, which folds or unfolds the tax breakdown.
 * The fragment is its own view and has no presenter.
 */
package com.obnoria.newproject.fragment.sellCar;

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

/**
 * Both type parameters are the plain base types: createPresenter returns null and createView
 * returns this fragment, so everything displayed comes from the entity field.
 */
public class SettleSellCarFragment extends BaseFragment<BasePresenter, BaseView> implements BaseView {
    @BindView(R.id.settle_settleStatus)
    public LeftTextRightEditView settleSettleStatus;//结算状态
    @BindView(R.id.settle_settleType)
    public LeftTextRightEditView settleSettleType;//结算类型
    @BindView(R.id.settle_collectCarPrice)
    public LeftTextRightEditView settleCollectCarPrice;//结算收车价
    @BindView(R.id.settle_sellCarPrice)
    public LeftTextRightEditView settleSellCarPrice;//结算售车价
    @BindView(R.id.settle_cashDeposit)
    public LeftTextRightEditView settleCashDeposit;//保证金
    @BindView(R.id.settle_differencePrice)
    public LeftTextRightEditView settleDifferencePrice;//差价
    @BindView(R.id.settle_capitalPrice)
    public LeftTextRightEditView settleCapitalPrice;//资金成本
    @BindView(R.id.settle_loanTime)
    public LeftTextRightEditView settleLoanTime;//放款时间
    @BindView(R.id.settle_stockDays)
    public LeftTextRightEditView settleStockDays;//车辆在库天数
    @BindView(R.id.settle_invoicingTotal)
    public LeftTextRightEditView settleInvoicingTotal;//开票总额
    @BindView(R.id.iv_settle_invoicingTotal)
    public ImageView ivSettleInvoicingTotal;
    @BindView(R.id.ll_first)
    public LinearLayout llFirst;
    @BindView(R.id.et_settle_stampTax)
    public EditTextWithDel settleStampTax;//印花税
    @BindView(R.id.settle_urbanConstrTax)
    public LeftTextRightEditView settleUrbanConstrTax;//城建税
    @BindView(R.id.settle_valueAddedTax)
    public LeftTextRightEditView settleValueAddedTax;//增值税
    @BindView(R.id.ll_invoicingTotal)
    public LinearLayout llInvoicingTotal;//开票总额合计
    @BindView(R.id.settle_kickback)
    public LeftTextRightEditView settleKickback;//回扣
    @BindView(R.id.settle_detectFee)
    public LeftTextRightEditView settleDetectFee;//检测费
    @BindView(R.id.settle_evaluateFee)
    public LeftTextRightEditView settleEvaluateFee;//评估费
    @BindView(R.id.settle_servicePrice)
    public LeftTextRightEditView settleServicePrice;//服务费
    @BindView(R.id.iv_settle_stampTax)
    public ImageView ivSettleStampTax;
    @BindView(R.id.settle_realLossAmt)
    public LeftTextRightEditView settleRealLossAmt;//实际亏损金额
    @BindView(R.id.settle_deductionBondAmt)
    public LeftTextRightEditView settleDeductionBondAmt;//实际抵扣保证金
    @BindView(R.id.ll_realLossAmt)
    public LinearLayout llRealLossAmt;
    @BindView(R.id.settle_collectLoanType)
    public LeftTextRightEditView settleCollectLoanType;//收车贷款类型
    @BindView(R.id.settle_firstPaymentAmt)
    public LeftTextRightEditView settleFirstPaymentAmt;//首次付款金额
    @BindView(R.id.settle_firstFundAmt)
    public LeftTextRightEditView settleFirstFundAmt;//首次用资金额
    @BindView(R.id.settle_firstPaymentTime)
    public LeftTextRightEditView settleFirstPaymentTime;//首次付款时间
    @BindView(R.id.settle_fundUsedDays)
    public LeftTextRightEditView settleFundUsedDays;//付款用天数
    @BindView(R.id.settle_secondPaymentAmt)
    public LeftTextRightEditView settleSecondPaymentAmt;//第二次付款金额
    @BindView(R.id.settle_secondFundAmt)
    public LeftTextRightEditView settleSecondFundAmt;//第二次用资金额
    @BindView(R.id.settle_secondPaymentTime)
    public LeftTextRightEditView settleSecondPaymentTime;//第二次付款时间
    @BindView(R.id.settle_secondFundUsedDays)
    public LeftTextRightEditView settleSecondFundUsedDays;//第二次付款用天数
    @BindView(R.id.settle_advanceDeposit)
    public LeftTextRightEditView settleAdvanceDeposit;//预占保证金
    @BindView(R.id.settle_accurateEvaluatePrice)
    public LeftTextRightEditView settleAccurateEvaluatePrice;//准评估价格
    @BindView(R.id.settle_delayBondRatio)
    public LeftTextRightEditView settleDelayBondRatio;//延迟保证金比例
    @BindView(R.id.settle_delayBondAmount)
    public LeftTextRightEditView settleDelayBondAmount;//延迟保证金金额
    @BindView(R.id.settle_deductPayFee)//收车抵扣打款运费
    public LeftTextRightEditView settleDeductPayFee;

    /**
     * Holds the record shown by initView; it stays null until newInstance is called, and every row
     * in initView reads from it.
     */
    public SettleSellCarEntity entity;

    /**
     * An instance method rather than a static factory: it only stores the record on an existing
     * fragment, so it must be called before the view is built.
     */
    public void newInstance(SettleSellCarEntity entity) {
        // Reassigns the parameter, so a null argument is stored as a default SettleSellCarEntity
        // and initView can still run its getters.
        if (null == entity) entity = new SettleSellCarEntity();
        this.entity = entity;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_settle_sell_car;
    }

    /**
     * Fills every bound row once from entity. Each money value goes through setMoney, each count
     * or raw number is turned into text by concatenation with an empty string, and the dates and
     * the loan type are shown as given.
     */
    @Override
    public void initView() {
        // Status and type are stored as codes; the dictionary lookup under each KeyEnum key turns
        // the code into its display name.
        settleSettleStatus.getRightEdit().setText(DictDaoManager.getInstance().queryNameByKey(KeyEnum.SettleStatusEnum.getKey(), entity.getSettleStatus()));
        settleSettleType.getRightEdit().setText(DictDaoManager.getInstance().queryNameByKey(KeyEnum.SettleTypeEnum.getKey(), entity.getSettleType()));
        // Unlike status and type, the loan type is shown as given, with no dictionary lookup.
        settleCollectLoanType.getRightEdit().setText(entity.getCollectLoanType());
        settleCollectCarPrice.getRightEdit().setText(StringUtils.setMoney(entity.getCollectPrice()));//结算收车价
        settleSellCarPrice.getRightEdit().setText(StringUtils.setMoney(entity.getSettlePrice()));//结算售车价
        settleCashDeposit.getRightEdit().setText(StringUtils.setMoney(entity.getCashDeposit()));//保证金
        settleDifferencePrice.getRightEdit().setText(StringUtils.setMoney(entity.getDifferencePrice()));//差价
        settleCapitalPrice.getRightEdit().setText(StringUtils.setMoney(entity.getCapitalPrice()));//资金成本
        settleLoanTime.getRightEdit().setText(entity.getLoanTime());//放款时间
        // Concatenation with an empty string turns the day count into text without money
        // formatting.
        settleStockDays.getRightEdit().setText(entity.getStockDays() + "");//车辆在库天数
        settleInvoicingTotal.getRightEdit().setText(StringUtils.setMoney(entity.getInvoicingTotal()));//开票总额
        // Stamp tax is a bare EditTextWithDel rather than a row widget, so it is set directly and
        // gets no unit suffix here.
        settleStampTax.setText(StringUtils.setMoney(entity.getStampTax()));//印花税

        // Disabled so the otherwise editable field stays display-only, like the other rows.
        settleStampTax.setEnabled(false);
        settleUrbanConstrTax.getRightEdit().setText(StringUtils.setMoney(entity.getUrbanConstrTax()));//城建税
        settleValueAddedTax.getRightEdit().setText(StringUtils.setMoney(entity.getValueAddedTax()));//增值税
        settleKickback.getRightEdit().setText(StringUtils.setMoney(entity.getKickBack()));//回扣
        settleDetectFee.getRightEdit().setText(StringUtils.setMoney(entity.getDetectFee()));//检测费
        settleEvaluateFee.getRightEdit().setText(StringUtils.setMoney(entity.getEvaluateFee()));//评估费
        settleServicePrice.getRightEdit().setText(StringUtils.setMoney(entity.getServicePrice()));//服务费
        settleAccurateEvaluatePrice.getRightEdit().setText(StringUtils.setMoney(entity.getAccurateEvaluatePrice()));//准评估价格

        // Suffix labels: "元" (yuan) after money rows and "天" (days) after day counts.
        settleCollectCarPrice.getRightText().setText("元");//结算收车价
        settleSellCarPrice.getRightText().setText("元");//结算售车价
        settleCashDeposit.getRightText().setText("元");//保证金
        settleDifferencePrice.getRightText().setText("元");//差价
        settleCapitalPrice.getRightText().setText("元");//资金成本
        settleStockDays.getRightText().setText("天");//车辆在库天数
        settleInvoicingTotal.getRightText().setText("元");//开票总额
        settleUrbanConstrTax.getRightText().setText("元");//城建税
        settleValueAddedTax.getRightText().setText("元");//增值税
        settleKickback.getRightText().setText("元");//回扣
        settleDetectFee.getRightText().setText("元");//检测费
        settleEvaluateFee.getRightText().setText("元");//评估费
        settleServicePrice.getRightText().setText("元");//服务费

        // The info icon next to stamp tax shows a toast saying the tax is charged on both purchase
        // and sale.
        ivSettleStampTax.setOnClickListener(v -> ToastUtils.show("车辆采购及销售均需征收印花税，具体金额参见结算信息，如有疑问请联系您的业务经理！"));
        // Kickback is the only value set in red.
        settleKickback.getRightEdit().setTextColor(mContext.getResources().getColor(R.color.red));//回扣

        settleRealLossAmt.getRightText().setText("元");//实际亏损金额
        settleDeductionBondAmt.getRightText().setText("元");//金额单位
        // The loss amount is shown as its raw number, without setMoney, and its group is shown
        // only when isLoss is true.
        settleRealLossAmt.getRightEdit().setText(entity.getRealLossAmt() + "");//亏损金额
        llRealLossAmt.setVisibility(entity.isLoss() ? View.VISIBLE : View.GONE);//只有亏损了才展示

        settleAdvanceDeposit.getRightText().setText("元");//预占保证金
        settleFirstPaymentAmt.getRightText().setText("元");//首次付款金额
        settleFirstFundAmt.getRightText().setText("元");//首次资金金额
        settleFundUsedDays.getRightText().setText("天");//首次使用天数
        settleSecondPaymentAmt.getRightText().setText("元");//二次付款金额
        settleSecondFundAmt.getRightText().setText("元");//二次资金金额
        settleSecondFundUsedDays.getRightText().setText("天");//二次使用天数
        settleAccurateEvaluatePrice.getRightText().setText("元");//准评估价格

        // isFundDisplaySingle switches layouts: when it is true the first-payment group and all
        // four second-payment rows are hidden and only the loan-time row shows; when it is false
        // the reverse holds. For example, with true, llFirst and the second-payment rows are GONE
        // and settleLoanTime is VISIBLE.
        llFirst.setVisibility(entity.isFundDisplaySingle() ? View.GONE : View.VISIBLE);//首次付款
        settleSecondPaymentAmt.setVisibility(entity.isFundDisplaySingle() ? View.GONE : View.VISIBLE);//二次付款
        settleSecondFundAmt.setVisibility(entity.isFundDisplaySingle() ? View.GONE : View.VISIBLE);//二次资金
        settleSecondPaymentTime.setVisibility(entity.isFundDisplaySingle() ? View.GONE : View.VISIBLE);//二次付款时间
        settleSecondFundUsedDays.setVisibility(entity.isFundDisplaySingle() ? View.GONE : View.VISIBLE);//二次使用天数
        settleLoanTime.setVisibility(entity.isFundDisplaySingle() ? View.VISIBLE : View.GONE);//放款时间

        // Values are written even into rows hidden above, so the text is already there whatever
        // the flag says.
        settleFirstPaymentAmt.getRightEdit().setText(StringUtils.setMoney(entity.getFirstPaymentAmt()));//首次付款金额
        settleFirstFundAmt.getRightEdit().setText(StringUtils.setMoney(entity.getFirstFundAmt()));//首次资金金额
        settleFirstPaymentTime.getRightEdit().setText(entity.getFirstPaymentTime());//首次付款时间
        settleFundUsedDays.getRightEdit().setText(entity.getFundUsedDays() + "");//首次使用天数
        settleSecondPaymentAmt.getRightEdit().setText(StringUtils.setMoney(entity.getSecondPaymentAmt()));//二次付款金额
        settleSecondFundAmt.getRightEdit().setText(StringUtils.setMoney(entity.getSecondFundAmt()));//二次资金金额
        settleSecondPaymentTime.getRightEdit().setText(entity.getSecondPaymentTime());//二次付款时间
        settleSecondFundUsedDays.getRightEdit().setText(entity.getSecondFundUsedDays() + "");//二次使用天数

        // Only visibility depends on isDisplayDeposit; the value is written either way.
        settleAdvanceDeposit.setVisibility(entity.isDisplayDeposit() ? View.VISIBLE : View.GONE);//展示预占保证金
        settleAdvanceDeposit.getRightEdit().setText(entity.getAdvanceDeposit() + "");//预占保证金

        // Both delayed-bond rows follow the same flag, getBuybackDelay. The ratio row gets a "%"
        // suffix and the amount row gets "元".
        settleDelayBondRatio.setVisibility(entity.getBuybackDelay() ? View.VISIBLE : View.GONE);//延期时展示延期保证金
        settleDelayBondAmount.setVisibility(entity.getBuybackDelay() ? View.VISIBLE : View.GONE);//延期时展示延期保证金
        settleDelayBondRatio.getRightText().setText("%");
        settleDelayBondAmount.getRightText().setText("元");
        settleDelayBondRatio.getRightEdit().setText(entity.getDelayBondRatio() + "");
        settleDelayBondAmount.getRightEdit().setText(entity.getDelayBondAmount() + "");

        // The fee is a boxed value, so the null check has to come first; comparing null with 0
        // would unbox it and throw NullPointerException. The row is touched only for a non-zero
        // fee. For null or 0 its value, suffix and visibility are left as the layout defines them.
        if (entity.getDeductPayFee() != null && entity.getDeductPayFee() != 0) {
            settleDeductPayFee.getRightEdit().setText(entity.getDeductPayFee() + "");//收车抵扣打款运费
            settleDeductPayFee.getRightText().setText("元");
            settleDeductPayFee.setVisibility(View.VISIBLE);
        }
    }

    /**
     * No presenter: the screen makes no requests and only shows the entity passed in.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * Toggles the invoicing-total breakdown. The visibility is flipped first and the arrow icon is
     * then chosen from the new state, so the two stay in step: a VISIBLE group becomes GONE and
     * the icon becomes icon_down.
     */
    @OnClick(R.id.iv_settle_invoicingTotal)
    public void onViewClicked() {
        llInvoicingTotal.setVisibility(llInvoicingTotal.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        ivSettleInvoicingTotal.setBackground(llInvoicingTotal.getVisibility() == View.VISIBLE ?
                mContext.getDrawable(R.mipmap.icon_up) : mContext.getDrawable(R.mipmap.icon_down));
    }

    /**
     * Returning this makes the fragment serve as its own BaseView.
     */
    @Override
    public BaseView createView() {
        return this;
    }
}

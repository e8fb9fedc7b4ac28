/*
 * Estimates the sale commission for one collected car, either a used-car order or a new-car order,
 * as chosen by the isNewCar intent flag. The car summary comes from an intent extra and can later
 * be replaced by EventBus messages carrying another car. The user enters a price and picks a sell
 * date and a buyer type; the save button checks these and sends one parameter map to the
 * presenter. The result arrives in onGetCalculate, which fills the read-only result rows, hides
 * save and locks the inputs. While results are shown, the title-bar back listener returns the
 * screen to edit mode instead of closing it.
 */
package com.obnoria.newproject.mvp.activity.sellCar;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.obnoria.newproject.R;
import com.obnoria.newproject.base.BaseActivity;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.db.DictDaoManager;
import com.obnoria.newproject.db.KeyEnum;
import com.obnoria.newproject.dialog.DialogManager;
import com.obnoria.newproject.dialog.WheelPickerViewDialog;
import com.obnoria.newproject.entity.DictEntity;
import com.obnoria.newproject.entity.newCar.SellNewCarInfoEntity;
import com.obnoria.newproject.entity.sellCar.CalculateEntity;
import com.obnoria.newproject.entity.sellCar.SellCarInfoEntity;
import com.obnoria.newproject.mvp.activity.newCar.SearchNewCarActivity;
import com.obnoria.newproject.mvp.presenter.sellCar.CalculateSellCarPresenter;
import com.obnoria.newproject.mvp.view.sellCar.CalculateSellCarView;
import com.obnoria.newproject.util.DateUtils;
import com.obnoria.newproject.util.StringUtils;
import com.obnoria.newproject.widget.EditTextWithDel;
import com.obnoria.newproject.widget.LeftTextRightEditView;
import com.obnoria.newproject.widget.LeftTextRightTextImgView;
import com.obnoria.newproject.widget.TimeSelectPicker;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

public class CalculateSellCarActivity extends BaseActivity<CalculateSellCarPresenter, CalculateSellCarView> implements CalculateSellCarView {

    @BindView(R.id.ll_calculate)
    public LinearLayout llCalculate;
    @BindView(R.id.ll_invoicingTotal)
    public LinearLayout llInvoicingTotal;
    @BindView(R.id.tv_select)
    public TextView tvSelect;

    @BindView(R.id.order_brandName)
    public TextView orderBrandName;
    @BindView(R.id.ll_orderCarNo)
    public LinearLayout llOrderCarNo;
    @BindView(R.id.order_carNo)
    public TextView orderCarNo;
    @BindView(R.id.order_modelName)
    public TextView orderModelName;
    @BindView(R.id.order_carVin)
    public TextView orderCarVin;
    @BindView(R.id.data_save)
    public Button dataSave;
    @BindView(R.id.iv_settle_invoicingTotal)
    public ImageView ivSettleInvoicingTotal;
    @BindView(R.id.tv_sellCarDate)
    public LeftTextRightTextImgView tvSellCarDate;
    @BindView(R.id.tv_customerType)
    public LeftTextRightTextImgView tvCustomerType;
    @BindView(R.id.et_cashDeposit)
    public LeftTextRightEditView etCashDeposit;
    @BindView(R.id.et_differencePrice)
    public LeftTextRightEditView etDifferencePrice;
    @BindView(R.id.et_detectFee)
    public LeftTextRightEditView etDetectFee;
    @BindView(R.id.et_evaluateFee)
    public LeftTextRightEditView etEvaluateFee;
    @BindView(R.id.et_capitalPrice)
    public LeftTextRightEditView etCapitalPrice;
    @BindView(R.id.et_stockDays)
    public LeftTextRightEditView etStockDays;
    @BindView(R.id.et_invoicingTotal)
    public LeftTextRightEditView etInvoicingTotal;
    @BindView(R.id.settleLuxuryConsumeTax)
    public EditTextWithDel settleLuxuryConsumeTax;
    @BindView(R.id.settleStampTax)
    public EditTextWithDel settleStampTax;
    @BindView(R.id.rl_settleLuxuryConsumeTax)
    public RelativeLayout rlSettleLuxuryConsumeTax;
    @BindView(R.id.et_urbanConstrTax)
    public LeftTextRightEditView etUrbanConstrTax;
    @BindView(R.id.et_valueAddedTax)
    public LeftTextRightEditView etValueAddedTax;
    @BindView(R.id.et_kickback)
    public LeftTextRightEditView etKickback;
    @BindView(R.id.iv_settle_luxuryConsumeTax)
    public ImageView ivSettleLuxuryConsumeTax;
    @BindView(R.id.iv_settle_stampTax)
    public ImageView ivSettleStampTax;
    @BindView(R.id.et_service_price)
    public LeftTextRightEditView etServicePrice;
    @BindView(R.id.ll_realLossAmt)
    public LinearLayout llRealLossAmt;
    @BindView(R.id.et_realLossAmt)
    public LeftTextRightEditView etRealLossAmt;
    @BindView(R.id.et_deductionBondAmt)
    public LeftTextRightEditView etDeductionBondAmt;
    @BindView(R.id.et_advanceDeposit)
    public LeftTextRightEditView etAdvanceDeposit;
    @BindView(R.id.et_firstPaymentAmt)
    public LeftTextRightEditView etFirstPaymentAmt;
    @BindView(R.id.et_firstFundAmt)
    public LeftTextRightEditView etFirstFundAmt;
    @BindView(R.id.et_firstPaymentTime)
    public LeftTextRightEditView etFirstPaymentTime;
    @BindView(R.id.et_fundUsedDays)
    public LeftTextRightEditView etFundUsedDays;
    @BindView(R.id.et_secondPaymentAmt)
    public LeftTextRightEditView etSecondPaymentAmt;
    @BindView(R.id.et_secondFundAmt)
    public LeftTextRightEditView etSecondFundAmt;
    @BindView(R.id.et_secondPaymentTime)
    public LeftTextRightEditView etSecondPaymentTime;
    @BindView(R.id.et_secondFundUsedDays)
    public LeftTextRightEditView etSecondFundUsedDays;
    @BindView(R.id.ll_first)
    public LinearLayout llFirst;
    @BindView(R.id.et_sellCarPrice)
    public LeftTextRightEditView etSellCarPrice;
    @BindView(R.id.et_collectCarPrice)
    public LeftTextRightEditView etCollectCarPrice;
    @BindView(R.id.settleDelayBondRatio)
    public LeftTextRightEditView settleDelayBondRatio;
    @BindView(R.id.settleDelayBondAmount)
    public LeftTextRightEditView settleDelayBondAmount;

    /**
     * Created once in initViewData and reused for every buyer-type pick; onDestroy dismisses it
     * and clears the reference.
     */
    public WheelPickerViewDialog wheelPickerView;
    /**
     * Stays -1 until a buyer type is picked; searchMap sends it as is, and verifyData checks only
     * the label text, not this value.
     */
    public int customerType = -1;
    /**
     * Set only when isNewCar is false, from the intent or from onReceiveMsg; otherwise it stays
     * null, so each read must sit behind an isNewCar check.
     */
    public SellCarInfoEntity sellCarInfoEntity;
    /**
     * Created in initViewData and added as a lifecycle observer, so it follows the activity's
     * lifecycle.
     */
    public TimeSelectPicker timeSelectPicker;
    /**
     * The new-car counterpart of sellCarInfoEntity; it is set only when isNewCar is true.
     */
    public SellNewCarInfoEntity sellCarNewInfoEntity;
    /**
     * Read once from the intent, it picks the branch in display, in the request, in the result
     * handling and in the search screen opened by tv_select.
     */
    public boolean isNewCar = false;

    @Override
    public boolean enableEventBus() {
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_calculate_sell_car;
    }

    @Override
    public boolean getIntentData() {
        //是否是新车
        isNewCar = getIntent().getBooleanExtra("isNewCar", false);
        if (isNewCar) {
            sellCarNewInfoEntity = (SellNewCarInfoEntity) getIntent().getSerializableExtra("SellCarInfoEntity");
        } else {
            sellCarInfoEntity = (SellCarInfoEntity) getIntent().getSerializableExtra("SellCarInfoEntity");
        }
        return true;
    }

    @Override
    public CalculateSellCarPresenter createPresenter() {
        return new CalculateSellCarPresenter(mContext);
    }

    @Override
    public CalculateSellCarView createView() {
        return this;
    }

    @Override
    public void findView() {

    }

    @Override
    public void initViewData() {
        titleBarLeftFinish("卖车佣金测算", listener);
        if (isNewCar) {
            orderBrandName.setText(sellCarNewInfoEntity.getBrandName() + " " + sellCarNewInfoEntity.getSeriesName());
            orderModelName.setText(sellCarNewInfoEntity.getModelName());
            orderCarVin.setText(sellCarNewInfoEntity.getCarVin());
            // "%.2f" always shows two decimals, so a collect price of 123456.5 is shown as
            // "123456.50".
            etCollectCarPrice.getRightEdit().setText(String.format("%.2f", sellCarNewInfoEntity.getCollectPrice()));
            llOrderCarNo.setVisibility(View.GONE);
            etDetectFee.setVisibility(View.GONE);
            etEvaluateFee.setVisibility(View.GONE);
            etCashDeposit.getLeftText().setText("保证金");
        } else {
            orderBrandName.setText(sellCarInfoEntity.getBrandName() + " " + sellCarInfoEntity.getSeriesName());
            orderCarNo.setText(sellCarInfoEntity.getCarLicenseTransfer());
            orderModelName.setText(sellCarInfoEntity.getModelName());
            orderCarVin.setText(sellCarInfoEntity.getCarVin());
            etCollectCarPrice.getRightEdit().setText(String.format("%.2f", sellCarInfoEntity.getCollectPrice()));
            etCashDeposit.getLeftText().setText("收车保证金");
            // The delay-bond ratio and amount rows appear only for orders with a buyback delay;
            // otherwise they are hidden.
            if (sellCarInfoEntity.getBuybackDelay()) {
                settleDelayBondRatio.getRightEdit().setText(sellCarInfoEntity.getDelayBondRatio() + "");
                settleDelayBondAmount.getRightEdit().setText(sellCarInfoEntity.getDelayBondAmount() + "");
                settleDelayBondRatio.setVisibility(View.VISIBLE);
                settleDelayBondAmount.setVisibility(View.VISIBLE);
            } else {
                settleDelayBondRatio.setVisibility(View.GONE);
                settleDelayBondAmount.setVisibility(View.GONE);
            }
        }
        // The units are set after both branches, so they apply even when the rows are hidden.
        settleDelayBondRatio.getRightText().setText("%");
        settleDelayBondAmount.getRightText().setText("元");
        // The number class with no decimal flag lets the keyboard enter digits only, so the sell
        // price is a whole number.
        etSellCarPrice.getRightEdit().setInputType(InputType.TYPE_CLASS_NUMBER);
        etCollectCarPrice.getRightText().setText("元");
        etSellCarPrice.getRightText().setText("元");
        etCashDeposit.getRightText().setText("元");
        etDifferencePrice.getRightText().setText("元");
        etCapitalPrice.getRightText().setText("元");
        etStockDays.getRightText().setText("天");
        etInvoicingTotal.getRightText().setText("元");
        // The stamp tax can't be edited here; only onGetCalculate fills it in.
        settleStampTax.setEnabled(false);
        etUrbanConstrTax.getRightText().setText("元");
        etValueAddedTax.getRightText().setText("元");
        etKickback.getRightText().setText("元");
        etKickback.getRightEdit().setTextColor(mContext.getResources().getColor(R.color.red));
        etDetectFee.getRightText().setText("元");
        etEvaluateFee.getRightText().setText("元");
        etServicePrice.getRightText().setText("元");

        timeSelectPicker = new TimeSelectPicker(mContext);
        getLifecycle().addObserver(timeSelectPicker);

        ivSettleStampTax.setOnClickListener(v -> ToastUtils.show(
                "车辆采购及销售均需征收印花税，具体金额参加结算信息，如有疑问请联系您的业务经理！"));
        ivSettleLuxuryConsumeTax.setOnClickListener(v -> ToastUtils.show(
                "若新车不含税销售价格大于90万(销售合同价(卖车价)/1.13>90万)需缴纳豪车消费税"));
        // The dialog is built here, once, because onCustomerTypeClick only refills its data and
        // callback before each show.
        wheelPickerView = new WheelPickerViewDialog(mContext);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (wheelPickerView != null) {
            wheelPickerView.dismiss();
            wheelPickerView = null;
        }
    }

    @OnClick({R.id.data_save, R.id.tv_sellCarDate, R.id.tv_customerType, R.id.iv_settle_invoicingTotal, R.id.tv_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select:
                // The new-car search opens with type 2 and the used-car search with type 0. The
                // onReceiveMsg overload that matches the entity type takes a car posted back on
                // the bus.
                startActivity(isNewCar ? new Intent(mContext, SearchNewCarActivity.class).putExtra("type", 2) : new Intent(mContext, SearchCarActivity.class).putExtra("type", 0));
                break;
            case R.id.tv_customerType:
                onCustomerTypeClick(view);
                break;
            case R.id.iv_settle_invoicingTotal:
                // Toggles the invoicing-total details. The icon is chosen after the change, so it
                // shows "up" while the details are expanded.
                llInvoicingTotal.setVisibility(llInvoicingTotal.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                ivSettleInvoicingTotal.setBackground(llInvoicingTotal.getVisibility() == View.VISIBLE ? mContext.getDrawable(R.mipmap.icon_up) : mContext.getDrawable(R.mipmap.icon_down));
                break;
            case R.id.tv_sellCarDate:
                // The flag array turns on year, month and day only; the chosen date is written as
                // yyyy-MM-dd text, which searchMap later sends as sellTime.
                timeSelectPicker.showTimeAfterSelector(new boolean[]{true, true, true, false, false, false}, 10, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        tvSellCarDate.getRightText().setText(DateUtils.dateToString(date, "yyyy-MM-dd"));
                    }
                });
                break;
            case R.id.data_save:
                // Nothing is requested until all three inputs are present. Both presenter calls
                // take the same map, and onGetCalculate branches on isNewCar itself to read the
                // result.
                if (verifyData()) {
                    if (isNewCar) {
                        getPresenter().getNewCarCalculate(searchMap());
                    } else {
                        getPresenter().getCalculate(searchMap());
                    }

                }
                break;
        }
    }

    /**
     * 参数验证
     */
    private boolean verifyData() {
        if (StringUtils.isEmpty(etSellCarPrice.getRightEdit().getText().toString())) {
            DialogManager.showSureDialog(mContext, 2, "卖车价格不能为空");
        } else if (StringUtils.isEmpty(tvSellCarDate.getRightText().getText().toString())) {
            DialogManager.showSureDialog(mContext, 2, "卖车日期不能为空");
        } else if (StringUtils.isEmpty(tvCustomerType.getRightText().getText().toString())) {
            // An empty label means no buyer type was picked, because customerType is set only in
            // the same callback that sets this label.
            DialogManager.showSureDialog(mContext, 2, "买家类型不能为空");
        } else {
            return true;
        }
        return false;
    }


    /**
     * Refills the shared wheel picker with the buyer-type dictionary entries before each show, and
     * replaces its callback each time.
     */
    private void onCustomerTypeClick(View view) {
        List<DictEntity> list = DictDaoManager.getInstance().queryByKey(KeyEnum.CustomerTypeEnum.getKey());
        // Drops every entry whose label contains "增值"; this edits the returned list in place, so
        // queryByKey must return a mutable list.
        list.removeIf(entity -> entity.getLabel().contains("增值"));
        wheelPickerView.setData(list);
        // Picking an entry updates both the label that verifyData checks and the customerType
        // value that searchMap sends.
        wheelPickerView.setCallBackResultObj(o -> {
            DictEntity dictEntity = (DictEntity) o;
            tvCustomerType.getRightText().setText(dictEntity.getLabel());
            customerType = dictEntity.getValue();
        });
        wheelPickerView.show();
    }

    /**
     * Builds the request body with four keys. The price and the date go as the raw text of their
     * fields, and the order id comes from the entity that matches isNewCar.
     */
    private Map searchMap() {
        Map map = new HashMap();
        map.put("customerType", customerType);
        map.put("sellTime", tvSellCarDate.getRightText().getText().toString());
        map.put("sellPrice", etSellCarPrice.getRightEdit().getText().toString());
        // The new-car id goes through Long.valueOf, while the used-car id is put exactly as its
        // getter returns it.
        map.put("orderCollectId", isNewCar ? Long.valueOf(sellCarNewInfoEntity.getOrderCollectId()) : sellCarInfoEntity.getOrderCollectId());
        return map;
    }

    @Override
    public void onGetCalculate(BaseModel listBaseModel) {
        if (listBaseModel.getData() != null) {
            titleBarLeftFinish("测算结果", listener);
            CalculateEntity sellCarApplyListEntity = (CalculateEntity) listBaseModel.getData();
            etCashDeposit.getRightEdit().setText(String.format("%.2f", sellCarApplyListEntity.getCashDeposit()));
            etDifferencePrice.getRightEdit().setText(String.format("%.2f", sellCarApplyListEntity.getDifferencePrice()));
            etCapitalPrice.getRightEdit().setText(String.format("%.2f", sellCarApplyListEntity.getCapitalPrice()));
            etStockDays.getRightEdit().setText(sellCarApplyListEntity.getStockDays() + "");
            etInvoicingTotal.getRightEdit().setText(String.format("%.2f", sellCarApplyListEntity.getInvoicingTotal()));
            settleStampTax.setText(String.format("%.2f", sellCarApplyListEntity.getStampTax()));
            etUrbanConstrTax.getRightEdit().setText(String.format("%.2f", sellCarApplyListEntity.getUrbanConstrTax()));
            etValueAddedTax.getRightEdit().setText(String.format("%.2f", sellCarApplyListEntity.getValueAddedTax()));
            // For new cars the luxury consumption tax row is shown, and the kickback field shows
            // the dealer profit; used cars show the kickback value itself.
            if (isNewCar) {
                rlSettleLuxuryConsumeTax.setVisibility(View.VISIBLE);
                settleLuxuryConsumeTax.setText(String.format("%.2f", sellCarApplyListEntity.getLuxuryConsumeTax()));
                etKickback.getRightEdit().setText(String.format("%.2f", sellCarApplyListEntity.getDealerProfit()));
            } else {
                etKickback.getRightEdit().setText(String.format("%.2f", sellCarApplyListEntity.getKickback()));
            }
            etDetectFee.getRightEdit().setText(String.format("%.2f", sellCarApplyListEntity.getDetectFee()));
            etEvaluateFee.getRightEdit().setText(String.format("%.2f", sellCarApplyListEntity.getEvaluateFee()));
            etServicePrice.getRightEdit().setText(String.format("%.2f", sellCarApplyListEntity.getServicePrice()));
            // Result mode shows the result block, hides save and disables the inputs and the car
            // selector. The title-bar listener reads save's visibility to tell which mode the
            // screen is in.
            llCalculate.setVisibility(View.VISIBLE);
            dataSave.setVisibility(View.GONE);
            //置灰
            tvSellCarDate.setEnabled(false);
            etSellCarPrice.getRightEdit().setEnabled(false);
            tvSelect.setVisibility(View.INVISIBLE);
            tvCustomerType.setEnabled(false);
            etRealLossAmt.getRightText().setText("元");
            etDeductionBondAmt.getRightText().setText("元");
            etRealLossAmt.getRightEdit().setText(String.format("%.2f", sellCarApplyListEntity.getRealLossAmt()));
            // The real-loss row is shown only when the result marks a loss; the deduction-bond row
            // is always hidden here.
            llRealLossAmt.setVisibility(sellCarApplyListEntity.isLoss() ? View.VISIBLE : View.GONE);
            etDeductionBondAmt.setVisibility(View.GONE);
            //资金信息
            etAdvanceDeposit.getRightText().setText("元");
            etFirstPaymentAmt.getRightText().setText("元");
            etFirstFundAmt.getRightText().setText("元");
            etFundUsedDays.getRightText().setText("天");
            etSecondPaymentAmt.getRightText().setText("元");
            etSecondFundAmt.getRightText().setText("元");
            etSecondFundUsedDays.getRightText().setText("天");
            // These funding values are joined with "" instead of "%.2f", so they appear in the
            // number's default string form, not with two fixed decimals.
            etAdvanceDeposit.setVisibility(sellCarApplyListEntity.isDisplayDeposit() ? View.VISIBLE : View.GONE);
            etAdvanceDeposit.getRightEdit().setText(sellCarApplyListEntity.getAdvanceDeposit() + "");
            // The first-payment block is hidden when the result's single-fund flag is true.
            llFirst.setVisibility(sellCarApplyListEntity.isFundDisplaySingle() ? View.GONE : View.VISIBLE);
            etFirstPaymentAmt.getRightEdit().setText(sellCarApplyListEntity.getFirstPaymentAmt() + "");
            etFirstFundAmt.getRightEdit().setText(sellCarApplyListEntity.getFirstFundAmt() + "");
            etFirstPaymentTime.getRightEdit().setText(sellCarApplyListEntity.getFirstPaymentTime());
            etFundUsedDays.getRightEdit().setText(sellCarApplyListEntity.getFundUsedDays() + "");
            etSecondPaymentAmt.getRightEdit().setText(sellCarApplyListEntity.getSecondPaymentAmt() + "");
            etSecondFundAmt.getRightEdit().setText(sellCarApplyListEntity.getSecondFundAmt() + "");
            etSecondPaymentTime.getRightEdit().setText(sellCarApplyListEntity.getSecondPaymentTime());
            etSecondFundUsedDays.getRightEdit().setText(sellCarApplyListEntity.getSecondFundUsedDays() + "");
        }
    }

    /**
     * The title-bar back action. In edit mode (save visible) it closes the activity; in result
     * mode it resets the title, hides the results and re-enables the inputs. The old result values
     * stay in their fields until the next calculation overwrites them.
     */
    public View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (dataSave.getVisibility() == View.VISIBLE) {
                finish();
            } else {
                // The same listener is passed again so that the next back press goes through this
                // check once more.
                titleBarLeftFinish("卖车佣金测算", listener);
                llCalculate.setVisibility(View.GONE);
                dataSave.setVisibility(View.VISIBLE);
                tvSellCarDate.setEnabled(true);
                etSellCarPrice.getRightEdit().setEnabled(true);
                tvSelect.setVisibility(View.VISIBLE);
                tvCustomerType.setEnabled(true);
            }
        }
    };

    /**
     * Runs on the main thread because it touches views. It replaces the summary, the delay-bond
     * rows and sellCarInfoEntity, so the next searchMap uses this order's id when isNewCar is
     * false.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(SellCarInfoEntity entity) {
        orderBrandName.setText(entity.getBrandName() + " " + entity.getSeriesName());
        orderCarNo.setText(entity.getCarLicense());
        orderModelName.setText(entity.getModelName());
        orderCarVin.setText(entity.getCarVin());
        etCollectCarPrice.getRightEdit().setText(String.format("%.2f", entity.getCollectPrice()));
        // Repeats initViewData's delay-bond rule, so the two rows follow the newly chosen order.
        if (entity.getBuybackDelay()) {
            settleDelayBondRatio.getRightEdit().setText(entity.getDelayBondRatio() + "");
            settleDelayBondAmount.getRightEdit().setText(entity.getDelayBondAmount() + "");
            settleDelayBondRatio.setVisibility(View.VISIBLE);
            settleDelayBondAmount.setVisibility(View.VISIBLE);
        } else {
            settleDelayBondRatio.setVisibility(View.GONE);
            settleDelayBondAmount.setVisibility(View.GONE);
        }
        this.sellCarInfoEntity = entity;
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(SellNewCarInfoEntity entity) {
        orderBrandName.setText(entity.getBrandName() + " " + entity.getSeriesName());
        orderModelName.setText(entity.getModelName());
        orderCarVin.setText(entity.getCarVin());
        etCollectCarPrice.getRightEdit().setText(String.format("%.2f", entity.getCollectPrice()));
        this.sellCarNewInfoEntity = entity;
    }
}

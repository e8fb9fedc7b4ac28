/*
 * Lets the user estimate a car instalment loan. The user picks a lender, then one of its products,
 * then new or used car, types the car price, loan amount and company rate, and sends them to the
 * presenter for calculation. Bank and product lists come back from the presenter into
 * onGetBankData and onGetBankProduct, while the car type list is built locally. Every picker
 * reuses one wheel dialog, replacing its data and callback before each show. Each choice clears
 * the choices that depend on it, and a successful calculation fills the result rows and locks the
 * screen against further edits.
 */
package com.obnoria.newproject.mvp.activity.sellCar;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.obnoria.newproject.R;
import com.obnoria.newproject.base.BaseActivity;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.dialog.DialogManager;
import com.obnoria.newproject.dialog.WheelPickerViewDialog;
import com.obnoria.newproject.entity.DictEntity;
import com.obnoria.newproject.entity.DictStrEntity;
import com.obnoria.newproject.entity.sellCar.BankProductEntity;
import com.obnoria.newproject.entity.sellCar.CalculateCarLoanEntity;
import com.obnoria.newproject.mvp.presenter.sellCar.CalculateCarLoanPresenter;
import com.obnoria.newproject.mvp.view.sellCar.CalculateCarLoanView;
import com.obnoria.newproject.util.JSONUtil;
import com.obnoria.newproject.widget.LeftTextRightEditView;
import com.obnoria.newproject.widget.LeftTextRightTextImgView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalculateCarLoanActivity extends BaseActivity<CalculateCarLoanPresenter,
       CalculateCarLoanView> implements CalculateCarLoanView {
    @BindView(R.id.calculate_bank)
    public LeftTextRightTextImgView calculateBank;//银行机构

    @BindView(R.id.calculate_bankProduct)
    public LeftTextRightTextImgView calculateBankProduct;//银行产品

    @BindView(R.id.calculate_businessModel)
    public LeftTextRightTextImgView calculateBusinessModel;//业务品种

    @BindView(R.id.calculate_carPrice)
    public LeftTextRightEditView calculateCarPrice;//车价

    @BindView(R.id.calculate_loanAmount)
    public LeftTextRightEditView calculateLoanAmount;//贷款金额

    @BindView(R.id.calculate_corporateRate)
    public LeftTextRightEditView calculateCorporateRate;//公司费率

    @BindView(R.id.calculate_bankRate)
    public LeftTextRightEditView calculateBankRate;//银行费率

    @BindView(R.id.calculate_downPayment)
    public LeftTextRightEditView calculateDownPayment;//首付

    @BindView(R.id.calculate_applyTotal)
    public LeftTextRightEditView calculateApplyTotal;//申请总额

   @BindView(R.id.calculate_monthlyPayment)
    public LeftTextRightEditView calculateMonthlyPayment;//月供

    @BindView(R.id.calculate_monthlyPayment1)
    public LeftTextRightEditView calculateMonthly1Payment;//首期月供

    @BindView(R.id.calculate_serviceFee)
    public LeftTextRightEditView calculateServiceFee;//手续费
    @BindView(R.id.data_save)
    public Button dataSave;
    @BindView(R.id.ll_calculate)
    public LinearLayout llCalculate;

    /**
     * Stays -1 until a business type is picked and is reset to -1 whenever the bank or product
     * changes; save refuses to run while it is -1.
     */
    public int carType = -1;//车类型 0新车, 1二手
    /**
     * Selected product, null until picked and cleared when the bank changes. Its id is sent in the
     * request, and its new or old rate fills the bank rate row.
     */
    public BankProductEntity bankProductEntity;
    /**
     * Value of the chosen bank entry, used to request that bank's products; null means no bank has
     * been picked yet.
     */
    public String bankCode;
    public List<DictStrEntity> dictStrEntityList;
    /**
     * Single picker shared by the bank, product and business type selections, created in
     * initViewData.
     */
    public WheelPickerViewDialog wheelPickerViewDialog;
    /**
     * Cleared after a successful calculation, after which onViewClicked ignores every click.
     */
    public boolean isReadWrite = true;

    @Override
    public CalculateCarLoanPresenter createPresenter() {
        return new CalculateCarLoanPresenter(mContext);
    }

    @Override
    public CalculateCarLoanView createView() {
        return this;
    }


    @Override
    public void initViewData() {
        titleBarLeftFinish("分期贷测算",null);
        calculateCarPrice.getRightText().setText("元");
        calculateLoanAmount.getRightText().setText("元");
        calculateCorporateRate.getRightText().setText("%");
        calculateBankRate.getRightText().setText("%");
        calculateDownPayment.getRightText().setText("元");
        calculateApplyTotal.getRightText().setText("元");
        calculateMonthlyPayment.getRightText().setText("元");
        calculateMonthly1Payment.getRightText().setText("元");
        calculateServiceFee.getRightText().setText("元");
        wheelPickerViewDialog = new WheelPickerViewDialog(mContext);
        // The bank list is fetched up front so the bank picker has data when tapped; the reply
        // arrives in onGetBankData.
        getPresenter().getBankData();
    }

    @Override
    public boolean getIntentData() {
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_calculate_car_loan;
    }

    @Override
    public void findView() {
    }

    @OnClick({R.id.calculate_bank, R.id.calculate_bankProduct, R.id.calculate_businessModel, R.id.data_save})
    public void onViewClicked(View view) {
        // Once a result is shown the screen is read-only, and all four bound buttons stop
        // responding.
        if (!isReadWrite)
            return;
        switch (view.getId()) {
            case R.id.calculate_bank:
                onSelectBank(view);
                break;

            case R.id.calculate_bankProduct:
                // Products depend on the bank, so the request needs bankCode; the reply opens the
                // picker in onGetBankProduct.
                if (bankCode == null) {
                    DialogManager.showSureDialog(mContext, 2, "请选择贷款机构");
                    return;
                }
                getPresenter().getBankProduct(bankCode);
                break;
            case R.id.calculate_businessModel:
                // The business type sets the bank rate from the product, so a product must be
                // chosen first.
                if (bankProductEntity == null) {
                    DialogManager.showSureDialog(mContext, 2, "请选择银行产品");
                    return;
                }
                onSelectModel(view);
                break;
            case R.id.data_save:
                // The checks run in the same order as the pickers, so the message names the first
                // step that is still missing.
                if (bankCode == null) {
                    DialogManager.showSureDialog(mContext, 2, "请选择贷款机构");
                    return;
                }
                if (bankProductEntity == null) {
                    DialogManager.showSureDialog(mContext, 2, "请选择银行产品");
                    return;
                }
                if (carType == -1) {
                    DialogManager.showSureDialog(mContext, 2, "请选择业务品种");
                return;
                }
                // getData shows its own error dialog and returns null when a field does not parse,
                // which skips the request.
                if (getData()!=null)
                getPresenter().calculate(getData());
                break;
        }
    }


    /**
     * Parses the three typed amounts and builds the request map; at the first field that fails to
     * parse it shows which one and returns null. Example: price 150000, loan 100000 and rate 3.5
     * with a new car give carType 0, odActualPrice 150000.0, odLoanMoney 100000.0 and loanRate
     * 3.5, plus the product's bpId.
     */
    private Map getData(){
        Map<String, Object> map = new HashMap<>();
        Double js;//车价
        String jsStr = calculateCarPrice.getRightEdit().getText().toString();
        // An empty field or text such as 12a throws NumberFormatException here, which ends the
        // method.
        try {
             js = Double.parseDouble(jsStr);
        }catch (NumberFormatException e){
            DialogManager.showSureDialog(mContext, 2, "【车价】数据格式错误！");
            return null;
        }
        Double js2;//贷款额
        String jsStr2 = calculateLoanAmount.getRightEdit().getText().toString();
        try {
            js2 = Double.parseDouble(jsStr2);
        }catch (NumberFormatException e){
            DialogManager.showSureDialog(mContext, 2, "【贷款额】数据格式错误！");
            return null;
        }

        Double js3;//公司费率
        String jsStr3 = calculateCorporateRate.getRightEdit().getText().toString();
        try {
            js3 = Double.parseDouble(jsStr3);
        }catch (NumberFormatException e){
            DialogManager.showSureDialog(mContext, 2, "【公司费率】数据格式错误！");
            return null;
        }

        // Only bankProductEntity and carType are read from state; save has already checked that
        // the product is not null and that carType is not -1 before calling this.
        map.put("bpId", bankProductEntity.getBpId());
        map.put("carType", carType);//车类型 0新车, 1二手
        map.put("odActualPrice", js);
        map.put("odLoanMoney", js2);
        map.put("loanRate", js3);

        return map;
    }


    @Override
    public void onGetBankData(BaseModel model) {
        // Stores the reply as the bank picker's list; the cast assumes the model data is a list of
        // DictStrEntity.
        dictStrEntityList = (List<DictStrEntity>) model.getData();
    }

    @Override
    public void onGetBankProduct(BaseModel model) {
        wheelPickerViewDialog.setData((List) model.getData());
        // Picking a product resets the business type, because that choice belonged to the previous
        // product.
        wheelPickerViewDialog.setCallBackResultObj(o -> {
            bankProductEntity = (BankProductEntity) o;
            calculateBankProduct.getRightText().setText(bankProductEntity.getBpName());
            carType = -1;
            calculateBusinessModel.getRightText().setText("");//清空业务品种信息
        });
        wheelPickerViewDialog.show();
    }

    @Override
    public void onCalculate(BaseModel model) {
        // The response data is converted into the result entity, and each value is written to its
        // row as text by string concatenation.
        CalculateCarLoanEntity entity = JSONUtil.treeMapToObject(model.getData(), CalculateCarLoanEntity.class);
        calculateDownPayment.getRightEdit().setText(entity.getDownpayment()+"");                   //首付
        calculateApplyTotal.getRightEdit().setText(entity.getTotalInstallmentFee()+"");                  //申请费用（总期供款）
        calculateMonthlyPayment.getRightEdit().setText(entity.getMonthFee()+"");       //月供款
        calculateMonthly1Payment.getRightEdit().setText(entity.getFirstMonthFee()+"");     //首期月供款
        calculateServiceFee.getRightEdit().setText(entity.getServiceFee()+"");                    //手续费


        // The save button is hidden and the results block shown. The three typed inputs are then
        // disabled so that the shown result stays matched to them.
        dataSave.setVisibility(View.GONE);
        llCalculate.setVisibility(View.VISIBLE);
        isReadWrite = false;
        calculateCorporateRate.getRightEdit().setEnabled(isReadWrite);//公司费率
        calculateCarPrice.getRightEdit().setEnabled(isReadWrite);//车价
        calculateLoanAmount.getRightEdit().setEnabled(isReadWrite);//贷款金额
    }

    /**
     * 选择银行
     */
    private void onSelectBank(View view) {
        wheelPickerViewDialog.setData(dictStrEntityList);
        // Choosing a bank clears the product and business type, because products belong to one
        // bank.
        wheelPickerViewDialog.setCallBackResultObj(o -> {
            DictStrEntity entity = (DictStrEntity) o;
            bankCode = entity.getValue();
            calculateBank.getRightText().setText(entity.getLabel());
            calculateBankProduct.getRightText().setText("");//清空银行产品信息
            bankProductEntity = null;
            carType = -1;
            calculateBusinessModel.getRightText().setText("");//清空业务品种信息
        });
        wheelPickerViewDialog.show();
    }

    /**
     * 选择业务品种
     */
    private void onSelectModel(View view) {
        // The business types are built locally: used car with value 1 and new car with value 0.
        List<DictEntity> list = new ArrayList<>();
        list.add(new DictEntity(1, "二手车"));
        list.add(new DictEntity(0, "新车"));
        wheelPickerViewDialog.setData(list);
        wheelPickerViewDialog.setCallBackResultObj(o -> {
            DictEntity entity = (DictEntity) o;
            carType = entity.getValue();
            calculateBusinessModel.getRightText().setText(entity.getLabel());
            // Value 0 takes the product's new-car rate and any other value takes its used-car
            // rate, shown in the bank rate row.
            if (carType == 0) {
                calculateBankRate.getRightEdit().setText(bankProductEntity.getNewRate() + "");
            } else {
                calculateBankRate.getRightEdit().setText(bankProductEntity.getOldRate() + "");
            }

        });
        wheelPickerViewDialog.show();
    }

}

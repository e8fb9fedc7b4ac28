/*
 * Drives a deposit order form: it loads an existing order through the presenter or, for a new one,
 * prefills the bank details used last, and shows seller and car summaries that open their own
 * activities. Bank, region and outlet come from a list dialog, a city picker and SPListActivity,
 * and changing the bank or the region clears the chosen outlet. Presenter results come back
 * through the EarnestView callbacks. receiveCarEntity is the request body built up by those
 * callbacks, the pickers and setData; receiveCarPoEntity holds the loaded order; areaCode and
 * bankCode must both be set before an outlet can be picked.
 */
package com.obnoria.newproject.fragment.receiveCar;

import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obnoria.newproject.R;
import com.obnoria.newproject.base.BaseFragment;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.db.DictDaoManager;
import com.obnoria.newproject.db.KeyEnum;
import com.obnoria.newproject.dialog.ChooseListDialog;
import com.obnoria.newproject.dialog.DialogManager;
import com.obnoria.newproject.dialog.WheelPickerViewDialog;
import com.obnoria.newproject.dialog.imp.OnBtnClickListener;
import com.obnoria.newproject.dialog.imp.TextImp;
import com.obnoria.newproject.entity.carInfo.CarEntity;
import com.obnoria.newproject.entity.eventbus.EventMessageEntity;
import com.obnoria.newproject.entity.receiveCar.BankEntity;
import com.obnoria.newproject.entity.receiveCar.LastBankSpEntity;
import com.obnoria.newproject.entity.receiveCar.ReceiveCarEntity;
import com.obnoria.newproject.entity.receiveCar.ReceiveCarPoEntity;
import com.obnoria.newproject.entity.receiveCar.SellerEntity;
import com.obnoria.newproject.mvp.activity.receiveCar.CarInfoActivity;
import com.obnoria.newproject.mvp.activity.receiveCar.SPListActivity;
import com.obnoria.newproject.mvp.activity.receiveCar.SellerInfoActivity;
import com.obnoria.newproject.mvp.presenter.receiveCar.EarnestPresenter;
import com.obnoria.newproject.mvp.view.receiveCar.EarnestView;
import com.obnoria.newproject.util.AppUtil;
import com.obnoria.newproject.util.JSONUtil;
import com.obnoria.newproject.util.StringUtils;
import com.obnoria.newproject.widget.CitySelectPicker;
import com.obnoria.newproject.widget.LeftTextRightEditView;
import com.obnoria.newproject.widget.LeftTextRightTextImgView;
import com.obnoria.newproject.widget.LeftTextRightTextView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class EarnestFragment extends BaseFragment<EarnestPresenter, EarnestView> implements EarnestView {

    @BindView(R.id.order_sellerInfo)
    public LeftTextRightTextImgView orderSellerInfo;
    @BindView(R.id.tv_sellerName)
    public TextView tvSellerName;
    @BindView(R.id.tv_sellerModel)
    public TextView tvSellerModel;
    @BindView(R.id.tv_sellerOrg)
    public TextView tvSellerOrg;
    @BindView(R.id.ll_sellerInfo)
    public LinearLayout llSellerInfo;
    @BindView(R.id.car_info)
    public LeftTextRightTextImgView carInfo;
    @BindView(R.id.tv_carBrandSeries)
    public TextView tvCarBrandSeries;
    @BindView(R.id.tv_carLicense)
    public TextView tvCarLicense;
    @BindView(R.id.tv_carVin)
    public TextView tvCarVin;
    @BindView(R.id.ll_carInfo)
    public LinearLayout llCarInfo;
    @BindView(R.id.order_type)
    public LeftTextRightTextView orderType;
    @BindView(R.id.order_earnest)
    public LeftTextRightEditView orderEarnest;
    @BindView(R.id.order_receiveAccountBank)
    public LeftTextRightTextImgView orderReceiveAccountBank;
    @BindView(R.id.order_receiveSp)
    public LeftTextRightTextImgView orderReceiveSp;
    @BindView(R.id.order_receiveAccountName)
    public LeftTextRightEditView orderReceiveAccountName;
    @BindView(R.id.order_receiveAccountNo)
    public LeftTextRightEditView orderReceiveAccountNo;
    @BindView(R.id.order_receiveBankRegion)
    public LeftTextRightTextImgView orderReceiveBankRegion;
    @BindView(R.id.order_resetRemark)
    public TextView orderResetRemark;
    @BindView(R.id.ll_btn)
    public LinearLayout llBtn;
    /**
     * Controls whether the edit fields are enabled, the button bar is shown and the pickers
     * respond; setStatus changes it.
     */
    public boolean isReadWrite = true;

    public WheelPickerViewDialog wheelPickerView;
    public CitySelectPicker citySelectPicker;
    /**
     * Empty for a new order; filled from the save response or from the car info activity's result,
     * after which the order is reloaded.
     */
    public String id;
    /**
     * Request body sent by save and commit; picker callbacks write the bank and region codes into
     * it directly, setData writes the typed fields.
     */
    public ReceiveCarEntity receiveCarEntity;
    /**
     * Loaded order; for an existing order it stays null until onGetData, which is why
     * onViewClicked ignores clicks before then.
     */
    public ReceiveCarPoEntity receiveCarPoEntity;
    /**
     * City code of the chosen region; with bankCode it is passed to SPListActivity, and both come
     * from the pickers, onGetData or onGetLastBankSp.
     */
    public String areaCode;
    public String bankCode;
    /**
     * Reused holder for the bank list, cleared and refilled on each onGetBankList.
     */
    public List<TextImp> textImpArrayList = new ArrayList<>();
    /**
     * Built from build on the first showChooseDialog call and reused afterwards.
     */
    public ChooseListDialog chooseListDialog = null;
    public ChooseListDialog.Build build = null;


    /**
     * An empty id makes initView start a new order instead of loading one.
     */
    public EarnestFragment(String id) {
        this.id = id;
    }

    @Override
    public EarnestPresenter createPresenter() {
        return new EarnestPresenter(mContext);
    }

    @Override
    public EarnestView createView() {
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_earnest;
    }

    @Override
    public void initView() {
        // A new order gets only an id here; for an existing order the id must be numeric or
        // Long.parseLong throws NumberFormatException.
        receiveCarEntity = new ReceiveCarEntity();
        if (StringUtils.isEmpty(id)) {
            // A new order gets an empty order with blank seller and car objects, so the seller and
            // car clicks have something to pass on, and the last used bank details are requested.
            receiveCarPoEntity = new ReceiveCarPoEntity();
            receiveCarPoEntity.setSellerInfo(new SellerEntity());
            receiveCarPoEntity.setCarInfo(new CarEntity());
            getPresenter().getLastBankSp();
        } else {
            getPresenter().getData(id);
            receiveCarEntity.setId(Long.parseLong(id));
        }
        orderReceiveAccountName.getRightEdit().setEnabled(isReadWrite);
        orderReceiveAccountNo.getRightEdit().setEnabled(isReadWrite);
        // Shows the dictionary name for collect type value 3; onGetData replaces it with the
        // loaded order's own type.
        orderType.getRightTextView().setText(DictDaoManager.getInstance().queryNameByKey(KeyEnum.CarCollectTypeEnum.getKey(), Integer.valueOf(3)));
        // The deposit accepts digits with a decimal point and at most 12 characters; setData
        // parses it with Double.valueOf.
        orderEarnest.getRightEdit().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        orderEarnest.getRightEdit().setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
        orderEarnest.getRightText().setText("元");
        // The picker is registered as a lifecycle observer of this fragment.
        citySelectPicker = new CitySelectPicker(mContext, "bank");
        getLifecycle().addObserver(citySelectPicker);
        wheelPickerView = new WheelPickerViewDialog(mContext);
        // On confirm the chosen item is cast to BankEntity, so the bank list must hold BankEntity
        // items; the outlet belongs to the previous bank and is cleared.
        build = new ChooseListDialog.Build(mContext).create()
                .setOnBtnClickListener(new OnBtnClickListener() {
                    @Override
                    public void onCancelBtnClick(View clickedView) {
                    }

                    @Override
                    public void onConfirmBtnClick(View clickedView, TextImp textImp) {
                        BankEntity item = (BankEntity) textImp;
                        orderReceiveAccountBank.getRightText().setText(item.getBankName());
                        //银行
                        receiveCarEntity.setBankCode(item.getBankCode());
                        bankCode = item.getBankCode();
                        //收款网点
                        orderReceiveSp.getRightText().setText("");
                        receiveCarEntity.setBankFirmCode(null);
                        receiveCarEntity.setBankingOutlet(null);
                    }


                });
        // Runs after the views exist; a setStatus call made earlier may have failed silently, so
        // this applies isReadWrite again.
        this.setBtnStatus();
    }

    /**
     * Any exception is swallowed, such as a NullPointerException when setStatus is called before
     * the views are bound; initView repeats the call later.
     */
    private void setBtnStatus() {
        try {
            orderEarnest.getRightEdit().setEnabled(isReadWrite);
            orderReceiveAccountName.getRightEdit().setEnabled(isReadWrite);
            orderReceiveAccountNo.getRightEdit().setEnabled(isReadWrite);
            llBtn.setVisibility((isReadWrite) ? View.VISIBLE : View.GONE);
        } catch (Exception e) {

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 130 is the one onViewClicked uses for the seller activity, which must also
        // answer with 130. setData runs before setSellerInfo because for a saved order it copies
        // the old seller from the loaded order, which the returned seller must overwrite.
        if (requestCode == 130 && resultCode == 130) {//卖家信息
            try {
                setData();
                receiveCarEntity.setSellerInfo((SellerEntity) data.getSerializableExtra("sellerInfo"));
                if (isReadWrite)
                    getPresenter().saveData(receiveCarEntity);
            } catch (NumberFormatException e) {
                // setData throws NumberFormatException for a deposit Double.valueOf cannot parse;
                // the seller result is then not applied or saved.
                DialogManager.showSureDialog(mContext, 2, "请输入正确的价格");
            }
        }

        // The outlet list returns the chosen BankEntity; its firm code and opening bank name
        // become the outlet.
        if (requestCode == 920 && resultCode == 920) {//收款网点
            BankEntity bankEntity = (BankEntity) data.getSerializableExtra("bankEntity");
            receiveCarEntity.setBankFirmCode(bankEntity.getBankFirmCode());
            receiveCarEntity.setBankingOutlet(bankEntity.getOpenBankName());
            orderReceiveSp.getRightText().setText(bankEntity.getOpenBankName());
        }
        // The car activity returns the order id, possibly a new one, and the whole order is
        // reloaded from it.
        if (requestCode == 129 && resultCode == 129) {//车辆信息
            id = data.getStringExtra("orderId");
            getPresenter().getData(id);
        }


    }


    @Override
    public void onGetData(BaseModel data) {
        if (data.getData() != null) {
            // The response data is converted into the order object, replacing whatever
            // receiveCarPoEntity held, including the blank one made for a new order.
            receiveCarPoEntity = JSONUtil.treeMapToObject(data.getData(), ReceiveCarPoEntity.class);
            if (receiveCarPoEntity.getOrderInfo() != null) {
                orderSellerInfo.getRightText().setText(receiveCarPoEntity.isSellerInfoWhetherPerfect() ? "已完善" : "待完善");

                if (receiveCarPoEntity.isSellerInfoWhetherPerfect()) {
                    llSellerInfo.setVisibility(View.VISIBLE);
                    //渠道类型
                    tvSellerModel.setText(DictDaoManager.getInstance().queryNameByKey(KeyEnum.CustomerTypeEnum.getKey(), receiveCarPoEntity.getSellerInfo().getCustomerType()));
                    // Falls back to the organisation name when the customer name is empty.
                    tvSellerName.setText((StringUtils.isEmpty(receiveCarPoEntity.getSellerInfo().getCustomerName())) ? receiveCarPoEntity.getSellerInfo().getOrgName() : receiveCarPoEntity.getSellerInfo().getCustomerName());
                    tvSellerOrg.setText(StringUtils.isEmpty(receiveCarPoEntity.getSellerInfo().getAgentName()) ? "无" : receiveCarPoEntity.getSellerInfo().getAgentName());
                } else {
                    llSellerInfo.setVisibility(View.GONE);
                }

                carInfo.getRightText().setText(receiveCarPoEntity.isCarInfoWhetherPerfect() ? "已完善" : "待完善");
                // The car section is shown only when car info exists and has a VIN, independent of
                // the perfect flag above.
                if (receiveCarPoEntity.getCarInfo() != null && !StringUtils.isEmpty(receiveCarPoEntity.getCarInfo().getCarVin())) {
                    tvCarBrandSeries.setText(receiveCarPoEntity.getCarInfo().getBrandName() + " " + receiveCarPoEntity.getCarInfo().getSeriesName());
                    tvCarLicense.setText(receiveCarPoEntity.getCarInfo().getCarLicense());
                    tvCarVin.setText(new StringBuilder().append("车架号：").append(receiveCarPoEntity.getCarInfo().getCarVin()).toString());
                    llCarInfo.setVisibility(View.VISIBLE);
                } else {
                    llCarInfo.setVisibility(View.GONE);
                }


                orderEarnest.getRightEdit().setText(StringUtils.setMoney(receiveCarPoEntity.getOrderInfo().getAdvanceDeposit()));
                orderReceiveAccountBank.getRightText().setText(receiveCarPoEntity.getOrderInfo().getReceiveAccountBank());
                orderReceiveSp.getRightText().setText(receiveCarPoEntity.getOrderInfo().getBankingOutlet());
                orderReceiveAccountName.getRightEdit().setText(receiveCarPoEntity.getOrderInfo().getReceiveAccountName());
                orderReceiveAccountNo.getRightEdit().setText(receiveCarPoEntity.getOrderInfo().getReceiveAccountNo());
                if (!StringUtils.isEmpty(receiveCarPoEntity.getOrderInfo().getReceiveBankRegion())) {
                    // Regions are stored comma separated and shown with spaces; setData turns the
                    // spaces back into commas, so "A,B" is shown as "A B" and saved again as
                    // "A,B".
                    String repeat = receiveCarPoEntity.getOrderInfo().getReceiveBankRegion().replace(",", " ");
                    orderReceiveBankRegion.getRightText().setText(repeat);
                }
                // Copies the stored codes into both the fields and the request body, so an outlet
                // can be picked or the order saved without choosing bank and region again.
                areaCode = receiveCarPoEntity.getOrderInfo().getCityCode();
                receiveCarEntity.setCityCode(receiveCarPoEntity.getOrderInfo().getCityCode());
                bankCode = receiveCarPoEntity.getOrderInfo().getBankCode();
                receiveCarEntity.setBankCode(receiveCarPoEntity.getOrderInfo().getBankCode());
                receiveCarEntity.setBankFirmCode(receiveCarPoEntity.getOrderInfo().getBankFirmCode());
                receiveCarEntity.setBankingOutlet(receiveCarPoEntity.getOrderInfo().getBankingOutlet());

                // The reject reason view is only made visible here, never hidden again.
                if (!StringUtils.isEmpty(receiveCarPoEntity.getOrderInfo().getRejectReason())) {
                    orderResetRemark.setVisibility(View.VISIBLE);
                    orderResetRemark.setText(receiveCarPoEntity.getOrderInfo().getRejectReason());
                }
            }
            // Replaces the collect type label set in initView with the loaded order's own type.
            if (receiveCarPoEntity.getOrderInfo() != null) {
                orderType.getRightTextView().setText(DictDaoManager.getInstance().queryNameByKey(KeyEnum.CarCollectTypeEnum.getKey(), receiveCarPoEntity.getOrderInfo().getCarCollectType()));
            }
        }

    }

    @Override
    public void onGetLastBankSp(BaseModel data) {
        if (data.getData() != null) {
            LastBankSpEntity lastBankSpEntity = JSONUtil.treeMapToObject(data.getData(), LastBankSpEntity.class);
            orderReceiveAccountBank.getRightText().setText(lastBankSpEntity.getReceiveAccountBank());
            orderReceiveSp.getRightText().setText(lastBankSpEntity.getBankingOutlet());
            orderReceiveAccountName.getRightEdit().setText(lastBankSpEntity.getReceiveAccountName());
            orderReceiveAccountNo.getRightEdit().setText(lastBankSpEntity.getReceiveAccountNo());
            if (!StringUtils.isEmpty(lastBankSpEntity.getReceiveBankRegion())) {
                String repeat = lastBankSpEntity.getReceiveBankRegion().replace(",", " ");
                orderReceiveBankRegion.getRightText().setText(repeat);
            }
            receiveCarEntity.setCityCode(lastBankSpEntity.getCityCode());
            receiveCarEntity.setBankCode(lastBankSpEntity.getBankCode());
            receiveCarEntity.setBankFirmCode(lastBankSpEntity.getBankFirmCode());
            receiveCarEntity.setBankingOutlet(lastBankSpEntity.getBankingOutlet());
            bankCode = lastBankSpEntity.getBankCode();
            areaCode = lastBankSpEntity.getCityCode();


        }

    }

    @Override
    public void onSaveData(BaseModel data) {
        // The message is shown whatever the result; only a response with data is taken as the new
        // order id.
        showToast(data.getMsg());
        if (data.getData() != null) {
            // The data's string form must be numeric or Long.parseLong throws; the order is then
            // reloaded and the id posted on EventBus for its subscribers.
            id = data.getData().toString();
            receiveCarEntity.setId(Long.parseLong(id));
            getPresenter().getData(id);
            EventBus.getDefault().post(new EventMessageEntity(id));
        }

    }

    @OnClick({R.id.order_sellerInfo, R.id.car_info, R.id.order_receiveAccountBank, R.id.order_receiveBankRegion, R.id.order_receiveSp, R.id.data_save, R.id.data_commit})
    public void onViewClicked(View view) {
        // An activity is started at the end only when a case built an intent, and returnCode
        // becomes its request code, matching the checks in onActivityResult.
        Intent intent = null;
        int returnCode = -1;
        // An existing order answers no click until it has loaded.
        if (receiveCarPoEntity == null) return;
        switch (view.getId()) {
            case R.id.order_sellerInfo://卖家信息
                intent = new Intent(mContext, SellerInfoActivity.class).putExtra("title", "卖家信息").putExtra("sellerInfo", receiveCarPoEntity.getSellerInfo()).putExtra("isReadWrite", isReadWrite);
                returnCode = 130;
                break;
            case R.id.car_info://车辆信息
                // Passes the request body as well as the car info and marks the call as coming
                // from the deposit form.
                intent = new Intent(mContext, CarInfoActivity.class).putExtra("carInfo", receiveCarPoEntity.getCarInfo()).putExtra("receiveCarEntity", receiveCarEntity).putExtra("isEarnest", true).putExtra("isReadWrite", isReadWrite);
                returnCode = 129;
                break;
            case R.id.order_receiveAccountBank://收款账号银行
                // The bank list is fetched on every tap; the dialog opens when onGetBankList
                // delivers it.
                if (isReadWrite)
                    getPresenter().getBankList();
                break;
            case R.id.order_receiveBankRegion://收款账号行政区域
                if (isReadWrite) {
                    // The displayed region is province and city only, the area is dropped; the
                    // code callback stores the city code and clears the outlet, which belongs to
                    // the old city.
                    citySelectPicker.getInstance(0, 0, new CitySelectPicker.OnPickerListener() {
                        @Override
                        public void onSelect(String province, String city, String area) {
                            orderReceiveBankRegion.getRightText().setText(province + " " + city);
                        }
                    }, new CitySelectPicker.OnCodePickerListener() {
                        @Override
                        public void onSelectCode(String id, String cityCode) {
                            receiveCarEntity.setCityCode(cityCode);
                            areaCode = cityCode;
                            orderReceiveSp.getRightText().setText("");
                            receiveCarEntity.setBankFirmCode(null);
                            receiveCarEntity.setBankingOutlet(null);
                        }
                    });
                }
                break;
            case R.id.order_receiveSp://收款网点
                if (isReadWrite) {
                    // Both codes are needed to list outlets; for example, after picking a bank but
                    // no region, areaCode is still empty and only the dialog appears.
                    if (StringUtils.isEmpty(areaCode) || StringUtils.isEmpty(bankCode)) {
                        DialogManager.showSureDialog(mContext, 2, "请选择银行和城市");
                    } else {
                        // The address is sent with commas in place of spaces, the same form
                        // setData saves.
                        intent = new Intent(mContext, SPListActivity.class).putExtra("areaCode", areaCode).putExtra("bankCode", bankCode).putExtra("bankName", orderReceiveAccountBank.getRightText().getText().toString()).putExtra("address", orderReceiveBankRegion.getRightText().getText().toString().replace(" ", ","));
                        returnCode = 920;
                    }
                }
                break;
            case R.id.data_save://暂存
                // noDoubleClick guards against repeated taps; a deposit that fails to parse shows
                // the dialog and returns before anything is saved.
                if (AppUtil.noDoubleClick()) {
                    try {
                        setData();
                    } catch (NumberFormatException e) {
                        DialogManager.showSureDialog(mContext, 2, "请输入正确的价格");
                        return;
                    }
                    getPresenter().saveData(receiveCarEntity);
                }
                break;
            case R.id.data_commit://提交
                if (AppUtil.noDoubleClick()) {
                    try {
                        setData();
                    } catch (NumberFormatException e) {
                        DialogManager.showSureDialog(mContext, 2, "请输入正确的价格");
                        return;
                    }
                    // Commit goes through a confirmation dialog that receives the request body;
                    // commitData runs only when its button is clicked.
                    DialogManager.showReceiveCarDialog(mContext,
                            "请确认收款信息无误", receiveCarEntity, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    getPresenter().commitData(receiveCarEntity);
                                }
                            }
                    ).show();
                }
                break;
        }
        if (intent != null)
            startActivityForResult(intent, returnCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the wheel picker is dismissed here; the city picker is a lifecycle observer.
        if (wheelPickerView != null) {
            wheelPickerView.dismiss();
            wheelPickerView = null;
        }
    }

    private void setData() {
        // For a saved order the id, seller and car are taken from the loaded order; for a new one
        // they stay as the seller result and other callers set them.
        if (!StringUtils.isEmpty(id)) {
            receiveCarEntity.setId(Long.parseLong(id));
            receiveCarEntity.setSellerInfo(receiveCarPoEntity.getSellerInfo());
            receiveCarEntity.setCarInfo(receiveCarPoEntity.getCarInfo());
        }
        // An empty deposit becomes 0. Text that Double.valueOf cannot parse, such as a lone ".",
        // throws NumberFormatException, which the callers show as a dialog.
        receiveCarEntity.setAdvanceDeposit((StringUtils.isEmpty(orderEarnest.getRightEdit().getText().toString())) ? 0 : Double.valueOf(orderEarnest.getRightEdit().getText().toString()));
        // The bank name is taken from its displayed text; the bank code was stored when the bank
        // was chosen.
        receiveCarEntity.setReceiveAccountBank(orderReceiveAccountBank.getRightText().getText().toString());
        receiveCarEntity.setReceiveAccountName(orderReceiveAccountName.getRightEdit().getText().toString());
        receiveCarEntity.setReceiveAccountNo(orderReceiveAccountNo.getRightEdit().getText().toString());
        receiveCarEntity.setReceiveBankRegion(orderReceiveBankRegion.getRightText().getText().toString().replace(" ", ","));
    }

    /**
     * Can be called before the views exist: the id and flag are still stored and initView uses
     * them later.
     */
    public void setStatus(String id, boolean isReadWrite) {
        this.id = id;
        this.isReadWrite = isReadWrite;
        setBtnStatus();
    }

    @Override
    public void onGetBankList(BaseModel data) {
        textImpArrayList.clear();
        // Unchecked cast: the response data must be a list of TextImp items, and the confirm
        // listener later casts each chosen one to BankEntity.
        textImpArrayList.addAll((List<TextImp>) data.getData());
        showChooseDialog(textImpArrayList);
    }

    private void showChooseDialog(List<TextImp> models) {
        // The data is set on the builder on each call, while the dialog is built from it only on
        // the first call and shown again afterwards.
        build.setData(models);
        if (chooseListDialog == null) {
            chooseListDialog = build.builder();
        }
        chooseListDialog.show();
    }


}

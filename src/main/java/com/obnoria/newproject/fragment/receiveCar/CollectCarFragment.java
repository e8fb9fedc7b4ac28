/*
 * Android fragment holding the form for a vehicle-acquisition (收车) order, tied to
 * CollectCarPresenter through the CollectCarView callbacks. With no id the form starts from a
 * blank ReceiveCarOrderEntity; otherwise getData loads the order and onGetData fills every widget
 * from the returned ReceiveCarPoEntity. Picker and dialog choices are written straight into
 * receiveCarOrderEntity, while typed fields reach the entity only when setData runs just before
 * saveData or commitData. isReadWrite gates every editing path: the picker clicks, the enabled
 * edits, the button row and the live final-payment recalculation. After a save or commit, the id
 * the server returns becomes the current id and the form reloads from it.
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

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.obnoria.newproject.R;
import com.obnoria.newproject.base.BaseFragment;
import com.obnoria.newproject.dialog.DialogManager;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.db.DictDaoManager;
import com.obnoria.newproject.db.KeyEnum;
import com.obnoria.newproject.dialog.WheelPickerViewDialog;
import com.obnoria.newproject.entity.DictEntity;
import com.obnoria.newproject.entity.carInfo.CarEntity;
import com.obnoria.newproject.entity.eventbus.EventMessageEntity;
import com.obnoria.newproject.entity.receiveCar.MaterialInfoEntity;
import com.obnoria.newproject.entity.receiveCar.ReceiveCarOrderEntity;
import com.obnoria.newproject.entity.receiveCar.ReceiveCarPoEntity;
import com.obnoria.newproject.mvp.activity.receiveCar.CarInfoActivity;
import com.obnoria.newproject.mvp.activity.receiveCar.MaterialInfoActivity;
import com.obnoria.newproject.mvp.presenter.receiveCar.CollectCarPresenter;
import com.obnoria.newproject.mvp.view.receiveCar.CollectCarView;
import com.obnoria.newproject.util.AppUtil;
import com.obnoria.newproject.util.ClipBoardManager;
import com.obnoria.newproject.util.DateUtils;
import com.obnoria.newproject.util.JSONUtil;
import com.obnoria.newproject.util.RxTextViewUtils;
import com.obnoria.newproject.util.StringUtils;
import com.obnoria.newproject.widget.CitySelectPicker;
import com.obnoria.newproject.widget.LeftTextRightEditView;
import com.obnoria.newproject.widget.LeftTextRightTextImgView;
import com.obnoria.newproject.widget.TimeSelectPicker;

import org.greenrobot.eventbus.EventBus;

import java.util.Date;
import java.util.List;

/**
 * 收车
 */

public class CollectCarFragment extends BaseFragment<CollectCarPresenter, CollectCarView> implements CollectCarView {
    @BindView(R.id.car_info)
    public LeftTextRightTextImgView carInfo;//车辆信息
    @BindView(R.id.ll_carinfo)
    public LinearLayout llCarInfo;//车辆信息详细
    @BindView(R.id.tv_carBrandSeries)
    public TextView tvCarBrandSeries;//品牌车系
    @BindView(R.id.tv_carLicense)
    public TextView tvCarLicense;//车牌
    @BindView(R.id.tv_carVin)
    public TextView tvCarVin;//车架号
    @BindView(R.id.ll_btn)
    public LinearLayout llBtn;//按钮
    @BindView(R.id.material_info)
    public LeftTextRightTextImgView materialInfo;//资料信息
    @BindView(R.id.order_advanceDeposit)
    public LeftTextRightEditView orderAdvanceDeposit;//定金
    @BindView(R.id.order_collectPrice)
    public LeftTextRightEditView orderCollectPrice;//收购价格
    @BindView(R.id.order_collectType)
    public LeftTextRightTextImgView orderCollectType;//是否升车
    @BindView(R.id.order_payType)
    public LeftTextRightTextImgView orderPayType;//付款方式
    @BindView(R.id.order_firstPrice)
    public LeftTextRightEditView orderFirstPrice;//首付金额
    @BindView(R.id.order_lastPrice)
    public LeftTextRightEditView orderLastPrice;//末款金额
    @BindView(R.id.order_deliverTime)
    public LeftTextRightTextImgView orderDeliverTime;//交车时间
    @BindView(R.id.order_deliverWay)
    public LeftTextRightTextImgView orderDeliverWay;//交车方式
    @BindView(R.id.order_deliverLocation)
    public LeftTextRightTextImgView orderDeliverLocation;//交车地点
    @BindView(R.id.order_deliverLocationAddress)
    public LeftTextRightEditView orderDeliverLocationAddress;//车辆位置
    @BindView(R.id.order_vehicleOffice)
    public LeftTextRightEditView orderVehicleOffice;//车商办
    @BindView(R.id.order_reset_remark)
    public TextView orderResetRemark;//驳回

    /**
     * Order id. Empty or null means a new order; it is replaced by the id returned from a save or
     * commit, or by the orderId the car info screen sends back.
     */
    public String id;
    public CitySelectPicker citySelectPicker;
    public TimeSelectPicker timeSelectPicker;
    /**
     * Alias of receiveCarPoEntity.getOrderInfo() that the picker callbacks write through. It is
     * set in initView for a new order and re-pointed in onGetData, so it must be reassigned
     * whenever receiveCarPoEntity is replaced.
     */
    public ReceiveCarOrderEntity receiveCarOrderEntity;
    public ReceiveCarPoEntity receiveCarPoEntity;
    /**
     * Editable by default. setStatus sets it from outside and onCommitData clears it. Reading it
     * at click time decides whether the pickers open and whether the final payment recalculates.
     */
    public boolean isReadWrite = true;

    /**
     * One dialog shared by the pay-type and collect-type pickers. Each click resets its data and
     * callback before show, so only the callback from the latest click receives the selection.
     */
    public WheelPickerViewDialog wheelPickerView;

    /**
     * The id is only stored here; initView decides from it whether to load an order or start a
     * blank one.
     */
    public CollectCarFragment(String id) {
        this.id = id;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_collect_car;
    }

    @Override
    public CollectCarPresenter createPresenter() {
        return new CollectCarPresenter(mContext);
    }

    @Override
    public CollectCarView createView() {
        return this;
    }

    //初始化View
    @Override
    public void initView() {
        // Created before any load so the click handlers have an object to read and write.
        // onGetData later replaces it when an order is fetched.
        receiveCarPoEntity = new ReceiveCarPoEntity();
        if (StringUtils.isEmpty(id)) {
            receiveCarPoEntity.setOrderInfo(new ReceiveCarOrderEntity());
            receiveCarOrderEntity = receiveCarPoEntity.getOrderInfo();
            // For a new order, shows the dictionary label for whatever deliverWay value a fresh
            // entity holds.
            orderDeliverWay.getRightText().setText(DictDaoManager.getInstance().queryNameByKey(KeyEnum.DeliverWayEnum.getKey(), receiveCarOrderEntity.getDeliverWay()));
        } else {
            // For an existing order the fields stay empty until the presenter answers through
            // onGetData.
            getPresenter().getData(id);
        }
        // Decimal number keyboard with at most 12 characters. The text is still parsed with
        // Double.valueOf in setData, whose NumberFormatException the callers catch.
        orderCollectPrice.getRightEdit().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        orderCollectPrice.getRightEdit().setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
        orderCollectPrice.getRightText().setText("(元)");
        // The deposit is never typed in here; it only shows the loaded advanceDeposit and feeds
        // the final-payment formula.
        orderAdvanceDeposit.getRightEdit().setEnabled(false);
        orderAdvanceDeposit.getRightText().setText("(元)");
        orderFirstPrice.getRightEdit().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        orderFirstPrice.getRightEdit().setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
        orderFirstPrice.getRightText().setText("(元)");
        orderLastPrice.getRightEdit().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        orderLastPrice.getRightEdit().setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
        orderLastPrice.getRightText().setText("(元)");
        // Read-only because setOrderLastPrice derives it from the three fields above.
        orderLastPrice.getRightEdit().setEnabled(false);
        citySelectPicker = new CitySelectPicker(mContext);
        // Both pickers are added as lifecycle observers so they follow the fragment's lifecycle.
        getLifecycle().addObserver(citySelectPicker);
        // Watches the three edits that make up the final payment (collect price, deposit, first
        // payment). Its non-empty callback recomputes the final payment, but only while the form
        // is editable.
        RxTextViewUtils.FuncN(new RxTextViewUtils.RxTextViewListener() {
            @Override
            public void isEmpty() {
            }

            @Override
            public void isNoEmpty() {
                //计算末款金额：收购价格-定金-首付金额
                if (isReadWrite) {
                    setOrderLastPrice();
                }
            }
        }, orderCollectPrice.getRightEdit(), orderAdvanceDeposit.getRightEdit(), orderFirstPrice.getRightEdit());
        // Released in onDestroy, which dismisses the dialog if it is still showing.
        wheelPickerView = new WheelPickerViewDialog(mContext);
        timeSelectPicker = new TimeSelectPicker(mContext);
        getLifecycle().addObserver(timeSelectPicker);
    }

    @OnClick
    public void onViewClicked(View view) {
        // intent stays null for the cases handled in place. Only the car info and material info
        // cases launch a screen, with request codes 129 and 132 that onActivityResult matches.
        Intent intent = null;
        int requestCode = 0;
        switch (view.getId()) {
            case R.id.car_info://点击车辆信息
                // Sends the car info, the whole order entity and the edit mode. A result code of
                // 129 from this screen carries an orderId back.
                intent = new Intent(mContext, CarInfoActivity.class)
                        .putExtra("carInfo", receiveCarPoEntity.getCarInfo())
                        .putExtra("receiveCarPoEntity", receiveCarPoEntity)
                        .putExtra("isEarnest", true)
                        .putExtra("isReadWrite", isReadWrite);
                requestCode = 129;
                break;
            case R.id.material_info://点击资料信息
                // Only the material info and the edit mode go out. A result code of 132 returns
                // the edited MaterialInfoEntity.
                intent = new Intent(mContext, MaterialInfoActivity.class)
                        .putExtra("materialInfo", receiveCarPoEntity.getMaterialInfo())
                        .putExtra("isReadWrite", isReadWrite);
                requestCode = 132;
                break;
            case R.id.order_collectType://点击是否升车
                if (isReadWrite) {
                    onCollectTypeClick(view);
                }
                break;
            case R.id.order_payType://点击付款方式
                if (isReadWrite) {
                    onPayTypeClick(view);
                }
                break;
            case R.id.order_deliverTime://点击交车时间
                if (isReadWrite) {
                    onDeliverTimeClick(view);
                }
                break;
            case R.id.order_deliverWay://点击交车方式
                if (isReadWrite) {
                    onDeliverWayClick(view);
                }
                break;
            case R.id.order_deliverLocation://点击交车地点
                if (isReadWrite) {
                    // Two formats are kept: the label joins the names with no separator, while the
                    // entity stores them comma-separated. For example "A","B","" shows "AB" and
                    // stores "A,B", because an empty district is left out. onGetData rebuilds the
                    // label by splitting on the commas.
                    citySelectPicker.getInstance(0, 0, 0, new CitySelectPicker.OnPickerListener() {
                        @Override
                        public void onSelect(String area, String city, String district) {
                            orderDeliverLocation.getRightText().setText(area + city + district);
                            if (StringUtils.isEmpty(district)) {
                                receiveCarPoEntity.getOrderInfo().setDeliverLocation(area + "," + city);
                            } else {
                                receiveCarPoEntity.getOrderInfo().setDeliverLocation(area + "," + city + "," + district);
                            }

                        }
                    });
                }
                break;
            case R.id.data_commit://点击提交
                // Form text is copied into the entity before the commit. A price that fails to
                // parse shows a dialog and returns before the presenter is called; fields parsed
                // before the failure stay set on the entity.
                if (AppUtil.noDoubleClick()) {
                    try {
                        setData();
                    } catch (NumberFormatException e) {
                        DialogManager.showSureDialog(mContext, 2, "请输入正确的价格");
                        return;
                    }
                    getPresenter().commitData(receiveCarPoEntity);
                }
                break;
            case R.id.data_save://点击保存
                // Same flow as submit, but it calls saveData, which keeps the form editable.
                if (AppUtil.noDoubleClick()) {
                    try {
                        setData();
                    } catch (NumberFormatException e) {
                        DialogManager.showSureDialog(mContext, 2, "请输入正确的价格");
                        return;
                    }
                    getPresenter().saveData(receiveCarPoEntity);
                }
                break;
            case R.id.iv_copy://复制车架号
                // The VIN is copied to the clipboard only when it is non-empty.
                if (!StringUtils.isEmpty(receiveCarPoEntity.getCarInfo().getCarVin())) {
                    ClipBoardManager.writeData(mContext, receiveCarPoEntity.getCarInfo().getCarVin());
                    showToast("已复制");
                }
                break;
        }
        if (intent != null) {
            // Only the two info screens get here; their results come back through
            // onActivityResult.
            startActivityForResult(intent, requestCode);
        }
    }

    //点击付款方式
    private void onPayTypeClick(View view) {
        // Any pay-type choice resets the first payment to 0.0 in both the edit and the entity.
        // Value 1 also hides the first-payment row.
        List<DictEntity> list = DictDaoManager.getInstance().queryByKey(KeyEnum.CarCollectPayTypeEnum.getKey());
        wheelPickerView.setData(list);
        wheelPickerView.setCallBackResultObj(o -> {
            DictEntity dictModel = (DictEntity) o;
            orderPayType.getRightText().setText(dictModel.getLabel());
            receiveCarOrderEntity.setPayType(dictModel.getValue());
            orderFirstPrice.setVisibility(dictModel.getValue() == 1 ? View.GONE : View.VISIBLE);
            orderFirstPrice.getRightEdit().setText("0.0");
            receiveCarOrderEntity.setFirstPaymentAmt(0.0);
        });
        wheelPickerView.show();
    }

    //点击是否升车
    private void onCollectTypeClick(View view) {
        // Options are plain strings, so the callback casts to String and stores true only for "是".
        wheelPickerView.setData(new String[]{"是", "否"});
        wheelPickerView.setCallBackResultObj(o -> {
            String result = (String) o;
            orderCollectType.getRightText().setText(result);
            receiveCarOrderEntity.setUpgradeCar("是".equals(result));
        });
        wheelPickerView.show();
    }

    //点击交车时间
    private void onDeliverTimeClick(View view) {
        // The mask picks year, month and day and leaves out hour, minute and second. The date goes
        // to both the label and the entity as yyyy-MM-dd.
        timeSelectPicker.showTimeSelector(new boolean[]{true, true, true, false, false, false},
                new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        orderDeliverTime.getRightText().setText(DateUtils.dateToString(date, "yyyy-MM-dd"));
                        receiveCarOrderEntity.setDeliverTime(DateUtils.dateToString(date, "yyyy-MM-dd"));
                    }
                });
    }

    //点击交车方式
    private void onDeliverWayClick(View view) {
        // Same pattern as the pay type: a dictionary list is shown, and the chosen label and value
        // are stored.
        List<DictEntity> list = DictDaoManager.getInstance().queryByKey(KeyEnum.DeliverWayEnum.getKey());
        wheelPickerView.setData(list);
        wheelPickerView.setCallBackResultObj(o -> {
            DictEntity dictModel = (DictEntity) o;
            orderDeliverWay.getRightText().setText(dictModel.getLabel());
            receiveCarOrderEntity.setDeliverWay(dictModel.getValue());
        });
        wheelPickerView.show();
    }

    //详情页返回数据
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The car info screen may have created or changed the order, so the whole form reloads
        // under the orderId it returns.
        if (requestCode == 129 && resultCode == 129) {
            id = data.getStringExtra("orderId");
            getPresenter().getData(id);
        }
        if (requestCode == 132 && resultCode == 132) {
            // Replaces only the material info; other unsaved form edits stay in the widgets until
            // setData copies them.
            receiveCarPoEntity.setMaterialInfo((MaterialInfoEntity) data.getSerializableExtra("materialInfo"));
        }
        // Checks only resultCode, so any result of 132 saves the order with the form's values while
        // it is editable, right after the material info is replaced above.
        if (isReadWrite) {
            if (resultCode == 132) {
                try {
                    setData();
                    getPresenter().saveData(receiveCarPoEntity);
                } catch (NumberFormatException e) {
                    DialogManager.showSureDialog(mContext, 2, "请输入正确的价格");
                }
            }
        }
    }

    @Override
    public void onGetData(BaseModel baseModel) {
        if (baseModel.getData() != null) {
            // The whole entity is replaced. If the new orderInfo is null, nothing is filled in,
            // receiveCarOrderEntity keeps pointing at the old order object, and only setBtnStatus
            // runs.
            receiveCarPoEntity = JSONUtil.treeMapToObject(baseModel.getData(), ReceiveCarPoEntity.class);
            if (receiveCarPoEntity.getOrderInfo() != null) {
                receiveCarOrderEntity = receiveCarPoEntity.getOrderInfo();
                //车辆信息是否完善
                carInfo.getRightText().setText(receiveCarPoEntity.isCarInfoWhetherPerfect() ? "已完善" : "待完善");
                //设置车辆信息数据
                if (receiveCarPoEntity.getCarInfo() != null && !StringUtils.isEmpty(receiveCarPoEntity.getCarInfo().getCarVin())) {
                    tvCarBrandSeries.setText(receiveCarPoEntity.getCarInfo().getBrandName() + " " + receiveCarPoEntity.getCarInfo().getSeriesName());
                    tvCarLicense.setText(receiveCarPoEntity.getCarInfo().getCarLicense());
                    tvCarVin.setText("车架号：" + receiveCarPoEntity.getCarInfo().getCarVin());
                    llCarInfo.setVisibility(View.VISIBLE);
                } else {
                    llCarInfo.setVisibility(View.GONE);
                }
                //资料信息是否完善
                materialInfo.getRightText().setText(!receiveCarPoEntity.isMaterialInfoWhetherPerfect() ? "待完善" : "已完善");
                orderCollectPrice.getRightEdit().setText(StringUtils.setMoney(receiveCarOrderEntity.getCollectPrice()));//收购价格
                if (receiveCarOrderEntity.getUpgradeCar() != null) {
                    orderCollectType.getRightText().setText(receiveCarOrderEntity.getUpgradeCar() ? "是" : "否");//是否升车
                }
                orderPayType.getRightText().setText(DictDaoManager.getInstance().queryNameByKey(KeyEnum.CarCollectPayTypeEnum.getKey(), receiveCarOrderEntity.getPayType()));//付款类型
                // The first-payment row is hidden when the pay type is 1, matching what
                // onPayTypeClick does on selection.
                orderFirstPrice.setVisibility(receiveCarOrderEntity.getPayType() == 1 ? View.GONE : View.VISIBLE);//付款类型为1时首付款隐藏
                orderFirstPrice.getRightEdit().setText(StringUtils.setMoney(receiveCarOrderEntity.getFirstPaymentAmt()));//首付款
                orderAdvanceDeposit.getRightEdit().setText(StringUtils.setMoney(receiveCarOrderEntity.getAdvanceDeposit()));//收购定金
                // When a carCollectType is present and the pay type is 1, the first payment shown
                // is forced to "0.0", overriding the loaded amount.
                if (receiveCarOrderEntity.getCarCollectType() != null) {
                    if (receiveCarOrderEntity.getPayType() == 1) {
                        orderFirstPrice.getRightEdit().setText("0.0");//首付款
                    }
                }
                // Runs after the three inputs are filled, so the shown final payment is recomputed
                // from them rather than read from the entity, and this happens even in read-only
                // mode.
                setOrderLastPrice();
                orderDeliverTime.getRightText().setText(receiveCarOrderEntity.getDeliverTime());//交车时间
                orderDeliverWay.getRightText().setText(DictDaoManager.getInstance().queryNameByKey(KeyEnum.DeliverWayEnum.getKey(), receiveCarOrderEntity.getDeliverWay()));//交车方式
                if (!StringUtils.isEmpty(receiveCarOrderEntity.getDeliverLocation())) {
                    // Undoes the picker's stored form. For example "A,B,C" becomes "ABC" for
                    // display.
                    String[] split = receiveCarOrderEntity.getDeliverLocation().split(",");
                    String result = "";
                    for (String str : split) {
                        result = result + str;
                    }
                    orderDeliverLocation.getRightText().setText(result);//交车地点
                }
                orderDeliverLocationAddress.getRightEdit().setText(receiveCarOrderEntity.getDeliverLocationAddress());//车辆位置
                // The reject reason row is only made visible here and is never hidden again in
                // this method.
                if (!StringUtils.isEmpty(receiveCarOrderEntity.getRejectReason())) {
                    orderResetRemark.setVisibility(View.VISIBLE);
                    orderResetRemark.setText(receiveCarOrderEntity.getRejectReason());
                }
                orderVehicleOffice.getRightEdit().setText(receiveCarOrderEntity.getVehicleOffice());//车商办
            }
            // Runs for every non-null response, even when orderInfo is missing, so the edit state
            // is re-applied on each load.
            setBtnStatus();
        }
    }

    @Override
    public void onSaveData(BaseModel baseModel) {
        // The toast joins a fixed word with the server message. A non-null data field is read as
        // the order id.
        showToast("保存" + baseModel.getMsg());
        if (baseModel.getData() != null) {
            // A new order gets its id here, so later saves and commits refer to it. The reload
            // refreshes the form, and the event carries the id to any EventBus subscribers.
            id = baseModel.getData().toString();
            getPresenter().getData(id);
            EventBus.getDefault().post(new EventMessageEntity(id));
        }
    }

    @Override
    public void onCommitData(BaseModel baseModel) {
        showToast("提交" + baseModel.getMsg());
        if (baseModel.getData() != null) {
            id = baseModel.getData().toString();
            // The form is locked and the buttons hidden before the reload, so onGetData re-applies
            // the read-only state.
            isReadWrite = false;
            setBtnStatus();
            getPresenter().getData(id);
            EventBus.getDefault().post(new EventMessageEntity(id));
        }
    }

    //设置按钮状态
    private void setBtnStatus() {
        // Any exception inside is swallowed and the widget states stay as they were. The pickers
        // aren't toggled here because onViewClicked checks isReadWrite on each click.
        try {
            orderDeliverLocationAddress.getRightEdit().setEnabled(isReadWrite);//车辆位置
            orderCollectPrice.getRightEdit().setEnabled(isReadWrite);//收购价
            orderVehicleOffice.getRightEdit().setEnabled(isReadWrite);//车商办
            orderFirstPrice.getRightEdit().setEnabled(isReadWrite);//首付款
            llBtn.setVisibility(isReadWrite ? View.VISIBLE : View.GONE);
        } catch (Exception e) {

        }
    }

    /**
     * 末款金额=收购金额-定金-首付金额
     */
    private void setOrderLastPrice() {
        try {
            // For example "100000" - "5000" - "20000" gives 75000, which is shown. A negative
            // result leaves the previous text unchanged, and a parse failure such as an empty edit
            // is swallowed with the same effect.
            double lastPrice = Double.valueOf(orderCollectPrice.getRightEdit().getText().toString())
                    - Double.valueOf(orderAdvanceDeposit.getRightEdit().getText().toString())
                    - Double.valueOf(orderFirstPrice.getRightEdit().getText().toString());
            if (lastPrice >= 0) {
                orderLastPrice.getRightEdit().setText(StringUtils.setMoney(lastPrice));
            }
        } catch (Exception e) {

        }
    }

    /**
     * 给实体类赋值
     */
    private void setData() {
        // An empty field becomes 0.0. Any other text goes through Double.valueOf, whose
        // NumberFormatException reaches the caller. The deposit is not copied because it is
        // read-only and the entity already holds the loaded value.
        if (StringUtils.isEmpty(orderCollectPrice.getRightEdit().getText().toString())) {
            receiveCarOrderEntity.setCollectPrice(0.0);
        } else {
            receiveCarOrderEntity.setCollectPrice(Double.valueOf(orderCollectPrice.getRightEdit().getText().toString()));
        }
        if (StringUtils.isEmpty(orderFirstPrice.getRightEdit().getText().toString())) {
            receiveCarOrderEntity.setFirstPaymentAmt(0.0);
        } else {
            receiveCarOrderEntity.setFirstPaymentAmt(Double.valueOf(orderFirstPrice.getRightEdit().getText().toString()));
        }
        // The final payment is taken from the shown text, so it is whatever setOrderLastPrice last
        // wrote, or 0.0 if the field is empty.
        receiveCarOrderEntity.setFinalPayment(StringUtils.isEmpty(orderLastPrice.getRightEdit().getText().toString()) ? 0.0 : Double.valueOf(orderLastPrice.getRightEdit().getText().toString()));
        receiveCarOrderEntity.setDeliverLocationAddress(orderDeliverLocationAddress.getRightEdit().getText().toString());
        receiveCarOrderEntity.setVehicleOffice(orderVehicleOffice.getRightEdit().getText().toString());
        // Car and material info are replaced with empty objects when null, so the entity sent to
        // the presenter always carries both.
        if (receiveCarPoEntity.getCarInfo() == null) {
            receiveCarPoEntity.setCarInfo(new CarEntity());
        }
        if (receiveCarPoEntity.getMaterialInfo() == null) {
            receiveCarPoEntity.setMaterialInfo(new MaterialInfoEntity());
        }
    }

    /**
     * Updates the id and edit mode and applies them to the widgets, but does not reload data.
     */
    public void setStatus(String id, boolean isReadWrite) {
        this.id = id;
        this.isReadWrite = isReadWrite;
        setBtnStatus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed if still showing and the field is cleared. The two pickers are
        // left to the lifecycle they were registered with.
        if (wheelPickerView != null) {
            if (wheelPickerView.isShowing()) {
                wheelPickerView.dismiss();
            }
            wheelPickerView = null;
        }
    }
}

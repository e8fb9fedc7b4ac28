/*
 * Edits a receive-car order on one form: a new, empty order when id is empty, or a server copy
 * loaded by id. The form and receiveCarPoEntity are kept in step: pickers and dialogs write picked
 * values into the entity as soon as they are chosen, and setData copies the free-text fields
 * across just before a save or commit. The presenter does the network calls and answers through
 * the on* callbacks, which refill the views. Car, seller and material details are edited in child
 * activities and come back through onActivityResult. A successful save or commit reloads the order
 * and posts its id on EventBus.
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
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.db.DictDaoManager;
import com.obnoria.newproject.db.KeyEnum;
import com.obnoria.newproject.dialog.ChooseListDialog;
import com.obnoria.newproject.dialog.DialogManager;
import com.obnoria.newproject.dialog.WheelPickerViewDialog;
import com.obnoria.newproject.dialog.imp.OnBtnClickListener;
import com.obnoria.newproject.dialog.imp.TextImp;
import com.obnoria.newproject.entity.DictEntity;
import com.obnoria.newproject.entity.carInfo.CarEntity;
import com.obnoria.newproject.entity.eventbus.EventMessageEntity;
import com.obnoria.newproject.entity.receiveCar.BankEntity;
import com.obnoria.newproject.entity.receiveCar.LastBankSpEntity;
import com.obnoria.newproject.entity.receiveCar.MaterialInfoEntity;
import com.obnoria.newproject.entity.receiveCar.ReceiveCarOrderEntity;
import com.obnoria.newproject.entity.receiveCar.ReceiveCarPoEntity;
import com.obnoria.newproject.entity.receiveCar.SellerEntity;
import com.obnoria.newproject.mvp.activity.receiveCar.CarInfoActivity;
import com.obnoria.newproject.mvp.activity.receiveCar.MaterialInfoActivity;
import com.obnoria.newproject.mvp.activity.receiveCar.SPListActivity;
import com.obnoria.newproject.mvp.activity.receiveCar.SellerInfoActivity;
import com.obnoria.newproject.mvp.presenter.receiveCar.CreateReceiveCarOrderPresenter;
import com.obnoria.newproject.mvp.view.receiveCar.CreateReceiveCarOrderView;
import com.obnoria.newproject.util.AppUtil;
import com.obnoria.newproject.util.DateUtils;
import com.obnoria.newproject.util.JSONUtil;
import com.obnoria.newproject.util.StringUtils;
import com.obnoria.newproject.widget.CitySelectPicker;
import com.obnoria.newproject.widget.LeftTextRightEditView;
import com.obnoria.newproject.widget.LeftTextRightTextImgView;
import com.obnoria.newproject.widget.LeftTextRightTextView;
import com.obnoria.newproject.widget.TimeSelectPicker;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Form fragment that is also its own MVP view, so the presenter's callbacks land directly on its
 * methods.
 */
public class CreateReceiveCarOrderFragment extends BaseFragment<CreateReceiveCarOrderPresenter, CreateReceiveCarOrderView>
        implements CreateReceiveCarOrderView {
    @BindView(R.id.order_carCollectType)
    public LeftTextRightTextView orderCarCollectType;
    @BindView(R.id.car_info)
    public LeftTextRightTextImgView carInfo;
    @BindView(R.id.seller_info)
    public LeftTextRightTextImgView sellerInfo;
    @BindView(R.id.material_info)
    public LeftTextRightTextImgView materialInfo;
    @BindView(R.id.order_deliverLocation)
    public LeftTextRightTextImgView orderDeliverLocation;
    @BindView(R.id.order_deliverLocationAddress)
    public LeftTextRightEditView orderDeliverLocationAddress;
    @BindView(R.id.order_collectPrice)
    public LeftTextRightEditView orderCollectPrice;
    @BindView(R.id.order_collectType)
    public LeftTextRightTextImgView orderCollectType;
    @BindView(R.id.order_deliverTime)
    public LeftTextRightTextImgView orderDeliverTime;
    @BindView(R.id.order_deliverWay)
    public LeftTextRightTextImgView orderDeliverWay;
    @BindView(R.id.order_vehicleOffice)
    public LeftTextRightEditView orderVehicleOffice;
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
    @BindView(R.id.llBtn)
    public LinearLayout llBtn;
    @BindView(R.id.orderResetRemark)
    public TextView orderResetRemark;
    /**
     * Order id; empty means a new order, and a save, commit or car-info result replaces it with
     * the id the server returns.
     */
    public String id;
    /**
     * Dictionary value shown read-only in the first row; it is set only by the constructor.
     */
    public int carCollectType;
    /**
     * Working copy of the whole order that is sent to the presenter; onGetData replaces the whole
     * object, not just its fields.
     */
    public ReceiveCarPoEntity receiveCarPoEntity;
    /**
     * Picker for the delivery location, which stores province, city and area.
     */
    public CitySelectPicker citySelectPicker;
    /**
     * Second picker, built with the "bank" argument, used for the bank region; only province and
     * city are kept from it.
     */
    public CitySelectPicker citySelectPicker2;
    /**
     * One wheel dialog shared by the collect-type and deliver-way rows; each click sets new data
     * and a new callback before showing it.
     */
    public WheelPickerViewDialog wheelPickerView;
    public TimeSelectPicker timeSelectPicker;
    /**
     * Gates every picker, every editable field and the button bar; child activities receive it so
     * they can open read-only too.
     */
    public boolean isReadWrite = true;
    /**
     * Reused buffer for the bank list; it is cleared and refilled on each fetch.
     */
    public List<TextImp> textImpArrayList = new ArrayList<>();
    public ChooseListDialog chooseListDialog = null;
    /**
     * The dialog builder is made once in initView, and showChooseDialog only swaps its data.
     */
    public ChooseListDialog.Build build = null;

    /**
     * Stores only the arguments; views are bound later, and initView reads both values.
     */
    public CreateReceiveCarOrderFragment(String id, int carCollectType) {
        this.id = id;
        this.carCollectType = carCollectType;
    }


    @Override
    public CreateReceiveCarOrderPresenter createPresenter() {
        return new CreateReceiveCarOrderPresenter(mContext);
    }

    @Override
    public CreateReceiveCarOrderView createView() {
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_create_receive_car_order;
    }

    @Override
    public void initView() {
        // A fresh entity is made in both branches, so any earlier order data is dropped until
        // onGetData fills it again.
        receiveCarPoEntity = new ReceiveCarPoEntity();
        if (StringUtils.isEmpty(id)) {
            // A new order gets an empty order-info object, so the setters called from pickers and
            // from setData have an object to write to.
            receiveCarPoEntity.setOrderInfo(new ReceiveCarOrderEntity());
            // Shows the dictionary label for whatever default deliverWay the new order entity
            // holds.
            orderDeliverWay.getRightText().setText(DictDaoManager.getInstance().queryNameByKey(KeyEnum.DeliverWayEnum.getKey(),
                    receiveCarPoEntity.getOrderInfo().getDeliverWay()));
            //获取最新关联的卡号数据
            getPresenter().getLastBankSp();
        } else {
            //获取服务器数据
            getPresenter().getData(id);
        }
        // Number keyboard with a decimal point; setData still parses the text and can throw on
        // input such as "1.2.3".
        orderCollectPrice.getRightEdit().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Caps the price text at 12 characters, decimal point included.
        orderCollectPrice.getRightEdit().setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
        orderCollectPrice.getRightText().setText("(元)");

        // Turns the numeric collect type into its dictionary label for display.
        orderCarCollectType.getRightTextView().setText(DictDaoManager.getInstance().queryNameByKey(KeyEnum.CarCollectTypeEnum.getKey(), carCollectType));
        citySelectPicker = new CitySelectPicker(mContext);
        // The pickers are registered as lifecycle observers, so they follow the fragment's
        // lifecycle and onDestroy leaves them alone.
        getLifecycle().addObserver(citySelectPicker);
        citySelectPicker2 = new CitySelectPicker(mContext, "bank");
        getLifecycle().addObserver(citySelectPicker2);
        wheelPickerView = new WheelPickerViewDialog(mContext);
        build = new ChooseListDialog.Build(mContext).create()
                .setOnBtnClickListener(new OnBtnClickListener() {
                    @Override
                    public void onCancelBtnClick(View v) {

                    }

                    @Override
                    public void onConfirmBtnClick(View v, TextImp obj) {
                        // The list holds the items from onGetBankList, so each item must be a
                        // BankEntity for this cast to work.
                        BankEntity bankEntity = (BankEntity) obj;

                        orderReceiveAccountBank.getRightText().setText(bankEntity.getBankName());
                        receiveCarPoEntity.getOrderInfo().setBankCode(bankEntity.getBankCode());

                        // A branch belongs to one bank, so picking a bank clears the branch row
                        // and both branch fields; otherwise the old bank's branch would stay
                        // attached.
                        orderReceiveSp.getRightText().setText("");
                        receiveCarPoEntity.getOrderInfo().setBankFirmCode(null);
                        receiveCarPoEntity.getOrderInfo().setBankingOutlet(null);
                    }
                });

        timeSelectPicker = new TimeSelectPicker(mContext);
        // The time picker is registered as a lifecycle observer in the same way as the city
        // pickers.
        getLifecycle().addObserver(timeSelectPicker);
    }


    @OnClick({R.id.car_info, R.id.material_info, R.id.seller_info, R.id.order_deliverLocation, R.id.order_collectType,
            R.id.order_deliverTime, R.id.order_deliverWay,
            R.id.order_receiveAccountBank, R.id.order_receiveSp,
            R.id.order_receiveBankRegion, R.id.data_save, R.id.data_commit})
    public void onViewClicked(View view) {
        // Only cases that set intent start an activity at the end; request is the code that
        // onActivityResult matches against the result code.
        Intent intent = null;
        int request = 0;
        switch (view.getId()) {
            case R.id.car_info:
                // The car screen also gets the whole order and always opens, even when read-only;
                // it gets the flag and handles it itself.
                intent = new Intent(mContext, CarInfoActivity.class)
                        .putExtra("carInfo", receiveCarPoEntity.getCarInfo())
                        .putExtra("receiveCarPoEntity", receiveCarPoEntity)
                        .putExtra("isReadWrite", isReadWrite);
                request = 129;
                break;
            case R.id.material_info:
                intent = new Intent(mContext, MaterialInfoActivity.class)
                        .putExtra("materialInfo", receiveCarPoEntity.getMaterialInfo())
                        .putExtra("isReadWrite", isReadWrite);
                request = 132;
                break;
            case R.id.order_deliverLocation:
                // In read-only mode the click does nothing.
                if (isReadWrite) {
                    citySelectPicker.getInstance(0, 0, 0, new CitySelectPicker.OnPickerListener() {
                        @Override
                        public void onSelect(String province, String city, String area) {
                            // The display has no separators, but the stored value uses commas,
                            // e.g. A, B, C is shown "ABC" and stored "A,B,C"; when the area is
                            // empty it is stored as "A,B".
                            orderDeliverLocation.getRightText().setText(province + city + area);
                            if (StringUtils.isEmpty(area)) {
                                receiveCarPoEntity.getOrderInfo().setDeliverLocation(province + "," + city);
                            } else {
                                receiveCarPoEntity.getOrderInfo().setDeliverLocation(province + "," + city + "," + area);
                            }
                        }
                    });
                }
                break;
            case R.id.order_collectType:
                if (isReadWrite) {
                    onCollectTypeClick(view);
                }
                break;
            case R.id.order_deliverTime:
                if (isReadWrite) {
                    onDeliverTimeClick(view);
                }
                break;
            case R.id.order_deliverWay:
                if (isReadWrite) {
                    onDeliverWayClick(view);
                }
                break;
            case R.id.order_receiveAccountBank:
                if (isReadWrite) {
                    getPresenter().getBankList();
                }
                break;
            case R.id.order_receiveSp:
                if (isReadWrite) {
                    // Branch search needs both codes. cityCode comes from the bank-region picker
                    // or the last-account prefill, and bankCode from the bank dialog or the
                    // prefill.
                    if (StringUtils.isEmpty(receiveCarPoEntity.getOrderInfo().getCityCode()) || StringUtils.isEmpty(receiveCarPoEntity.getOrderInfo().getBankCode())) {
                        DialogManager.showSureDialog(mContext, 2, "请选择银行和城市");
                        // Returns before the final startActivityForResult, so no activity opens.
                        return;
                    }
                    intent = new Intent(mContext, SPListActivity.class)
                            .putExtra("areaCode", receiveCarPoEntity.getOrderInfo().getCityCode())
                            .putExtra("bankCode", receiveCarPoEntity.getOrderInfo().getBankCode())
                            .putExtra("bankName", orderReceiveAccountBank.getRightText().getText().toString())
                            .putExtra("address", orderReceiveBankRegion.getRightText().getText().toString().replace(" ", ","));
                    request = 920;
                }
                break;
            case R.id.order_receiveBankRegion:
                if (isReadWrite) {
                    citySelectPicker2.getInstance(0, 0, new CitySelectPicker.OnPickerListener() {
                        @Override
                        public void onSelect(String province, String city, String area) {
                            // Changing the region also makes the chosen branch invalid, so the
                            // branch text and both branch fields are cleared, as they are after a
                            // bank change.
                            orderReceiveBankRegion.getRightText().setText(province + " " + city);
                            receiveCarPoEntity.getOrderInfo().setReceiveBankRegion(province + "," + city);

                            orderReceiveSp.getRightText().setText("");
                            receiveCarPoEntity.getOrderInfo().setBankFirmCode(null);
                            receiveCarPoEntity.getOrderInfo().setBankingOutlet(null);
                        }
                    }, new CitySelectPicker.OnCodePickerListener() {
                        @Override
                        public void onSelectCode(String code, String cityCode) {
                            // The city code from the code callback is what the branch search later
                            // needs.
                            receiveCarPoEntity.getOrderInfo().setCityCode(cityCode);
                        }
                    });
                }
                break;
            case R.id.seller_info:
                intent = new Intent(mContext, SellerInfoActivity.class)
                        .putExtra("title", "卖家信息")
                        .putExtra("sellerInfo", receiveCarPoEntity.getSellerInfo())
                        .putExtra("isReadWrite", isReadWrite);
                request = 130;
                break;
            case R.id.data_save:
                // noDoubleClick filters quick repeat taps so one tap sends a single save.
                if (AppUtil.noDoubleClick()) {
                    try {
                        // setData throws NumberFormatException on a price that cannot be parsed;
                        // the message is shown and nothing is sent.
                        setData();
                    } catch (NumberFormatException e) {
                        DialogManager.showSureDialog(mContext, 2, "请输入正确的价格");
                        return;
                    }
                    getPresenter().saveData(receiveCarPoEntity);
                }
                break;
            case R.id.data_commit:
                if (AppUtil.noDoubleClick()) {
                    try {
                        setData();
                    } catch (NumberFormatException e) {
                        DialogManager.showSureDialog(mContext, 2, "请输入正确的价格");
                        return;
                    }
                    // Commit needs an extra confirmation: the dialog shows the order's payment
                    // details, and commitData runs only from its confirm click.
                    DialogManager.showReceiveCarDialog(mContext, "请确认收款信息无误", receiveCarPoEntity, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getPresenter().commitData(receiveCarPoEntity);
                        }
                    }).show();
                }
                break;
        }
        if (intent != null) {
            startActivityForResult(intent, request);
        }
    }

    private void onDeliverTimeClick(View view) {
        // Flags are year, month, day, hour, minute, second, so only the date is picked; it is
        // stored as text like "2020-05-01".
        timeSelectPicker.showTimeSelector(new boolean[]{true, true, true, false, false, false},
                new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View view) {
                        orderDeliverTime.getRightText().setText(DateUtils.dateToString(date, "yyyy-MM-dd"));
                        receiveCarPoEntity.getOrderInfo().setDeliverTime(DateUtils.dateToString(date, "yyyy-MM-dd"));

                    }
                });
    }

    private void onDeliverWayClick(View view) {
        // Options come from the local dictionary table, and the stored value is the entry's value,
        // not its label.
        List<DictEntity> list = DictDaoManager.getInstance().queryByKey(KeyEnum.DeliverWayEnum.getKey());
        wheelPickerView.setData(list);
        wheelPickerView.setCallBackResultObj(data -> {
            DictEntity entity = (DictEntity) data;
            orderDeliverWay.getRightText().setText(entity.getLabel());
            receiveCarPoEntity.getOrderInfo().setDeliverWay(entity.getValue());
        });
        wheelPickerView.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child result counts only when its result code equals the request code; other returns,
        // such as a cancelled screen, are ignored here.
        if (requestCode == 130 && resultCode == 130) {
            receiveCarPoEntity.setSellerInfo((SellerEntity) data.getSerializableExtra("sellerInfo"));
        }
        if (requestCode == 129 && resultCode == 129) {
            // The car screen returns an order id, so the whole order is reloaded from the server
            // instead of copying only the car part.
            id = data.getStringExtra("orderId");
            getPresenter().getData(id);
        }
        if (requestCode == 132 && resultCode == 132) {
            receiveCarPoEntity.setMaterialInfo((MaterialInfoEntity) data.getSerializableExtra("materialInfo"));
        }
        // Checks only the result code. Seller or material changes are saved straight away, and the
        // on-screen fields are copied in first so they are not lost.
        if (isReadWrite && (resultCode == 130 || resultCode == 132)) {
            try {
                setData();
                getPresenter().saveData(receiveCarPoEntity);
            } catch (NumberFormatException e) {
                DialogManager.showSureDialog(mContext, 2, "请输入正确的价格");
            }
        }
        if (requestCode == 920 && resultCode == 920) {
            // The chosen branch supplies both the firm code and the outlet name; the name is also
            // shown in the branch row.
            BankEntity bankEntity = (BankEntity) data.getSerializableExtra("bankEntity");
            receiveCarPoEntity.getOrderInfo().setBankFirmCode(bankEntity.getBankFirmCode());
            receiveCarPoEntity.getOrderInfo().setBankingOutlet(bankEntity.getOpenBankName());

            orderReceiveSp.getRightText().setText(bankEntity.getOpenBankName());
        }
    }

    /**
     * Copies the typed fields into the order and fills in empty car, material and seller objects
     * so the request never carries nulls for them.
     */
    private void setData() {
        // An empty price becomes 0; otherwise Double.valueOf parses it, so "1500.50" gives 1500.5,
        // and bad text throws to the caller.
        receiveCarPoEntity.getOrderInfo().setCollectPrice(StringUtils.isEmpty(orderCollectPrice.getRightEdit().getText().toString()) ?
                0 : Double.valueOf(orderCollectPrice.getRightEdit().getText().toString()));
        receiveCarPoEntity.getOrderInfo().setDeliverLocationAddress(orderDeliverLocationAddress.getRightEdit().getText().toString());
        receiveCarPoEntity.getOrderInfo().setVehicleOffice(orderVehicleOffice.getRightEdit().getText().toString());

        receiveCarPoEntity.getOrderInfo().setReceiveAccountBank(orderReceiveAccountBank.getRightText().getText().toString());
        receiveCarPoEntity.getOrderInfo().setReceiveAccountName(orderReceiveAccountName.getRightEdit().getText().toString());
        receiveCarPoEntity.getOrderInfo().setReceiveAccountNo(orderReceiveAccountNo.getRightEdit().getText().toString());
        // Turns the shown "A B" back into the stored "A,B", the reverse of the replace in
        // onGetData and onGetLastBankSp.
        receiveCarPoEntity.getOrderInfo().setReceiveBankRegion(orderReceiveBankRegion.getRightText().getText().toString().replace(" ", ","));
        if (receiveCarPoEntity.getCarInfo() == null) {
            receiveCarPoEntity.setCarInfo(new CarEntity());
        }
        if (receiveCarPoEntity.getMaterialInfo() == null) {
            receiveCarPoEntity.setMaterialInfo(new MaterialInfoEntity());
        }
        if (receiveCarPoEntity.getSellerInfo() == null) {
            receiveCarPoEntity.setSellerInfo(new SellerEntity());
        }

    }

    private void onCollectTypeClick(View view) {
        String[] initData = new String[]{"是", "否"};
        wheelPickerView.setData(initData);
        wheelPickerView.setCallBackResultObj(data -> {
            String text = (String) data;
            orderCollectType.getRightText().setText(text);
            // Stores a boolean that is true only for the first option; onGetData turns it back
            // into the same text.
            receiveCarPoEntity.getOrderInfo().setUpgradeCar("是".equals(text));
        });
        wheelPickerView.show();
    }

    private void setBtnStatus() {
        try {
            // Read-only mode disables the five text inputs and hides the save and commit buttons;
            // picker rows are guarded in onViewClicked instead.
            orderDeliverLocationAddress.getRightEdit().setEnabled(isReadWrite);
            orderCollectPrice.getRightEdit().setEnabled(isReadWrite);
            orderVehicleOffice.getRightEdit().setEnabled(isReadWrite);
            orderReceiveAccountName.getRightEdit().setEnabled(isReadWrite);
            orderReceiveAccountNo.getRightEdit().setEnabled(isReadWrite);
            // Any exception thrown while toggling is caught and dropped, so callers never see it.
            llBtn.setVisibility(isReadWrite ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
        }
    }

    /**
     * Called from outside the fragment to switch the order and the editing mode; the new id is not
     * loaded here.
     */
    public void setStatus(String id, boolean isReadWrite) {
        this.id = id;
        this.isReadWrite = isReadWrite;
        setBtnStatus();
    }


    @Override
    public void onGetData(BaseModel obj) {

        if (obj.getData() != null) {
            // The response data is mapped into a new entity, which replaces the working copy and
            // any unsaved picker values in it.
            receiveCarPoEntity = JSONUtil.treeMapToObject(obj.getData(), ReceiveCarPoEntity.class);

            if (receiveCarPoEntity.getOrderInfo() != null) {
                // Each section row shows a done or to-complete label taken from the server's
                // completeness flags.
                carInfo.getRightText().setText(receiveCarPoEntity.isCarInfoWhetherPerfect() ? "已完善" : "待完善");
                sellerInfo.getRightText().setText(receiveCarPoEntity.isSellerInfoWhetherPerfect() ? "已完善" : "待完善");
                materialInfo.getRightText().setText(!receiveCarPoEntity.isMaterialInfoWhetherPerfect() ? "待完善" : "已完善");
                if (!StringUtils.isEmpty(receiveCarPoEntity.getOrderInfo().getDeliverLocation())) {
                    // A stored "A,B,C" is shown joined without separators as "ABC", the same text
                    // the location picker shows.
                    String[] array = receiveCarPoEntity.getOrderInfo().getDeliverLocation().split(",");
                    String deliverLocation = "";
                    for (String str : array) {
                        deliverLocation = deliverLocation + str;
                    }
                    orderDeliverLocation.getRightText().setText(deliverLocation);
                }
                orderDeliverLocationAddress.getRightEdit().setText(receiveCarPoEntity.getOrderInfo().getDeliverLocationAddress());
                orderCollectPrice.getRightEdit().setText(StringUtils.setMoney(receiveCarPoEntity.getOrderInfo().getCollectPrice()));
                // A null upgrade flag leaves the row as it is, since no choice has been made.
                if (receiveCarPoEntity.getOrderInfo().getUpgradeCar() != null) {
                    orderCollectType.getRightText().setText(receiveCarPoEntity.getOrderInfo().getUpgradeCar() ? "是" : "否");
                }
                orderDeliverTime.getRightText().setText(receiveCarPoEntity.getOrderInfo().getDeliverTime());
                orderDeliverWay.getRightText().setText(DictDaoManager.getInstance().queryNameByKey(KeyEnum.DeliverWayEnum.getKey(), receiveCarPoEntity.getOrderInfo().getDeliverWay()));
                orderVehicleOffice.getRightEdit().setText(receiveCarPoEntity.getOrderInfo().getVehicleOffice());
                orderReceiveAccountBank.getRightText().setText(receiveCarPoEntity.getOrderInfo().getReceiveAccountBank());
                orderReceiveSp.getRightText().setText(receiveCarPoEntity.getOrderInfo().getBankingOutlet());
                orderReceiveAccountName.getRightEdit().setText(receiveCarPoEntity.getOrderInfo().getReceiveAccountName());
                orderReceiveAccountNo.getRightEdit().setText(receiveCarPoEntity.getOrderInfo().getReceiveAccountNo());
                if (!StringUtils.isEmpty(receiveCarPoEntity.getOrderInfo().getReceiveBankRegion())) {
                    // Stored commas become spaces for display; setData and the branch search turn
                    // them back.
                    String bankRegion = receiveCarPoEntity.getOrderInfo().getReceiveBankRegion().replace(",", " ");
                    orderReceiveBankRegion.getRightText().setText(bankRegion);
                }
                // The reject reason is shown only when present; nothing here hides it again for a
                // later order.
                if (!StringUtils.isEmpty(receiveCarPoEntity.getOrderInfo().getRejectReason())) {
                    orderResetRemark.setVisibility(View.VISIBLE);
                    orderResetRemark.setText(receiveCarPoEntity.getOrderInfo().getRejectReason());
                }
            }

            // Runs even when order info is absent, so the read-only state always follows the
            // loaded order.
            setBtnStatus();
        }
    }

    @Override
    public void onSaveData(BaseModel obj) {
        //保存数据
        showToast("保存" + obj.getMsg());
        if (obj.getData() != null) {
            // A successful save returns the order id; it becomes the current id, the order is
            // reloaded, and the id is posted so other screens can refresh.
            id = obj.getData().toString();
            getPresenter().getData(id);
            EventBus.getDefault().post(new EventMessageEntity(id));
        }
    }

    @Override
    public void onGetBankList(BaseModel obj) {
        textImpArrayList.clear();
        // Raw cast: the presenter's list goes into the buffer unchecked, and the confirm callback
        // later casts each item to BankEntity.
        textImpArrayList.addAll((List) obj.getData());
        showChooseDialog(textImpArrayList);
    }

    @Override
    public void onCommitData(BaseModel obj) {
        //提交
        showToast("提交" + obj.getMsg());
        if (obj.getData() != null) {
            //提交成功后先获取一次数据，更新页面状态
            id = obj.getData().toString();
            // Reloading also brings the new status, which may switch the form to read-only through
            // setBtnStatus.
            getPresenter().getData(id);
            EventBus.getDefault().post(new EventMessageEntity(id));
        }
    }

    @Override
    public void onGetLastBankSp(BaseModel obj) {
        //回填
        if (obj.getData() != null) {
            // The views are filled first, then the same values are copied into the order. The
            // codes are stored too, so the branch search works without picking a bank or region
            // again.
            LastBankSpEntity lastBankSpEntity = JSONUtil.treeMapToObject(obj.getData(), LastBankSpEntity.class);
            //回填
            orderReceiveAccountBank.getRightText().setText(lastBankSpEntity.getReceiveAccountBank());
            orderReceiveSp.getRightText().setText(lastBankSpEntity.getBankingOutlet());
            orderReceiveAccountName.getRightEdit().setText(lastBankSpEntity.getReceiveAccountName());
            orderReceiveAccountNo.getRightEdit().setText(lastBankSpEntity.getReceiveAccountNo());
            if (!StringUtils.isEmpty(lastBankSpEntity.getReceiveBankRegion())) {
                String bankRegion = lastBankSpEntity.getReceiveBankRegion().replace(",", " ");
                orderReceiveBankRegion.getRightText().setText(bankRegion);
            }

            //内存保存
            receiveCarPoEntity.getOrderInfo().setReceiveAccountBank(lastBankSpEntity.getReceiveAccountBank());
            receiveCarPoEntity.getOrderInfo().setBankingOutlet(lastBankSpEntity.getBankingOutlet());
            receiveCarPoEntity.getOrderInfo().setReceiveAccountName(lastBankSpEntity.getReceiveAccountName());
            receiveCarPoEntity.getOrderInfo().setReceiveAccountNo(lastBankSpEntity.getReceiveAccountNo());
            receiveCarPoEntity.getOrderInfo().setReceiveBankRegion(lastBankSpEntity.getReceiveBankRegion());
            receiveCarPoEntity.getOrderInfo().setCityCode(lastBankSpEntity.getCityCode());
            receiveCarPoEntity.getOrderInfo().setBankCode(lastBankSpEntity.getBankCode());
            receiveCarPoEntity.getOrderInfo().setBankFirmCode(lastBankSpEntity.getBankFirmCode());
            receiveCarPoEntity.getOrderInfo().setBankingOutlet(lastBankSpEntity.getBankingOutlet());
        }
    }

    private void showChooseDialog(List<TextImp> list) {
        // The builder gets the new list on every call, but the dialog itself is built only on
        // first use and then reused.
        build.setData(list);
        if (chooseListDialog == null) {
            chooseListDialog = build.builder();
        }
        chooseListDialog.show();
    }

    @Override
    public void onDestroy() {
        // Only the wheel dialog is closed here; the city and time pickers are left to their
        // lifecycle observers.
        super.onDestroy();
        if (wheelPickerView != null) {
            if (wheelPickerView.isShowing()) {
                wheelPickerView.dismiss();
            }
            wheelPickerView = null;
        }
    }
}

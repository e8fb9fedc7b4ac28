/*
 * Runs the form for entering or editing a new-car sale order. initView either builds a blank,
 * editable SellCarPoEntity or asks CreateSellNewCarOrderPresenter for the order by id. The
 * presenter answers through the CreateSellCarOrderView callbacks, and onGetSellCarOrder replaces
 * the entity, derives isReadWrite from the sell status and redraws the form through initData.
 * Pickers write their choices straight into the entity, while setData copies the typed fields in
 * just before a save or submit. Both go through withTax, which asks for the luxury consumption tax
 * of the price and sends the order from onLuxuryConsumeTaxCalculate; a save answer carrying data
 * posts an EventMessageEntity that this fragment receives in order to reload.
 */
package com.obnoria.newproject.fragment.newCar;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.hjq.toast.ToastUtils;
import com.obnoria.newproject.R;
import com.obnoria.newproject.base.BaseFragment;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.db.DictDaoManager;
import com.obnoria.newproject.db.KeyEnum;
import com.obnoria.newproject.dialog.DialogManager;
import com.obnoria.newproject.dialog.WheelPickerViewDialog;
import com.obnoria.newproject.entity.DictEntity;
import com.obnoria.newproject.entity.carInfo.CarEntity;
import com.obnoria.newproject.entity.eventbus.EventMessageEntity;
import com.obnoria.newproject.entity.ocr.FileEntity;
import com.obnoria.newproject.entity.sellCar.BuyerEntity;
import com.obnoria.newproject.entity.sellCar.ReceiptAccountEntity;
import com.obnoria.newproject.entity.sellCar.SellCarOrderEntity;
import com.obnoria.newproject.entity.sellCar.SellCarPoEntity;
import com.obnoria.newproject.mvp.activity.receivePayment.ReceivePaymentDetailActivity;
import com.obnoria.newproject.mvp.activity.sellCar.BuyerInfoActivity;
import com.obnoria.newproject.mvp.activity.sellCar.InvoiceActivity;
import com.obnoria.newproject.mvp.activity.sellCar.SellCarInfoActivity;
import com.obnoria.newproject.mvp.presenter.newCar.CreateSellNewCarOrderPresenter;
import com.obnoria.newproject.mvp.view.sellCar.CreateSellCarOrderView;
import com.obnoria.newproject.util.AppUtil;
import com.obnoria.newproject.util.ClipBoardManager;
import com.obnoria.newproject.util.DateUtils;
import com.obnoria.newproject.util.GlideUtils;
import com.obnoria.newproject.util.JSONUtil;
import com.obnoria.newproject.util.StringUtils;
import com.obnoria.newproject.widget.CitySelectPicker;
import com.obnoria.newproject.widget.EditTextWithDel;
import com.obnoria.newproject.widget.LeftTextRightEditView;
import com.obnoria.newproject.widget.LeftTextRightTextImgView;
import com.obnoria.newproject.widget.TimeSelectPicker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @description: 新车单售订单信息录入
 */
public class SellNewCarOrderFragment extends BaseFragment<CreateSellNewCarOrderPresenter, CreateSellCarOrderView> implements CreateSellCarOrderView {
    /**
     * Views from fragment_sell_new_car_order are bound by ButterKnife. This one shows the order's
     * reject reason, and initData makes it visible only when a reason is present.
     */
    @BindView(R.id.order_reset_remark)
    public TextView orderResetRemark;
    @BindView(R.id.order_carVin)
    public LeftTextRightTextImgView orderCarVin;
    @BindView(R.id.order_deliverLocation)
    public LeftTextRightTextImgView orderDeliverLocation;
    @BindView(R.id.order_deliverLocationAddress)
    public LeftTextRightEditView orderDeliverLocationAddress;
    @BindView(R.id.order_deliverTime)
    public LeftTextRightTextImgView orderDeliverTime;
    @BindView(R.id.order_sellPrice)
    public LeftTextRightEditView orderSellPrice;
    @BindView(R.id.order_sellTime)
    public LeftTextRightTextImgView orderSellTime;
    @BindView(R.id.order_sellDeposit)
    public LeftTextRightEditView orderSellDeposit;
    @BindView(R.id.order_downPayment)
    public LeftTextRightEditView orderDownPayment;
    @BindView(R.id.order_balancePayment)
    public LeftTextRightEditView orderBalancePayment;
    @BindView(R.id.order_vehicleOffice)
    public LeftTextRightEditView orderVehicleOffice;
    @BindView(R.id.order_payMethod)
    public LeftTextRightTextImgView orderPayMethod;
    /**
     * Made visible by onGetSellCarOrder only when the loaded order is editable, and hidden
     * otherwise.
     */
    @BindView(R.id.ll_btn_sellCar)
    public LinearLayout llBtnSellCar;
    @BindView(R.id.order_buyerInfo)
    public LeftTextRightTextImgView orderBuyerInfo;
    @BindView(R.id.tv_buyer_model)
    public TextView tvBuyerModel;
    @BindView(R.id.tv_buyer_name)
    public TextView tvBuyerName;
    @BindView(R.id.tv_buyer_signMode)
    public TextView tvBuyerSignMode;
    /**
     * Visible only while the order reports its buyer info as complete; initData then fills the
     * type, name and sign mode views above.
     */
    @BindView(R.id.ll_buyerInfo)
    public LinearLayout llBuyerInfo;
    @BindView(R.id.iv_carinfo)
    public ImageView ivCarInfo;
    @BindView(R.id.tv_carBrandSeries)
    public TextView tvCarBrandSeries;
    @BindView(R.id.tv_carVin)
    public TextView tvCarVin;
    /**
     * Car card, which initData makes visible only when the order carries car info.
     */
    @BindView(R.id.ll_carinfo)
    public LinearLayout llCarInfo;
    @BindView(R.id.order_payAccountType)
    public LeftTextRightTextImgView orderPayAccountType;
    @BindView(R.id.tv_bankName)
    public TextView tvBankName;
    @BindView(R.id.tv_accountName)
    public TextView tvAccountName;
    @BindView(R.id.tv_accountNo)
    public TextView tvAccountNo;
    /**
     * Shown by initData only when the order has an org receipt account; tv_copy copies its three
     * text views.
     */
    @BindView(R.id.ll_bankName)
    public LinearLayout llBankName;
    @BindView(R.id.order_invoice_method)
    public LeftTextRightTextImgView orderInvoiceMethod;
    //豪车消费税
    @BindView(R.id.iv_luxuryConsumeTax)
    public ImageView ivLuxuryConsumeTax;
    /**
     * Shows the tax value and is written only by showLuxuryConsumeTax, whose row stays hidden
     * unless the tax is above zero.
     */
    @BindView(R.id.order_luxuryConsumeTax)
    public EditTextWithDel orderLuxuryConsumeTax;
    @BindView(R.id.ll_order_luxuryConsumeTax)
    public LinearLayout llOrderLuxuryConsumeTax;
    @BindView(R.id.order_payAccountDetail)
    public LeftTextRightTextImgView orderPayAccountDetail;
    /**
     * One dialog is shared by the pay method and invoice method pickers, and each sets its own
     * data and callback before showing it. onDestroy dismisses it and drops the reference.
     */
    public WheelPickerViewDialog wheelPickerViewDialog;
    public CitySelectPicker citySelectPicker;
    public TimeSelectPicker timeSelectPicker;
    /**
     * True for a new order; for a loaded order it is true only for the editable sell statuses. It
     * gates the pickers, the enabled state of the edit fields and the automatic save after buyer
     * info returns.
     */
    public boolean isReadWrite;
    /**
     * Shared order model. Pickers write into it directly and setData copies the typed fields into
     * it. Each successful load replaces it with a new object, which drops edits that were not
     * saved.
     */
    public SellCarPoEntity sellCarPoEntity;
    /**
     * Empty means a new order. onReceiveMsg takes the id from a save event, so a first save
     * switches this fragment to the saved order.
     */
    public String id;
    /**
     * Passed to SellCarInfoActivity and parsed as a long for the receiving account lookup, so it
     * must be a numeric string when that picker is used.
     */
    public String collectId;
    // The save or submit that waits for the tax of its price
    private Runnable afterTax;
    /**
     * Index = signMode - 1, as in SellNewCarBatchOrderFragment.
     */
    public List<DictEntity> singMode = new ArrayList<DictEntity>() {{
        // For example, a signMode of 3 reads position 2, so initData expects signMode to be 1, 2
        // or 3 whenever buyer info is complete.
        add(new DictEntity(1, "纸质签署"));
        add(new DictEntity(2, "直接过户电子签"));
        add(new DictEntity(3, "指定过户电子签"));
    }};

    /**
     * Only stores the ids; call it before initView.
     */
    public void newInstance(String orderId, String collectId) {
        this.id = orderId;
        this.collectId = collectId;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_sell_new_car_order;
    }

    @Override
    public CreateSellNewCarOrderPresenter createPresenter() {
        return new CreateSellNewCarOrderPresenter(mContext);
    }

    @Override
    public CreateSellCarOrderView createView() {
        // The fragment is its own view, so presenter answers arrive in its on... callbacks below.
        return this;
    }

    /**
     * This fragment's own saves post an EventMessageEntity; the order is
     * reloaded from it.
     */
    @Override
    public boolean enableEventBus() {
        return true;
    }

    @Override
    public void initView() {
        // A new order gets empty buyer and order parts, so later getBuyerInfo() and getOrderInfo()
        // calls find objects to read and fill.
        if (StringUtils.isEmpty(id)) {
            sellCarPoEntity = new SellCarPoEntity();
            sellCarPoEntity.setBuyerInfo(new BuyerEntity());
            sellCarPoEntity.setOrderInfo(new SellCarOrderEntity());
            isReadWrite = true;
        } else {
            // The load is asynchronous: sellCarPoEntity stays unset and isReadWrite stays false
            // until onGetSellCarOrder runs.
            getPresenter().getSellCarOrder(id);
        }
        wheelPickerViewDialog = new WheelPickerViewDialog(mContext);
        citySelectPicker = new CitySelectPicker(mContext);
        getLifecycle().addObserver(citySelectPicker);
        timeSelectPicker = new TimeSelectPicker(mContext);
        getLifecycle().addObserver(timeSelectPicker);
        // The four amounts take decimal number input, which getMoney later parses with
        // Double.valueOf.
        for (LeftTextRightEditView money : moneyViews()) {
            money.getRightEdit().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        // 卖车价录入完(失去焦点)后计算豪车消费税; EditTextWithDel's own focus listener still runs first.
        View.OnFocusChangeListener delListener = orderSellPrice.getRightEdit().getOnFocusChangeListener();
        // The tax is requested only when focus leaves, the form is editable and the price is not
        // empty. For example, typing 950000 and moving to another field sends 950000.0 to the
        // presenter.
        orderSellPrice.getRightEdit().setOnFocusChangeListener((v, hasFocus) -> {
            delListener.onFocusChange(v, hasFocus);
            String sellPrice = orderSellPrice.getRightEdit().getText().toString().trim();
            if (!hasFocus && isReadWrite && !StringUtils.isEmpty(sellPrice)) {
                // afterTax is usually null on this path, so the answer only updates the stored and
                // shown tax. If a save or submit is still waiting, this answer releases it.
                getPresenter().luxuryConsumeTaxCalculate(Double.valueOf(sellPrice));
            }
        });
        ivLuxuryConsumeTax.setOnClickListener(v -> ToastUtils.show("卖车价≧90W需额外缴纳“豪车消费税”。"));
    }

    /**
     * Single list of the amount fields. initView uses it for the input type and initData for the
     * enabled state, so an amount field added here gets both.
     */
    private LeftTextRightEditView[] moneyViews() {
        return new LeftTextRightEditView[]{orderSellPrice, orderSellDeposit, orderDownPayment, orderBalancePayment};
    }

    @OnClick({R.id.order_carVin, R.id.order_deliverLocation, R.id.order_deliverTime, R.id.order_sellTime, R.id.order_payMethod, R.id.order_buyerInfo, R.id.iv_copy, R.id.order_payAccountType, R.id.order_invoice_method, R.id.order_payAccountDetail, R.id.data_commit, R.id.data_save, R.id.tv_carInfo, R.id.tv_copy, R.id.order_invoice})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_copy:
                // Copies the three bank lines as they are currently shown; initData filled them
                // from the org receipt account.
                ClipBoardManager.writeData(getContext(), "开户银行：" + tvBankName.getText().toString() + "\n" + "收款账户名：" + tvAccountName.getText().toString() + "\n" + "收款账号：" + tvAccountNo.getText().toString());
                Toast.makeText(getContext(), "复制成功！", Toast.LENGTH_SHORT).show();
                break;
            case R.id.iv_copy:
                // The VIN is taken from the order entity, not from a text view.
                ClipBoardManager.writeData(getContext(), sellCarPoEntity.getOrderInfo().getCarVin());
                Toast.makeText(getContext(), "复制成功！", Toast.LENGTH_SHORT).show();
                break;
            case R.id.order_carVin:
            case R.id.tv_carInfo:
                startActivity(new Intent(mContext, SellCarInfoActivity.class).putExtra("isNew", true).putExtra("collectId", collectId));
                break;
            case R.id.order_deliverLocation:
                if (isReadWrite) {
                    citySelectPicker.getInstance(0, 0, 0, new CitySelectPicker.OnPickerListener() {
                        @Override
                        public void onSelect(String province, String city, String district) {
                            orderDeliverLocation.getRightText().setText(province + city + district);
                            // The label joins the parts with nothing between them, while the
                            // entity keeps them comma-separated. With an empty district only
                            // "province,city" is stored, and initData removes the commas to
                            // rebuild the label.
                            if (StringUtils.isEmpty(district)) {
                                sellCarPoEntity.getOrderInfo().setDeliverLocation(province + "," + city);
                            } else {
                                sellCarPoEntity.getOrderInfo().setDeliverLocation(province + "," + city + "," + district);
                            }
                        }
                    });
                }
                break;
            case R.id.order_deliverTime:
                if (isReadWrite) {
                    // The chosen date goes only to the label; setData copies it into the entity.
                    onDateClick(orderDeliverTime);
                }
                break;
            case R.id.order_sellTime:
                if (isReadWrite) {
                    onDateClick(orderSellTime);
                }
                break;
            case R.id.order_payMethod:
                if (isReadWrite) {
                    onPayMethodClick();
                }
                break;
            case R.id.order_buyerInfo:
                // Buyer details come back with result code 130 under the same "sellerInfo" key.
                intent = new Intent(mContext, BuyerInfoActivity.class).putExtra("sellerInfo", sellCarPoEntity.getBuyerInfo())
                        .putExtra("isType", sellCarPoEntity.getOrderInfo().isOperateRefused()).putExtra("isReadWrite", isReadWrite).putExtra("isNewCar", true);
                startActivityForResult(intent, 130);
                break;
            case R.id.order_invoice:
                startActivity(new Intent(mContext, InvoiceActivity.class).putExtra("sellerInfo", sellCarPoEntity.getBuyerInfo()));
                break;
            case R.id.order_payAccountType:
                if (isReadWrite) {
                    // The answer arrives in onGetPayAccountType, which lets the user pick an
                    // account.
                    getPresenter().getPayAccountType(Long.parseLong(collectId));
                }
                break;
            case R.id.order_invoice_method:
                if (isReadWrite) {
                    onCustomerIsDrawBillClick();
                }
                break;
            case R.id.order_payAccountDetail:
                // The cashier's hand-written collection pays into the order's saved receiving account
                if (sellCarPoEntity.getOrgReceiptAccountInfo() == null) {
                    showToast("请选择收款账户类型并保存");
                    break;
                }
                // The price sent is the one held in the entity from the last setData or load, not
                // the current field text. A double such as 950000 becomes the string "950000.0".
                // The bank name is the label text.
                startActivity(new Intent(mContext, ReceivePaymentDetailActivity.class)
                        .putExtra("sellPrice", sellCarPoEntity.getOrderInfo().getSellPrice() + "")
                        .putExtra("bankName", orderPayAccountType.getRightText().getText().toString())
                        .putExtra("carVin", sellCarPoEntity.getOrderInfo().getCarVin())
                        .putExtra("sellId", id)
                        .putExtra("bankInfo", sellCarPoEntity.getOrgReceiptAccountInfo()));
                break;
            case R.id.data_save:
                // noDoubleClick filters repeated taps. setData runs first so that withTax reads
                // the price just typed.
                if (AppUtil.noDoubleClick()) {
                    setData();
                    withTax(() -> getPresenter().saveData(sellCarPoEntity));
                }
                break;
            case R.id.data_commit:
                if (AppUtil.noDoubleClick()) {
                    setData();
                    // A submit takes the same path, but the presenter's commit call is made once
                    // the tax answer arrives.
                    withTax(() -> getPresenter().commitData(sellCarPoEntity));
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a BuyerInfoActivity result with code 130 is handled; for this pair of codes the
        // result intent is expected to carry the buyer entity.
        if (requestCode == 130 && resultCode == 130) {
            sellCarPoEntity.setBuyerInfo((BuyerEntity) data.getSerializableExtra("sellerInfo"));
            if (isReadWrite) {
                // An editable order is saved at once with the current form fields, so the new
                // buyer info is stored and then reloaded. A read-only order keeps it in memory
                // only.
                setData();
                withTax(() -> getPresenter().saveData(sellCarPoEntity));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(EventMessageEntity message) {
        if (!StringUtils.isEmpty(message.getId())) {
            id = message.getId();
        }
        if (!StringUtils.isEmpty(id)) {
            getPresenter().getSellCarOrder(id);
        }
    }

    /**
     * @description: 设置数据
     */
    private void setData() {
        // Empty amounts are sent as 0.
        sellCarPoEntity.getOrderInfo().setSellPrice(getMoney(orderSellPrice));
        sellCarPoEntity.getOrderInfo().setSellDeposit(getMoney(orderSellDeposit));
        sellCarPoEntity.getOrderInfo().setDownPayment(getMoney(orderDownPayment));
        sellCarPoEntity.getOrderInfo().setBalancePayment(getMoney(orderBalancePayment));
        // Text fields are trimmed, and the dates are read back from their labels. Deliver
        // location, pay method, receipt account type and invoice method are not read here because
        // their pickers already wrote them into the entity.
        sellCarPoEntity.getOrderInfo().setDeliverLocationAddress(orderDeliverLocationAddress.getRightEdit().getText().toString().trim());
        sellCarPoEntity.getOrderInfo().setDeliverTime(orderDeliverTime.getRightText().getText().toString().trim());
        sellCarPoEntity.getOrderInfo().setSellTime(orderSellTime.getRightText().getText().toString().trim());
        sellCarPoEntity.getOrderInfo().setVehicleOffice(orderVehicleOffice.getRightEdit().getText().toString().trim());
    }

    private double getMoney(LeftTextRightEditView view) {
        String money = view.getRightEdit().getText().toString().trim();
        // An empty field gives 0; "1200.50" gives 1200.5.
        return StringUtils.isEmpty(money) ? 0 : Double.valueOf(money);
    }

    @Override
    public void onGetSellCarOrder(BaseModel model) {
        // A null answer leaves the entity, the form and isReadWrite as they were.
        if (model.getData() != null) {
            sellCarPoEntity = JSONUtil.treeMapToObject(model.getData(), SellCarPoEntity.class);
            // Only sell status 0, 40 or 50 allows editing.
            int sellStatus = sellCarPoEntity.getOrderInfo().getSellStatus();
            isReadWrite = sellStatus == 0 || sellStatus == 40 || sellStatus == 50;
            // isReadWrite is set before initData because initData enables or disables the edit
            // fields from it.
            initData(sellCarPoEntity);
            llBtnSellCar.setVisibility(isReadWrite ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onSaveData(BaseModel model) {
        // The server message is shown for every answer. The event is posted only when data is
        // present, and the string form of that data becomes the id.
        showToast(model.getMsg());
        if (model.getData() != null) {
            // The detail activity and onReceiveMsg both reload the order with the returned id.
            EventBus.getDefault().post(new EventMessageEntity(model.getData().toString()));
        }
    }

    @Override
    public void onGetPayAccountType(BaseModel model) {
        if (model.getData() != null) {
            List<ReceiptAccountEntity> receiptAccountEntityList = JSONUtil.treeMapToList(model.getData(), ReceiptAccountEntity.class);
            for (ReceiptAccountEntity receiptAccountEntity : receiptAccountEntityList) {
                if (receiptAccountEntity.getReceiptAccountBankName().contains("虚拟")) {
                    receiptAccountEntity.setDesc("汇款后，无需上传汇款凭证。");
                }
            }
            DialogManager.showStringDialog(mContext, "选择收款银行", receiptAccountEntityList, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The pick writes only the bank name label and the account type. The org
                    // receipt account itself arrives with the next load, which follows a save.
                    orderPayAccountType.getRightText().setText(receiptAccountEntityList.get(position).getReceiptAccountBankName());
                    sellCarPoEntity.getOrderInfo().setReceiptAccountType(receiptAccountEntityList.get(position).getReceiptAccountType());
                }
            }).show();
        }
    }

    /**
     * What is saved or submitted carries the tax of the price being sent: the tax is asked first
     * and the order goes out with its answer.
     */
    private void withTax(Runnable send) {
        // Only one send can wait at a time: a second call before the tax answer replaces the
        // first. The price read here is the one setData just stored.
        afterTax = send;
        getPresenter().luxuryConsumeTaxCalculate(sellCarPoEntity.getOrderInfo().getSellPrice());
    }

    @Override
    public void onLuxuryConsumeTaxCalculate(BaseModel model) {
        // A null answer leaves the stored tax and its display unchanged, but a waiting send still
        // goes out.
        if (model.getData() != null) {
            // The string form of the answer is parsed as the tax and stored on the order, so the
            // save that follows carries it.
            double tax = Double.parseDouble(model.getData().toString());
            sellCarPoEntity.getOrderInfo().setLuxuryConsumeTax(tax);
            showLuxuryConsumeTax(tax);
        }
        if (afterTax != null) {
            // The field is cleared before the send runs. A later tax answer, such as one from the
            // price field losing focus, therefore does not send the order a second time.
            Runnable send = afterTax;
            afterTax = null;
            send.run();
        }
    }

    /**
     * The tax row is display-only and shown only for a positive tax.
     */
    private void showLuxuryConsumeTax(double tax) {
        // A tax of 0 hides the row; the text is set either way.
        llOrderLuxuryConsumeTax.setVisibility(tax > 0 ? View.VISIBLE : View.GONE);
        orderLuxuryConsumeTax.setText(StringUtils.setMoney(tax));
    }

    private void initData(SellCarPoEntity sellCarPoEntity) {
        // Fills every form view from the given order; onGetSellCarOrder calls it only after
        // setting isReadWrite.
        SellCarOrderEntity orderInfo = sellCarPoEntity.getOrderInfo();
        CarEntity carInfo = sellCarPoEntity.getCarInfo();
        if (carInfo != null) {
            tvCarBrandSeries.setText(carInfo.getBrandName() + " " + carInfo.getSeriesName() + " " + carInfo.getModelName());
            tvCarVin.setText("车架号：" + carInfo.getCarVin());
            if (carInfo.getCarImage() != null && carInfo.getCarImage().size() > 0) {
                // The first car image is cast to FileEntity to read its url.
                GlideUtils.glideShow(mContext, ((FileEntity) carInfo.getCarImage().get(0)).getUrl(), ivCarInfo);
            }
            // The front 45° image, when present, takes priority, as in UploadProofFragment.
            if (carInfo.getFront45Url() != null) {
                GlideUtils.glideShow(mContext, carInfo.getFront45Url(), ivCarInfo);
            }
            llCarInfo.setVisibility(View.VISIBLE);
        }
        orderCarVin.getRightText().setText(orderInfo.getCarVin());
        // isBuyerInfoWhetherPerfect decides both this label and whether the buyer card is shown.
        orderBuyerInfo.getRightText().setText(sellCarPoEntity.isBuyerInfoWhetherPerfect() ? "已完善" : "待完善");
        if (sellCarPoEntity.isBuyerInfoWhetherPerfect()) {
            llBuyerInfo.setVisibility(View.VISIBLE);
            tvBuyerModel.setText(DictDaoManager.getInstance().queryNameByKey(KeyEnum.CustomerTypeEnum.getKey(), sellCarPoEntity.getBuyerInfo().getCustomerType()));
            // Customer type 1 shows the person's name; any other type shows the organisation name.
            tvBuyerName.setText(sellCarPoEntity.getBuyerInfo().getCustomerType() == 1 ? sellCarPoEntity.getBuyerInfo().getCustomerName() : sellCarPoEntity.getBuyerInfo().getOrgName());
            tvBuyerSignMode.setText(singMode.get(sellCarPoEntity.getBuyerInfo().getSignMode() - 1).getLabel());
        } else {
            llBuyerInfo.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(orderInfo.getDeliverLocation())) {
            // A stored "A,B,C" is shown as "ABC".
            orderDeliverLocation.getRightText().setText(orderInfo.getDeliverLocation().replace(",", ""));
        }
        // setMoney formats the amounts, and setData later reads these same texts back through
        // getMoney.
        orderSellPrice.getRightEdit().setText(StringUtils.setMoney(orderInfo.getSellPrice()));
        orderSellDeposit.getRightEdit().setText(StringUtils.setMoney(orderInfo.getSellDeposit()));
        orderDownPayment.getRightEdit().setText(StringUtils.setMoney(orderInfo.getDownPayment()));
        orderBalancePayment.getRightEdit().setText(StringUtils.setMoney(orderInfo.getBalancePayment()));
        orderDeliverLocationAddress.getRightEdit().setText(orderInfo.getDeliverLocationAddress());
        orderDeliverTime.getRightText().setText(orderInfo.getDeliverTime());
        orderSellTime.getRightText().setText(orderInfo.getSellTime());
        orderVehicleOffice.getRightEdit().setText(orderInfo.getVehicleOffice());
        // Shown only when a reason is present; this method does not hide it again.
        if (!StringUtils.isEmpty(orderInfo.getRejectReason())) {
            orderResetRemark.setText(orderInfo.getRejectReason());
            orderResetRemark.setVisibility(View.VISIBLE);
        }
        // The amount, address and vehicle office fields are editable only when isReadWrite is
        // true; picker rows are gated in onViewClicked instead.
        for (LeftTextRightEditView money : moneyViews()) {
            money.getRightEdit().setEnabled(isReadWrite);
        }
        orderDeliverLocationAddress.getRightEdit().setEnabled(isReadWrite);
        orderVehicleOffice.getRightEdit().setEnabled(isReadWrite);
        // The pay method code is turned into its dictionary label, then setPayMethodView applies
        // it to the visible fields.
        orderPayMethod.getRightText().setText(DictDaoManager.getInstance().queryNameByKey(KeyEnum.PayMethodEnum.getKey(), orderInfo.getPayMethod()));
        setPayMethodView();
        // The loaded tax is shown as stored, without asking the presenter again.
        showLuxuryConsumeTax(orderInfo.getLuxuryConsumeTax());
        orderPayAccountType.getRightText().setText(DictDaoManager.getInstance().queryNameByKey(KeyEnum.ReceiptAccountTypeEnum.getKey(), orderInfo.getReceiptAccountType()));
        // A null drawBill leaves the label as it was; true shows system invoicing and false shows
        // self invoicing.
        if (orderInfo.getDrawBill() != null) {
            orderInvoiceMethod.getRightText().setText(orderInfo.getDrawBill() ? "系统开票" : "自行开票");
        }
        if (sellCarPoEntity.getOrgReceiptAccountInfo() != null) {
            llBankName.setVisibility(View.VISIBLE);
            tvAccountName.setText(sellCarPoEntity.getOrgReceiptAccountInfo().getAccountName());
            tvAccountNo.setText(sellCarPoEntity.getOrgReceiptAccountInfo().getAccountNo());
            tvBankName.setText(sellCarPoEntity.getOrgReceiptAccountInfo().getAccountBank());
        } else {
            llBankName.setVisibility(View.GONE);
        }
    }

    /**
     * 全款(1)不需要首付和尾款
     */
    private void setPayMethodView() {
        // Pay method 1 hides both fields, and any other value shows them. setData still reads
        // hidden fields, so their text is still saved.
        int visibility = sellCarPoEntity.getOrderInfo().getPayMethod() == 1 ? View.GONE : View.VISIBLE;
        orderDownPayment.setVisibility(visibility);
        orderBalancePayment.setVisibility(visibility);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (wheelPickerViewDialog != null) {
            wheelPickerViewDialog.dismiss();
            wheelPickerViewDialog = null;
        }
    }

    private void onPayMethodClick() {
        // Data and callback are reset on each open because the invoice method picker shares this
        // dialog.
        wheelPickerViewDialog.setData(DictDaoManager.getInstance().queryByKey(KeyEnum.PayMethodEnum.getKey()));
        wheelPickerViewDialog.setCallBackResultObj(o -> {
            DictEntity dictEntity = (DictEntity) o;
            // The chosen value goes into the entity and the label at once, and the down and
            // balance payment fields are shown or hidden to match.
            sellCarPoEntity.getOrderInfo().setPayMethod(dictEntity.getValue());
            orderPayMethod.getRightText().setText(dictEntity.getLabel());
            setPayMethodView();
        });
        wheelPickerViewDialog.show();
    }

    private void onCustomerIsDrawBillClick() {
        ArrayList<DictEntity> data = new ArrayList<>();
        data.add(new DictEntity(0, "自行开票"));
        data.add(new DictEntity(1, "系统开票"));
        wheelPickerViewDialog.setData(data);
        wheelPickerViewDialog.setCallBackResultObj(o -> {
            DictEntity dictEntity = (DictEntity) o;
            // Value 1 maps to true (system invoicing) and 0 to false (self invoicing).
            sellCarPoEntity.getOrderInfo().setDrawBill(dictEntity.getValue() == 1);
            orderInvoiceMethod.getRightText().setText(dictEntity.getLabel());
        });
        wheelPickerViewDialog.show();
    }

    /**
     * Date only, shown as yyyy-MM-dd; setData reads it back from the label.
     */
    private void onDateClick(LeftTextRightTextImgView dateView) {
        // The first three flags turn on year, month and day, and the last three turn off hour,
        // minute and second.
        boolean[] type = {true, true, true, false, false, false};
        timeSelectPicker.showTimeSelector(type, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                dateView.getRightText().setText(DateUtils.dateToString(date, "yyyy-MM-dd"));
            }
        });
    }
}

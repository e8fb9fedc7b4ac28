/*
 * Drives the screen for entering or viewing a batch new-car sale order, keeping one
 * SellNewCarBatchPoEntity as the shared state behind every field. initView either builds a blank,
 * editable entity or asks the presenter to load the order by id. The presenter answers in
 * onGetSellCarOrder, which converts the data, decides from sellStatus whether editing is allowed
 * and fills the views through initData. Clicks open pickers, dialogs or child activities that
 * write back into the entity, and save or commit first copy the form into it with setData. Saving
 * and child-activity results (request codes 130 and 131) reload the order and post an EventBus
 * message carrying its id.
 */
package com.obnoria.newproject.fragment.newCarBatch;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.obnoria.newproject.R;
import com.obnoria.newproject.base.BaseFragment;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.db.DictDaoManager;
import com.obnoria.newproject.db.KeyEnum;
import com.obnoria.newproject.dialog.DialogManager;
import com.obnoria.newproject.dialog.WheelPickerViewDialog;
import com.obnoria.newproject.entity.DictEntity;
import com.obnoria.newproject.entity.eventbus.EventMessageEntity;
import com.obnoria.newproject.entity.newCarBatch.NewCarBatchEntity;
import com.obnoria.newproject.entity.newCarBatch.SellNewCarBatchPoEntity;
import com.obnoria.newproject.entity.sellCar.BuyerEntity;
import com.obnoria.newproject.entity.sellCar.ReceiptAccountEntity;
import com.obnoria.newproject.entity.sellCar.SellCarOrderEntity;
import com.obnoria.newproject.mvp.activity.newCarBatch.SearchNewCarBatchActivity;
import com.obnoria.newproject.mvp.activity.newCarBatch.SellNewCarBatchCarListActivity;
import com.obnoria.newproject.mvp.activity.sellCar.BuyerInfoActivity;
import com.obnoria.newproject.mvp.activity.sellCar.InvoiceActivity;
import com.obnoria.newproject.mvp.presenter.newCarBatch.SellNewCarBatchOrderPresenter;
import com.obnoria.newproject.mvp.view.newCarBatch.SellNewCarBatchOrderView;
import com.obnoria.newproject.util.AppUtil;
import com.obnoria.newproject.util.ClipBoardManager;
import com.obnoria.newproject.util.DateUtils;
import com.obnoria.newproject.util.GlideUtils;
import com.obnoria.newproject.util.JSONUtil;
import com.obnoria.newproject.util.StringUtils;
import com.obnoria.newproject.widget.CitySelectPicker;
import com.obnoria.newproject.widget.LeftTextRightEditView;
import com.obnoria.newproject.widget.LeftTextRightTextImgView;
import com.obnoria.newproject.widget.TimeSelectPicker;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @description: 批量新车销售订单信息录入
 */
public class SellNewCarBatchOrderFragment extends BaseFragment<SellNewCarBatchOrderPresenter, SellNewCarBatchOrderView> implements SellNewCarBatchOrderView {
    /**
     * These views are injected by ButterKnife from the layout returned by getLayoutRes; the
     * LeftTextRight widgets expose their value through getRightText or getRightEdit.
     */
    @BindView(R.id.order_carVin)
    public LeftTextRightTextImgView orderCarVin;
    @BindView(R.id.order_deliverLocation)
    public LeftTextRightTextImgView orderDeliverLocation;
    @BindView(R.id.order_deliverTime)
    public LeftTextRightTextImgView orderDeliverTime;
    @BindView(R.id.order_deliverLocationAddress)
    public LeftTextRightEditView orderDeliverLocationAddress;
    @BindView(R.id.order_payMethod)
    public LeftTextRightTextImgView orderPayMethod;
    @BindView(R.id.order_payAccountType)
    public LeftTextRightTextImgView orderPayAccountType;
    @BindView(R.id.order_invoice_method)
    public LeftTextRightTextImgView orderInvoiceMethod;
    @BindView(R.id.order_buyerInfo)
    public LeftTextRightTextImgView orderBuyerInfo;
    @BindView(R.id.order_sellTime)
    public LeftTextRightTextImgView orderSellTime;
    @BindView(R.id.order_vehicle_office)
    public LeftTextRightEditView orderVehicleOffice;
    @BindView(R.id.order_resetRemark)
    public TextView orderResetRemark;
    @BindView(R.id.ll_buyerInfo)
    public LinearLayout llBuyerInfo;
    @BindView(R.id.tv_bank_name)
    public TextView tvBankName;
    @BindView(R.id.tv_accountName)
    public TextView tvAccountName;
    @BindView(R.id.tv_account_no)
    public TextView tvAccountNo;
    @BindView(R.id.tv_buyerModel)
    public TextView tvBuyerModel;
    @BindView(R.id.tv_buyerName)
    public TextView tvBuyerName;
    @BindView(R.id.tv_buyerSignMode)
    public TextView tvBuyerSignMode;
    @BindView(R.id.ll_bankName)
    public LinearLayout llBankName;
    @BindView(R.id.iv_carinfo)
    public ImageView ivCarinfo;
    @BindView(R.id.iv_carinfo2)
    public ImageView ivCarinfo2;
    @BindView(R.id.tv_num)
    public TextView tvNum;
    @BindView(R.id.tv_money)
    public TextView tvMoney;
    @BindView(R.id.ll_btn_sellCar)
    public LinearLayout llBtnSellCar;
    /**
     * Only the invoice-method chooser uses this wheel picker; onDestroy dismisses it and clears
     * the reference.
     */
    public WheelPickerViewDialog wheelPickerViewDialog;
    public CitySelectPicker citySelectPicker;
    /**
     * True for a new order, or after a load whose sellStatus is 0, 40 or 50. It gates every picker
     * in onViewClicked, enables the edit fields in initData and is passed on to the child
     * activities.
     */
    public boolean isReadWrite;
    /**
     * Stays null until initView builds a blank one or a load succeeds; while it is null,
     * onViewClicked ignores every click except copy.
     */
    public SellNewCarBatchPoEntity sellCarPoEntity;
    /**
     * Order id. Empty means a new order. It is replaced by the id returned from a save, so later
     * reloads and child activities use the saved order.
     */
    public String id;
    public TimeSelectPicker timeSelectPicker;
    /**
     * Sign-mode labels read by position in initData: signMode 1 maps to index 0, 2 to index 1 and
     * 3 to index 2.
     */
    public List<DictEntity> singMode = new ArrayList<DictEntity>() {{
        add(new DictEntity(1, "纸质签署"));
        add(new DictEntity(2, "直接过户电子签"));
        add(new DictEntity(3, "指定过户电子签"));
    }};

    /**
     * Only stores the id. initView reads it, so it must be called before the view is initialised.
     */
    public void newInstance(String id) {
        this.id = id;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_sell_new_car_batch_order;
    }

    @Override
    public SellNewCarBatchOrderPresenter createPresenter() {
        return new SellNewCarBatchOrderPresenter(mContext);
    }

    @Override
    public SellNewCarBatchOrderView createView() {
        return this;
    }

    @Override
    public void initView() {
        // An empty id starts a new order; any other id loads the stored one.
        if (StringUtils.isEmpty(id)) {
            // A blank entity with empty buyer and order parts lets pickers and setData write
            // through getOrderInfo and getBuyerInfo without null checks.
            sellCarPoEntity = new SellNewCarBatchPoEntity();
            sellCarPoEntity.setBuyerInfo(new BuyerEntity());
            sellCarPoEntity.setOrderInfo(new SellCarOrderEntity());
            isReadWrite = true;
        } else {
            // The result arrives in onGetSellCarOrder, which also sets isReadWrite; until then
            // sellCarPoEntity stays null.
            getPresenter().getSellNewCarBatchOrder(id);
        }
        wheelPickerViewDialog = new WheelPickerViewDialog(mContext);
        citySelectPicker = new CitySelectPicker(mContext);
        // Both pickers are registered as lifecycle observers so they follow this fragment's
        // lifecycle.
        getLifecycle().addObserver(citySelectPicker);

        orderCarVin.getRightText().setTextColor(mContext.getResources().getColor(R.color.text_33000A24));
        // Shows the dictionary label for pay method key 1 as the default; initData later replaces
        // it with the loaded order's pay method.
        orderPayMethod.getRightText().setText(DictDaoManager.getInstance().queryNameByKey(KeyEnum.PayMethodEnum.getKey(), 1));

        timeSelectPicker = new TimeSelectPicker(mContext);
        getLifecycle().addObserver(timeSelectPicker);
    }

    @OnClick({R.id.order_carVin, R.id.order_deliverLocation, R.id.order_deliverTime, R.id.data_save, R.id.data_commit, R.id.order_buyerInfo, R.id.order_invoice, R.id.order_payAccountType, R.id.order_invoice_method, R.id.order_sellTime, R.id.ll_carNum, R.id.tv_copy})
    public void onViewClicked(View view) {
        Intent intent;
        // Copy only reads text views, so it works before the entity exists; every other action
        // needs the entity.
        if (sellCarPoEntity == null && view.getId() != R.id.tv_copy) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_copy:
                // Copies bank, account name and account number as three labelled lines, taking the
                // values shown in the bank block.
                ClipBoardManager.writeData(getContext(), "开户银行：" + tvBankName.getText().toString() + "\n" + "收款账户名：" + tvAccountName.getText().toString() + "\n" + "收款账号：" + tvAccountNo.getText().toString());
                Toast.makeText(getContext(), "复制成功！", Toast.LENGTH_SHORT).show();
                break;
            case R.id.ll_carNum:
                // Passes the current car list, order id and edit flag. Result code 131 makes
                // onActivityResult reload the order.
                intent = new Intent(mContext, SellNewCarBatchCarListActivity.class).putExtra("odId", id).putExtra("carList", (Serializable) sellCarPoEntity.getBatchCars()).putExtra("type", 0).putExtra("isReadWrite", isReadWrite);
                startActivityForResult(intent, 131);
                break;
            case R.id.order_deliverLocation:
                if (isReadWrite) {
                    // The picker shows the province, city and district joined with no separator,
                    // but stores them joined with commas. For example, a province and city with an
                    // empty district are stored as "province,city". initData later splits on the
                    // commas to rebuild the display text.
                    citySelectPicker.getInstance(0, 0, 0, new CitySelectPicker.OnPickerListener() {
                        @Override
                        public void onSelect(String province, String city, String district) {
                            orderDeliverLocation.getRightText().setText(province + city + district);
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
                    onDeliverTimeClick(view);
                }
                break;
            case R.id.order_buyerInfo:
                // Uses request code 130. The buyer entity and the order's operateRefused flag are
                // passed in, and the edited buyer comes back in onActivityResult.
                intent = new Intent(mContext, BuyerInfoActivity.class).putExtra("sellerInfo", sellCarPoEntity.getBuyerInfo())
                        .putExtra("isType", sellCarPoEntity.getOrderInfo().isOperateRefused()).putExtra("isReadWrite", isReadWrite).putExtra("isNewCar", true).putExtra("isBatch", true);
                startActivityForResult(intent, 130);
                break;
            case R.id.order_invoice:
                // Opened without a request code, so nothing returned from it is read here.
                intent = new Intent(mContext, InvoiceActivity.class).putExtra("sellerInfo", sellCarPoEntity.getBuyerInfo());
                startActivity(intent);
                break;
            case R.id.order_payAccountType:
                if (isReadWrite) {
                    // The account list is requested for the first car's collect id; the answer is
                    // handled in onGetPayAccountType.
                    getPresenter().getPayAccountType(sellCarPoEntity.getBatchCars().get(0).getOrderCollectId());
                }
                break;
            case R.id.order_invoice_method:
                if (isReadWrite) {
                    onCustomerIsDrawBillClick(view);
                }
                break;
            case R.id.order_sellTime:
                if (isReadWrite) {
                    onSellTimeClick(view);
                }
                break;
            case R.id.data_save:
                // noDoubleClick throttles repeated taps. setData must run first so the typed
                // fields reach the entity before it is sent.
                if (AppUtil.noDoubleClick()) {
                    setData();
                    getPresenter().saveData(sellCarPoEntity);
                }
                break;
            case R.id.data_commit:
                if (AppUtil.noDoubleClick()) {
                    // Commit follows the same order as save, copying the form first and then
                    // sending the whole entity.
                    setData();
                    getPresenter().commitData(sellCarPoEntity);
                }
                break;
            case R.id.order_carVin:
                if (isReadWrite) {
                    // Opens the search screen in type 1 with the current cars; it shares request
                    // code 131, so its result also triggers a reload.
                    intent = new Intent(mContext, SearchNewCarBatchActivity.class).putExtra("type", 1).putExtra("carList", (Serializable) sellCarPoEntity.getBatchCars()).putExtra("odId", id);
                    startActivityForResult(intent, 131);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Replaces the buyer with the one returned under "sellerInfo". When editing is allowed, it
        // saves at once, and onSaveData then reloads the order.
        if (requestCode == 130 && resultCode == 130) {
            sellCarPoEntity.setBuyerInfo((BuyerEntity) data.getSerializableExtra("sellerInfo"));
            if (isReadWrite) {
                getPresenter().saveData(sellCarPoEntity);
            }
        }
        // Reloads so car changes and totals show. The event tells other listeners that this order
        // id changed.
        if (requestCode == 131 && resultCode == 131) {
            getPresenter().getSellNewCarBatchOrder(id);
            EventBus.getDefault().post(new EventMessageEntity(id));
        }
    }

    /**
     * @description: 设置数据
     */
    private void setData() {
        // Copies the edit fields and date labels into the order. The dates are read from the
        // displayed text, so they match what the pickers or initData last showed.
        sellCarPoEntity.getOrderInfo().setDeliverLocationAddress(orderDeliverLocationAddress.getRightEdit().getText().toString().trim());
        sellCarPoEntity.getOrderInfo().setDeliverTime(orderDeliverTime.getRightText().getText().toString().trim());
        // If there is no buyer, the invoice fields keep whatever values the order already had.
        if (sellCarPoEntity.getBuyerInfo() != null) {
            // Customer type 1 fills the invoice from the buyer's own address, name and cert
            // number. Any other type uses the organisation's address, name and unified code.
            if (sellCarPoEntity.getBuyerInfo().getCustomerType() == 1) {
                sellCarPoEntity.getOrderInfo().setInvoiceAddress(sellCarPoEntity.getBuyerInfo().getAddress());
                sellCarPoEntity.getOrderInfo().setInvoiceCompanyName(sellCarPoEntity.getBuyerInfo().getCustomerName());
                sellCarPoEntity.getOrderInfo().setInvoiceTaxpayerNo(sellCarPoEntity.getBuyerInfo().getCertNo());
            } else {
                sellCarPoEntity.getOrderInfo().setInvoiceAddress(sellCarPoEntity.getBuyerInfo().getOrgAddress());
                sellCarPoEntity.getOrderInfo().setInvoiceCompanyName(sellCarPoEntity.getBuyerInfo().getOrgName());
                sellCarPoEntity.getOrderInfo().setInvoiceTaxpayerNo(sellCarPoEntity.getBuyerInfo().getOrganUnifiedCode());
            }
            sellCarPoEntity.getOrderInfo().setInvoiceAccountNo(sellCarPoEntity.getBuyerInfo().getReceiveAccountNo());
            sellCarPoEntity.getOrderInfo().setInvoiceAccountBank(sellCarPoEntity.getBuyerInfo().getReceiveAccountBank());
        }
        sellCarPoEntity.getOrderInfo().setSellTime(orderSellTime.getRightText().getText().toString().trim());
        sellCarPoEntity.getOrderInfo().setVehicleOffice(orderVehicleOffice.getRightEdit().getText().toString().trim());
    }

    @Override
    public void onGetSellCarOrder(BaseModel model) {
        // Null data leaves the current entity, edit flag and views unchanged.
        if (model.getData() != null) {
            sellCarPoEntity = JSONUtil.treeMapToObject(model.getData(), SellNewCarBatchPoEntity.class);
            // Only sellStatus 0, 40 or 50 allows editing; any other status makes the screen
            // read-only.
            if (sellCarPoEntity.getOrderInfo().getSellStatus() == 40 || sellCarPoEntity.getOrderInfo().getSellStatus() == 0 || sellCarPoEntity.getOrderInfo().getSellStatus() == 50) {
                isReadWrite = true;
            } else {
                isReadWrite = false;
            }
            initData(sellCarPoEntity);
            // The save and commit bar is shown only when editing is allowed.
            llBtnSellCar.setVisibility(isReadWrite ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onSaveData(BaseModel model) {
        // The server message is shown whether or not data came back.
        showToast(model.getMsg());
        if (model.getData() != null) {
            // The save returns the order id as data. Storing it turns a new order into a saved
            // one, and the reload re-runs the status check.
            id = model.getData().toString();
            getPresenter().getSellNewCarBatchOrder(id);
            EventBus.getDefault().post(new EventMessageEntity(id));
        }
    }

    @Override
    public void onGetPayAccountType(BaseModel model) {
        if (model.getData() != null) {
            List<ReceiptAccountEntity> receiptAccountEntityList = JSONUtil.treeMapToList(model.getData(), ReceiptAccountEntity.class);
            for (ReceiptAccountEntity receiptAccountEntity : receiptAccountEntityList) {
                // Any account whose bank name contains "虚拟" gets a note that no remittance voucher
                // is needed after transfer.
                if (receiptAccountEntity.getReceiptAccountBankName().contains("虚拟")) {
                    receiptAccountEntity.setDesc("汇款后，无需上传汇款凭证。");
                }
            }
            // Choosing an entry shows its bank name and stores its receipt account type in the
            // order. The label shown after a reload comes from the dictionary in initData.
            DialogManager.showStringDialog(mContext, "选择收款银行", receiptAccountEntityList, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    orderPayAccountType.getRightText().setText(receiptAccountEntityList.get(position).getReceiptAccountBankName());
                    sellCarPoEntity.getOrderInfo().setReceiptAccountType(receiptAccountEntityList.get(position).getReceiptAccountType());
                }
            }).show();
        }
    }

    private void initData(SellNewCarBatchPoEntity sellCarPoEntity) {
        // Shows "已完善" or "待完善"; the buyer summary block is visible only when buyer info is
        // complete.
        orderBuyerInfo.getRightText().setText(sellCarPoEntity.isBuyerInfoWhetherPerfect() ? "已完善" : "待完善");
        if (sellCarPoEntity.isBuyerInfoWhetherPerfect()) {
            llBuyerInfo.setVisibility(View.VISIBLE);
            tvBuyerModel.setText(DictDaoManager.getInstance().queryNameByKey(KeyEnum.CustomerTypeEnum.getKey(), sellCarPoEntity.getBuyerInfo().getCustomerType()));
            tvBuyerName.setText(sellCarPoEntity.getBuyerInfo().getCustomerType() == 1 ? sellCarPoEntity.getBuyerInfo().getCustomerName() : sellCarPoEntity.getBuyerInfo().getOrgName());
            // signMode is used as a 1-based position in singMode, so only values 1 to 3 have a
            // label.
            tvBuyerSignMode.setText(singMode.get(sellCarPoEntity.getBuyerInfo().getSignMode() - 1).getLabel());
        } else {
            llBuyerInfo.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(sellCarPoEntity.getOrderInfo().getDeliverLocation())) {
            // Rebuilds the display text by joining the comma-separated parts with no separator,
            // mirroring what the city picker showed.
            String[] locations = sellCarPoEntity.getOrderInfo().getDeliverLocation().split(",");
            String location = "";
            for (String s : locations) {
                location += s;
            }
            orderDeliverLocation.getRightText().setText(location);
        }
        orderDeliverLocationAddress.getRightEdit().setText(sellCarPoEntity.getOrderInfo().getDeliverLocationAddress());
        orderDeliverTime.getRightText().setText(sellCarPoEntity.getOrderInfo().getDeliverTime());
        orderSellTime.getRightText().setText(sellCarPoEntity.getOrderInfo().getSellTime());
        orderVehicleOffice.getRightEdit().setText(sellCarPoEntity.getOrderInfo().getVehicleOffice());
        // The reject reason is shown only when it is non-empty; nothing here hides it again.
        if (!StringUtils.isEmpty(sellCarPoEntity.getOrderInfo().getRejectReason())) {
            orderResetRemark.setText(sellCarPoEntity.getOrderInfo().getRejectReason());
            orderResetRemark.setVisibility(View.VISIBLE);
        }
        // Fields are enabled or disabled from the edit flag decided in onGetSellCarOrder.
        orderDeliverLocationAddress.getRightEdit().setEnabled(isReadWrite);
        orderDeliverTime.getRightText().setEnabled(isReadWrite);
        orderSellTime.getRightText().setEnabled(isReadWrite);
        orderVehicleOffice.getRightEdit().setEnabled(isReadWrite);
        orderPayMethod.getRightText().setText(DictDaoManager.getInstance().queryNameByKey(KeyEnum.PayMethodEnum.getKey(), sellCarPoEntity.getOrderInfo().getPayMethod()));
        orderPayAccountType.getRightText().setText(DictDaoManager.getInstance().queryNameByKey(KeyEnum.ReceiptAccountTypeEnum.getKey(), sellCarPoEntity.getOrderInfo().getReceiptAccountType()));
        // A null drawBill leaves the label as it was; true shows "系统开票" and false shows "自行开票".
        if (sellCarPoEntity.getOrderInfo().getDrawBill() != null) {
            orderInvoiceMethod.getRightText().setText(sellCarPoEntity.getOrderInfo().getDrawBill() == true ? "系统开票" : "自行开票");
        }
        // The receiving bank block, which the copy action reads from, is shown only when the order
        // has receipt account info.
        if (sellCarPoEntity.getOrgReceiptAccountInfo() != null) {
            llBankName.setVisibility(View.VISIBLE);
            tvAccountName.setText(sellCarPoEntity.getOrgReceiptAccountInfo().getAccountName());
            tvAccountNo.setText(sellCarPoEntity.getOrgReceiptAccountInfo().getAccountNo());
            tvBankName.setText(sellCarPoEntity.getOrgReceiptAccountInfo().getAccountBank());
        } else {
            llBankName.setVisibility(View.GONE);
        }
        // Image views show the first and second cars of the batch, so this reads positions 0 and 1
        // of the car list.
        GlideUtils.glideShow(mContext, sellCarPoEntity.getBatchCars().get(0).getCarImage(), ivCarinfo);
        GlideUtils.glideShow(mContext, sellCarPoEntity.getBatchCars().get(1).getCarImage(), ivCarinfo2);
        double money = 0;
        int num = 0;
        // Only cars with a price above zero are counted and summed. For example, prices 100000, 0
        // and 50000 give num 2 and money 150000, shown as "2/3台" in the fa5151 colour.
        for (NewCarBatchEntity car : sellCarPoEntity.getBatchCars()) {
            if (car.getSellPrice() > 0) {
                money += car.getSellPrice();
                num++;
            }
        }
        // The count uses the normal colour only when every car in the batch has a price.
        if (num == sellCarPoEntity.getBatchCars().size()) {
            tvNum.setTextColor(mContext.getResources().getColor(R.color.text_66000A24));
        } else {
            tvNum.setTextColor(mContext.getResources().getColor(R.color.fa5151));
        }
        tvNum.setText(num + "/" + sellCarPoEntity.getBatchCars().size() + "台");
        tvMoney.setText("总价：¥" + StringUtils.setMoney(money));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing the dialog and dropping the reference means it is not left showing after the
        // fragment is destroyed.
        if (wheelPickerViewDialog != null) {
            wheelPickerViewDialog.dismiss();
            wheelPickerViewDialog = null;
        }
    }

    /**
     * Value 0 means "自行开票" and value 1 means "系统开票"; the choice is stored as drawBill true only
     * for value 1.
     */
    private void onCustomerIsDrawBillClick(View view) {
        ArrayList<DictEntity> data = new ArrayList<>();
        data.add(new DictEntity(0, "自行开票"));
        data.add(new DictEntity(1, "系统开票"));
        wheelPickerViewDialog.setData(data);
        wheelPickerViewDialog.setCallBackResultObj(o -> {
            DictEntity dictEntity = (DictEntity) o;
            sellCarPoEntity.getOrderInfo().setDrawBill(dictEntity.getValue() == 1);
            orderInvoiceMethod.getRightText().setText(dictEntity.getLabel());
        });
        wheelPickerViewDialog.show();
    }

    /**
     * The chosen date is formatted as yyyy-MM-dd for both the label and the order, so any time
     * part is dropped.
     */
    private void onDeliverTimeClick(View view) {
        boolean[] type = {true, true, true, false, false, false};
        timeSelectPicker.showTimeSelector(type, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                orderDeliverTime.getRightText().setText(DateUtils.dateToString(date, "yyyy-MM-dd"));
                sellCarPoEntity.getOrderInfo().setDeliverTime(DateUtils.dateToString(date, "yyyy-MM-dd"));
            }
        });
    }

    /**
     * Works like onDeliverTimeClick but fills the sell time label and the order's sellTime.
     */
    private void onSellTimeClick(View view) {
        boolean[] type = {true, true, true, false, false, false};
        timeSelectPicker.showTimeSelector(type, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                orderSellTime.getRightText().setText(DateUtils.dateToString(date, "yyyy-MM-dd"));
                sellCarPoEntity.getOrderInfo().setSellTime(DateUtils.dateToString(date, "yyyy-MM-dd"));
            }
        });
    }
}

/*
 * Android fragment for a buyback remittance form. The user picks a car, reviews the amounts and
 * the bank account to pay into, attaches payment-proof images, and then saves or submits. The host
 * calls newInstance first to set orderId and collectId, because initView uses orderId to choose
 * its path: an empty orderId starts a blank order and asks the presenter for the receiving
 * account, and otherwise it loads the existing order. Presenter callbacks (onGetRechargeInfo,
 * onGetSellCarOrder, onSaveData, onCommitData, onUploadPic, onDelServerFile) fill the views. Every
 * path that fills the form from the server also resets isReadWrite, which gates editing and
 * picking images.
 */
package com.obnoria.newproject.fragment.buyback;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obnoria.newproject.R;
import com.obnoria.newproject.adapter.OrderDetailImgAdapter;
import com.obnoria.newproject.adapter.bean.OrderDetailImgBean;
import com.obnoria.newproject.adapter.imp.OnTypeItemImgClickListener;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.img.BaseUploadImgFragment;
import com.obnoria.newproject.base.img.BaseUploadImgPresenter;
import com.obnoria.newproject.dialog.DialogManager;
import com.obnoria.newproject.entity.account.TopUpEntity;
import com.obnoria.newproject.entity.eventbus.EventMessageEntity;
import com.obnoria.newproject.entity.ocr.FileEntity;
import com.obnoria.newproject.entity.sellCar.BuyerEntity;
import com.obnoria.newproject.entity.sellCar.SellCarInfoEntity;
import com.obnoria.newproject.entity.sellCar.SellCarOrderEntity;
import com.obnoria.newproject.entity.sellCar.SellCarPoEntity;
import com.obnoria.newproject.mvp.activity.sellCar.SearchCarActivity;
import com.obnoria.newproject.mvp.activity.sellCar.SellCarInfoActivity;
import com.obnoria.newproject.mvp.presenter.buyBack.RemitPresenter;
import com.obnoria.newproject.mvp.view.buyBack.RemitView;
import com.obnoria.newproject.util.AlbumUtils;
import com.obnoria.newproject.util.ChangePicDialogUtils;
import com.obnoria.newproject.util.ClipBoardManager;
import com.obnoria.newproject.util.DateUtils;
import com.obnoria.newproject.util.GlideUtils;
import com.obnoria.newproject.util.JSONUtil;
import com.obnoria.newproject.util.StringUtils;
import com.obnoria.newproject.widget.LeftTextRightEditView;
import com.obnoria.newproject.widget.LeftTextRightTextImgView;
import com.obnoria.newproject.widget.MyItemDecoration;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class RemitFragment extends BaseUploadImgFragment<RemitPresenter, RemitView> implements RemitView {

    /**
     * Card that shows the chosen car; it is hidden until a car is known, and tapping it opens the
     * car details for the current collectId.
     */
    @BindView(R.id.tv_carInfo)
    public LinearLayout llCarInfo;
    @BindView(R.id.tv_carBrandSeries)
    public TextView tvCarBrandSeries;
    @BindView(R.id.tv_carLicense)
    public TextView tvCarLicense;
    @BindView(R.id.tv_carVin)
    public TextView tvCarVin;
    @BindView(R.id.iv_carInfo)
    public ImageView ivCarInfo;
    /**
     * Shown only when the car data's isShowBuyback flag is true.
     */
    @BindView(R.id.iv_buyback)
    public ImageView ivBuyback;

    @BindView(R.id.order_collectPrice)
    public LeftTextRightEditView orderCollectPrice;//收车价格
    @BindView(R.id.order_collectBondAmount)
    public LeftTextRightEditView orderCollectBondAmount;//收车保证金
    @BindView(R.id.order_carVin)
    public LeftTextRightTextImgView orderCarVin;//选择车辆
    @BindView(R.id.order_buybackBondAmount)
    public LeftTextRightEditView orderBuybackBondAmount;//回购保证金
    @BindView(R.id.order_collectTime)
    public LeftTextRightTextImgView orderCollectTime;//收车日期
    @BindView(R.id.order_financeDay)
    public LeftTextRightEditView orderFinanceDay;//首笔出资天数
    @BindView(R.id.order_fundFee)
    public LeftTextRightEditView orderFundFee;
    @BindView(R.id.order_firstFundAmt)
    public LeftTextRightEditView orderFirstFundAmt;//首笔出资金额
    @BindView(R.id.order_secondFinanceDay)
    public LeftTextRightEditView orderSecondFinanceDay;//出资天数
    @BindView(R.id.order_secondFundAmt)
    public LeftTextRightEditView orderSecondFundAmt;//出资金额

    @BindView(R.id.tv_resetRemark)
    public TextView orderResetRemark;//拒绝理由

    @BindView(R.id.tv_bankName)
    public TextView tvBankName;
    @BindView(R.id.tv_accountName)
    public TextView tvAccountName;
    @BindView(R.id.tv_accountNo)
    public TextView tvAccountNo;

    /**
     * Save and submit buttons; onGetSellCarOrder shows them only while the order is editable.
     */
    @BindView(R.id.ll_btn_sellCar)
    public LinearLayout llBtnSellCar;

    @BindView(R.id.rv_data)
    public RecyclerView rvData;

    /**
     * Holds the whole order, with buyer, order, car and remittance parts; onGetSellCarOrder
     * replaces it with the server copy, and initView's new-order branch creates an empty one.
     */
    public SellCarPoEntity sellCarPoEntity;
    public String collectId,proof,orderId;


    /**
     * Must run before initView, since initView checks orderId. An empty collectId is ignored, so
     * the field keeps its earlier value (null on a fresh instance).
     */
    public void newInstance(String orderId,String collectId) {
        this.orderId=orderId;
        if (!StringUtils.isEmpty(collectId)){
            this.collectId=collectId;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_remit;
    }

    @Override
    public RemitPresenter createPresenter() {
        return new RemitPresenter(mContext);
    }

    @Override
    public RemitView createView() {
        return this;
    }

    /**
     * Resets the shared image list to a single group with tag "Other" and at most 5 images;
     * initView calls this after building the adapter from the same list.
     */
    @Override
    public void initDataAdapter() {
        list.clear();
        list.add(new OrderDetailImgBean.Builder()
                .setMaxSize(5)
                .setImgTypeTag("Other")
                .Create());
    }

    @Override
    public void initView() {
            // New order: the empty buyer and order parts let later calls such as
            // getOrderInfo().getCarVin() return a value before any server data exists. The form
            // starts editable, and the account to pay into is requested. For an existing order,
            // onGetSellCarOrder decides editability from its status.
            if (StringUtils.isEmpty(orderId)) {
                sellCarPoEntity=new SellCarPoEntity();
                sellCarPoEntity.setBuyerInfo(new BuyerEntity());
                sellCarPoEntity.setOrderInfo(new SellCarOrderEntity());
                isReadWrite = true;
                getPresenter().getRechargeInfo();
            } else {
                getPresenter().getSellCarOrder(orderId);
            }
        rvData.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvData.addItemDecoration(new MyItemDecoration(getContext(), 5));
        // Blue marks the car picker as an action; onGetSellCarOrder switches it to another color
        // once the order already has a VIN.
        orderCarVin.getRightText().setTextColor(mContext.getResources().getColor(R.color.blue));
        adapter = new OrderDetailImgAdapter(mContext, list);
        rvData.setAdapter(adapter);

        adapter.setOnTypeItemImgClickListener(new OnTypeItemImgClickListener() {
            @Override
            public void onClick(View view, int type, String typeName, int position) {
                // imgClickInit can stop the click; a tap opens the image picker only while the
                // form is editable.
                if (!imgClickInit(position, type, typeName)) return;
                if (!isReadWrite) {
                    return;
                }
                onClickImg();
            }

            @Override
            public void onLongClick(View view, int type, String typeName, int position) {
                // A long press works only on an image that already has a server path; the dialog
                // gets isReadWrite and a delete action that goes through the presenter and ends in
                // onDelServerFile.
                if (!imgClickInit(position, type, typeName)) return;
                if (tempServerOldPath == null) {
                    return;
                }
                ChangePicDialogUtils.choosePicDialog(mContext, isReadWrite, tempServerOldPath, () -> getPresenter().delServerFile(tempServerOldPath));
            }
        });
        // Receives the picked local paths, copies them into uploadLocalPaths, and uploads them 500
        // ms later on the main thread. tempServerOldPath is read when the timer fires: if it is
        // null the images are uploaded as new, and otherwise the old server image is replaced.
        // Both calls use the "contract" tag.
        choosePhotoImgCallBackListListener = new AlbumUtils.CallBackListListener() {
            @Override
            public void result(List<String> list) {
                uploadLocalPaths.clear();
                uploadLocalPaths.addAll(list);
                // short delay before uploading the chosen images
                Observable.timer(500, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                String url = tempServerOldPath;
                                BaseUploadImgPresenter presenter = getPresenter();
                                if (url == null) {
                                    presenter.uploadMoreFile(uploadLocalPaths, "contract");
                                } else {
                                    presenter.uploadFileDelServiceOldImg(tempServerOldPath, uploadLocalPaths, "contract");
                                }
                            }
                        });
            }
        };
        // The list is reset and shown empty so the image section has its group before the order
        // data arrives; onGetSellCarOrder calls setNormalData again with any stored proof.
        initDataAdapter();
        setNormalData(new ArrayList<>());
        // Unit suffixes on the right of each field: yuan for amounts and days for durations.
        orderCollectPrice.getRightText().setText("元");
        orderCollectBondAmount.getRightText().setText("元");
        orderBuybackBondAmount.getRightText().setText("元");
        orderFinanceDay.getRightText().setText("天");
        orderFundFee.getRightText().setText("元");
        orderFirstFundAmt.getRightText().setText("元");
        orderSecondFinanceDay.getRightText().setText("天");
        orderSecondFundAmt.getRightText().setText("元");
    }

    /**
     * One handler for all clickable views in the layout; each view id is dispatched below.
     */
    @OnClick({R.id.tv_copy, R.id.data_save, R.id.data_commit, R.id.order_carVin, R.id.tv_carInfo, R.id.iv_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_carInfo:
                startActivity(new Intent(mContext, SellCarInfoActivity.class)
                        .putExtra("collectId", collectId));
                break;
            case R.id.tv_copy:
                // Copies the bank name, account name and account number as three labelled lines.
                ClipBoardManager.writeData(getContext(), "开户银行：" + tvBankName.getText().toString() + "\n" + "收款账户名：" + tvAccountName.getText().toString() + "\n" + "收款账号：" + tvAccountNo.getText().toString());
                Toast.makeText(getContext(), "复制成功！", Toast.LENGTH_SHORT).show();
                break;
            case R.id.iv_copy:
                // Copies only a non-empty VIN; this reads sellCarPoEntity, which exists from
                // initView for new orders and after onGetSellCarOrder for loaded ones.
                if (!StringUtils.isEmpty(sellCarPoEntity.getOrderInfo().getCarVin())) {
                    ClipBoardManager.writeData(mContext, sellCarPoEntity.getOrderInfo().getCarVin());
                    showToast("已复制");
                }
                break;
            case R.id.order_carVin:
                // Car search opens only while editable, with request code 131; onActivityResult
                // handles the result.
                if (isReadWrite) {
                    startActivityForResult(new Intent(mContext, SearchCarActivity.class)
                            .putExtra("isShowBuyback", true)
                            .putExtra("type", 1), 131);
                }
                break;
            case R.id.data_commit:
                // Submit and save send the same map; their responses arrive in onCommitData and
                // onSaveData.
                getPresenter().commitForBuybackUnTransfer(searchMap());
                break;
            case R.id.data_save:
                getPresenter().saveForBuybackUnTransfer(searchMap());
                break;
        }
    }

    /**
     * Request body: collectId and orderId may still be null (no car chosen yet, or an order not
     * yet saved), and the proof entry is whatever getUrlStr() returns for the image list.
     */
    private Map searchMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("collectId", collectId);
        map.put("orderId", orderId);
        map.put("buybackBondPaymentProof", getUrlStr());
        return map;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when both the request code and the result code are 131. collectId is taken
        // from the result even if no carInfo extra came with it.
        if (requestCode == 131 && resultCode == 131) {
            collectId = data.getStringExtra("collectId");
            SellCarInfoEntity entity = (SellCarInfoEntity) data.getSerializableExtra("carInfo");
            if (entity != null) {
                tvCarBrandSeries.setText(entity.getBrandName() + " " + entity.getSeriesName());
                tvCarLicense.setText(entity.getCarLicenseTransfer());
                tvCarVin.setText("车架号：" + entity.getCarVin());
                llCarInfo.setVisibility(View.VISIBLE);
                ivBuyback.setVisibility(entity.isShowBuyback() ? View.VISIBLE : View.GONE);
                if (entity.getCarImage() != null && entity.getCarImage().size() > 0) {
                    GlideUtils.glideShow(mContext, ((FileEntity) entity.getCarImage().get(0)).getUrl(), ivCarInfo);
                }
                // The empty-string concatenation turns each value into text; a null object value
                // shows as "null".
                orderCollectPrice.getRightEdit().setText("" + entity.getCollectPrice());
                orderCollectBondAmount.getRightEdit().setText("" + entity.getBondAmount());
                orderBuybackBondAmount.getRightEdit().setText("" + entity.getBuybackBondAmount());
                orderBuybackBondAmount.getRightEdit().setTextColor(mContext.getResources().getColor(R.color.blue));

                // The loan date is parsed as yyyy-MM-dd and then formatted back in the same
                // pattern.
                orderCollectTime.getRightText().setText(DateUtils.longToStr(DateUtils.strToLong(entity.getLoanTime(), "yyyy-MM-dd"), "yyyy-MM-dd"));
                orderFinanceDay.getRightEdit().setText("" + entity.getFinanceDay());
                orderFundFee.getRightEdit().setText("" + entity.getFundFee());
                // Single-fund mode hides the first-amount, second-amount and second-days fields
                // and relabels the days field. For example, with single = true only the one days
                // field stays visible, labelled 出资天数; with false, all three appear and the label
                // reads 首笔出资天数.
                boolean single = entity.isFundDisplaySingle();
                orderSecondFundAmt.setVisibility(single ? View.GONE : View.VISIBLE);
                orderSecondFinanceDay.setVisibility(single ? View.GONE : View.VISIBLE);
                orderFirstFundAmt.setVisibility(single ? View.GONE : View.VISIBLE);
                orderFinanceDay.getLeftText().setText(single ? "出资天数" : "首笔出资天数");
                orderSecondFundAmt.getRightEdit().setText("" + entity.getSecondFundAmt());
                orderSecondFinanceDay.getRightEdit().setText("" + entity.getSecondFundDays());
                orderFirstFundAmt.getRightEdit().setText("" + entity.getFirstFundAmt());
            }
        }
    }

    @Override
    public void onCommitData(BaseModel baseModel) {
        // The dialog runs its action only when the user clicks it. If the response carries data,
        // that becomes the orderId, the order is reloaded, and an EventMessageEntity with the id
        // is posted on the default EventBus.
        DialogManager.showBuyBackDialog(mContext, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (baseModel.getData() != null) {
                    orderId = baseModel.getData().toString();
                    getPresenter().getSellCarOrder(orderId);
                    EventBus.getDefault().post(new EventMessageEntity(orderId));
                }
            }
        }).show();
    }


    /**
     * Only requested for new orders; fills the receiving account from the TopUpEntity in the
     * response.
     */
    @Override
    public void onGetRechargeInfo(BaseModel baseModel) {
        if (baseModel.getData() != null) {
            TopUpEntity topUpEntity = (TopUpEntity) baseModel.getData();
            tvAccountName.setText(topUpEntity.getAccountName());
            tvBankName.setText(topUpEntity.getBankName());
            tvAccountNo.setText(topUpEntity.getAccountNo());
        }
    }


    /**
     * Rebuilds the whole form from the server order. The car card depends on whether orderInfo has
     * a VIN, while the amounts, dates, fund mode and bank account come from remittanceInfo.
     * setNormalData always runs at the end: with the stored proof URL if there is one, and with an
     * empty list when the response has no data.
     */
    @Override
    @SuppressLint("ResourceType")
    public void onGetSellCarOrder(BaseModel baseModel) {
        ArrayList<String> imgs = new ArrayList<>();
        if (baseModel.getData() != null) {
            // Converts the response data into a SellCarPoEntity with JSONUtil.treeMapToObject and
            // replaces the current one.
            sellCarPoEntity = JSONUtil.treeMapToObject(baseModel.getData(), SellCarPoEntity.class);
            if (!StringUtils.isEmpty(sellCarPoEntity.getOrderInfo().getCarVin())) {
                tvCarBrandSeries.setText(sellCarPoEntity.getCarInfo().getBrandName() + " " + sellCarPoEntity.getCarInfo().getSeriesName());
                tvCarLicense.setText(sellCarPoEntity.getCarInfo().getCarLicenseTransfer());
                tvCarVin.setText("车架号：" + sellCarPoEntity.getCarInfo().getCarVin());
                llCarInfo.setVisibility(View.VISIBLE);
                ivBuyback.setVisibility(sellCarPoEntity.getCarInfo().isShowBuyback() ? View.VISIBLE : View.GONE);
                if (sellCarPoEntity.getCarInfo().getCarImage() != null && sellCarPoEntity.getCarInfo().getCarImage().size() > 0) {
                    GlideUtils.glideShow(mContext, ((FileEntity) sellCarPoEntity.getCarInfo().getCarImage().get(0)).getUrl(), ivCarInfo);
                }
                orderCarVin.getRightText().setTextColor(mContext.getResources().getColor(R.color.text_33000A24));
            } else {
                llCarInfo.setVisibility(View.GONE);
                orderCarVin.getRightText().setTextColor(mContext.getResources().getColor(R.color.blue));
            }
            orderCollectPrice.getRightEdit().setText("" + sellCarPoEntity.getRemittanceInfo().getCollectPrice());
            orderCollectBondAmount.getRightEdit().setText("" + sellCarPoEntity.getRemittanceInfo().getCollectBondAmount());
            orderBuybackBondAmount.getRightEdit().setText("" + sellCarPoEntity.getRemittanceInfo().getBuybackBondAmount());
            orderBuybackBondAmount.getRightEdit().setTextColor(mContext.getResources().getColor(R.color.blue));

            orderCollectTime.getRightText().setText(DateUtils.longToStr(DateUtils.strToLong(sellCarPoEntity.getRemittanceInfo().getCollectTime(), "yyyy-MM-dd"), "yyyy-MM-dd"));
            orderFinanceDay.getRightEdit().setText("" + sellCarPoEntity.getRemittanceInfo().getFinanceDay());
            orderFundFee.getRightEdit().setText("" + sellCarPoEntity.getRemittanceInfo().getFundFee());
            // Same single-fund rule as in onActivityResult, here read from remittanceInfo.
            boolean single = sellCarPoEntity.getRemittanceInfo().isFundDisplaySingle();
            orderSecondFundAmt.setVisibility(single ? View.GONE : View.VISIBLE);
            orderSecondFinanceDay.setVisibility(single ? View.GONE : View.VISIBLE);
            orderFirstFundAmt.setVisibility(single ? View.GONE : View.VISIBLE);
            orderFinanceDay.getLeftText().setText(single ? "出资天数" : "首笔出资天数");
            orderSecondFundAmt.getRightEdit().setText("" + sellCarPoEntity.getRemittanceInfo().getSecondFundAmt());
            orderSecondFinanceDay.getRightEdit().setText("" + sellCarPoEntity.getRemittanceInfo().getSecondFundDays());
            orderFirstFundAmt.getRightEdit().setText("" + sellCarPoEntity.getRemittanceInfo().getFirstFundAmt());

            tvBankName.setText(sellCarPoEntity.getRemittanceInfo().getBankName());
            tvAccountName.setText(sellCarPoEntity.getRemittanceInfo().getAccountName());
            tvAccountNo.setText(sellCarPoEntity.getRemittanceInfo().getAccountNo());

            // At most one stored proof URL is placed into the image list.
            if (!StringUtils.isEmpty(sellCarPoEntity.getRemittanceInfo().getBuybackBondPaymentProof())) {
                imgs.add(sellCarPoEntity.getRemittanceInfo().getBuybackBondPaymentProof());
            }
            // The reject reason is only shown here, never hidden, so a reload without a reason
            // leaves an earlier one visible.
            if (!StringUtils.isEmpty(sellCarPoEntity.getOrderInfo().getRejectReason())) {
                orderResetRemark.setText(sellCarPoEntity.getOrderInfo().getRejectReason());
                orderResetRemark.setVisibility(View.VISIBLE);
            }
            int sellStatus = sellCarPoEntity.getOrderInfo().getSellStatus();
            // Only status -20 or -10 makes the order editable; any other status makes it
            // read-only, which also blocks the image picker and the car search.
            if (sellStatus == -20 || sellStatus == -10) {
                isReadWrite = true;
            } else {
                isReadWrite = false;
            }
            llBtnSellCar.setVisibility(isReadWrite ? View.VISIBLE : View.GONE);
        }
        setNormalData(imgs);
    }

    @Override
    public void onSaveData(BaseModel baseModel) {
        showToast(baseModel.getMsg());
        if (baseModel.getData() != null) {
            orderId = baseModel.getData().toString();
            getPresenter().getSellCarOrder(orderId);
            EventBus.getDefault().post(new EventMessageEntity(orderId));
        }
    }

    /**
     * Takes the "url" entry of the response map as serverImgUrl and passes it to setImageData.
     * tempPosition is increased only after that call, so setImageData still sees the position from
     * before this upload.
     */
    @Override
    public void onUploadPic(BaseModel model) {
        serverImgUrl = ((Map) model.getData()).get("url").toString();
        setImageData();
        tempPosition++;
    }

    /**
     * Forwards to the no-argument onDelServerFile, which does the local update after a server
     * delete.
     */
    @Override
    public void onDelServerFile(BaseModel baseModel) {
        onDelServerFile();
    }
}

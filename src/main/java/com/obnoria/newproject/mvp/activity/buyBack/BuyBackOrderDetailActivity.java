/*
 * Shows a sell-car order as a five-step indicator. The steps are remit, order, upload contract,
 * upload proof and settle, in that order. With no order id, step 0 is shown and the order header
 * is hidden. Otherwise the presenter loads the order, and onGetSellCarOrder fills the header,
 * feeds data to the fragments up to the reached step and selects that step from the sell status.
 * An event bus message reloads the order and may switch to another order id. A pay-fee dialog can
 * also appear, and its submit result is confirmed with a toast.
 */
package com.obnoria.newproject.mvp.activity.buyBack;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.obnoria.newproject.R;
import com.obnoria.newproject.base.BaseActivity;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.dialog.DialogManager;
import com.obnoria.newproject.entity.eventbus.EventMessageEntity;
import com.obnoria.newproject.entity.sellCar.SellCarPoEntity;
import com.obnoria.newproject.fragment.buyback.BuyBackOrderFragment;
import com.obnoria.newproject.fragment.buyback.RemitFragment;
import com.obnoria.newproject.fragment.buyback.SettleBuyBackFragment;
import com.obnoria.newproject.fragment.sellCar.UploadContractFragment;
import com.obnoria.newproject.fragment.sellCar.UploadProofFragment;
import com.obnoria.newproject.mvp.presenter.buyBack.BuyBackOrderPresenter;
import com.obnoria.newproject.mvp.view.buyBack.BuyBackOrderView;
import com.obnoria.newproject.util.JSONUtil;
import com.obnoria.newproject.util.StringUtils;
import com.obnoria.newproject.widget.BuyBackIndicator;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class BuyBackOrderDetailActivity extends BaseActivity<BuyBackOrderPresenter, BuyBackOrderView> implements BuyBackOrderView {

    @BindView(R.id.tv_orderNo)
    public TextView tvOrderNo;
    @BindView(R.id.tv_createTime)
    public TextView tvCreateTime;
    @BindView(R.id.tv_orderStatus)
    public TextView tvOrderStatus;
    @BindView(R.id.ll_orderInfo)
    public LinearLayout llOrderInfo;
    @BindView(R.id.indicator)
    public BuyBackIndicator indicator;

    public RemitFragment remitFragment;  //未打款

    /**
     * The position of each fragment is the step index that setFragments uses, from 0 for remit to
     * 4 for settle.
     */
    public List<Fragment> mFragmentList;

    public BuyBackOrderFragment buyBackOrderFragment;
    public UploadContractFragment uploadContractFragment;
    public UploadProofFragment uploadProofFragment;
    public SettleBuyBackFragment settleBuyBackFragment;

    public SellCarPoEntity sellCarPoEntity;

    /**
     * Read from the intent's "id" extra, and replaced when an event message carries a non-empty
     * id.
     */
    public String orderId;
    /**
     * Starts from the intent's "collectId" extra and is replaced by the collect id of the loaded
     * remittance info when one exists.
     */
    public String collectId;

    @Override
    public boolean enableEventBus() {
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_buyback_car_order_detail;
    }

    @Override
    public boolean getIntentData() {
        orderId = getIntent().getStringExtra("id");
        collectId = getIntent().getStringExtra("collectId");
        return true;
    }

    @Override
    public void findView() {

    }


    @SuppressLint("NewApi")
    @Override
    public void initViewData() {
        titleBarLeftFinish("卖车订单详情", null);
        // On the first call every fragment field is null, so all five are created and added in
        // step order.
        mFragmentList = new ArrayList<>();
        if (remitFragment == null) {   //暂不可交车
            remitFragment = new RemitFragment();
            mFragmentList.add(remitFragment);
        }

        if (buyBackOrderFragment == null) {   //暂不可交车
            buyBackOrderFragment = new BuyBackOrderFragment();
            mFragmentList.add(buyBackOrderFragment);
        }

        if (uploadContractFragment == null) {   //待上传合同
            uploadContractFragment = new UploadContractFragment();
            mFragmentList.add(uploadContractFragment);
        }

        if (uploadProofFragment == null) {    //待交车
            uploadProofFragment = new UploadProofFragment();
            mFragmentList.add(uploadProofFragment);
        }

        if (settleBuyBackFragment == null) {   //待回款
            settleBuyBackFragment = new SettleBuyBackFragment();
            mFragmentList.add(settleBuyBackFragment);
        }
        // Without an order id there is nothing to load, so step 0 is shown at once.
        if (StringUtils.isEmpty(orderId)) {
            indicator.setFragments(mFragmentList, 0);
            llOrderInfo.setVisibility(View.GONE);
        } else {
            llOrderInfo.setVisibility(View.VISIBLE);
            getPresenter().getSellCarOrder(orderId);
        }

    }

    @Override
    public BuyBackOrderPresenter createPresenter() {
        return new BuyBackOrderPresenter(mContext);
    }

    @Override
    public BuyBackOrderView createView() {
        return this;
    }

    /**
     * Required by BuyBackOrderView, and this screen ignores the result.
     */
    @Override
    public void onGetPayAccountType(BaseModel model) {

    }

    @Override
    public void onStartPayFee(BaseModel model) {
        // Runs after the presenter reports that the fee payment started from the dialog was
        // submitted.
        showToast("提交成功");
    }

    @SuppressLint("NewApi")
    @Override
    public void onGetSellCarOrder(BaseModel model) {
        // Null data leaves the screen unchanged.
        if (model.getData() != null) {
            sellCarPoEntity = JSONUtil.treeMapToObject(model.getData(), SellCarPoEntity.class);
            tvCreateTime.setText(sellCarPoEntity.getOrderInfo().getSellTime());
            // For example, order number A1 is displayed as "订单号:A1".
            tvOrderNo.setText(new StringBuilder().append("订单号:").append(sellCarPoEntity.getOrderInfo().getOrderNo()).toString());
            tvCreateTime.setText(new StringBuilder().append("创建时间:").append(sellCarPoEntity.getOrderInfo().getCreateTime()).toString());
            tvOrderStatus.setText(sellCarPoEntity.getOrderInfo().getSellStatusDesc());
            // The status decides which step is selected and which fragments receive data.
            int status = sellCarPoEntity.getOrderInfo().getSellStatus();
            // The car is the one the loaded order holds, once its remit step has one.
            if (sellCarPoEntity.getRemittanceInfo() != null && sellCarPoEntity.getRemittanceInfo().getCollectId() != null) {
                // A numeric collect id of 88 is stored as "88".
                collectId = sellCarPoEntity.getRemittanceInfo().getCollectId() + "";
            }
            // The remit fragment gets the order id and collectId before any status check, whatever
            // the status.
            remitFragment.newInstance(sellCarPoEntity.getOrderInfo().getId() + "", collectId);
            // These three statuses are checked first, so 40 and 50 select step 1 even though they
            // are above 20.
            if (status == 0 || status == 40 || status == 50) { //暂不可交车
                buyBackOrderFragment.newInstance(sellCarPoEntity.getOrderInfo().getId() + "", collectId);
                indicator.setFragments(mFragmentList, 1);
            } else {
                // Statuses above 20, other than 40 and 50, reach the settle step. All four later
                // fragments get data and step 4 is selected.
                if (status > 20) {   //已交车(待回款)
                    settleBuyBackFragment.newInstance(sellCarPoEntity.getSettleInfo(),
                            sellCarPoEntity.getRemittanceInfo().getFinanceDay());
                    uploadProofFragment.newInstance(sellCarPoEntity.getOrderInfo().getId() + "", status,
                            sellCarPoEntity.getCarInfo(), collectId, false);
                    uploadContractFragment.newInstance(sellCarPoEntity, status);
                    buyBackOrderFragment.newInstance(sellCarPoEntity.getOrderInfo().getId() + "", collectId);
                    indicator.setFragments(mFragmentList, 4);

                } else if (status >= 15) {   //待交车
                    uploadProofFragment.newInstance(sellCarPoEntity.getOrderInfo().getId() + "", status,
                            sellCarPoEntity.getCarInfo(), collectId, false);
                    uploadContractFragment.newInstance(sellCarPoEntity, status);
                    buyBackOrderFragment.newInstance(sellCarPoEntity.getOrderInfo().getId() + "", collectId);
                    indicator.setFragments(mFragmentList, 3);
                } else {   //暂不可交车
                    // Statuses 3 to 14 select step 2. For example, status 10 feeds the contract
                    // and order fragments. Statuses 1, 2 and negative values show step 0.
                    if (status >= 3) {    //待上传合同
                        uploadContractFragment.newInstance(sellCarPoEntity, status);
                        buyBackOrderFragment.newInstance(sellCarPoEntity.getOrderInfo().getId() + "", collectId);
                        indicator.setFragments(mFragmentList, 2);
                    } else {      //暂不可交车
                        indicator.setFragments(mFragmentList, 0);
                    }
                }
            }
            // When the loaded order asks for a fee, a dialog shows the surplus amount and its
            // click starts the payment.
            if (sellCarPoEntity.isAlertPayFee()) {
                (dialog = DialogManager.showSurplusPayFeeDialog(mContext, sellCarPoEntity.getSurplusPayFee(),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Long.valueOf throws NumberFormatException if orderId is not a
                                // decimal number.
                                getPresenter().startPayFee(Long.valueOf(orderId));
                            }
                        })).show();
            }
        }
    }

    /**
     * Required by BuyBackOrderView, and this screen ignores the result.
     */
    @Override
    public void onSaveData(BaseModel model) {

    }

    /**
     * Runs on the main thread so the reload callback can update views. A message with an empty id
     * reloads the current order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(EventMessageEntity entity) {
        if (!StringUtils.isEmpty(entity.getId())) {
            orderId = entity.getId();
        }
        getPresenter().getSellCarOrder(orderId);
    }
}

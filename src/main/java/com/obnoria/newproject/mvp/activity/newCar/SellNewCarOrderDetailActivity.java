/*
 * Shows one new-car sell order as a four-step indicator of fragments: order info, contract upload,
 * proof upload and settlement. initViewData builds the fragments in that order. When the intent
 * carries an order id, it also asks the presenter to load that order. The loaded order is applied
 * by onGetSellCarOrder, which fills the header, gives data to the fragments the order's status has
 * reached and picks the indicator position. An EventBus message reloads the order, and a pending
 * fee can be paid from a dialog, with onStartPayFee confirming the request.
 */
package com.obnoria.newproject.mvp.activity.newCar;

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
import com.obnoria.newproject.fragment.newCar.SellNewCarOrderFragment;
import com.obnoria.newproject.fragment.newCar.SettleSellNewCarFragment;
import com.obnoria.newproject.fragment.sellCar.UploadContractFragment;
import com.obnoria.newproject.fragment.sellCar.UploadProofFragment;
import com.obnoria.newproject.mvp.presenter.newCar.SellNewCarOrderDetailPresenter;
import com.obnoria.newproject.mvp.view.sellCar.SellCarOrderDetailView;
import com.obnoria.newproject.util.JSONUtil;
import com.obnoria.newproject.util.StringUtils;
import com.obnoria.newproject.widget.SellCarIndicator;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class SellNewCarOrderDetailActivity extends BaseActivity<SellNewCarOrderDetailPresenter, SellCarOrderDetailView> implements SellCarOrderDetailView {

    @BindView(R.id.tv_orderNo)
    public TextView tvOrderNo;
    @BindView(R.id.tv_createTime)
    public TextView tvCreateTime;
    @BindView(R.id.tv_orderStatus)
    public TextView tvOrderStatus;
    @BindView(R.id.ll_orderInfo)
    public LinearLayout llOrderInfo;
    @BindView(R.id.indicator)
    public SellCarIndicator indicator;

    /**
     * Created once in initViewData. Their order in mFragmentList gives indicator positions 0 to 3,
     * which onGetSellCarOrder selects by status.
     */
    public SellNewCarOrderFragment sellNewCarOrderFragment;
    public UploadContractFragment uploadContractFragment;
    public UploadProofFragment uploadProofFragment;
    public SettleSellNewCarFragment settleSellNewCarFragment;

    public List<Fragment> mFragmentList;
    /**
     * Order to show, from the "id" extra or a later event; when empty, no order is loaded and the
     * header stays hidden.
     */
    public String orderId;
    public SellCarPoEntity sellCarPoEntity;
    /**
     * Passed unchanged from the "collectId" extra to the order-info fragment.
     */
    public String collectId;

    @SuppressLint("NewApi")
    @Override
    public void initViewData() {

        titleBarLeftFinish("卖车订单详情", null);

        mFragmentList = new ArrayList<>();

        // Each fragment is created and added only while its field is null, so on the first call
        // the list holds the four fragments in indicator order.
        if (sellNewCarOrderFragment == null) {
            sellNewCarOrderFragment = new SellNewCarOrderFragment();
            mFragmentList.add(sellNewCarOrderFragment);
        }

        if (uploadContractFragment == null) {
            uploadContractFragment = new UploadContractFragment();
            mFragmentList.add(uploadContractFragment);
        }

        if (uploadProofFragment == null) {
            uploadProofFragment = new UploadProofFragment();
            mFragmentList.add(uploadProofFragment);
        }

        if (settleSellNewCarFragment == null) {
            settleSellNewCarFragment = new SettleSellNewCarFragment();
            mFragmentList.add(settleSellNewCarFragment);
        }

        // Without an order id the indicator opens at position 0 and the header stays hidden.
        // Otherwise the header is shown and the order is fetched, and the indicator is set only
        // once the result is applied.
        if (StringUtils.isEmpty(orderId)) {
            indicator.setFragments(mFragmentList, 0);
            llOrderInfo.setVisibility(View.GONE);
        } else {
            llOrderInfo.setVisibility(View.VISIBLE);
            getPresenter().getSellNewCarOrder(orderId);
        }
    }

    @Override
    public boolean enableEventBus() {
        return true;
    }

    @Override
    public SellNewCarOrderDetailPresenter createPresenter() {
        return new SellNewCarOrderDetailPresenter(mContext);
    }

    @Override
    public SellCarOrderDetailView createView() {
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_sell_car_order_detail;
    }

    @Override
    public void findView() {

    }

    @Override
    public boolean getIntentData() {
        // Either extra may be absent and is then null; an absent id takes the no-order path in
        // initViewData.
        orderId = getIntent().getStringExtra("id");
        collectId = getIntent().getStringExtra("collectId");
        return true;
    }

    @SuppressLint("NewApi")
    @Override
    public void onGetSellCarOrder(BaseModel result) {
        // A null data payload leaves the screen unchanged.
        if (result.getData() != null) {
            sellCarPoEntity = JSONUtil.treeMapToObject(result.getData(), SellCarPoEntity.class);
            tvCreateTime.setText(sellCarPoEntity.getOrderInfo().getSellTime());
            tvOrderNo.setText("订单号:" + sellCarPoEntity.getOrderInfo().getOrderNo());
            tvCreateTime.setText("创建时间:" + sellCarPoEntity.getOrderInfo().getCreateTime());

            //订单状态
            tvOrderStatus.setText(sellCarPoEntity.getOrderInfo().getSellStatusDesc());

            int sellStatus = sellCarPoEntity.getOrderInfo().getSellStatus();

            // The order-info fragment receives the order id as a string, and collectId, whatever
            // the status.
            sellNewCarOrderFragment.newInstance(sellCarPoEntity.getOrderInfo().getId()+"",collectId);

            //进度,到哪就显示哪
            if (sellStatus == 0 || sellStatus == 40 || sellStatus == 50) {
                indicator.setFragments(mFragmentList, 0);
            } else if (sellCarPoEntity.isShowSettleInfo()) {
                settleSellNewCarFragment.newInstance(sellCarPoEntity.getSettleInfo());
                uploadProofFragment.newInstance(sellCarPoEntity.getOrderInfo().getId()+"", sellStatus, sellCarPoEntity.getCarInfo(), sellCarPoEntity.getOrderInfo().getCollectId()+"", true);
                uploadContractFragment.newInstance(sellCarPoEntity, sellStatus);
                indicator.setFragments(mFragmentList, 3);
            } else {
                if (sellStatus >= 15) {
                    uploadProofFragment.newInstance(sellCarPoEntity.getOrderInfo().getId()+"", sellStatus, sellCarPoEntity.getCarInfo(), sellCarPoEntity.getOrderInfo().getCollectId()+"", true);
                    uploadContractFragment.newInstance(sellCarPoEntity, sellStatus);
                    indicator.setFragments(mFragmentList, 2);
                } else if (sellStatus >= 3) {
                    uploadContractFragment.newInstance(sellCarPoEntity, sellStatus);
                    indicator.setFragments(mFragmentList, 1);
                } else {
                    indicator.setFragments(mFragmentList, 0);
                }


            }
            // The dialog's click asks the presenter to start payment for orderId, which must parse
            // as a long; the dialog is kept in the inherited dialog field.
            if (sellCarPoEntity.isAlertPayFee()) {
                dialog = DialogManager.showSurplusPayFeeDialog(mContext, sellCarPoEntity.getSurplusPayFee(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getPresenter().startPayFee(Long.valueOf(orderId));
                    }
                });
                dialog.show();
            }
        }
    }

    @Override
    public void onStartPayFee(BaseModel result) {
        // Only a toast confirms the request; the order is not reloaded here.
        showToast("提交成功");
    }

    /**
     * Any message reloads the order. A non-empty id in the message first replaces orderId, so
     * later reloads and the fee dialog use that order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(EventMessageEntity eventMessageEntity) {
        if (!StringUtils.isEmpty(eventMessageEntity.getId())) {
            orderId = eventMessageEntity.getId();
        }
        getPresenter().getSellNewCarOrder(orderId);
    }
}

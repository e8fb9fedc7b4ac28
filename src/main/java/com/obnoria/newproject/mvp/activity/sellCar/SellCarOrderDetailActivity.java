/*
 * Shows one sell-car order as a header plus a step indicator over four fragments: order, contract
 * upload, payment-proof upload and settlement, held in that order in mFragmentList. Without an
 * order id the indicator opens on the first step with the header hidden. With an id, the presenter
 * loads the order, and onGetSellCarOrder fills the header, passes data to the fragments and picks
 * the step from the order status. An EventBus message can supply a new id and triggers a reload,
 * and an order flagged for a fee shows a dialog whose confirm calls startPayFee.
 */
package com.obnoria.newproject.mvp.activity.sellCar;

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
import com.obnoria.newproject.fragment.sellCar.SellCarOrderFragment;
import com.obnoria.newproject.fragment.sellCar.SettleSellCarFragment;
import com.obnoria.newproject.fragment.sellCar.UploadContractFragment;
import com.obnoria.newproject.fragment.sellCar.UploadProofFragment;
import com.obnoria.newproject.mvp.presenter.sellCar.SellCarOrderDetailPresenter;
import com.obnoria.newproject.mvp.view.sellCar.SellCarOrderDetailView;
import com.obnoria.newproject.util.JSONUtil;
import com.obnoria.newproject.util.StringUtils;
import com.obnoria.newproject.widget.SellCarIndicator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SellCarOrderDetailActivity extends BaseActivity<SellCarOrderDetailPresenter, SellCarOrderDetailView> implements SellCarOrderDetailView {


    @BindView(R.id.tv_order_no)
    public TextView tvOrderNo;
    @BindView(R.id.tv_create_time)
    public TextView tvCreateTime;
    @BindView(R.id.tv_order_status)
    public TextView tvOrderStatus;
    @BindView(R.id.indicator)
    public SellCarIndicator indicator;
    @BindView(R.id.ll_order_info)
    public LinearLayout llOrderInfo;

    /**
     * Read from the intent keys id and collectId; orderId may later be replaced by an event
     * message.
     */
    public String orderId;
    public String collectId;
    public SellCarPoEntity sellCarPoEntity;

    public SellCarOrderFragment sellCarOrderFragment;
    public UploadContractFragment uploadContractFragment;
    public UploadProofFragment uploadProofFragment;
    public SettleSellCarFragment settleSellCarFragment;

    /**
     * Holds the four step fragments in the order initViewData adds them.
     */
    public List<Fragment> mFragmentList;

    @Override
    public boolean getIntentData() {
        orderId = getIntent().getStringExtra("id");
        collectId = getIntent().getStringExtra("collectId");
        return true;
    }

    @Override
    public void findView() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_sell_car_order_detail;
    }

    @SuppressLint("NewApi")
    @Override
    public void initViewData() {
        titleBarLeftFinish("卖车订单详情", null);
        mFragmentList = new ArrayList<>();

        // Each fragment is created and appended only while its field is still null, which fixes
        // the list order as order, contract, proof, settlement.
        if (sellCarOrderFragment == null) {
            sellCarOrderFragment = new SellCarOrderFragment();
            mFragmentList.add(sellCarOrderFragment);
        }
        if (uploadContractFragment == null) {
            uploadContractFragment= new UploadContractFragment();
            mFragmentList.add(uploadContractFragment);
        }
        if (uploadProofFragment == null) {
            uploadProofFragment = new UploadProofFragment();
            mFragmentList.add(uploadProofFragment);
        }
        if (settleSellCarFragment== null) {
            settleSellCarFragment = new SettleSellCarFragment();
            mFragmentList.add(settleSellCarFragment);
        }

        //创建第一次没有订单id，走初始化
        if (StringUtils.isEmpty(orderId)) {
            // With an empty orderId nothing is loaded: the first step is selected and the order
            // info block is hidden.
            indicator.setFragments(mFragmentList, 0);
            llOrderInfo.setVisibility(View.GONE);
        } else {
            llOrderInfo.setVisibility(View.VISIBLE);
            getPresenter().getSellCarOrder(orderId);
        }

    }

    @Override
    public boolean enableEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(EventMessageEntity message) {
        // A message with an empty id keeps the current orderId, so the same order is fetched
        // again.
        if (!StringUtils.isEmpty(message.getId()))
            orderId = message.getId();
        getPresenter().getSellCarOrder(orderId);
    }

    @Override
    public SellCarOrderDetailPresenter createPresenter() {
        return new SellCarOrderDetailPresenter(mContext);
    }

    @Override
    public SellCarOrderDetailView createView() {
        return this;
    }


    @SuppressLint("NewApi")
    @Override
    public void onGetSellCarOrder(BaseModel response) {
        if (response.getData()!=null){
            // The data is converted to SellCarPoEntity with JSONUtil.treeMapToObject before any
            // field is read; a response without data changes nothing on screen.
            sellCarPoEntity = JSONUtil.treeMapToObject(response.getData(),SellCarPoEntity.class);
            tvCreateTime.setText(sellCarPoEntity.getOrderInfo().getSellTime());
            tvOrderNo.setText(new StringBuilder("订单号:").append(sellCarPoEntity.getOrderInfo().getOrderNo()).toString());
            tvCreateTime.setText(new StringBuilder("创建时间:").append(sellCarPoEntity.getOrderInfo().getCreateTime()).toString());
            tvOrderStatus.setText(sellCarPoEntity.getOrderInfo().getSellStatusDesc());

            // The step follows the status. Status 0, 40 or 50 gives step 0. Otherwise, settle info
            // gives step 3 and fills the settlement, proof and contract fragments. Without settle
            // info, status 15 or more gives step 2 with proof and contract filled, below 3 gives
            // step 0, and 3 to 14 gives step 1 with contract filled. For example, status 20
            // without settle info gives step 2.
            int currentStatus = sellCarPoEntity.getOrderInfo().getSellStatus();
            sellCarOrderFragment.newInstance(""+sellCarPoEntity.getOrderInfo().getId(),collectId);
            if (currentStatus==0||currentStatus==40||currentStatus==50){
                indicator.setFragments(mFragmentList, 0);
            }else{
                //展示结算信息
                if (sellCarPoEntity.isShowSettleInfo()){
                    settleSellCarFragment.newInstance(sellCarPoEntity.getSettleInfo());
                    uploadProofFragment.newInstance(""+sellCarPoEntity.getOrderInfo().getId(),currentStatus,sellCarPoEntity.getCarInfo(),""+sellCarPoEntity.getOrderInfo().getCollectId(),false);
                    uploadContractFragment.newInstance(sellCarPoEntity,currentStatus);
                    indicator.setFragments(mFragmentList, 3);
                }else{
                    //展示上传收款凭证
                    if(currentStatus>=15){
                        uploadProofFragment.newInstance(""+sellCarPoEntity.getOrderInfo().getId(), currentStatus,sellCarPoEntity.getCarInfo(),""+sellCarPoEntity.getOrderInfo().getCollectId(), false);
                        uploadContractFragment.newInstance(sellCarPoEntity,currentStatus);
                        indicator.setFragments(mFragmentList, 2);
                    }else{
                        if (currentStatus<3){
                            indicator.setFragments(mFragmentList, 0);
                        }else{
                            uploadContractFragment.newInstance(sellCarPoEntity,currentStatus);
                            indicator.setFragments(mFragmentList, 1);
                        }

                    }
                }
            }

            if (sellCarPoEntity.isAlertPayFee()){
                dialog = DialogManager.showSurplusPayFeeDialog(mContext,sellCarPoEntity.getSurplusPayFee(),new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Long.valueOf throws NumberFormatException when orderId is not a decimal
                        // number, so this call needs orderId to hold a numeric id.
                        getPresenter().startPayFee(Long.valueOf(orderId));
                    }
                });
                dialog.show();
            }
        }
    }

    @Override
    public void onStartPayFee(BaseModel response) {
        showToast("提交成功");
    }
}

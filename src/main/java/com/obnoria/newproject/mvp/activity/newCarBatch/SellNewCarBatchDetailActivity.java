/*
 * Shows a batch new-car sale order as a four-step indicator: create order, upload contract, upload
 * proof and settlement, in that fragment order. initViewData builds the fragments and either shows
 * step 0 with the order header hidden when no id was passed, or asks the presenter to load the
 * order. onGetSellCarOrder converts the response into SellNewCarBatchPoEntity, fills the header,
 * passes data to the fragments up to the step reached and selects that step. An EventMessageEntity
 * event reloads the order, switching first to the event's id when it has one.
 */
package com.obnoria.newproject.mvp.activity.newCarBatch;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.obnoria.newproject.R;
import com.obnoria.newproject.base.BaseActivity;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.entity.eventbus.EventMessageEntity;
import com.obnoria.newproject.entity.newCarBatch.SellNewCarBatchPoEntity;
import com.obnoria.newproject.fragment.newCarBatch.NewCarBatchUploadContractFragment;
import com.obnoria.newproject.fragment.newCarBatch.NewCarBatchUploadProofFragment;
import com.obnoria.newproject.fragment.newCarBatch.SellNewCarBatchOrderFragment;
import com.obnoria.newproject.fragment.newCarBatch.SettleSellNewCarBatchFragment;
import com.obnoria.newproject.mvp.presenter.newCar.SellNewCarOrderDetailPresenter;
import com.obnoria.newproject.mvp.view.sellCar.SellCarOrderDetailView;
import com.obnoria.newproject.util.JSONUtil;
import com.obnoria.newproject.util.StringUtils;
import com.obnoria.newproject.widget.SellCarIndicator;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class SellNewCarBatchDetailActivity extends BaseActivity<SellNewCarOrderDetailPresenter, SellCarOrderDetailView>
      implements SellCarOrderDetailView{

    @BindView(R.id.tv_orderStatus)
    public TextView tvOrderStatus;         //订单状态
    @BindView(R.id.tv_orderNo)
    public TextView tvOrderNo;             //订单编号
    @BindView(R.id.tv_createTime)
    public TextView tvCreateTime;          //创建时间
    @BindView(R.id.ll_orderInfo)
    public LinearLayout llOrderInfo;        //订单信息整个布局
    @BindView(R.id.indicator)
    public SellCarIndicator indicator;   // 创建订单步骤导航器

    /**
     * Comes from the "id" extra and may be replaced by an event id; an empty value means a new
     * order.
     */
    public String orderId;

    /**
     * The order of additions fixes the indicator indices 0 to 3 used in onGetSellCarOrder.
     */
    public List<Fragment> mFragmentList;
    public SellNewCarBatchOrderFragment sellNewCarOrderFragment;               //创建订单阶段
    public NewCarBatchUploadContractFragment uploadContractFragment;           //上传合同
    public SettleSellNewCarBatchFragment settleSellNewCarFragment;             //结算信息
    public NewCarBatchUploadProofFragment uploadProofFragment;     //上传凭证

    public SellNewCarBatchPoEntity sellCarPoEntity;   //销车详情信息

    @Override
    public SellNewCarOrderDetailPresenter createPresenter() {
        return new SellNewCarOrderDetailPresenter(mContext);
    }

    @Override
    public SellCarOrderDetailView createView() {
        return this;
    }

    @Override
    public boolean enableEventBus() {
        return true;
    }

    //getIntent页面跳转携带的参数
    @Override
    public boolean getIntentData() {
        orderId = getIntent().getStringExtra("id");
        return true;
    }

    @Override
    public int getLayoutRes() {  //获取当前布局参数
        return R.layout.activity_sell_car_order_detail;
    }


    @Override
    public void findView() { //查找布局中的所有view

    }

    @SuppressLint("NewApi")
    @Override
    public void initViewData() { //初始化布局数据
        titleBarLeftFinish("卖车订单详情", null);

        //初始化各步骤信息fragment
        mFragmentList = new ArrayList<>();
        // All four fields start null, so each fragment is created and added in step order.
        if(sellNewCarOrderFragment == null) { sellNewCarOrderFragment = new SellNewCarBatchOrderFragment(); mFragmentList.add(sellNewCarOrderFragment); } //创建订单阶段
        if(uploadContractFragment == null) { uploadContractFragment = new NewCarBatchUploadContractFragment(); mFragmentList.add(uploadContractFragment); }    //上传合同
        if(uploadProofFragment == null) { uploadProofFragment = new NewCarBatchUploadProofFragment(); mFragmentList.add(uploadProofFragment); }              //上传凭证
        if(settleSellNewCarFragment == null) { settleSellNewCarFragment = new SettleSellNewCarBatchFragment(); mFragmentList.add(settleSellNewCarFragment); }  //结算信息

        // Without an id there is nothing to load, so only the create-order step is shown and the
        // header is hidden.
        if(StringUtils.isEmpty(orderId)) {
            indicator.setFragments(mFragmentList, 0);
            llOrderInfo.setVisibility(View.GONE);
        } else {
            llOrderInfo.setVisibility(View.VISIBLE);
            // Step selection waits for the presenter's reply in onGetSellCarOrder.
            getPresenter().getSellNewCarBatchOrder(this.orderId);
        }
    }

    //查询当前卖车成功的详情信息, 给当前详情页面提供数据
    @SuppressLint("NewApi")
    @Override
    public void onGetSellCarOrder(BaseModel o) {
        // A reply with no data changes nothing, leaving the indicator as it was.
        if (o.getData() != null) {
            sellCarPoEntity = JSONUtil.treeMapToObject(o.getData(), SellNewCarBatchPoEntity.class);
            tvCreateTime.setText(sellCarPoEntity.getOrderInfo().getSellTime());  //卖车时间
            tvOrderNo.setText("批售单号:" + sellCarPoEntity.getOrderInfo().getOrderNo());     //订单编号
            tvCreateTime.setText("创建时间:" + sellCarPoEntity.getOrderInfo().getCreateTime());
            tvOrderStatus.setText(sellCarPoEntity.getOrderInfo().getSellStatusDesc());  //将订单状态描述赋值到页面
            int status = sellCarPoEntity.getOrderInfo().getSellStatus();  //新车销售状态
            // The create-order fragment receives the order id in every branch.
            sellNewCarOrderFragment.newInstance(sellCarPoEntity.getOrderInfo().getId()+"");  //创建订单过程信息
            // Status 40, 50 or 0 is checked first, so it stays on step 0 even when settlement info
            // is flagged. Otherwise the settlement flag gives step 3, status 15 or more step 2,
            // status 3 or more step 1, else step 0; for example status 20 without the flag shows
            // step 2. Each branch fills the fragments up to its step.
            if(status == 40 || status == 50 || status == 0) {
                indicator.setFragments(mFragmentList, 0);  //单步状态：创建订单  0 为显示的fragment下标
            } else if (sellCarPoEntity.isShowSettleInfo()) {  //显示结算信息
                // The settlement fragment gets the orderId field, while the proof fragment below
                // gets the id from the response.
                settleSellNewCarFragment.newInstance(sellCarPoEntity.getSettleInfo(), orderId, sellCarPoEntity.getBatchCars());
                uploadProofFragment.newInstance(sellCarPoEntity.getOrderInfo().getId()+"", status,
                    sellCarPoEntity.getBatchCars(), sellCarPoEntity.getOrgReceiptAccountInfo());  //上传凭证页面赋值
                uploadContractFragment.newInstance(sellCarPoEntity, status);  //上传合同页面赋值
                indicator.setFragments(mFragmentList, 3);  //四步状态：结算列表  3 为显示的fragment下标
            } else if (status >= 15) {
                uploadProofFragment.newInstance(sellCarPoEntity.getOrderInfo().getId()+"", status,
                    sellCarPoEntity.getBatchCars(), sellCarPoEntity.getOrgReceiptAccountInfo());  //上传凭证页面赋值
                uploadContractFragment.newInstance(sellCarPoEntity, status); //上传合同页面赋值
                indicator.setFragments(mFragmentList, 2);  //三步状态：回款凭证  2 为显示的fragment下标
            } else if(status >= 3) {
                uploadContractFragment.newInstance(sellCarPoEntity, status); //上传合同页面赋值
                indicator.setFragments(mFragmentList, 1);  //二步状态：上传附件  1 为显示的fragment下标
            } else {
                indicator.setFragments(mFragmentList, 0);  //单步状态：创建订单 0 为显示的fragment下标
            }
        }
    }

    @Override
    public void onStartPayFee(BaseModel o) {

    }

    //接收eventBus发送的消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(EventMessageEntity message) {
        // An event with an empty id keeps the current order but still reloads it.
        if (!StringUtils.isEmpty(message.getId())) {
            this.orderId = message.getId();
        }
        getPresenter().getSellNewCarBatchOrder(this.orderId);
    }
}

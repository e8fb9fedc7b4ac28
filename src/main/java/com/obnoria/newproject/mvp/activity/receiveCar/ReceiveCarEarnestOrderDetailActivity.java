/*
 * Shows one receive-car order as four stage fragments (earnest, collect car, finance, loan) laid
 * out in an indicator. With no order id, it builds a blank order with empty sub-entities and opens
 * only the first stage. With an id, it asks the presenter for the order data. onGetData then fills
 * the header and requests navigation, and onGetNavigation sets the current stage and which stages
 * can be read or written. The order matters: onGetNavigation reads receiveCarPoEntity, which
 * onGetData has just replaced. Event-bus messages restart this load, optionally for a new id.
 */
package com.obnoria.newproject.mvp.activity.receiveCar;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.obnoria.newproject.R;
import com.obnoria.newproject.base.BaseActivity;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.entity.NavigationEntity;
import com.obnoria.newproject.entity.carInfo.CarEntity;
import com.obnoria.newproject.entity.eventbus.EventMessageEntity;
import com.obnoria.newproject.entity.receiveCar.MaterialInfoEntity;
import com.obnoria.newproject.entity.receiveCar.ReceiveCarOrderEntity;
import com.obnoria.newproject.entity.receiveCar.ReceiveCarPoEntity;
import com.obnoria.newproject.entity.receiveCar.SellerEntity;
import com.obnoria.newproject.fragment.receiveCar.ApplyFinanceFragment;
import com.obnoria.newproject.fragment.receiveCar.ApplyLoanFragment;
import com.obnoria.newproject.fragment.receiveCar.CollectCarFragment;
import com.obnoria.newproject.fragment.receiveCar.EarnestFragment;
import com.obnoria.newproject.mvp.presenter.receiveCar.ReceiveCarOrderDetailPresenter;
import com.obnoria.newproject.mvp.view.receiveCar.ReceiveCarOrderDetailView;
import com.obnoria.newproject.util.JSONUtil;
import com.obnoria.newproject.util.StringUtils;
import com.obnoria.newproject.widget.ReceiveCarIndicator;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 定金阶段详情
 * <p>
 * ClassName: ReceiveCarEarnestOrderDetailActivity
 */
public class ReceiveCarEarnestOrderDetailActivity extends BaseActivity<ReceiveCarOrderDetailPresenter, ReceiveCarOrderDetailView> implements
        ReceiveCarOrderDetailView {

    @BindView(R.id.tv_orderNo)
    public TextView tvOrderNo;
    @BindView(R.id.tv_createTime)
    public TextView tvCreateTime;
    @BindView(R.id.tv_orderStatus)
    public TextView tvOrderStatus;
    @BindView(R.id.ll_orderInfo)
    public LinearLayout llOrderInfo;
    @BindView(R.id.indicator)
    public ReceiveCarIndicator indicator;
    /**
     * The order id from the intent, which an event can replace later; null or empty means a new
     * order.
     */
    public String id;
    public EarnestFragment earnestFragment;
    public CollectCarFragment collectCarFragment;
    public ApplyFinanceFragment applyFinanceFragment;
    public ApplyLoanFragment applyLoanFragment;

    /**
     * The list order (earnest, collect, finance, loan) matches navigation items 0 to 3, which
     * onGetNavigation indexes directly.
     */
    public List<Fragment> mFragments;
    public NavigationEntity navigationEntity;
    public ReceiveCarPoEntity receiveCarPoEntity;

    @Override
    public boolean getIntentData() {
        id = getIntent().getStringExtra("id");
        // Returns true even when the extra is absent, so a missing id simply takes the new-order
        // path.
        return true;
    }

    @Override
    public boolean enableEventBus() {
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_receive_car_earnest_order_detail;
    }

    @Override
    public ReceiveCarOrderDetailPresenter createPresenter() {
        return new ReceiveCarOrderDetailPresenter(mContext);
    }

    @Override
    public ReceiveCarOrderDetailView createView() {
        return this;
    }

    @Override
    public void findView() {
        indicator = findViewById(R.id.indicator);
    }

    @SuppressLint("NewApi")
    @Override
    public void initViewData() {
        titleBarLeftFinish("收车订单详情", null);
        receiveCarPoEntity = new ReceiveCarPoEntity();
        mFragments = new ArrayList<>();
        // Gives a new order non-null material, order, car and seller parts before any fragment is
        // shown.
        if (StringUtils.isEmpty(id)) {
            receiveCarPoEntity.setMaterialInfo(new MaterialInfoEntity());
            receiveCarPoEntity.setOrderInfo(new ReceiveCarOrderEntity());
            receiveCarPoEntity.setCarInfo(new CarEntity());
            receiveCarPoEntity.setSellerInfo(new SellerEntity());
        }
        // Each fragment receives the id at construction, and that id is null or empty for a new
        // order.
        if (earnestFragment == null) {
            earnestFragment = new EarnestFragment(id);
            mFragments.add(earnestFragment);
        }
        if (collectCarFragment == null) {
            collectCarFragment = new CollectCarFragment(id);
            mFragments.add(collectCarFragment);
        }
        if (applyFinanceFragment == null) {
            applyFinanceFragment = new ApplyFinanceFragment(id);
            mFragments.add(applyFinanceFragment);
        }
        if (applyLoanFragment == null) {
            applyLoanFragment = new ApplyLoanFragment(id);
            mFragments.add(applyLoanFragment);
        }
        if (StringUtils.isEmpty(id)) {
            // Position 0 with three false flags opens the earnest stage only, and the other three
            // stages are not readable.
            indicator.setFragments(mFragments, 0, false, false, false);
            llOrderInfo.setVisibility(View.GONE);
        } else {
            llOrderInfo.setVisibility(View.VISIBLE);
            // The header is shown at once, while its text arrives later through onGetData.
            getPresenter().getData(id);
        }
    }

    @Override
    public void onGetData(BaseModel data) {
        // If data is null, nothing is updated and navigation is not requested, so the indicator
        // never receives its fragments on this path.
        if (data.getData() != null) {
            // Replaces the blank or earlier entity, and the header lines below assume the response
            // includes order info.
            receiveCarPoEntity = JSONUtil.treeMapToObject(data.getData(), ReceiveCarPoEntity.class);
            tvOrderNo.setText("订单号:" + receiveCarPoEntity.getOrderInfo().getOrderNo());
            tvCreateTime.setText("创建时间:" + receiveCarPoEntity.getOrderInfo().getCreateTime());
            tvOrderStatus.setText(receiveCarPoEntity.getOrderInfo().getCollectStatusDesc());
            llOrderInfo.setVisibility(View.VISIBLE);
            // Navigation is requested only after the order data has been parsed, so the fragments'
            // status calls see the loaded car info.
            getPresenter().getNavigation(id);
            // The buyback-delay action appears if the car info allows buyback or a delay
            // application already exists. For example, null car info with a delay record present
            // still shows the action.
            if ((receiveCarPoEntity.getCarInfo() != null && receiveCarPoEntity.getCarInfo().isShowBuyback()) || receiveCarPoEntity.getOrderDelayApplyVO() != null) {
                titleBarLeftFinish("收车订单详情", null, "回购延期", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The delay record passed here may be null when only the car's buyback
                        // flag triggered the action.
                        Intent intent = new Intent(mContext, BuybackDelayActivity.class).putExtra("id", id)
                                .putExtra("carEntity", receiveCarPoEntity.getCarInfo())
                                .putExtra("buybackEntity", receiveCarPoEntity.getOrderDelayApplyVO());
                        startActivity(intent);
                    }
                }, R.mipmap.icon_buyback_delay);
            }
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onGetNavigation(BaseModel data) {
        // The navigation items list must hold at least four entries, because indices 0 to 3 are
        // read below.
        navigationEntity = JSONUtil.treeMapToObject(data.getData(), NavigationEntity.class);
        // Passes the readable flags of items 1 to 3 to the indicator; item 0 has no flag because
        // the earnest stage is always open.
        indicator.setFragments(mFragments, navigationEntity.getPosition(), navigationEntity.getItems().get(1).isReadable(),
                navigationEntity.getItems().get(2).isReadable(),  navigationEntity.getItems().get(3).isReadable());
        // The loan and finance fragments get their status only when their stage is readable. The
        // collect and earnest fragments always get their writable flag.
        if (navigationEntity.getItems().get(3).isReadable()) {
            applyLoanFragment.setStatus(id, receiveCarPoEntity.getCarInfo(), receiveCarPoEntity.isDetectCompleted());
        }
        if (navigationEntity.getItems().get(2).isReadable()) {
            applyFinanceFragment.setStatus(id, navigationEntity.getItems().get(2).isWriteable(),
                    receiveCarPoEntity.getCarInfo(), receiveCarPoEntity.isDetectCompleted());
        }
        collectCarFragment.setStatus(id, navigationEntity.getItems().get(1).isWriteable());
        earnestFragment.setStatus(id, navigationEntity.getItems().get(0).isWriteable());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(EventMessageEntity entity) {
        // An event carrying an id switches this screen to that order. An event with an empty id
        // reloads the current one, which repeats the data and navigation calls.
        if (!StringUtils.isEmpty(entity.getId())) {
            id = entity.getId();
        }
        getPresenter().getData(id);
    }
}

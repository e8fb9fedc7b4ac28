/*
 * Shows one vehicle-collection order as four step fragments hosted in a FragmentIndicator: order
 * creation, detection, finance application and loan application. With no id, blank entities are
 * built and only the first step is shown, for a new order. With an id, getData fills the header
 * through onGetData, which then requests navigation; onGetNavigation decides which steps are
 * readable or writable, sets the current step and passes that state to each fragment. EventBus
 * messages trigger a reload and can replace the current id.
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
import com.obnoria.newproject.fragment.receiveCar.CreateReceiveCarOrderFragment;
import com.obnoria.newproject.fragment.receiveCar.DetectionFragment;
import com.obnoria.newproject.mvp.presenter.receiveCar.ReceiveCarOrderDetailPresenter;
import com.obnoria.newproject.mvp.view.receiveCar.ReceiveCarOrderDetailView;
import com.obnoria.newproject.util.JSONUtil;
import com.obnoria.newproject.util.StringUtils;
import com.obnoria.newproject.widget.FragmentIndicator;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 收车订单详情
 */
public class ReceiveCarOrderDetailActivity extends BaseActivity<ReceiveCarOrderDetailPresenter, ReceiveCarOrderDetailView> implements ReceiveCarOrderDetailView {
    @BindView(R.id.tv_order_no)
    public TextView tvOrderNo;
    @BindView(R.id.tv_create_time)
    public TextView tvCreateTime;
    @BindView(R.id.tv_order_status)
    public TextView tvOrderStatus;
    @BindView(R.id.ll_order_info)
    public LinearLayout llOrderInfo;
    public String id;
    /**
     * Defaults to 0 when the launching intent carries no carCollectType extra.
     */
    public int carCollectType;

    @Override
    public boolean getIntentData() {
        id = getIntent().getStringExtra("id");
        carCollectType = getIntent().getIntExtra("carCollectType", 0);
        return true;
    }

    @Override
    public boolean enableEventBus() {
        return true;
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
    public int getLayoutRes() {
        return R.layout.activity_receive_car_order_detail;
    }

    @Override
    public void findView() {
        indicator = (FragmentIndicator) findViewById(R.id.indicator);
    }

    @Override
    public void initViewData() {

        titleBarLeftFinish("收车订单详情", null);
        receiveCarPoEntity = new ReceiveCarPoEntity();
        mFragments = new ArrayList<>();
        // A blank order whose four parts are empty entities.
        if (StringUtils.isEmpty(id)) {
            receiveCarPoEntity.setMaterialInfo(new MaterialInfoEntity());
            receiveCarPoEntity.setOrderInfo(new ReceiveCarOrderEntity());
            receiveCarPoEntity.setCarInfo(new CarEntity());
            receiveCarPoEntity.setSellerInfo(new SellerEntity());
        }

        // Fragments are added in a fixed order, 0 create, 1 detection, 2 finance, 3 loan, and
        // onGetNavigation indexes its items in the same order.
        if (createReceiveCarOrderFragment == null) {
            createReceiveCarOrderFragment = new CreateReceiveCarOrderFragment(id, carCollectType);
            mFragments.add(createReceiveCarOrderFragment);
        }
        if (detectionFragment == null) {
            detectionFragment = new DetectionFragment(id);
            mFragments.add(detectionFragment);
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
            // A new order opens on step 0, with the three false flags marking steps 1 to 3 as
            // unreadable.
            indicator.setFragments(mFragments, 0,false,false,false);
            llOrderInfo.setVisibility(View.GONE);
        } else {
            // For an existing order the fragments are handed to the indicator only later, in
            // onGetNavigation.
            getPresenter().getData(id);
            llOrderInfo.setVisibility(View.VISIBLE);
        }
        


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(EventMessageEntity eventMessageEntity) {
        // A message with an empty id keeps the current one; in either case the order is fetched
        // again.
        if (!StringUtils.isEmpty(eventMessageEntity.getId())) {
            id = eventMessageEntity.getId();
        }
        getPresenter().getData(id);
    }

    public int status;

    @Override
    public void onGetData(BaseModel model) {
        if (model.getData() != null) {
            receiveCarPoEntity = JSONUtil.treeMapToObject(model.getData(), ReceiveCarPoEntity.class);
            // Cached so that onGetNavigation can pass it to the detection fragment.
            status = receiveCarPoEntity.getOrderInfo().getCollectStatus();
            tvOrderNo.setText("订单号:" + receiveCarPoEntity.getOrderInfo().getOrderNo());
            tvCreateTime.setText("创建时间:" + receiveCarPoEntity.getOrderInfo().getCreateTime());
            tvOrderStatus.setText(receiveCarPoEntity.getOrderInfo().getCollectStatusDesc());
            llOrderInfo.setVisibility(View.VISIBLE);
            // Navigation is requested only after the order data is parsed, so onGetNavigation can
            // use receiveCarPoEntity and status.
            getPresenter().getNavigation(id);
            // The buyback-delay button appears when the car is flagged for buyback or a delay
            // application exists; it sends the id, the car entity and the delay entity.
            if ((receiveCarPoEntity.getCarInfo()!=null&&receiveCarPoEntity.getCarInfo().isShowBuyback())||receiveCarPoEntity.getOrderDelayApplyVO()!=null){
                titleBarLeftFinish("收车订单详情", null,"回购延期",new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, BuybackDelayActivity.class).putExtra("id",id).putExtra("carEntity",receiveCarPoEntity.getCarInfo()).putExtra("buybackEntity",receiveCarPoEntity.getOrderDelayApplyVO());
                        startActivity(intent);
                    }
                }, R.mipmap.icon_buyback_delay);
            }
            
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onGetNavigation(BaseModel model) {
        // Reads navigation items 0 to 3 by index, so it expects at least four. Steps 1 to 3 are
        // set up only when readable, while the create step always gets its writable flag.
        navigationEntity = JSONUtil.treeMapToObject(model.getData(), NavigationEntity.class);
        indicator.setFragments(mFragments, navigationEntity.getPosition(), navigationEntity.getItems().get(1).isReadable(), navigationEntity.getItems().get(2).isReadable(), navigationEntity.getItems().get(3).isReadable());
        if (navigationEntity.getItems().get(3).isReadable())
            applyLoanFragment.setStatus(id);
        if (navigationEntity.getItems().get(2).isReadable())
            applyFinanceFragment.setStatus(id, navigationEntity.getItems().get(2).isWriteable());
        if (navigationEntity.getItems().get(1).isReadable())
            detectionFragment.setInitData(id, status, navigationEntity.getItems().get(1).isWriteable(),receiveCarPoEntity.getCarInfo());
        createReceiveCarOrderFragment.setStatus(id,navigationEntity.getItems().get(0).isWriteable());
    }


    public ReceiveCarPoEntity receiveCarPoEntity;
    //导航信息
    public NavigationEntity navigationEntity;
    public FragmentIndicator indicator;

    public CreateReceiveCarOrderFragment createReceiveCarOrderFragment;
    public DetectionFragment detectionFragment;
    public ApplyFinanceFragment applyFinanceFragment;
    public ApplyLoanFragment applyLoanFragment;

    /**
     * Order of this list matches the navigation item indexes used in onGetNavigation.
     */
    public List<Fragment> mFragments;
}

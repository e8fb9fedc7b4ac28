/*
 * Shows details for a collected car identified by the "collectId" extra, in one of two modes
 * chosen by the "isNew" extra. initViewData requests data from the presenter and fixes the tab
 * titles. The response arrives in onGetData, which builds two pages for car info and material
 * info, or in onGetNewCarData, which builds one page with the tab bar hidden. Each handler
 * converts the returned tree map to an entity and builds fragments for a ViewPager2 linked to the
 * TabLayout. mTitles has to be filled before the response is handled, because the tab mediator
 * reads it by position.
 */
package com.obnoria.newproject.mvp.activity.sellCar;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obnoria.newproject.R;
import com.obnoria.newproject.adapter.FragmentAdapter;
import com.obnoria.newproject.base.BaseActivity;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.entity.carInfo.CarEntity;
import com.obnoria.newproject.entity.receiveCar.ReceiveCarPoEntity;
import com.obnoria.newproject.fragment.newCar.NewCarInfoFragment;
import com.obnoria.newproject.fragment.sellCar.CarInfoFragment;
import com.obnoria.newproject.fragment.sellCar.MaterialInfoFragment;
import com.obnoria.newproject.mvp.presenter.sellCar.SellCarInfoPresenter;
import com.obnoria.newproject.mvp.view.sellCar.SellCarInfoView;
import com.obnoria.newproject.util.JSONUtil;

import java.util.ArrayList;
import java.util.List;

public class SellCarInfoActivity extends BaseActivity<SellCarInfoPresenter, SellCarInfoView> implements SellCarInfoView {

    @BindView(R.id.sell_car_tab)
    public TabLayout sellCarTab;
    @BindView(R.id.mViewPager)
    public ViewPager2 mViewPager;
    public String collectId;
    public ReceiveCarPoEntity receiveCarPoEntity;

    /**
     * Indexed by pager position inside the tab mediator. It holds one title in new-car mode and
     * two otherwise, matching the number of fragments built.
     */
    public String[] mTitles;
    public List<Fragment> mFragmentList;
    public boolean isNew = false;


    @Override
    public int getLayoutRes() {
        return R.layout.activity_sell_car_info;
    }

    @Override
    public boolean getIntentData() {
        collectId = getIntent().getStringExtra("collectId");
        isNew = getIntent().getBooleanExtra("isNew", false);
        return true;
    }

    @Override
    public void findView() {

    }

    @Override
    public void initViewData() {
        titleBarLeftFinish("车辆详情", null);
        if (isNew) {
            getPresenter().getNewCarData(collectId);
            // With only one page there is nothing to switch between, so the tab bar is hidden.
            sellCarTab.setVisibility(View.GONE);
            mTitles = new String[]{"车辆信息"};
        } else {
            mTitles = new String[]{"车辆信息", "车资信息"};
            getPresenter().getData(collectId);
        }
    }

    @Override
    public void onGetData(BaseModel model) {
        // When the response carries no data, nothing is built and the pager stays empty.
        if (model.getData() != null) {
            // Converts the map-shaped response data into a ReceiveCarPoEntity whose car info and
            // material info feed the two fragments.
            receiveCarPoEntity = JSONUtil.treeMapToObject(model.getData(), ReceiveCarPoEntity.class);
            //初始化Fragment
            mFragmentList = new ArrayList<>();
            // The fragment order must match mTitles: position 0 is car info and position 1 is
            // material info.
            mFragmentList.add(CarInfoFragment.newInstance(receiveCarPoEntity.getCarInfo()));
            mFragmentList.add(MaterialInfoFragment.newInstance(receiveCarPoEntity.getMaterialInfo()));

            //初始化适配器
            FragmentAdapter adapter = new FragmentAdapter(this, mFragmentList);
            mViewPager.setAdapter(adapter);
            // attach links each tab to its page and labels it with mTitles[position]; with two
            // fragments this reads indices 0 and 1.
            new TabLayoutMediator(sellCarTab, mViewPager, (tab, position) -> tab.setText(mTitles[position])).attach();
        }
    }

    @Override
    public void onGetNewCarData(BaseModel model) {
        if (null != model.getData()) {
            // New-car mode converts the data into a CarEntity instead and shows it on a single
            // page.
            CarEntity carEntity = JSONUtil.treeMapToObject(model.getData(), CarEntity.class);
            mFragmentList = new ArrayList<>();
            mFragmentList.add(NewCarInfoFragment.newInstance(carEntity));
            FragmentAdapter adapter = new FragmentAdapter(this, mFragmentList);
            mViewPager.setAdapter(adapter);
            // The mediator is attached even though the tab bar is hidden; one fragment means only
            // mTitles[0] is read.
            new TabLayoutMediator(sellCarTab, mViewPager, (tab, position) -> tab.setText(mTitles[position])).attach();
        }
    }

    @Override
    public SellCarInfoPresenter createPresenter() {
        // The presenter is built with the activity's context; getData and getNewCarData report
        // back through this activity as the view.
        return new SellCarInfoPresenter(mContext);
    }

    @Override
    public SellCarInfoView createView() {
        return this;
    }
}

/*
 * Hosts two tabbed list pages in a ViewPager2, titled from mTitles by position. Both fragments are
 * built from this activity's intent extras. The screen uses a plain BasePresenter and acts as its
 * own BaseView, so it sends no requests of its own.
 */
package com.obnoria.newproject.mvp.activity.account;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obnoria.newproject.R;
import com.obnoria.newproject.adapter.FragmentAdapter;
import com.obnoria.newproject.base.BaseActivity;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.base.BaseView;
import com.obnoria.newproject.fragment.account.CommissionCarListFragment;
import com.obnoria.newproject.fragment.account.CommissionNewCarListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 佣金
 */
public class CommissionListActivity extends BaseActivity<BasePresenter, BaseView> implements BaseView {

    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.viewpager)
    public ViewPager2 viewpager;
    public List<Fragment> mFragmentList;
    /**
     * Read by pager position, so its order and length must match mFragmentList.
     */
    public String[] mTitles = {"二手车", "新车"};

    @Override
    public BasePresenter createPresenter() {
        return new BasePresenter<>(mContext);
    }

    @Override
    public BaseView createView() {
        return this;
    }

    @Override
    public boolean getIntentData() {
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_commission_list;
    }

    @Override
    public void initViewData() {

        mFragmentList = new ArrayList<>();
        // Both fragments receive the same extras bundle, which is null if the activity was started
        // without extras.
        mFragmentList.add(CommissionCarListFragment.newInstance(getIntent().getExtras()));
        mFragmentList.add(CommissionNewCarListFragment.newInstance(getIntent().getExtras()));

        FragmentAdapter fragmentAdapter = new FragmentAdapter(this, mFragmentList);
        viewpager.setAdapter(fragmentAdapter);
        // Attaching the mediator links tab selection and pager swipes, and sets each tab's title
        // as it is created.
        new TabLayoutMediator(tabLayout, viewpager,
                (tab, position) -> tab.setText(mTitles[position])
        ).attach();
    }

    @Override
    public void findView() {

    }


    /**
     * The btn_back view closes this screen.
     */
    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }

}

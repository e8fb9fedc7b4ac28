/*
 * Shows a screen with two tabs, each backed by its own order list fragment in a ViewPager2, under
 * the title "单售". The base activity calls findView and then initViewData. initViewData needs the
 * tab layout and pager to be bound before it builds the fragment list, sets the adapter and links
 * the tabs to the pages. The activity does no loading itself, because each fragment requests its
 * own data.
 */
package com.obnoria.newproject.mvp.activity.newCar;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obnoria.newproject.R;
import com.obnoria.newproject.adapter.FragmentAdapter;
import com.obnoria.newproject.base.BaseActivity;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.base.BaseView;
import com.obnoria.newproject.fragment.newCar.SelledNewCarOrderListFragment;
import com.obnoria.newproject.fragment.newCar.SellingNewCarOrderListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 新车单售: 销售中 / 已售出 两个列表
 */
public class SellNewCarListActivity extends BaseActivity<BasePresenter, BaseView> implements BaseView {

    public TabLayout tabLayout;
    public ViewPager2 viewpager;
    /**
     * The list order must match mTitles. The mediator labels tab i with mTitles[i].
     */
    public List<Fragment> mFragmentList;
    /**
     * Tab labels by position. Index 0 labels the selling list and index 1 the sold list, so any
     * change in length or order here must also be made in mFragmentList.
     */
    public String[] mTitles = {"销售中", "已售出"};

    @Override
    public BasePresenter createPresenter() {
        // The lists make their own requests.
        return new BasePresenter<>(mContext);
    }

    @Override
    public BaseView createView() {
        // The activity is its own view, so presenter callbacks come back to this object.
        return this;
    }

    @Override
    public boolean getIntentData() {
        // No extras are read, so the screen opens the same way whatever intent started it.
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_sell_new_car_list;
    }

    @Override
    public void findView() {
        tabLayout = findViewById(R.id.tab_layout);
        viewpager = findViewById(R.id.viewpager);
    }

    @Override
    public void initViewData() {
        titleBarLeftFinish("单售", null);

        // A fresh list is built on each call, and the adapter is handed this list, so its order
        // sets the page order.
        mFragmentList = new ArrayList<>();
        mFragmentList.add(new SellingNewCarOrderListFragment());
        mFragmentList.add(new SelledNewCarOrderListFragment());

        FragmentAdapter fragmentAdapter = new FragmentAdapter(this, mFragmentList);
        viewpager.setAdapter(fragmentAdapter);
        // attach() has to come after setAdapter, because TabLayoutMediator throws when the
        // ViewPager2 has no adapter yet. The lambda names tab i from mTitles[i].
        new TabLayoutMediator(tabLayout, viewpager,
                (tab, position) -> tab.setText(mTitles[position])
        ).attach();
    }
}

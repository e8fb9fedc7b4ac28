/*
 * Shows a titled screen with two swipeable tabs, each holding a deposit list fragment labelled by
 * mTitles. Both fragments are scoped to the bank name and account number passed in the intent.
 * There is no presenter. All the work happens in initViewData, which builds the fragments, hands
 * them to the ViewPager2 adapter and then links the tabs to the pages.
 */
package com.obnoria.newproject.mvp.activity.account;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obnoria.newproject.R;
import com.obnoria.newproject.adapter.FragmentAdapter;
import com.obnoria.newproject.base.BaseActivity;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.base.BaseView;
import com.obnoria.newproject.fragment.account.BuyBackDepositListFragment;
import com.obnoria.newproject.fragment.account.DepositListFragment;

import java.util.ArrayList;
import java.util.List;

public class DepositDetailActivity extends BaseActivity<BasePresenter, BaseView> implements BaseView {

    @BindView(R.id.tab_deposit)
    public TabLayout tabDeposit;
    @BindView(R.id.viewpager)
    public ViewPager2 mViewPager;
    public List<Fragment> mFragmentList;

    //TabLayout标题
    public String[] mTitles = {"收车保证金", "回购保证金"};

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return this;
    }


    @Override
    public void findView() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_deposit_detail;
    }

    @Override
    public boolean getIntentData() {
        return true;
    }


    /**
     * 数据及事件处理
     */
    @Override
    public void initViewData() {
        titleBarLeftFinish("保证金", null);
        mFragmentList = new ArrayList<>();
        // Both fragments get the same two intent extras, and an extra that is absent arrives as
        // null.
        mFragmentList.add(DepositListFragment.newInstance(getIntent().getStringExtra("bankName"), getIntent().getStringExtra("accountNo")));
        mFragmentList.add(BuyBackDepositListFragment.newInstance(getIntent().getStringExtra("bankName"), getIntent().getStringExtra("accountNo")));
        FragmentAdapter adapter = new FragmentAdapter(this, mFragmentList);
        mViewPager.setAdapter(adapter);
        // Tab i takes mTitles[i], so the title order must match the order in which the fragments
        // were added above. The array also needs at least as many entries as there are fragments.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabDeposit, mViewPager, (tab, i) -> tab.setText(mTitles[i]));
        // attach must come after setAdapter, because the mediator reads the pager's adapter to
        // create one tab per page.
        tabLayoutMediator.attach();
    }
}

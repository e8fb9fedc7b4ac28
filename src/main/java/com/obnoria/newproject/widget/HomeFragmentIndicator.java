/*
 * Shows one fragment at a time in R.id.fragment1, driven by the radio buttons of an inflated
 * bottom bar. The layout-inflating constructor wires rg_main's listener, which maps the checked
 * button to a tab index and calls changeTab. setFragments must run before any tab change, because
 * changeTab reads mFragments. changeTab hides the shown fragment, then finds or adds the target
 * one under its class name as tag, all in one transaction. currentIndex and mCurrentFragment
 * record which tab is up between calls.
 */
package com.obnoria.newproject.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obnoria.newproject.R;

import java.util.List;

/**
 * Bottom tab bar that swaps fragments into R.id.fragment1. The hosting Context must be a FragmentActivity,
 * because changeTab casts mContext to that type.
 */
public class HomeFragmentIndicator extends RadioGroup {
    public RadioGroup rg_main;
    /**
     * Starts at -1 so that the first switch to tab 0 is never treated as already shown.
     */
    public int currentIndex = -1;
    public List<Fragment> mFragments;
    public Context mContext;

    public HomeFragmentIndicator(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mContext = context;
        // Inflating with attachToRoot true puts the bar layout inside this RadioGroup before
        // initView looks up rg_main.
        View view = ((LayoutInflater) context.getSystemService((Context.LAYOUT_INFLATER_SERVICE))).inflate(R.layout.home_bottom_view, this, true);
        initView(view);
    }

    public HomeFragmentIndicator(Context context) {
        // Only calls super: nothing is inflated and mContext stays null, so an instance built this
        // way has no rg_main and cannot run changeTab.
        super(context);
    }

    // 初始化View
    private void initView(View view) {
        rg_main = view.findViewById(R.id.rg_main);
        rg_main.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Checking the tab that is already shown breaks out early, so no transaction is
                // committed; any id other than rb_mine or rb_square means tab 0.
                switch (checkedId) {
                    case R.id.rb_mine:
                        if (currentIndex == 2) {
                            break;
                        }
                        currentIndex = 2;
                        changeTab(currentIndex);
                        break;
                    case R.id.rb_square:
                        if (currentIndex == 1) {
                            break;
                        }
                        currentIndex = 1;
                        changeTab(currentIndex);
                        break;
                    default:
                        if (currentIndex != 0) {
                            // changeTab sets currentIndex to 0 itself, which is why this branch
                            // does not assign it first.
                            changeTab(0);
                        }
                        break;
                }
            }
        });
    }

    public void setFragments(List<Fragment> fragments) {
        this.mFragments = fragments;
        // Shows the first fragment at once, so the container is filled as soon as the list is
        // supplied.
        changeTab(0);
    }

    public Fragment mCurrentFragment;

    public void changeTab(int index) {
        this.currentIndex = index;
        FragmentManager fragmentManager = (FragmentManager) ((FragmentActivity) mContext).getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (mCurrentFragment != null) {
            fragmentTransaction.hide(mCurrentFragment);
        }
        // The class name is the same tag that add uses below, so a fragment already held by the
        // manager is found and reused instead of being added a second time.
        String fragmentTag = mFragments.get(currentIndex).getClass().getName();
        Fragment currentFragment = ((FragmentActivity) mContext).getSupportFragmentManager().findFragmentByTag(fragmentTag);
        if (currentFragment == null) {
            currentFragment = mFragments.get(index);
        }
        mCurrentFragment = currentFragment;
        // A fragment is added on its first visit and only shown afterwards, so each fragment keeps
        // its state while hidden.
        if (!currentFragment.isAdded()) {
            fragmentTransaction.add(R.id.fragment1, currentFragment, currentFragment.getClass().getName());
        } else {
            fragmentTransaction.show(currentFragment);
        }
        fragmentTransaction.commit();
    }
}

/*
 * Supplies ViewPager2 pages from a list the caller passes in: the page at a position is the
 * fragment at that index, and the page count is the list size.
 */
package com.obnoria.newproject.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * ViewPager2 的 Fragment 适配器, 每页一个 Fragment
 */
public class FragmentAdapter extends FragmentStateAdapter {
    /**
     * Stored by reference, not copied, so later changes the caller makes to the list show through
     * here.
     */
    public List<Fragment> mFragments;

    public FragmentAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {
        super(fragmentActivity);
        this.mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragments.size();
    }
}

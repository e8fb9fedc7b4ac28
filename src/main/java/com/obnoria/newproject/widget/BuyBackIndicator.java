/*
 * Five-tab switcher that inflates a radio-button strip into itself and shows one fragment from a
 * caller-supplied list in the R.id.fragment2 container. setFragments has to run first: it stores
 * the list, checks the default tab, enables tabs up to that index and shows the matching fragment.
 * After that, checking a radio button goes through the group listener into changeTab. changeTab
 * bolds the chosen label, hides the previous fragment and adds or shows the new one in a single
 * transaction. currentIndex and mCurrentFragment carry the state between calls, so the code can
 * tell which tab is current and which fragment to hide.
 */
package com.obnoria.newproject.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obnoria.newproject.R;

import java.util.List;

public class BuyBackIndicator extends RadioGroup {

    /**
     * Index of the tab now shown, or -1 until setFragments runs; the listener compares against it
     * so re-checking the current tab does nothing.
     */
    public int currentIndex = -1;
    public List<Fragment> mFragments;
    public Context mContext;

    public RadioGroup rg_main;
    public RadioButton radioButton1, radioButton2, radioButton3, radioButton4, radioButton5;
    /**
     * Fragment shown by the last changeTab and hidden at the start of the next one; it is null
     * before the first switch, so nothing is hidden then.
     */
    public Fragment mCurrentFragment;


    public BuyBackIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this group makes the layout's views children of the indicator; only this
        // constructor builds them and wires the listener.
        View view = mInflater.inflate(R.layout.buyback_tab_view, this, true);
        initView(view);
    }

    public BuyBackIndicator(Context context) {
        // Builds no child views and stores no context, so the button fields and mContext stay null
        // and setFragments needs an instance made by the two-argument constructor.
        super(context);
    }


    private void initView(View view) {
        rg_main = (RadioGroup) view.findViewById(R.id.rg_main);
        radioButton1 = (RadioButton) view.findViewById(R.id.rb_remit);
        radioButton2 = (RadioButton) view.findViewById(R.id.rb_base);
        radioButton3 = (RadioButton) view.findViewById(R.id.rb_contract);
        radioButton4 = (RadioButton) view.findViewById(R.id.rb_proof);
        radioButton5 = (RadioButton) view.findViewById(R.id.rb_settle);

        rg_main.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {//监听RadioButton控件
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    // Any id not matched below, including rb_remit, selects tab 0.
                    default:
                        // Skipping when the index already matches avoids a second transaction for
                        // the same tab, for example when setFragments checks the default button.
                        if (currentIndex != 0) {
                            changeTab(0);
                            currentIndex = 0;
                        }
                        break;
                    case R.id.rb_base:
                        if (currentIndex != 1) {
                            changeTab(1);
                            currentIndex = 1;
                        }
                        break;
                    case R.id.rb_contract:
                        if (currentIndex != 2) {
                            changeTab(2);
                            currentIndex = 2;
                        }
                        break;
                    case R.id.rb_proof:
                        if (currentIndex != 3) {
                            changeTab(3);
                            currentIndex = 3;
                        }
                        break;
                    case R.id.rb_settle:
                        if (currentIndex != 4) {
                            changeTab(4);
                            currentIndex = 4;
                        }
                        break;
                }
            }
        });
    }


    public void setFragments(List<Fragment> fragments, int defaultIndex) {
        mFragments = fragments;
        // Set before any setChecked call so the listener, which fires on that check, sees the tab
        // as current and skips changeTab; the explicit call at the end does the switch once.
        currentIndex = defaultIndex;
        if (currentIndex == 0) {
            radioButton1.setChecked(true);
        } else if (currentIndex == 1) {
            radioButton2.setChecked(true);
        } else if (currentIndex == 2) {
            radioButton3.setChecked(true);
        } else if (currentIndex == 3) {
            radioButton4.setChecked(true);
        } else if (currentIndex == 4) {
            radioButton5.setChecked(true);
        }
        // Each later tab is clickable only if the default index is past its position. With
        // defaultIndex 2, radioButton2 and radioButton3 are enabled and radioButton4 and
        // radioButton5 are disabled. With index 0 all four are disabled, and radioButton1 is never
        // changed here.
        radioButton2.setEnabled(currentIndex > 0);
        radioButton3.setEnabled(currentIndex > 1);
        radioButton4.setEnabled(currentIndex > 2);
        radioButton5.setEnabled(currentIndex > 3);
        changeTab(defaultIndex);
    }


    /**
     * index must be within mFragments and setFragments must have run first. mContext must be a FragmentActivity
     * or the cast throws ClassCastException.
     */
    public void changeTab(int index) {
        currentIndex = index;

        // The chosen tab's label gets txt_bold and every other label gets txt_normal.
        radioButton1.setTextAppearance(currentIndex == 0 ? R.style.txt_bold : R.style.txt_normal);
        radioButton2.setTextAppearance(currentIndex == 1 ? R.style.txt_bold : R.style.txt_normal);
        radioButton3.setTextAppearance(currentIndex == 2 ? R.style.txt_bold : R.style.txt_normal);
        radioButton4.setTextAppearance(currentIndex == 3 ? R.style.txt_bold : R.style.txt_normal);
        radioButton5.setTextAppearance(currentIndex == 4 ? R.style.txt_bold : R.style.txt_normal);

        FragmentManager fragmentManager1 = (FragmentManager) ((FragmentActivity) mContext).getSupportFragmentManager();
        if (fragmentManager1 == null)
            throw null;
        FragmentTransaction tx = fragmentManager1.beginTransaction();

        if (mCurrentFragment != null) {
            tx.hide(mCurrentFragment);
        }
        // Fragments are tagged with their class name, so an instance the manager already holds
        // under that tag is used in place of the list entry. List entries of one class would share
        // a tag.
        Fragment mFrom = ((FragmentActivity) mContext).getSupportFragmentManager().findFragmentByTag((mFragments.get(currentIndex).getClass().getName()));

        if (mFrom == null) {
            mFrom = mFragments.get(index);
        }
        mCurrentFragment = mFrom;

        // The first visit adds the fragment under its class-name tag, which the lookup above finds
        // next time; later visits only unhide it.
        if (!mCurrentFragment.isAdded()) {
            tx.add(R.id.fragment2, mCurrentFragment, mCurrentFragment.getClass().getName());
        } else {
            tx.show(mCurrentFragment);
        }
        tx.commit();
    }

}

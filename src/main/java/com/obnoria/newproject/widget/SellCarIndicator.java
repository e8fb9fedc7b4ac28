/*
 * Runs a four-step tab bar whose radio buttons swap fragments in R.id.fragment2 of a
 * FragmentActivity. setFragments stores the fragment list and the starting step, checks that
 * step's button, and enables only the steps up to it. It then shows the step through changeTab.
 * Later check changes in rg_main map button ids to 0..3 and call changeTab. changeTab restyles the
 * labels, detaches the previous fragment, and adds or reattaches the chosen one. currentIndex and
 * mCurrentFragment hold the shown step between calls.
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

public class SellCarIndicator extends RadioGroup {
    public RadioGroup rg_main;
    public RadioButton radioButton1;
    public RadioButton radioButton2;
    public RadioButton radioButton3;
    public RadioButton radioButton4;
    public Context mContext;
    /**
     * -1 marks that nothing is shown yet, so the listener's duplicate guard cannot match any real
     * index on the first check.
     */
    public int currentIndex = -1;
    public Fragment mCurrentFragment;

    public SellCarIndicator(Context context) {
        super(context);
    }

    public SellCarIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // mContext is later cast to FragmentActivity to reach the support fragment manager.
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is attached to this group; the buttons and rg_main are looked up inside it.
        View view = inflater.inflate(R.layout.sellcar_tab_view, this, true);
        initView(view);
    }

    private void initView(View view) {
        rg_main = (RadioGroup) view.findViewById(R.id.rg_main);
        radioButton1 = (RadioButton) view.findViewById(R.id.rb_base);
        radioButton2 = (RadioButton) view.findViewById(R.id.rb_contract);
        radioButton3 = (RadioButton) view.findViewById(R.id.rb_proof);
        radioButton4 = (RadioButton) view.findViewById(R.id.rb_settle);
        //添加监听
        rg_main.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkId) {
                // rb_contract, rb_proof and rb_settle map to 1, 2 and 3; the guard in each case
                // skips a switch to the tab already shown.
                switch (checkId) {
                    case R.id.rb_contract:
                        if (currentIndex == 1) {
                            return;
                        }
                        changeTab(1);
                        currentIndex = 1;
                        break;
                    case R.id.rb_proof:
                        if (currentIndex == 2) {
                            return;
                        }
                        changeTab(2);
                        currentIndex = 2;
                        break;
                    case R.id.rb_settle:
                        if (currentIndex == 3) {
                            return;
                        }
                        changeTab(3);
                        currentIndex = 3;
                        break;
                    // rb_base and any unmatched id, such as -1 from a cleared check, fall here and
                    // select tab 0.
                    default:
                        if (currentIndex == 0) {
                            return;
                        }
                        changeTab(0);
                        currentIndex = 0;
                        break;
                }
            }
        });
    }

    public List<Fragment> mFragments;

    public void setFragments(List<Fragment> mFragments, int tabIndex) {
        this.mFragments = mFragments;
        // Setting currentIndex first makes the listener triggered by setChecked return at its
        // guard, leaving the final changeTab as the only fragment switch.
        this.currentIndex = tabIndex;
        if (tabIndex == 0) {
            radioButton1.setChecked(true);
        } else if (tabIndex == 1) {
            radioButton2.setChecked(true);
        } else if (tabIndex == 2) {
            radioButton3.setChecked(true);
        } else if (tabIndex == 3) {
            radioButton4.setChecked(true);
        }
        // A step is reachable only if it is not past the start. Example: tabIndex 2 enables
        // radioButton2 (2 > 0) and radioButton3 (2 > 1) but disables radioButton4 (2 > 2 is
        // false).
        radioButton2.setEnabled(currentIndex > 0);
        radioButton3.setEnabled(currentIndex > 1);
        radioButton4.setEnabled(currentIndex > 2);
        changeTab(currentIndex);
    }

    public void changeTab(int index) {
        this.currentIndex = index;
        // The label at index is drawn bold and the rest normal.
        radioButton1.setTextAppearance(index == 0 ? R.style.txt_bold : R.style.txt_normal);
        radioButton2.setTextAppearance(currentIndex == 1 ? R.style.txt_bold : R.style.txt_normal);
        radioButton3.setTextAppearance(currentIndex == 2 ? R.style.txt_bold : R.style.txt_normal);
        radioButton4.setTextAppearance(currentIndex == 3 ? R.style.txt_bold : R.style.txt_normal);
        FragmentManager supportFragmentManager = ((FragmentActivity) mContext).getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // The previous fragment is detached, not removed, so it stays in the manager under its tag
        // for reuse.
        if (mCurrentFragment != null) {
            transaction.detach(mCurrentFragment);
        }
        // The lookup uses the class name of the list entry at currentIndex, matching the tag given
        // when it was first added.
        Fragment fragment = ((FragmentActivity) mContext).getSupportFragmentManager().findFragmentByTag(mFragments.get(currentIndex).getClass().getName());
        if (fragment == null) {
            fragment = mFragments.get(index);
        }
        mCurrentFragment = fragment;

        // The first visit adds the fragment with its class name as tag; later visits reattach it
        // in the same transaction that detached the old one.
        if (!fragment.isAdded()) {
            transaction.add(R.id.fragment2, fragment, fragment.getClass().getName());
        } else {
            transaction.attach(fragment);
        }
        transaction.commit();
    }
}

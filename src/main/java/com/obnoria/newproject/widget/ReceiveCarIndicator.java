/*
 * Switches a FragmentActivity among four fragment tabs, driven by radio buttons in an inflated tab
 * bar. The host calls setFragments with the fragment list and the starting tab. That call checks
 * the matching button, enables or disables the later tabs from flags, and shows the first fragment
 * through changeTab. After that, each check change in rg_main maps the button id to index 0..3 and
 * calls changeTab. changeTab bolds the chosen label, detaches the fragment shown before, and adds
 * or reattaches the new one in R.id.fragment3. setFragments must run before any tab is checked,
 * because changeTab reads mFragments.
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

public class ReceiveCarIndicator extends RadioGroup {
    public RadioGroup rg_main;
    public RadioButton radioButton1;
    public RadioButton radioButton2;
    public RadioButton radioButton3;
    public RadioButton radioButton4;
    public Context mContext;
    /**
     * -1 means no tab is shown yet, so the first check of any button, even index 0, passes the
     * listener's guard.
     */
    public int currentIndex = -1;
    public Fragment mCurrentFragment;

    public ReceiveCarIndicator(Context context) {
        super(context);
    }

    public ReceiveCarIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // changeTab casts mContext to FragmentActivity, so this view must be inflated with a
        // context of that type.
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, the layout's views become children of this group, and rg_main is
        // found among them; the listener on that inner group drives tab switching.
        View view = inflater.inflate(R.layout.receivecar_tab_view, this, true);
        initView(view);
    }

    private void initView(View view) {
        rg_main = (RadioGroup) view.findViewById(R.id.rg_main);
        radioButton1 = (RadioButton) view.findViewById(R.id.rb_earnest);
        radioButton2 = (RadioButton) view.findViewById(R.id.rb_collect);
        radioButton3 = (RadioButton) view.findViewById(R.id.rb_finance);
        radioButton4 = (RadioButton) view.findViewById(R.id.rb_loan);
        //添加监听
        rg_main.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            // Each case returns early when its tab is already current, so re-checking the shown
            // tab does no fragment work.
            public void onCheckedChanged(RadioGroup group, int checkId) {
                switch (checkId) {
                    case R.id.rb_collect:
                        if (currentIndex == 1) {
                            return;
                        }
                        changeTab(1);
                        currentIndex = 1;
                        break;
                    case R.id.rb_finance:
                        if (currentIndex == 2) {
                            return;
                        }
                        changeTab(2);
                        currentIndex = 2;
                        break;
                    case R.id.rb_loan:
                        if (currentIndex == 3) {
                            return;
                        }
                        changeTab(3);
                        currentIndex = 3;
                        break;
                    // Handles rb_earnest and any other id, including -1 when the group's check is
                    // cleared; all of these show tab 0.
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

    public void setFragments(List<Fragment> mFragments, int tabIndex, boolean enableCollect, boolean enableFinance, boolean enableLoan) {
        this.mFragments = mFragments;
        // currentIndex is set before setChecked so that the listener fired by that check hits its
        // guard and returns; the single changeTab at the end then shows the tab. Example: tabIndex
        // 2 checks radioButton3, the listener sees 2 == 2 and returns, then changeTab(2) runs.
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
        // radioButton1 is left enabled; the other three follow the caller's flags whatever the
        // starting tab is.
        radioButton2.setEnabled(enableCollect);
        radioButton3.setEnabled(enableFinance);
        radioButton4.setEnabled(enableLoan);
        changeTab(currentIndex);
    }

    public void changeTab(int index) {
        this.currentIndex = index;
        // Only the button at index gets txt_bold; the other three are reset to txt_normal.
        radioButton1.setTextAppearance(index == 0 ? R.style.txt_bold : R.style.txt_normal);
        radioButton2.setTextAppearance(currentIndex == 1 ? R.style.txt_bold : R.style.txt_normal);
        radioButton3.setTextAppearance(currentIndex == 2 ? R.style.txt_bold : R.style.txt_normal);
        radioButton4.setTextAppearance(currentIndex == 3 ? R.style.txt_bold : R.style.txt_normal);
        FragmentManager supportFragmentManager = ((FragmentActivity) mContext).getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // Detach keeps the old fragment in the manager under its tag, so a later visit can find
        // and reattach it instead of creating it again.
        if (mCurrentFragment != null) {
            transaction.detach(mCurrentFragment);
        }
        // Tags are the fragment's class name, so a fragment already held by the manager under that
        // name is reused in place of the list entry.
        Fragment fragment = ((FragmentActivity) mContext).getSupportFragmentManager().findFragmentByTag(mFragments.get(currentIndex).getClass().getName());
        if (fragment == null) {
            fragment = mFragments.get(index);
        }
        mCurrentFragment = fragment;

        // On the first visit the fragment is added to R.id.fragment3 under its class-name tag;
        // later visits only reattach the detached instance.
        if (!fragment.isAdded()) {
            transaction.add(R.id.fragment3, fragment, fragment.getClass().getName());
        } else {
            transaction.attach(fragment);
        }
        transaction.commit();
    }
}

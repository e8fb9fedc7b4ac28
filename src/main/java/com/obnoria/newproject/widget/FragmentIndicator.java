/*
 * Four-tab switcher that inflates receive_tab_view into itself and shows one fragment from a
 * caller-supplied list in the R.id.fragment2 container. setFragments stores the list, checks the
 * default tab, enables tabs 2 to 4 from explicit flags and shows the default fragment. After that,
 * a checked radio button goes through the group listener into changeTab. changeTab hides the
 * previously shown fragment and adds or shows the chosen one in one transaction. currentIndex and
 * mCurrentFragment carry the state between calls.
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

public class FragmentIndicator extends RadioGroup {

    /**
     * -1 until setFragments runs; the listener skips changeTab when the checked tab already equals
     * it.
     */
    public int currentIndex = -1;
    public List<Fragment> mFragments;
    public Context mContext;

    public RadioGroup rg_main;
    public RadioButton radioButton1, radioButton2, radioButton3, radioButton4;
    /**
     * Last fragment shown, hidden at the next switch; it is null before the first one, so nothing
     * is hidden then.
     */
    public Fragment mCurrentFragment;


    public FragmentIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Only this constructor inflates the layout into the group and wires the listener.
        View view = mInflater.inflate(R.layout.receive_tab_view, this, true);
        initView(view);
    }

    public FragmentIndicator(Context context) {
        // Builds no child views and stores no context, so setFragments and changeTab need an
        // instance made by the two-argument constructor.
        super(context);
    }


    private void initView(View view) {
        rg_main = (RadioGroup) view.findViewById(R.id.rg_main);
        radioButton1 = (RadioButton) view.findViewById(R.id.rb_receive);
        radioButton2 = (RadioButton) view.findViewById(R.id.rb_detection);
        radioButton3 = (RadioButton) view.findViewById(R.id.rb_finance);
        radioButton4 = (RadioButton) view.findViewById(R.id.rb_loan);

        rg_main.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {//监听RadioButton控件
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    // rb_receive and any id not matched below select tab 0.
                    default:
                        if (currentIndex != 0) {
                            changeTab(0);
                            currentIndex = 0;
                        }
                        break;
                    case R.id.rb_detection:
                        if (currentIndex != 1) {
                            changeTab(1);
                            currentIndex = 1;
                        }
                        break;
                    case R.id.rb_finance:
                        if (currentIndex != 2) {
                            changeTab(2);
                            currentIndex = 2;
                        }
                        break;
                    case R.id.rb_loan:
                        if (currentIndex != 3) {
                            changeTab(3);
                            currentIndex = 3;
                        }
                        break;
                }
            }
        });
    }


    public void setFragments(List<Fragment> fragments, int defaultIndex, boolean ck2, boolean ck3, boolean ck4) {
        mFragments = fragments;
        // Assigned before setChecked so the listener fired by that check sees no change; the
        // switch itself happens once, through the changeTab call below.
        currentIndex = defaultIndex;
        if (currentIndex == 0) {
            radioButton1.setChecked(true);
        } else if (currentIndex == 1) {
            radioButton2.setChecked(true);
        } else if (currentIndex == 2) {
            radioButton3.setChecked(true);
        } else if (currentIndex == 3) {
            radioButton4.setChecked(true);
        }
        // Each flag enables or disables its tab regardless of defaultIndex, and radioButton1's
        // enabled state is not touched here. For example, flags true, false, false leave
        // radioButton2 clickable and radioButton3 and radioButton4 disabled.
        radioButton2.setEnabled(ck2);
        radioButton3.setEnabled(ck3);
        radioButton4.setEnabled(ck4);
        changeTab(defaultIndex);
    }


    /**
     * index must be within mFragments, setFragments must have run first, and mContext must be a
     * FragmentActivity or the cast throws ClassCastException. Unlike BuyBackIndicator, tab text styles are left
     * unchanged.
     */
    public void changeTab(int index) {
        currentIndex = index;
        FragmentManager fragmentManager1 = (FragmentManager) ((FragmentActivity) mContext).getSupportFragmentManager();
        if (fragmentManager1 == null)
            throw null;
        FragmentTransaction tx = fragmentManager1.beginTransaction();

        if (mCurrentFragment != null) {
            tx.hide(mCurrentFragment);
        }

        // Looks up an instance already registered under the class-name tag and uses it in place of
        // the list entry, so a re-shown tab reuses the instance the manager holds.
        Fragment mFragment = ((FragmentActivity) mContext).getSupportFragmentManager().findFragmentByTag((mFragments.get(currentIndex).getClass().getName()));

        if (mFragment == null) {
            mFragment = mFragments.get(index);
        }
        mCurrentFragment = mFragment;

        // The first visit adds the fragment under its class-name tag, which is what the lookup
        // above finds next time; otherwise the fragment is only unhidden.
        if (!mCurrentFragment.isAdded()) {
            tx.add(R.id.fragment2, mCurrentFragment, mCurrentFragment.getClass().getName());
        } else {
            tx.show(mCurrentFragment);
        }
        // commit schedules the transaction rather than running it at once, while mCurrentFragment
        // is already updated for the next call.
        tx.commit();
    }
}

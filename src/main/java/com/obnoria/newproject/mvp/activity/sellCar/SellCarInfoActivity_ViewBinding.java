/*
 * Binds SellCarInfoActivity's tab strip and ViewPager2 fields from a view hierarchy, by default
 * the activity window's decor view, and clears them on unbind. Both lookups are required, so a
 * layout missing either id fails at construction instead of leaving a null field.
 */
package com.obnoria.newproject.mvp.activity.sellCar;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.obnoria.newproject.R;

public class SellCarInfoActivity_ViewBinding implements Unbinder {
    public SellCarInfoActivity target;

    public SellCarInfoActivity_ViewBinding(SellCarInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SellCarInfoActivity_ViewBinding(SellCarInfoActivity target, View source) {
        this.target = target;

        target.sellCarTab = Utils.findRequiredViewAsType(source, R.id.sell_car_tab, "field 'sellCarTab'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager2.class);
    }

    @Override
    public void unbind() {
        SellCarInfoActivity target = this.target;
        // A second unbind finds target already null and throws, so unbind must run once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sellCarTab = null;
        target.mViewPager = null;
    }
}

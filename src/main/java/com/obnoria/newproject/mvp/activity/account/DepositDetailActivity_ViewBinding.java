/*
 * Finds the tab_deposit TabLayout and the viewpager ViewPager2 in a root view, by default the
 * window's decor view, and stores them in DepositDetailActivity's fields. If either view is
 * missing or of the wrong type, the bind fails. unbind clears both fields and throws if it is
 * called a second time.
 */
package com.obnoria.newproject.mvp.activity.account;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.obnoria.newproject.R;

import butterknife.internal.Utils;

public class DepositDetailActivity_ViewBinding implements Unbinder {
  public DepositDetailActivity target;

  public DepositDetailActivity_ViewBinding(DepositDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DepositDetailActivity_ViewBinding(DepositDetailActivity target, View source) {
    this.target = target;

    target.tabDeposit = Utils.findRequiredViewAsType(source, R.id.tab_deposit, "field 'tabDeposit'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    DepositDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabDeposit = null;
    target.mViewPager = null;
  }
}

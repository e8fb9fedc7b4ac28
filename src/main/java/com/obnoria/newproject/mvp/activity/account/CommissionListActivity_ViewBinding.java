/*
 * Binds the tab strip and pager of a CommissionListActivity, and sends taps on its back button to
 * onViewClicked through a debouncing listener. unbind later clears those fields and removes the
 * listener.
 */
package com.obnoria.newproject.mvp.activity.account;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.obnoria.newproject.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CommissionListActivity_ViewBinding implements Unbinder {
  public CommissionListActivity target;

  public View view7f080072;

  public CommissionListActivity_ViewBinding(CommissionListActivity target) {
    // When only the activity is given, its window's decor view becomes the root that every
    // required view is looked up from.
    this(target, target.getWindow().getDecorView());
  }

  public CommissionListActivity_ViewBinding(final CommissionListActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
    view7f080072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CommissionListActivity target = this.target;
    // A second unbind call fails here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;

    view7f080072.setOnClickListener(null);
    view7f080072 = null;
  }
}

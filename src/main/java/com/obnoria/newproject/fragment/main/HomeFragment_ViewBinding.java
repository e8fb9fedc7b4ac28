/*
 * Connects fragment_home's views to HomeFragment's fields and routes taps on the top image and the
 * tab image to onViewClicked(View). unbind() nulls those fields, detaches both listeners and
 * throws if it is called a second time.
 */
package com.obnoria.newproject.fragment.main;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnoria.newproject.R;
import com.obnoria.newproject.widget.MyMenuViewFragment;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which marks this binding as already released.
   */
  public HomeFragment target;

  /**
   * The two kept click views let unbind() remove their listeners after the fragment's fields are
   * nulled.
   */
  public View view7f0801f0;

  public View view7f080200;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // One local reference is reused for both clickable lookups, and each is copied into its own
    // field before being reassigned.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_home_top, "field 'ivHomeTop' and method 'onViewClicked'");
    target.ivHomeTop = Utils.castView(view, R.id.iv_home_top, "field 'ivHomeTop'", ImageView.class);
    view7f0801f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the tapped view, so onViewClicked() can switch on its id to tell the top image
        // from the tab.
        target.onViewClicked(v);
      }
    });
    target.rvHomeList = Utils.findRequiredViewAsType(source, R.id.rv_home_list, "field 'rvHomeList'", RecyclerView.class);
    target.homeRefresh = Utils.findRequiredViewAsType(source, R.id.home_refresh, "field 'homeRefresh'", SmartRefreshLayout.class);
    target.myMenuViewFragment1 = Utils.findRequiredViewAsType(source, R.id.myMenuViewFragment1, "field 'myMenuViewFragment1'", MyMenuViewFragment.class);
    target.myMenuViewFragment2 = Utils.findRequiredViewAsType(source, R.id.myMenuViewFragment2, "field 'myMenuViewFragment2'", MyMenuViewFragment.class);
    view = Utils.findRequiredView(source, R.id.iv_tab, "field 'ivTab' and method 'onViewClicked'");
    target.ivTab = Utils.castView(view, R.id.iv_tab, "field 'ivTab'", ImageView.class);
    view7f080200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // The first call nulls target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHomeTop = null;
    target.rvHomeList = null;
    target.homeRefresh = null;
    target.myMenuViewFragment1 = null;
    target.myMenuViewFragment2 = null;
    target.ivTab = null;

    // Removing the listeners also releases the anonymous listeners' captured reference to the
    // fragment.
    view7f0801f0.setOnClickListener(null);
    view7f0801f0 = null;
    view7f080200.setOnClickListener(null);
    view7f080200 = null;
  }
}

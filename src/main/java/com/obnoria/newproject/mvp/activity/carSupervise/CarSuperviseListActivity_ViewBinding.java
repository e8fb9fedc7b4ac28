/*
 * Connects CarSuperviseListActivity's annotated fields and its click handler to views found by id.
 * The constructor assigns each view to its field and routes clicks on the filter label and the
 * search button to onViewClicked through debouncing listeners. unbind undoes this and may run only
 * once.
 */
package com.obnoria.newproject.mvp.activity.carSupervise;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnoria.newproject.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CarSuperviseListActivity_ViewBinding implements Unbinder {
  public CarSuperviseListActivity target;

  /**
   * Holds the clickable sp_type view so unbind can remove its listener after the activity field
   * has been cleared.
   */
  public View view7f0803da;

  public View view7f08037d;

  public CarSuperviseListActivity_ViewBinding(CarSuperviseListActivity target) {
    // The one-argument form searches the window's decor view, so it covers the whole content of
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  public CarSuperviseListActivity_ViewBinding(final CarSuperviseListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing from source; this
    // view is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.sp_type, "field 'spType' and method 'onViewClicked'");
    target.spType = Utils.castView(view, R.id.sp_type, "field 'spType'", TextView.class);
    view7f0803da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.list_recycler_view, "field 'rvData'", RecyclerView.class);
    target.smartRefreshView = Utils.findRequiredViewAsType(source, R.id.smart_refresh_view, "field 'smartRefreshView'", SmartRefreshLayout.class);
    target.addBtn = Utils.findRequiredViewAsType(source, R.id.add_btn, "field 'addBtn'", Button.class);
    // The search button has no field and is used only as a click target, so it is kept only in
    // view7f08037d.
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'onViewClicked'");
    view7f08037d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarSuperviseListActivity target = this.target;
    // Clearing target first makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spType = null;
    target.searchEdit = null;
    target.rvData = null;
    target.smartRefreshView = null;
    target.addBtn = null;

    // Removing the listeners drops the references they hold to the activity.
    view7f0803da.setOnClickListener(null);
    view7f0803da = null;
    view7f08037d.setOnClickListener(null);
    view7f08037d = null;
  }
}

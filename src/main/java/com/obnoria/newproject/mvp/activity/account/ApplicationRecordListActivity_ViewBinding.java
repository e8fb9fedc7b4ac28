/*
 * Connects ApplicationRecordListActivity to its layout. The constructor looks up each required
 * view by id, casts it and stores it in the activity's fields, and wires tv_time to onViewClicked
 * through a debouncing click listener. unbind reverses this once by clearing the fields and the
 * listener; calling it a second time throws IllegalStateException. The one-argument constructor
 * binds against the window's decor view, so the content view must already be set.
 */
package com.obnoria.newproject.mvp.activity.account;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnoria.newproject.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ApplicationRecordListActivity_ViewBinding implements Unbinder {
  public ApplicationRecordListActivity target;

  public View view7f0804ab;

  public ApplicationRecordListActivity_ViewBinding(ApplicationRecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplicationRecordListActivity_ViewBinding(final ApplicationRecordListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    // Kept so unbind can detach the click listener from this view.
    view7f0804ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.listOrder = Utils.findRequiredViewAsType(source, R.id.list_order, "field 'listOrder'", RecyclerView.class);
    target.smartRefreshView = Utils.findRequiredViewAsType(source, R.id.smart_refresh_view, "field 'smartRefreshView'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ApplicationRecordListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.listOrder = null;
    target.smartRefreshView = null;

    view7f0804ab.setOnClickListener(null);
    view7f0804ab = null;
  }
}

/*
 * Wires an SPListActivity to its layout: three views are stored in its fields, and the back and
 * right_title views get debounced click listeners that call onViewClicked. unbind reverses this,
 * clearing the fields and detaching both listeners.
 */
package com.obnoria.newproject.mvp.activity.receiveCar;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnoria.newproject.R;
import com.obnoria.newproject.widget.EditTextWithDel;

public class SPListActivity_ViewBinding implements Unbinder {
  public SPListActivity target;

  /**
   * Kept only so unbind can remove the listener from this view; the activity has no field for it.
   */
  public View view7f080072;

  public View view7f080361;

  public SPListActivity_ViewBinding(SPListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SPListActivity_ViewBinding(final SPListActivity target, View source) {
    this.target = target;

    // One local is reused for each view that gets a listener.
    View view;
    target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_recycler_view, "field 'listRecyclerView'", RecyclerView.class);
    target.smartRefreshView = Utils.findRequiredViewAsType(source, R.id.smart_refresh_view, "field 'smartRefreshView'", SmartRefreshLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditTextWithDel.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
    view7f080072 = view;
    // DebouncingOnClickListener drops taps that come too close together before forwarding;
    // onViewClicked then tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_title, "method 'onViewClicked'");
    view7f080361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SPListActivity target = this.target;
    // A second call throws, since the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listRecyclerView = null;
    target.smartRefreshView = null;
    target.searchEdit = null;

    // Detaching the listeners drops their references to the activity, which they hold through the
    // captured final target.
    view7f080072.setOnClickListener(null);
    view7f080072 = null;
    view7f080361.setOnClickListener(null);
    view7f080361 = null;
  }
}

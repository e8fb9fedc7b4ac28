/*
 * Binds the list activity's four views to its fields and routes clicks on sp_type, search_btn and
 * add_btn to its single onClick, which tells them apart by view id. The binding keeps the three
 * clickable views so that unbind can detach their listeners and clear the activity's fields.
 */
package com.obnoria.newproject.mvp.activity.receiveCar;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnoria.newproject.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReceiveCarListActivity_ViewBinding implements Unbinder {
  public ReceiveCarListActivity target;

  public View spTypeView;
  public View searchBtnView;
  public View addBtnView;

  public ReceiveCarListActivity_ViewBinding(ReceiveCarListActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public ReceiveCarListActivity_ViewBinding(final ReceiveCarListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, so a layout without sp_type
    // fails here.
    view = Utils.findRequiredView(source, R.id.sp_type, "field 'spType' and method 'onClick'");
    target.spType = Utils.castView(view, R.id.sp_type, "field 'spType'", TextView.class);
    spTypeView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly, and each of the three
    // buttons forwards to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_recycler_view, "field 'listRecyclerView'", RecyclerView.class);
    target.smartRefreshView = Utils.findRequiredViewAsType(source, R.id.smart_refresh_view, "field 'smartRefreshView'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'onClick'");
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_btn, "method 'onClick'");
    addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReceiveCarListActivity target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spType = null;
    target.searchEdit = null;
    target.listRecyclerView = null;
    target.smartRefreshView = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbind.
    spTypeView.setOnClickListener(null);
    spTypeView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    addBtnView.setOnClickListener(null);
    addBtnView = null;
  }
}

/*
 * Connects SellNewCarBatchListActivity to its layout. The constructor looks up each view by id,
 * stores it in the activity's fields, and routes clicks on the filter label, compute button,
 * search button and add button to the activity's onClick, which tells them apart by view id.
 * unbind undoes all of this and can run only once.
 */
package com.obnoria.newproject.mvp.activity.newCarBatch;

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

public class SellNewCarBatchListActivity_ViewBinding implements Unbinder {
  public SellNewCarBatchListActivity target;

  public View view7f0803da;

  public View view7f080107;

  public View view7f08037d;

  public View view7f080052;

  public SellNewCarBatchListActivity_ViewBinding(SellNewCarBatchListActivity target) {
    // With no explicit root, the activity window's decor view is searched, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SellNewCarBatchListActivity_ViewBinding(final SellNewCarBatchListActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field or method when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.sp_type, "field 'spType' and method 'onClick'");
    target.spType = Utils.castView(view, R.id.sp_type, "field 'spType'", TextView.class);
    // The clickable views are also kept here so unbind can remove their listeners.
    view7f0803da = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession before it
    // passes a click on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_recycler_view, "field 'listRecyclerView'", RecyclerView.class);
    target.smartRefreshView = Utils.findRequiredViewAsType(source, R.id.smart_refresh_view, "field 'smartRefreshView'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.compute_btn, "field 'computeBtn' and method 'onClick'");
    target.computeBtn = Utils.castView(view, R.id.compute_btn, "field 'computeBtn'", Button.class);
    view7f080107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'onClick'");
    view7f08037d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_btn, "method 'onClick'");
    view7f080052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SellNewCarBatchListActivity target = this.target;
    // A second unbind call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners drops the references between the views and the activity.
    target.spType = null;
    target.searchEdit = null;
    target.listRecyclerView = null;
    target.smartRefreshView = null;
    target.computeBtn = null;

    view7f0803da.setOnClickListener(null);
    view7f0803da = null;
    view7f080107.setOnClickListener(null);
    view7f080107 = null;
    view7f08037d.setOnClickListener(null);
    view7f08037d = null;
    view7f080052.setOnClickListener(null);
    view7f080052 = null;
  }
}

/*
 * Binds SelledNewCarOrderListFragment to its inflated layout. The constructor looks up each
 * required view by id, casts it into the fragment's field, and gives sp_type, search_btn and
 * add_btn a debouncing click listener that forwards to onViewClicked. The three clickable views
 * are also kept here so unbind can detach their listeners. unbind nulls the fragment's view fields
 * and these references, and it may run once.
 */
package com.obnoria.newproject.fragment.newCar;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnoria.newproject.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelledNewCarOrderListFragment_ViewBinding implements Unbinder {
  public SelledNewCarOrderListFragment target;

  public View spTypeClickView;
  public View searchBtnClickView;
  public View addBtnClickView;

  public SelledNewCarOrderListFragment_ViewBinding(final SelledNewCarOrderListFragment target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, and is used in the error if the id is
    // missing from source or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.sp_type, "field 'spType' and method 'onViewClicked'");
    target.spType = Utils.castView(view, R.id.sp_type, "field 'spType'", TextView.class);
    spTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'onViewClicked'");
    target.searchBtn = Utils.castView(view, R.id.search_btn, "field 'searchBtn'", ImageView.class);
    searchBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_recycler_view, "field 'listRecyclerView'", RecyclerView.class);
    target.smartRefreshView = Utils.findRequiredViewAsType(source, R.id.smart_refresh_view, "field 'smartRefreshView'", SmartRefreshLayout.class);
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    // The fragment has no field for add_btn, so this view is only looked up and given a listener,
    // not assigned.
    view = Utils.findRequiredView(source, R.id.add_btn, "method 'onViewClicked'");
    addBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelledNewCarOrderListFragment target = this.target;
    // target doubles as the bound flag: null means unbind has already run, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spType = null;
    target.searchEdit = null;
    target.searchBtn = null;
    target.listRecyclerView = null;
    target.smartRefreshView = null;
    target.llBtn = null;

    // Removing the listeners also drops their hold on the fragment, since each listener calls the
    // captured target.
    spTypeClickView.setOnClickListener(null);
    spTypeClickView = null;
    searchBtnClickView.setOnClickListener(null);
    searchBtnClickView = null;
    addBtnClickView.setOnClickListener(null);
    addBtnClickView = null;
  }
}

/*
 * Binds SellingNewCarOrderListFragment to its inflated layout. The constructor finds each required
 * view by id, casts it into the fragment's field, and routes clicks on sp_type, search_btn,
 * add_btn and compute_btn through debouncing listeners to onViewClicked. The four clickable views
 * are kept in fields so unbind can remove their listeners. unbind nulls the fragment's view fields
 * and these references, and a second call throws IllegalStateException.
 */
package com.obnoria.newproject.fragment.newCar;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnoria.newproject.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SellingNewCarOrderListFragment_ViewBinding implements Unbinder {
  public SellingNewCarOrderListFragment target;

  public View spTypeClickView;
  public View searchBtnClickView;
  public View addBtnClickView;
  public View computeBtnClickView;

  public SellingNewCarOrderListFragment_ViewBinding(final SellingNewCarOrderListFragment target,
      View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the id is absent from source or the
    // view has the wrong type.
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
    // add_btn is both a Button field of the fragment and a click source, so it is cast, stored and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onViewClicked'");
    target.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", Button.class);
    addBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // compute_btn has no field in the fragment; it is only found and wired to onViewClicked.
    view = Utils.findRequiredView(source, R.id.compute_btn, "method 'onViewClicked'");
    computeBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SellingNewCarOrderListFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spType = null;
    target.searchEdit = null;
    target.searchBtn = null;
    target.listRecyclerView = null;
    target.smartRefreshView = null;
    target.addBtn = null;

    // Detaching each listener also ends its reference to the fragment, which every listener
    // captures as target.
    spTypeClickView.setOnClickListener(null);
    spTypeClickView = null;
    searchBtnClickView.setOnClickListener(null);
    searchBtnClickView = null;
    addBtnClickView.setOnClickListener(null);
    addBtnClickView = null;
    computeBtnClickView.setOnClickListener(null);
    computeBtnClickView = null;
  }
}

package com.obnoria.newproject.fragment.newCar;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnoria.newproject.R;

import d.c.b_2;
import d.c.c_2;

/**
 * Fills the fragment's view fields and routes four clicks to onViewClicked. unbind clears all of
 * them.
 */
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
    view = c_2.b(source, R.id.sp_type, "field 'spType' and method 'onViewClicked'");
    // sp_type is both stored as a field and used as a click target.
    target.spType = c_2.a(view, R.id.sp_type, "field 'spType'", TextView.class);
    spTypeClickView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchEdit = c_2.c(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    view = c_2.b(source, R.id.search_btn, "field 'searchBtn' and method 'onViewClicked'");
    target.searchBtn = c_2.a(view, R.id.search_btn, "field 'searchBtn'", ImageView.class);
    searchBtnClickView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listRecyclerView = c_2.c(source, R.id.list_recycler_view, "field 'listRecyclerView'", RecyclerView.class);
    target.smartRefreshView = c_2.c(source, R.id.smart_refresh_view, "field 'smartRefreshView'", SmartRefreshLayout.class);
    // Here add_btn is a Button field as well as a click target.
    view = c_2.b(source, R.id.add_btn, "field 'addBtn' and method 'onViewClicked'");
    target.addBtn = c_2.a(view, R.id.add_btn, "field 'addBtn'", Button.class);
    addBtnClickView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // compute_btn only gets a click listener; the fragment keeps no field for it.
    view = c_2.b(source, R.id.compute_btn, "method 'onViewClicked'");
    computeBtnClickView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SellingNewCarOrderListFragment target = this.target;
    // unbind may run once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spType = null;
    target.searchEdit = null;
    target.searchBtn = null;
    target.listRecyclerView = null;
    target.smartRefreshView = null;
    target.addBtn = null;

    // The anonymous listeners capture the target. Removing them stops the views from keeping the
    // binding and the fragment reachable.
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

/*
 * Binds the search screen's annotated fields to their views and sends clicks on the search and add
 * buttons to the activity's onClick. Both buttons use ButterKnife's DebouncingOnClickListener,
 * which drops a click that follows another too quickly. The two clickable views are kept in fields
 * so unbind can remove their listeners. After unbind, neither button calls back into the activity.
 */
package com.obnoria.newproject.mvp.activity.newCarBatch;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnoria.newproject.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchNewCarBatchActivity_ViewBinding implements Unbinder {
  public SearchNewCarBatchActivity target;

  /**
   * Held only so unbind can detach the click listener; addBtnView below serves the same purpose.
   */
  public View searchBtnView;

  public View addBtnView;

  public SearchNewCarBatchActivity_ViewBinding(SearchNewCarBatchActivity target) {
    // Binds against the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SearchNewCarBatchActivity_ViewBinding(final SearchNewCarBatchActivity target,
      View source) {
    this.target = target;

    View view;
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    // The search button is looked up once, cast to ImageView for its field and given the click
    // listener; the add button below goes through the same steps as a Button.
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'onClick'");
    target.searchBtn = Utils.castView(view, R.id.search_btn, "field 'searchBtn'", ImageView.class);
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_recycler_view, "field 'listRecyclerView'", RecyclerView.class);
    target.smartRefreshView = Utils.findRequiredViewAsType(source, R.id.smart_refresh_view, "field 'smartRefreshView'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onClick'");
    target.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", Button.class);
    addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchNewCarBatchActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit = null;
    target.searchBtn = null;
    target.listRecyclerView = null;
    target.smartRefreshView = null;
    target.addBtn = null;
    target.llNoData = null;

    // Detaching the listeners stops a late click from reaching an activity whose view fields are
    // now null.
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    addBtnView.setOnClickListener(null);
    addBtnView = null;
  }
}

package com.obnoria.newproject.mvp.activity.newCarBatch;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnoria.newproject.R;

import d.c.b_2;
import d.c.c_2;

/**
 * Binds the search activity's views by id and routes both the search and add buttons to
 * target.onClick, which tells them apart by view id.
 */
public class SearchNewCarBatchActivity_ViewBinding implements Unbinder {
  public SearchNewCarBatchActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  public View searchBtnView;

  public View addBtnView;

  public SearchNewCarBatchActivity_ViewBinding(SearchNewCarBatchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchNewCarBatchActivity_ViewBinding(final SearchNewCarBatchActivity target,
      View source) {
    this.target = target;

    View view;
    target.searchEdit = c_2.c(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    // search_btn is both a field and a click target, so it is fetched once and then assigned as an
    // ImageView.
    view = c_2.b(source, R.id.search_btn, "field 'searchBtn' and method 'onClick'");
    target.searchBtn = c_2.a(view, R.id.search_btn, "field 'searchBtn'", ImageView.class);
    searchBtnView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listRecyclerView = c_2.c(source, R.id.list_recycler_view, "field 'listRecyclerView'", RecyclerView.class);
    target.smartRefreshView = c_2.c(source, R.id.smart_refresh_view, "field 'smartRefreshView'", SmartRefreshLayout.class);
    view = c_2.b(source, R.id.add_btn, "field 'addBtn' and method 'onClick'");
    target.addBtn = c_2.a(view, R.id.add_btn, "field 'addBtn'", Button.class);
    addBtnView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llNoData = c_2.c(source, R.id.ll_noData, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchNewCarBatchActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit = null;
    target.searchBtn = null;
    target.listRecyclerView = null;
    target.smartRefreshView = null;
    target.addBtn = null;
    target.llNoData = null;

    // Listeners are removed so the buttons no longer reference the activity.
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    addBtnView.setOnClickListener(null);
    addBtnView = null;
  }
}

/*
 * Connects CommissionCarListFragment's tvBalance, tvTime, listRecyclerView and smartRefreshView
 * fields to views found by id in an inflated layout. It also gives tv_time, btn_withdraw and
 * btn_topUp a click listener that forwards to onViewClicked. unbind undoes both.
 */
package com.obnoria.newproject.fragment.account;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnoria.newproject.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CommissionCarListFragment_ViewBinding implements Unbinder {
  public CommissionCarListFragment target;

  /**
   * Kept so that unbind can remove the listeners; btn_withdraw and btn_topUp have no fragment
   * field, so these are their only stored references.
   */
  public View view7f0804ab;

  public View view7f08009f;

  public View view7f08009b;

  public CommissionCarListFragment_ViewBinding(final CommissionCarListFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // so the layout and the fields must stay in step.
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    // tv_time is both a field and a click target, so a single lookup serves both the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    view7f0804ab = view;
    // A debouncing listener drops rapid repeated clicks before onViewClicked is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'listRecyclerView'", RecyclerView.class);
    target.smartRefreshView = Utils.findRequiredViewAsType(source, R.id.smart_refresh_view, "field 'smartRefreshView'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "method 'onViewClicked'");
    view7f08009f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_topUp, "method 'onViewClicked'");
    view7f08009b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommissionCarListFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBalance = null;
    target.tvTime = null;
    target.listRecyclerView = null;
    target.smartRefreshView = null;

    // Listeners are removed so the views no longer call back into the fragment once it is unbound.
    view7f0804ab.setOnClickListener(null);
    view7f0804ab = null;
    view7f08009f.setOnClickListener(null);
    view7f08009f = null;
    view7f08009b.setOnClickListener(null);
    view7f08009b = null;
  }
}

/*
 * Binds BalanceListActivity's fields to views in its layout. Clicks on tv_time, btn_withdraw and
 * btn_topUp all go to the single onViewClicked(View), which switches on the clicked view's id.
 * Each click goes through a debouncing listener, and the view holding it is kept in a field so
 * unbind can remove it. unbind clears the four view fields and the three listeners, and throws
 * IllegalStateException if called again. Every lookup uses findRequiredView, so each of these ids
 * must exist in the layout.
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

public class BalanceListActivity_ViewBinding implements Unbinder {
  public BalanceListActivity target;

  public View view7f0804ab;

  public View view7f08009b;

  public View view7f08009f;

  public BalanceListActivity_ViewBinding(BalanceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BalanceListActivity_ViewBinding(final BalanceListActivity target, View source) {
    this.target = target;

    View view;
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    // Kept so unbind can detach this listener.
    view7f0804ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through so onViewClicked can tell the three buttons apart by id.
        target.onViewClicked(p0);
      }
    });
    target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'listRecyclerView'", RecyclerView.class);
    target.smartRefreshView = Utils.findRequiredViewAsType(source, R.id.smart_refresh_view, "field 'smartRefreshView'", SmartRefreshLayout.class);
    // btn_withdraw has no activity field; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "method 'onViewClicked'");
    view7f08009f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_topUp is bound the same way: a click target with no field.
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
    BalanceListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBalance = null;
    target.tvTime = null;
    target.listRecyclerView = null;
    target.smartRefreshView = null;

    view7f0804ab.setOnClickListener(null);
    view7f0804ab = null;
    view7f08009f.setOnClickListener(null);
    view7f08009f = null;
    view7f08009b.setOnClickListener(null);
    view7f08009b = null;
  }
}

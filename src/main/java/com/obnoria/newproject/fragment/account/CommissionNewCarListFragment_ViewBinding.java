/*
 * Connects CommissionNewCarListFragment's tvBalance, tvCarNum, tvTime, listRecyclerView and
 * smartRefreshView fields to views found by id in an inflated layout. It also gives tv_carNum,
 * tv_time and btn_withdraw a click listener that forwards to onViewClicked. unbind clears the
 * fields and detaches the listeners.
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

public class CommissionNewCarListFragment_ViewBinding implements Unbinder {
  public CommissionNewCarListFragment target;

  /**
   * Stored so that unbind can detach their listeners; btn_withdraw has no field on the fragment,
   * so this is its only stored reference.
   */
  public View view7f080450;

  public View view7f0804ab;

  public View view7f08009f;

  public CommissionNewCarListFragment_ViewBinding(
      final CommissionNewCarListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from source or the view is of another
    // type, so the fields must match the layout.
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    // tv_carNum is both a field and a click target, so a single lookup feeds the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_carNum, "field 'tvCarNum' and method 'onViewClicked'");
    target.tvCarNum = Utils.castView(view, R.id.tv_carNum, "field 'tvCarNum'", TextView.class);
    view7f080450 = view;
    // The debouncing listener ignores rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    view7f0804ab = view;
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
  }

  @Override
  public void unbind() {
    CommissionNewCarListFragment target = this.target;
    // Calling unbind a second time throws, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBalance = null;
    target.tvCarNum = null;
    target.tvTime = null;
    target.listRecyclerView = null;
    target.smartRefreshView = null;

    // Detaching the listeners stops the views from calling back into the unbound fragment.
    view7f080450.setOnClickListener(null);
    view7f080450 = null;
    view7f0804ab.setOnClickListener(null);
    view7f0804ab = null;
    view7f08009f.setOnClickListener(null);
    view7f08009f = null;
  }
}

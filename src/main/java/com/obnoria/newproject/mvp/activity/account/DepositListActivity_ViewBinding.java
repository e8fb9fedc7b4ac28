/*
 * Binds DepositListActivity's six summary TextViews, the tv_time label, the list and the refresh
 * layout from a root view. It routes clicks on tv_time, btn_withdraw, btn_back and btn_topUp to
 * the activity's onViewClicked(View), which tells them apart by the clicked view's id. The three
 * buttons have no fields in the activity, so only their views are kept here. unbind clears the
 * fields, detaches all four listeners, and may run only once.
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

public class DepositListActivity_ViewBinding implements Unbinder {
  public DepositListActivity target;

  /**
   * These four view fields keep the clickable views so unbind can remove their listeners; for the
   * three buttons they are the only references held.
   */
  public View view7f0804ab;

  public View view7f08009f;

  public View view7f080084;

  public View view7f08009b;

  public DepositListActivity_ViewBinding(DepositListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DepositListActivity_ViewBinding(final DepositListActivity target, View source) {
    this.target = target;

    View view;
    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
    target.tvFreezing = Utils.findRequiredViewAsType(source, R.id.tv_freezing, "field 'tvFreezing'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvCanDeposit = Utils.findRequiredViewAsType(source, R.id.tv_canDeposit, "field 'tvCanDeposit'", TextView.class);
    target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tvCommission'", TextView.class);
    target.tvCanCommission = Utils.findRequiredViewAsType(source, R.id.tv_canCommission, "field 'tvCanCommission'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    view7f0804ab = view;
    // Each listener passes the clicked view on, because onViewClicked switches on its id. The
    // debouncing base drops a click that follows too soon after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'listRecyclerView'", RecyclerView.class);
    target.smartRefreshView = Utils.findRequiredViewAsType(source, R.id.smart_refresh_view, "field 'smartRefreshView'", SmartRefreshLayout.class);
    // This view is looked up only for its click, yet a layout without btn_withdraw still fails the
    // bind.
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "method 'onViewClicked'");
    view7f08009f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view7f080084 = view;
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
    DepositListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeposit = null;
    target.tvFreezing = null;
    target.tvBalance = null;
    target.tvCanDeposit = null;
    target.tvCommission = null;
    target.tvCanCommission = null;
    target.tvTime = null;
    target.listRecyclerView = null;
    target.smartRefreshView = null;

    // Listeners are removed after the fields have been cleared, because the views held here are
    // the only remaining way to reach the buttons.
    view7f0804ab.setOnClickListener(null);
    view7f0804ab = null;
    view7f08009f.setOnClickListener(null);
    view7f08009f = null;
    view7f080084.setOnClickListener(null);
    view7f080084 = null;
    view7f08009b.setOnClickListener(null);
    view7f08009b = null;
  }
}

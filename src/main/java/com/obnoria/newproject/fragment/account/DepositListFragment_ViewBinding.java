/*
 * Connects a DepositListFragment to its inflated layout. The constructor finds each required view
 * in source, assigns it to the fragment's field, and wires the four clickable views to
 * onViewClicked through debouncing listeners. Those four views are kept here so unbind can detach
 * their listeners after clearing the fragment's fields.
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

public class DepositListFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value means the bindings were already cleared.
   */
  public DepositListFragment target;

  /**
   * Kept only so unbind can remove the click listeners set below.
   */
  public View tvTimeView;
  public View btnWithdrawView;
  public View btnBackView;
  public View btnTopUpView;

  public DepositListFragment_ViewBinding(final DepositListFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup must succeed, and the quoted text names the field in the error raised when a
    // view is missing or of the wrong type.
    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
    target.tvFreezing = Utils.findRequiredViewAsType(source, R.id.tv_freezing, "field 'tvFreezing'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvCanDeposit = Utils.findRequiredViewAsType(source, R.id.tv_canDeposit, "field 'tvCanDeposit'", TextView.class);
    target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tvCommission'", TextView.class);
    target.tvCanCommission = Utils.findRequiredViewAsType(source, R.id.tv_canCommission, "field 'tvCanCommission'", TextView.class);
    // tv_time is both a field and a click target, so it is looked up once, then cast for the field
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    // The debouncing listener filters rapid repeated taps before forwarding the click to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'listRecyclerView'", RecyclerView.class);
    target.smartRefreshView = Utils.findRequiredViewAsType(source, R.id.smart_refresh_view, "field 'smartRefreshView'", SmartRefreshLayout.class);
    // The buttons are only click targets and get no fragment field, so the view is stored here
    // alone.
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "method 'onViewClicked'");
    btnWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_topUp, "method 'onViewClicked'");
    btnTopUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    DepositListFragment target = this.target;
    // A second unbind fails fast instead of repeating the teardown.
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

    // Removing the listeners stops the views from calling back into the fragment once its fields
    // are null.
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    btnWithdrawView.setOnClickListener(null);
    btnWithdrawView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnTopUpView.setOnClickListener(null);
    btnTopUpView = null;
  }
}

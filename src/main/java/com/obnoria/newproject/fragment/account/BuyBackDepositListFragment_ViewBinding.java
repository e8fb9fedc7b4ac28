/*
 * Connects BuyBackDepositListFragment to its layout: the constructor looks up each required view
 * in source, stores it in the fragment's fields, and routes clicks on tv_time and btn_withdraw to
 * onViewClicked through debounced listeners. It keeps both clickable views so that unbind can
 * detach their listeners and null out every bound field.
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

public class BuyBackDepositListFragment_ViewBinding implements Unbinder {
  public BuyBackDepositListFragment target;

  /**
   * Holds the tv_time view so unbind can remove its click listener.
   */
  public View view7f0804ab;

  /**
   * Holds the btn_withdraw view, which has no fragment field, only the click route, so this
   * reference is the only one unbind can use.
   */
  public View view7f08009f;

  public BuyBackDepositListFragment_ViewBinding(final BuyBackDepositListFragment target,
      View source) {
    this.target = target;

    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
    target.tvFreezing = Utils.findRequiredViewAsType(source, R.id.tv_freezing, "field 'tvFreezing'", TextView.class);
    target.tvCanDeposit = Utils.findRequiredViewAsType(source, R.id.tv_canDeposit, "field 'tvCanDeposit'", TextView.class);
    View view;
    // tv_time is both a field and a click target, so it is found once as a plain View, then cast
    // for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    view7f0804ab = view;
    // Each listener is an anonymous class that captures target, so the view keeps the fragment
    // reachable until unbind clears the listener.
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
    BuyBackDepositListFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeposit = null;
    target.tvFreezing = null;
    target.tvCanDeposit = null;
    target.tvTime = null;
    target.listRecyclerView = null;
    target.smartRefreshView = null;

    // Detaching the listeners drops their captured fragment reference; the view fields are then
    // nulled so this binding holds no views.
    view7f0804ab.setOnClickListener(null);
    view7f0804ab = null;
    view7f08009f.setOnClickListener(null);
    view7f08009f = null;
  }
}

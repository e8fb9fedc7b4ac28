/*
 * Binds the refund payment list screen's recycler view and pull-to-refresh layout onto the
 * activity's fields, and clears both fields again on unbind. The lookup root is the window's decor
 * view unless the caller passes its own root view.
 */
package com.obnoria.newproject.mvp.activity.receivePayment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnoria.newproject.R;

import butterknife.internal.Utils;

public class RefundPaymentListActivity_ViewBinding implements Unbinder {
  public RefundPaymentListActivity target;

  public RefundPaymentListActivity_ViewBinding(RefundPaymentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RefundPaymentListActivity_ViewBinding(RefundPaymentListActivity target, View source) {
    this.target = target;

    target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_recycler_view, "field 'listRecyclerView'", RecyclerView.class);
    target.smartRefreshView = Utils.findRequiredViewAsType(source, R.id.smart_refresh_view, "field 'smartRefreshView'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RefundPaymentListActivity target = this.target;
    // Calling unbind a second time throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listRecyclerView = null;
    target.smartRefreshView = null;
  }
}

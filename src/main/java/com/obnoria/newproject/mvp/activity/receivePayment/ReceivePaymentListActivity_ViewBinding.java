/*
 * Binds the record list and the refresh layout of ReceivePaymentListActivity to its fields. This
 * class has no click handling, so unbind only needs to clear the two fields. A missing or wrongly
 * typed id throws while binding, and a second unbind throws IllegalStateException.
 */
package com.obnoria.newproject.mvp.activity.receivePayment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnoria.newproject.R;

import butterknife.internal.Utils;

public class ReceivePaymentListActivity_ViewBinding implements Unbinder {
  public ReceivePaymentListActivity target;

  public ReceivePaymentListActivity_ViewBinding(ReceivePaymentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Both lookups throw at once if the layout lacks either id.
   */
  public ReceivePaymentListActivity_ViewBinding(ReceivePaymentListActivity target, View source) {
    this.target = target;

    target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_recycler_view, "field 'listRecyclerView'", RecyclerView.class);
    target.smartRefreshView = Utils.findRequiredViewAsType(source, R.id.smart_refresh_view, "field 'smartRefreshView'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReceivePaymentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a repeated unbind is caught by the check
    // above.
    this.target = null;

    target.listRecyclerView = null;
    target.smartRefreshView = null;
  }
}

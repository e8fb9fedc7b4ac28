/*
 * Looks up the order number, creation time, status and order-info container views of a
 * ReceiveCarOrderDetailActivity by id and stores them in its fields; unbind later clears those
 * fields.
 */
package com.obnoria.newproject.mvp.activity.receiveCar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnoria.newproject.R;

public class ReceiveCarOrderDetailActivity_ViewBinding implements Unbinder {
  public ReceiveCarOrderDetailActivity target;

  public ReceiveCarOrderDetailActivity_ViewBinding(ReceiveCarOrderDetailActivity target) {
    // Uses the window's decor view as the search root, so each id must exist in the activity's
    // content once it is set.
    this(target, target.getWindow().getDecorView());
  }

  public ReceiveCarOrderDetailActivity_ViewBinding(ReceiveCarOrderDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class.
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tvOrderNo'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tvCreateTime'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_orderStatus, "field 'tvOrderStatus'", TextView.class);
    target.llOrderInfo = Utils.findRequiredViewAsType(source, R.id.ll_orderInfo, "field 'llOrderInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReceiveCarOrderDetailActivity target = this.target;
    // Because the first unbind nulls target, a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNo = null;
    target.tvCreateTime = null;
    target.tvOrderStatus = null;
    target.llOrderInfo = null;
  }
}

/*
 * Binds the header text views, the order-info row and the indicator of
 * ReceiveCarEarnestOrderDetailActivity to required views under a root view. unbind nulls those
 * fields, and a second call throws.
 */
package com.obnoria.newproject.mvp.activity.receiveCar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnoria.newproject.R;
import com.obnoria.newproject.widget.ReceiveCarIndicator;

import butterknife.internal.Utils;

public class ReceiveCarEarnestOrderDetailActivity_ViewBinding implements Unbinder {
  public ReceiveCarEarnestOrderDetailActivity target;

  public ReceiveCarEarnestOrderDetailActivity_ViewBinding(
      ReceiveCarEarnestOrderDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ReceiveCarEarnestOrderDetailActivity_ViewBinding(
      ReceiveCarEarnestOrderDetailActivity target, View source) {
    this.target = target;

    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tvOrderNo'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tvCreateTime'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_orderStatus, "field 'tvOrderStatus'", TextView.class);
    target.llOrderInfo = Utils.findRequiredViewAsType(source, R.id.ll_orderInfo, "field 'llOrderInfo'", LinearLayout.class);
    // The activity's findView also assigns indicator from the same id, so both paths leave the
    // field pointing at the same view.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", ReceiveCarIndicator.class);
  }

  @Override
  public void unbind() {
    ReceiveCarEarnestOrderDetailActivity target = this.target;
    // A null target shows that unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNo = null;
    target.tvCreateTime = null;
    target.tvOrderStatus = null;
    target.llOrderInfo = null;
    target.indicator = null;
  }
}

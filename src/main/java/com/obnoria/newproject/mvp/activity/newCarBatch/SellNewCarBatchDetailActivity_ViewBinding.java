/*
 * Binds SellNewCarBatchDetailActivity's five view fields to the views found by id under a root
 * view, which is the window decor view in the one-argument constructor, and clears them in unbind.
 * No click listeners are attached. Because unbind clears target first, a second call throws
 * IllegalStateException.
 */
package com.obnoria.newproject.mvp.activity.newCarBatch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnoria.newproject.R;
import com.obnoria.newproject.widget.SellCarIndicator;

import butterknife.internal.Utils;

public class SellNewCarBatchDetailActivity_ViewBinding implements Unbinder {
  public SellNewCarBatchDetailActivity target;

  public SellNewCarBatchDetailActivity_ViewBinding(SellNewCarBatchDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SellNewCarBatchDetailActivity_ViewBinding(SellNewCarBatchDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the view is missing or of the wrong type, naming the field in the
    // message.
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tvOrderNo'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tvCreateTime'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_orderStatus, "field 'tvOrderStatus'", TextView.class);
    target.llOrderInfo = Utils.findRequiredViewAsType(source, R.id.ll_orderInfo, "field 'llOrderInfo'", LinearLayout.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", SellCarIndicator.class);
  }

  @Override
  public void unbind() {
    SellNewCarBatchDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNo = null;
    target.tvCreateTime = null;
    target.tvOrderStatus = null;
    target.llOrderInfo = null;
    target.indicator = null;
  }
}

/*
 * Binds the order detail screen's five annotated view fields to their views by id, and clears
 * those fields again on unbind.
 */
package com.obnoria.newproject.mvp.activity.newCar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnoria.newproject.R;
import com.obnoria.newproject.widget.SellCarIndicator;

import butterknife.internal.Utils;

public class SellNewCarOrderDetailActivity_ViewBinding implements Unbinder {
  public SellNewCarOrderDetailActivity target;

  public SellNewCarOrderDetailActivity_ViewBinding(SellNewCarOrderDetailActivity target) {
    // Binds against the window's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SellNewCarOrderDetailActivity_ViewBinding(SellNewCarOrderDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes ButterKnife throw
    // instead of leaving the field null.
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tvOrderNo'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tvCreateTime'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_orderStatus, "field 'tvOrderStatus'", TextView.class);
    target.llOrderInfo = Utils.findRequiredViewAsType(source, R.id.ll_orderInfo, "field 'llOrderInfo'", LinearLayout.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", SellCarIndicator.class);
  }

  @Override
  public void unbind() {
    SellNewCarOrderDetailActivity target = this.target;
    // A second unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNo = null;
    target.tvCreateTime = null;
    target.tvOrderStatus = null;
    target.llOrderInfo = null;
    target.indicator = null;
  }
}

/*
 * Connects BuyBackOrderDetailActivity to its layout by looking up the order header texts, the
 * order info container and the step indicator by id and storing them in the activity's fields.
 * unbind clears those fields and throws if the binding was already cleared.
 */
package com.obnoria.newproject.mvp.activity.buyBack;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnoria.newproject.R;
import com.obnoria.newproject.widget.BuyBackIndicator;

import butterknife.internal.Utils;

public class BuyBackOrderDetailActivity_ViewBinding implements Unbinder {
  public BuyBackOrderDetailActivity target;

  public BuyBackOrderDetailActivity_ViewBinding(BuyBackOrderDetailActivity target) {
    // Without an explicit root, lookups start from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BuyBackOrderDetailActivity_ViewBinding(BuyBackOrderDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view has another type,
    // and the quoted text names the field in that message.
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tvOrderNo'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tvCreateTime'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_orderStatus, "field 'tvOrderStatus'", TextView.class);
    target.llOrderInfo = Utils.findRequiredViewAsType(source, R.id.ll_orderInfo, "field 'llOrderInfo'", LinearLayout.class);
    // The indicator must be a BuyBackIndicator in the layout, or this type check fails.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", BuyBackIndicator.class);
  }

  @Override
  public void unbind() {
    BuyBackOrderDetailActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a later call fails fast.
    this.target = null;

    target.tvOrderNo = null;
    target.tvCreateTime = null;
    target.tvOrderStatus = null;
    target.llOrderInfo = null;
    target.indicator = null;
  }
}

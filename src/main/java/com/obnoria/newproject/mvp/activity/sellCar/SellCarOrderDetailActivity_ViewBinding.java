/*
 * Looks up the order number, creation time, status, order-info container and indicator views by id
 * and assigns them to the matching public fields of SellCarOrderDetailActivity, then clears them
 * again on unbind. The one-argument constructor searches the activity window's decor view, while
 * the two-argument form takes any root view. Each lookup requires the view to exist with the
 * stated type.
 */
package com.obnoria.newproject.mvp.activity.sellCar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnoria.newproject.R;
import com.obnoria.newproject.widget.SellCarIndicator;

import butterknife.internal.Utils;

public class SellCarOrderDetailActivity_ViewBinding implements Unbinder {
    public SellCarOrderDetailActivity target;

    public SellCarOrderDetailActivity_ViewBinding(SellCarOrderDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SellCarOrderDetailActivity_ViewBinding(SellCarOrderDetailActivity target, View source) {
        this.target = target;

        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tvOrderNo'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tvCreateTime'", TextView.class);
        target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_orderStatus, "field 'tvOrderStatus'", TextView.class);
        target.llOrderInfo = Utils.findRequiredViewAsType(source, R.id.ll_orderInfo, "field 'llOrderInfo'", LinearLayout.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", SellCarIndicator.class);
    }

    @Override
    public void unbind() {
        SellCarOrderDetailActivity target = this.target;
        // Because the target is cleared before the fields are nulled, a second unbind fails here
        // instead of silently repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOrderNo = null;
        target.tvCreateTime = null;
        target.tvOrderStatus = null;
        target.llOrderInfo = null;
        target.indicator = null;
    }
}

/*
 * Assigns CarSuperviseImageActivity's six public view fields from views found by id, and unbind
 * sets them back to null. No listeners are attached here, so clearing the fields is all unbind
 * does.
 */
package com.obnoria.newproject.mvp.activity.carSupervise;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obnoria.newproject.R;

import butterknife.internal.Utils;

public class CarSuperviseImageActivity_ViewBinding implements Unbinder {
  public CarSuperviseImageActivity target;

  public CarSuperviseImageActivity_ViewBinding(CarSuperviseImageActivity target) {
    // The window's decor view serves as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public CarSuperviseImageActivity_ViewBinding(CarSuperviseImageActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has a different type.
    target.ivCarInfo = Utils.findRequiredViewAsType(source, R.id.iv_carinfo, "field 'ivCarInfo'", ImageView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_carName, "field 'tvCarName'", TextView.class);
    target.tvCarVin = Utils.findRequiredViewAsType(source, R.id.tv_carVin, "field 'tvCarVin'", TextView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_noData, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    CarSuperviseImageActivity target = this.target;
    // Unbinding twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCarInfo = null;
    target.tvCarName = null;
    target.tvCarVin = null;
    target.rvData = null;
    target.tvTime = null;
    target.tvNoData = null;
  }
}

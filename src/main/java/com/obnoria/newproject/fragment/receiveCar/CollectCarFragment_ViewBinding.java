/*
 * Looks up the views of a car-collection form inside a given root view and stores them in fields
 * of a CollectCarFragment. It also wires ten tappable views to that fragment's single
 * onViewClicked. The constructor does every lookup and listener hookup at once. unbind undoes this
 * by nulling the fragment's view fields, detaching each listener and dropping the kept view
 * references. The view7f… fields exist so unbind can reach views whose listeners it must clear,
 * including three buttons with no fragment field, and unbind works only once.
 */
package com.obnoria.newproject.fragment.receiveCar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnoria.newproject.R;
import com.obnoria.newproject.widget.LeftTextRightEditView;
import com.obnoria.newproject.widget.LeftTextRightTextImgView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CollectCarFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  public CollectCarFragment target;

  /**
   * Each view7f… field holds one view given a click listener in the constructor, kept only so
   * unbind can detach that listener.
   */
  public View view7f0800d9;

  public View view7f08026d;

  public View view7f0802e9;

  public View view7f080308;

  public View view7f0802ec;

  public View view7f0802ed;

  public View view7f0802ea;

  public View view7f08013b;

  public View view7f08013a;

  public View view7f0801ea;

  /**
   * source must contain every id looked up here. findRequiredView and findRequiredViewAsType throw
   * IllegalStateException, using the description string, when an id is absent, and castView throws
   * when the view is not the requested class. A layout mismatch therefore fails at binding rather
   * than as a later null.
   */
  public CollectCarFragment_ViewBinding(final CollectCarFragment target, View source) {
    this.target = target;

    View view;
    // Views that are both a field and a click target are found untyped first, so the same View can
    // also be stored in its view7f… field for unbinding.
    view = Utils.findRequiredView(source, R.id.car_info, "field 'carInfo' and method 'onViewClicked'");
    target.carInfo = Utils.castView(view, R.id.car_info, "field 'carInfo'", LeftTextRightTextImgView.class);
    view7f0800d9 = view;
    // DebouncingOnClickListener ignores a click that arrives before it re-enables itself, so a
    // fast double tap calls onViewClicked once. Every listener forwards to the same method, so the
    // view passed in is the only sign of which row was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step and need no kept reference.
    target.tvCarLicense = Utils.findRequiredViewAsType(source, R.id.tv_carLicense, "field 'tvCarLicense'", TextView.class);
    target.tvCarBrandSeries = Utils.findRequiredViewAsType(source, R.id.tv_carBrandSeries, "field 'tvCarBrandSeries'", TextView.class);
    target.tvCarVin = Utils.findRequiredViewAsType(source, R.id.tv_carVin, "field 'tvCarVin'", TextView.class);
    target.llCarInfo = Utils.findRequiredViewAsType(source, R.id.ll_carinfo, "field 'llCarInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.material_info, "field 'materialInfo' and method 'onViewClicked'");
    target.materialInfo = Utils.castView(view, R.id.material_info, "field 'materialInfo'", LeftTextRightTextImgView.class);
    view7f08026d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_collectType, "field 'orderCollectType' and method 'onViewClicked'");
    target.orderCollectType = Utils.castView(view, R.id.order_collectType, "field 'orderCollectType'", LeftTextRightTextImgView.class);
    view7f0802e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_payType, "field 'orderPayType' and method 'onViewClicked'");
    target.orderPayType = Utils.castView(view, R.id.order_payType, "field 'orderPayType'", LeftTextRightTextImgView.class);
    view7f080308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The price inputs are LeftTextRightEditView while the tappable rows are
    // LeftTextRightTextImgView; the class given must match the layout or the lookup throws.
    target.orderCollectPrice = Utils.findRequiredViewAsType(source, R.id.order_collectPrice, "field 'orderCollectPrice'", LeftTextRightEditView.class);
    target.orderAdvanceDeposit = Utils.findRequiredViewAsType(source, R.id.order_advanceDeposit, "field 'orderAdvanceDeposit'", LeftTextRightEditView.class);
    target.orderFirstPrice = Utils.findRequiredViewAsType(source, R.id.order_firstPrice, "field 'orderFirstPrice'", LeftTextRightEditView.class);
    target.orderLastPrice = Utils.findRequiredViewAsType(source, R.id.order_lastPrice, "field 'orderLastPrice'", LeftTextRightEditView.class);
    view = Utils.findRequiredView(source, R.id.order_deliverTime, "field 'orderDeliverTime' and method 'onViewClicked'");
    target.orderDeliverTime = Utils.castView(view, R.id.order_deliverTime, "field 'orderDeliverTime'", LeftTextRightTextImgView.class);
    view7f0802ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_deliverWay, "field 'orderDeliverWay' and method 'onViewClicked'");
    target.orderDeliverWay = Utils.castView(view, R.id.order_deliverWay, "field 'orderDeliverWay'", LeftTextRightTextImgView.class);
    view7f0802ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_deliverLocation, "field 'orderDeliverLocation' and method 'onViewClicked'");
    target.orderDeliverLocation = Utils.castView(view, R.id.order_deliverLocation, "field 'orderDeliverLocation'", LeftTextRightTextImgView.class);
    view7f0802ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderDeliverLocationAddress = Utils.findRequiredViewAsType(source, R.id.order_deliverLocationAddress, "field 'orderDeliverLocationAddress'", LeftTextRightEditView.class);
    target.orderVehicleOffice = Utils.findRequiredViewAsType(source, R.id.order_vehicleOffice, "field 'orderVehicleOffice'", LeftTextRightEditView.class);
    target.orderResetRemark = Utils.findRequiredViewAsType(source, R.id.order_reset_remark, "field 'orderResetRemark'", TextView.class);
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    // data_save, data_commit and iv_copy have no fragment field; only their view7f… field keeps
    // them, so unbind can still clear their listeners.
    view = Utils.findRequiredView(source, R.id.data_save, "method 'onViewClicked'");
    view7f08013b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_commit, "method 'onViewClicked'");
    view7f08013a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_copy, "method 'onViewClicked'");
    view7f0801ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read into a local before the field is cleared, so the rest of the method can still
    // null the fragment's views.
    CollectCarFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields releases the old view tree while the fragment lives on.
    target.carInfo = null;
    target.tvCarLicense = null;
    target.tvCarBrandSeries = null;
    target.tvCarVin = null;
    target.llCarInfo = null;
    target.materialInfo = null;
    target.orderCollectType = null;
    target.orderPayType = null;
    target.orderCollectPrice = null;
    target.orderAdvanceDeposit = null;
    target.orderFirstPrice = null;
    target.orderLastPrice = null;
    target.orderDeliverTime = null;
    target.orderDeliverWay = null;
    target.orderDeliverLocation = null;
    target.orderDeliverLocationAddress = null;
    target.orderVehicleOffice = null;
    target.orderResetRemark = null;
    target.llBtn = null;

    // Clearing each listener removes the anonymous listener, which holds the fragment through the
    // captured target, from a view that may outlive this binding.
    view7f0800d9.setOnClickListener(null);
    view7f0800d9 = null;
    view7f08026d.setOnClickListener(null);
    view7f08026d = null;
    view7f0802e9.setOnClickListener(null);
    view7f0802e9 = null;
    view7f080308.setOnClickListener(null);
    view7f080308 = null;
    view7f0802ec.setOnClickListener(null);
    view7f0802ec = null;
    view7f0802ed.setOnClickListener(null);
    view7f0802ed = null;
    view7f0802ea.setOnClickListener(null);
    view7f0802ea = null;
    view7f08013b.setOnClickListener(null);
    view7f08013b = null;
    view7f08013a.setOnClickListener(null);
    view7f08013a = null;
    view7f0801ea.setOnClickListener(null);
    view7f0801ea = null;
  }
}

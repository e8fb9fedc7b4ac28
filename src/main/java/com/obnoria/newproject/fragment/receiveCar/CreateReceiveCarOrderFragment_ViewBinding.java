/*
 * Binds the views of a receive-car order form to a CreateReceiveCarOrderFragment and routes twelve
 * tappable views to its onViewClicked. The constructor finds each view in the given root, stores
 * it in the fragment and attaches debounced listeners. unbind reverses every step and may be
 * called only once. Any view that gets a listener must also be kept in a view7f… field and cleared
 * in unbind, including the save and commit buttons, which have no fragment field.
 */
package com.obnoria.newproject.fragment.receiveCar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnoria.newproject.R;
import com.obnoria.newproject.widget.LeftTextRightEditView;
import com.obnoria.newproject.widget.LeftTextRightTextImgView;
import com.obnoria.newproject.widget.LeftTextRightTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CreateReceiveCarOrderFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being filled in; null after unbind, which is how a second unbind is detected.
   */
  public CreateReceiveCarOrderFragment target;

  /**
   * Each view7f… field keeps one view that received a click listener, so unbind can remove that
   * listener later.
   */
  public View view7f0802ea;

  public View view7f0802e9;

  public View view7f0802ec;

  public View view7f0802ed;

  public View view7f0800d9;

  public View view7f080394;

  public View view7f08026d;

  public View view7f08030e;

  public View view7f08030b;

  public View view7f08030f;

  public View view7f08013b;

  public View view7f08013a;

  /**
   * source must hold every id used below. A missing id or a view of the wrong class throws
   * IllegalStateException whose message names the field, so a layout that lacks any of these views
   * cannot be bound.
   */
  public CreateReceiveCarOrderFragment_ViewBinding(final CreateReceiveCarOrderFragment target,
      View source) {
    this.target = target;

    View view;
    // Lookups do not depend on one another, so their order only decides which missing id is
    // reported first.
    target.orderResetRemark = Utils.findRequiredViewAsType(source, R.id.order_reset_remark, "field 'orderResetRemark'", TextView.class);
    target.orderCollectPrice = Utils.findRequiredViewAsType(source, R.id.order_collectPrice, "field 'orderCollectPrice'", LeftTextRightEditView.class);
    // Clickable fields are looked up untyped, cast for the fragment, and kept untyped in a view7f…
    // field for unbind.
    view = Utils.findRequiredView(source, R.id.order_deliverLocation, "field 'orderDeliverLocation' and method 'onViewClicked'");
    target.orderDeliverLocation = Utils.castView(view, R.id.order_deliverLocation, "field 'orderDeliverLocation'", LeftTextRightTextImgView.class);
    view7f0802ea = view;
    // The debouncing listener ignores a click that arrives before it re-enables itself. All
    // listeners call the same onViewClicked, so the argument is the only way to tell which view
    // was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderDeliverLocationAddress = Utils.findRequiredViewAsType(source, R.id.order_deliverLocationAddress, "field 'orderDeliverLocationAddress'", LeftTextRightEditView.class);
    view = Utils.findRequiredView(source, R.id.order_collectType, "field 'orderCollectType' and method 'onViewClicked'");
    target.orderCollectType = Utils.castView(view, R.id.order_collectType, "field 'orderCollectType'", LeftTextRightTextImgView.class);
    view7f0802e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // The account name and number are editable inputs and, like other edit views here, get no
    // listener.
    target.orderReceiveAccountName = Utils.findRequiredViewAsType(source, R.id.order_receiveAccountName, "field 'orderReceiveAccountName'", LeftTextRightEditView.class);
    target.orderReceiveAccountNo = Utils.findRequiredViewAsType(source, R.id.order_receiveAccountNo, "field 'orderReceiveAccountNo'", LeftTextRightEditView.class);
    target.orderVehicleOffice = Utils.findRequiredViewAsType(source, R.id.order_vehicleOffice, "field 'orderVehicleOffice'", LeftTextRightEditView.class);
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.car_info, "field 'carInfo' and method 'onViewClicked'");
    target.carInfo = Utils.castView(view, R.id.car_info, "field 'carInfo'", LeftTextRightTextImgView.class);
    view7f0800d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.seller_info, "field 'sellerInfo' and method 'onViewClicked'");
    target.sellerInfo = Utils.castView(view, R.id.seller_info, "field 'sellerInfo'", LeftTextRightTextImgView.class);
    view7f080394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.material_info, "field 'materialInfo' and method 'onViewClicked'");
    target.materialInfo = Utils.castView(view, R.id.material_info, "field 'materialInfo'", LeftTextRightTextImgView.class);
    view7f08026d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_receiveBankRegion, "field 'orderReceiveBankRegion' and method 'onViewClicked'");
    target.orderReceiveBankRegion = Utils.castView(view, R.id.order_receiveBankRegion, "field 'orderReceiveBankRegion'", LeftTextRightTextImgView.class);
    view7f08030e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // orderCarCollectType is a LeftTextRightTextView, not the image variant, and is not clickable;
    // if the layout uses another class, the cast fails.
    target.orderCarCollectType = Utils.findRequiredViewAsType(source, R.id.order_carCollectType, "field 'orderCarCollectType'", LeftTextRightTextView.class);
    view = Utils.findRequiredView(source, R.id.order_receiveAccountBank, "field 'orderReceiveAccountBank' and method 'onViewClicked'");
    target.orderReceiveAccountBank = Utils.castView(view, R.id.order_receiveAccountBank, "field 'orderReceiveAccountBank'", LeftTextRightTextImgView.class);
    view7f08030b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_receiveSp, "field 'orderReceiveSp' and method 'onViewClicked'");
    target.orderReceiveSp = Utils.castView(view, R.id.order_receiveSp, "field 'orderReceiveSp'", LeftTextRightTextImgView.class);
    view7f08030f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // data_save and data_commit are listeners only, with no fragment field; their view7f… fields
    // are the sole references unbind can use.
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
  }

  @Override
  public void unbind() {
    // target is copied to a local before the field is cleared, so this object counts as unbound
    // while the fragment's fields are still being nulled.
    CreateReceiveCarOrderFragment target = this.target;
    // Calling unbind twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the fragment drop its old views; code that uses them after unbind
    // sees null instead of a detached view.
    target.orderResetRemark = null;
    target.orderCollectPrice = null;
    target.orderDeliverLocation = null;
    target.orderDeliverLocationAddress = null;
    target.orderCollectType = null;
    target.orderDeliverTime = null;
    target.orderDeliverWay = null;
    target.orderReceiveAccountName = null;
    target.orderReceiveAccountNo = null;
    target.orderVehicleOffice = null;
    target.llBtn = null;
    target.carInfo = null;
    target.sellerInfo = null;
    target.materialInfo = null;
    target.orderReceiveBankRegion = null;
    target.orderCarCollectType = null;
    target.orderReceiveAccountBank = null;
    target.orderReceiveSp = null;

    // Every listener attached in the constructor is cleared here. Each one captures the fragment,
    // so a view that kept its listener would keep the fragment reachable. A new clickable view
    // needs both a view7f… field and a matching pair of lines here.
    view7f0802ea.setOnClickListener(null);
    view7f0802ea = null;
    view7f0802e9.setOnClickListener(null);
    view7f0802e9 = null;
    view7f0802ec.setOnClickListener(null);
    view7f0802ec = null;
    view7f0802ed.setOnClickListener(null);
    view7f0802ed = null;
    view7f0800d9.setOnClickListener(null);
    view7f0800d9 = null;
    view7f080394.setOnClickListener(null);
    view7f080394 = null;
    view7f08026d.setOnClickListener(null);
    view7f08026d = null;
    view7f08030e.setOnClickListener(null);
    view7f08030e = null;
    view7f08030b.setOnClickListener(null);
    view7f08030b = null;
    view7f08030f.setOnClickListener(null);
    view7f08030f = null;
    view7f08013b.setOnClickListener(null);
    view7f08013b = null;
    view7f08013a.setOnClickListener(null);
    view7f08013a = null;
  }
}

/*
 * Binds CarInfoActivity's view fields to the layout by id and gives each of eleven clickable views
 * a debounced click listener, all of which call the activity's onViewClicked with the clicked
 * view. Each view that has a listener is also held here, in the fields view through view11, so
 * that unbind can detach the listeners after nulling the activity's fields. Two of these views,
 * btn_vin and btn_no_evaluate, get a listener but no activity field. Every lookup is required, so
 * the binding must be created after the layout is set.
 */
package com.obnoria.newproject.mvp.activity.receiveCar;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnoria.newproject.R;
import com.obnoria.newproject.widget.LeftTextRightEditView;
import com.obnoria.newproject.widget.LeftTextRightImgView;
import com.obnoria.newproject.widget.LeftTextRightTextImgView;
import com.obnoria.newproject.widget.TopTextBottomTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CarInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind clears it first so that a second call is detected.
   */
  public CarInfoActivity target;

  /**
   * Holds car_category, the first clickable view; view2 to view11 follow in the order the
   * constructor wires them.
   */
  public View view;

  /**
   * Click target car_constitute.
   */
  public View view2;

  /**
   * Click target car_newEnergyFlag.
   */
  public View view3;

  /**
   * Click target car_position.
   */
  public View view4;

  /**
   * Click target data_save.
   */
  public View view5;

  /**
   * Click target btn_evaluate.
   */
  public View view6;

  /**
   * Click target car_licenseRegisterDate.
   */
  public View view7;

  /**
   * Click target car_qualifiedDueDate.
   */
  public View view8;

  /**
   * Click target btn_update_evaluate.
   */
  public View view9;

  /**
   * Click target btn_vin, which has no matching field on the activity.
   */
  public View view10;

  /**
   * Click target btn_no_evaluate, which also has no activity field.
   */
  public View view11;

  public CarInfoActivity_ViewBinding(CarInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Plain fields are looked up with findRequiredViewAsType, while each clickable view is found
   * once, cast to its field's type, held for unbind and given a listener.
   */
  public CarInfoActivity_ViewBinding(final CarInfoActivity target, View source) {
    this.target = target;

    target.carBrand = Utils.findRequiredViewAsType(source, R.id.car_brand, "field 'carBrand'", TopTextBottomTextView.class);
    target.carModel = Utils.findRequiredViewAsType(source, R.id.car_model, "field 'carModel'", TopTextBottomTextView.class);
    target.carSeries = Utils.findRequiredViewAsType(source, R.id.car_series, "field 'carSeries'", TopTextBottomTextView.class);
    View view;
    // The description names both the field and the method, so an error about a missing
    // car_category points to both.
    view = Utils.findRequiredView(source, R.id.car_category, "field 'carCategory' and method 'onViewClicked'");
    target.carCategory = Utils.castView(view, R.id.car_category, "field 'carCategory'", LeftTextRightTextImgView.class);
    this.view = view;
    // Every listener passes the clicked view through, so the single onViewClicked can tell the
    // sources apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_constitute, "field 'carConstitute' and method 'onViewClicked'");
    target.carConstitute = Utils.castView(view, R.id.car_constitute, "field 'carConstitute'", LeftTextRightTextImgView.class);
    this.view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_newEnergyFlag, "field 'carNewEnergyFlag' and method 'onViewClicked'");
    target.carNewEnergyFlag = Utils.castView(view, R.id.car_newEnergyFlag, "field 'carNewEnergyFlag'", LeftTextRightTextImgView.class);
    this.view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These six rows have no listener here and are only assigned to the activity.
    target.carCarVin = Utils.findRequiredViewAsType(source, R.id.car_carVin, "field 'carCarVin'", LeftTextRightEditView.class);
    target.carLicense = Utils.findRequiredViewAsType(source, R.id.car_carLicense, "field 'carLicense'", LeftTextRightEditView.class);
    target.carColor = Utils.findRequiredViewAsType(source, R.id.car_color, "field 'carColor'", LeftTextRightEditView.class);
    target.carEngineNo = Utils.findRequiredViewAsType(source, R.id.car_engineNo, "field 'carEngineNo'", LeftTextRightEditView.class);
    target.carKilometers = Utils.findRequiredViewAsType(source, R.id.car_kilometers, "field 'carKilometers'", LeftTextRightEditView.class);
    target.carSeatNumber = Utils.findRequiredViewAsType(source, R.id.car_seatNumber, "field 'carSeatNumber'", LeftTextRightEditView.class);
    view = Utils.findRequiredView(source, R.id.car_position, "field 'carPosition' and method 'onViewClicked'");
    target.carPosition = Utils.castView(view, R.id.car_position, "field 'carPosition'", LeftTextRightTextImgView.class);
    this.view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // data_save and btn_evaluate are Buttons, unlike the LeftTextRightTextImgView rows above, but
    // they share the same handler.
    view = Utils.findRequiredView(source, R.id.data_save, "field 'dataSave' and method 'onViewClicked'");
    target.dataSave = Utils.castView(view, R.id.data_save, "field 'dataSave'", Button.class);
    this.view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.carEvaluateFee = Utils.findRequiredViewAsType(source, R.id.car_evaluateFee, "field 'carEvaluateFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_evaluate, "field 'btnEvaluate' and method 'onViewClicked'");
    target.btnEvaluate = Utils.castView(view, R.id.btn_evaluate, "field 'btnEvaluate'", Button.class);
    this.view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBtnEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_btn_evaluate, "field 'llBtnEvaluate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.car_licenseRegisterDate, "field 'carLicenseRegisterDate' and method 'onViewClicked'");
    target.carLicenseRegisterDate = Utils.castView(view, R.id.car_licenseRegisterDate, "field 'carLicenseRegisterDate'", LeftTextRightTextImgView.class);
    this.view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_qualifiedDueDate, "field 'carQualifiedDueDate' and method 'onViewClicked'");
    target.carQualifiedDueDate = Utils.castView(view, R.id.car_qualifiedDueDate, "field 'carQualifiedDueDate'", LeftTextRightTextImgView.class);
    this.view8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_status through ll_buyBack are display-only; ivCarInfo is a plain ImageView, while
    // ivDrivingLicense uses the custom LeftTextRightImgView.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivDrivingLicense = Utils.findRequiredViewAsType(source, R.id.iv_drivingLicense, "field 'ivDrivingLicense'", LeftTextRightImgView.class);
    target.ivCarInfo = Utils.findRequiredViewAsType(source, R.id.iv_carinfo, "field 'ivCarInfo'", ImageView.class);
    target.llBuyBack = Utils.findRequiredViewAsType(source, R.id.ll_buyBack, "field 'llBuyBack'", LinearLayout.class);
    target.carUpdateEvaluateFee = Utils.findRequiredViewAsType(source, R.id.car_updateEvaluateFee, "field 'carUpdateEvaluateFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_update_evaluate, "field 'btnUpdateEvaluate' and method 'onViewClicked'");
    target.btnUpdateEvaluate = Utils.castView(view, R.id.btn_update_evaluate, "field 'btnUpdateEvaluate'", Button.class);
    this.view9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llUpdateEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_update_evaluate, "field 'llUpdateEvaluate'", LinearLayout.class);
    // btn_vin is looked up only for its click; its description names only the method because no
    // field is assigned.
    view = Utils.findRequiredView(source, R.id.btn_vin, "method 'onViewClicked'");
    this.view10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Like btn_vin, btn_no_evaluate only forwards clicks to the activity.
    view = Utils.findRequiredView(source, R.id.btn_no_evaluate, "method 'onViewClicked'");
    this.view11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CarInfoActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views held by the activity; btn_vin and btn_no_evaluate have
    // no field to clear.
    target.carBrand = null;
    target.carModel = null;
    target.carSeries = null;
    target.carCategory = null;
    target.carConstitute = null;
    target.carNewEnergyFlag = null;
    target.carCarVin = null;
    target.carLicense = null;
    target.carColor = null;
    target.carEngineNo = null;
    target.carKilometers = null;
    target.carSeatNumber = null;
    target.carPosition = null;
    target.dataSave = null;
    target.carEvaluateFee = null;
    target.btnEvaluate = null;
    target.llBtnEvaluate = null;
    target.carLicenseRegisterDate = null;
    target.carQualifiedDueDate = null;
    target.tvStatus = null;
    target.ivDrivingLicense = null;
    target.ivCarInfo = null;
    target.llBuyBack = null;
    target.carUpdateEvaluateFee = null;
    target.btnUpdateEvaluate = null;
    target.llUpdateEvaluate = null;

    // Each held view loses its listener, so none can call back into the activity after unbind; the
    // order matches the constructor's wiring.
    view.setOnClickListener(null);
    view = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
    view9.setOnClickListener(null);
    view9 = null;
    view10.setOnClickListener(null);
    view10 = null;
    view11.setOnClickListener(null);
    view11 = null;
  }
}

/*
 * Fills the twenty view fields of a CarInfoFragment from an inflated layout and clears them again
 * in unbind. None of these views gets a listener, so unbind only has to drop references. It may
 * run once per binding.
 */
package com.obnoria.newproject.fragment.sellCar;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnoria.newproject.R;
import com.obnoria.newproject.widget.LeftTextRightEditView;
import com.obnoria.newproject.widget.LeftTextRightImgView;
import com.obnoria.newproject.widget.LeftTextRightTextImgView;
import com.obnoria.newproject.widget.TopTextBottomTextView;

import butterknife.internal.Utils;

public class CarInfoFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a second unbind finds it null and throws.
   */
  public CarInfoFragment target;

  /**
   * Each lookup searches source for the id, casts the view to the field's class and assigns it
   * directly. A missing view or a wrong class throws an exception whose message includes the field
   * description, so a layout without any one of these ids cannot be bound.
   */
  public CarInfoFragment_ViewBinding(CarInfoFragment target, View source) {
    this.target = target;

    target.ivDrivingLicense = Utils.findRequiredViewAsType(source, R.id.iv_drivingLicense, "field 'ivDrivingLicense'", LeftTextRightImgView.class);
    target.carCarVin = Utils.findRequiredViewAsType(source, R.id.car_carVin, "field 'carCarVin'", LeftTextRightEditView.class);
    target.carBrand = Utils.findRequiredViewAsType(source, R.id.car_brand, "field 'carBrand'", TopTextBottomTextView.class);
    target.carSeries = Utils.findRequiredViewAsType(source, R.id.car_series, "field 'carSeries'", TopTextBottomTextView.class);
    target.carModel = Utils.findRequiredViewAsType(source, R.id.car_model, "field 'carModel'", TopTextBottomTextView.class);
    target.carCategory = Utils.findRequiredViewAsType(source, R.id.car_category, "field 'carCategory'", LeftTextRightTextImgView.class);
    target.carConstitute = Utils.findRequiredViewAsType(source, R.id.car_constitute, "field 'carConstitute'", LeftTextRightTextImgView.class);
    target.carNewEnergyFlag = Utils.findRequiredViewAsType(source, R.id.car_newEnergyFlag, "field 'carNewEnergyFlag'", LeftTextRightTextImgView.class);
    target.carLicense = Utils.findRequiredViewAsType(source, R.id.car_carLicense, "field 'carLicense'", LeftTextRightEditView.class);
    target.carEngineNo = Utils.findRequiredViewAsType(source, R.id.car_engineNo, "field 'carEngineNo'", LeftTextRightEditView.class);
    target.carLicenseRegisterDate = Utils.findRequiredViewAsType(source, R.id.car_licenseRegisterDate, "field 'carLicenseRegisterDate'", LeftTextRightTextImgView.class);
    target.carQualifiedDueDate = Utils.findRequiredViewAsType(source, R.id.car_qualifiedDueDate, "field 'carQualifiedDueDate'", LeftTextRightTextImgView.class);
    target.carColor = Utils.findRequiredViewAsType(source, R.id.car_color, "field 'carColor'", LeftTextRightEditView.class);
    target.carKilometers = Utils.findRequiredViewAsType(source, R.id.car_kilometers, "field 'carKilometers'", LeftTextRightEditView.class);
    target.carSeatNumber = Utils.findRequiredViewAsType(source, R.id.car_seatNumber, "field 'carSeatNumber'", LeftTextRightEditView.class);
    target.carPosition = Utils.findRequiredViewAsType(source, R.id.car_position, "field 'carPosition'", LeftTextRightTextImgView.class);
    target.ivCarinfo = Utils.findRequiredViewAsType(source, R.id.iv_carinfo, "field 'ivCarinfo'", ImageView.class);
    target.tvBackTime = Utils.findRequiredViewAsType(source, R.id.tv_backTime, "field 'tvBackTime'", TextView.class);
    target.ivIsBuyBack = Utils.findRequiredViewAsType(source, R.id.iv_isBuyBack, "field 'ivIsBuyBack'", ImageView.class);
    // btnVin is bound even though the fragment hides it, because initView needs this reference to
    // change its visibility.
    target.btnVin = Utils.findRequiredViewAsType(source, R.id.btn_vin, "field 'btnVin'", Button.class);
  }

  @Override
  public void unbind() {
    CarInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeat call fail at the check above.
    this.target = null;

    // Dropping every view reference lets the old view tree be released while the fragment instance
    // itself stays alive.
    target.ivDrivingLicense = null;
    target.carCarVin = null;
    target.carBrand = null;
    target.carSeries = null;
    target.carModel = null;
    target.carCategory = null;
    target.carConstitute = null;
    target.carNewEnergyFlag = null;
    target.carLicense = null;
    target.carEngineNo = null;
    target.carLicenseRegisterDate = null;
    target.carQualifiedDueDate = null;
    target.carColor = null;
    target.carKilometers = null;
    target.carSeatNumber = null;
    target.carPosition = null;
    target.ivCarinfo = null;
    target.tvBackTime = null;
    target.ivIsBuyBack = null;
    target.btnVin = null;
  }
}

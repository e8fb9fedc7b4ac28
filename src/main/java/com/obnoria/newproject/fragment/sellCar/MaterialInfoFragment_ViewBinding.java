/*
 * Connects MaterialInfoFragment's public view fields to its layout and later clears them. The
 * constructor looks up each view by id in source, checks its class and stores it in the matching
 * field of target. unbind sets those same fields and the stored target to null. The fragment's
 * view fields therefore hold views only between construction and unbind.
 */
package com.obnoria.newproject.fragment.sellCar;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obnoria.newproject.R;
import com.obnoria.newproject.widget.LeftTextRightEditView;
import com.obnoria.newproject.widget.LeftTextRightImgView;
import com.obnoria.newproject.widget.LeftTextRightTextImgView;

import butterknife.internal.Utils;

public class MaterialInfoFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while bound and becomes null in unbind, which is how a repeated unbind is
   * detected.
   */
  public MaterialInfoFragment target;

  public MaterialInfoFragment_ViewBinding(MaterialInfoFragment target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws IllegalStateException if the id is not found in source
    // or the view is not of the given class. The message names the field from the description
    // string, so every id here must exist in the layout the fragment inflates.
    target.ivRegister = Utils.findRequiredViewAsType(source, R.id.iv_register, "field 'ivRegister'", LeftTextRightImgView.class);
    target.materialRegistrationNo = Utils.findRequiredViewAsType(source, R.id.material_registrationNo, "field 'materialRegistrationNo'", LeftTextRightEditView.class);
    target.materialRegisterDate = Utils.findRequiredViewAsType(source, R.id.material_registerDate, "field 'materialRegisterDate'", LeftTextRightTextImgView.class);
    target.materialHasCommercialInsurance = Utils.findRequiredViewAsType(source, R.id.material_hasCommercialInsurance, "field 'materialHasCommercialInsurance'", LeftTextRightTextImgView.class);
    target.materialInsuranceDueDate = Utils.findRequiredViewAsType(source, R.id.material_insuranceDueDate, "field 'materialInsuranceDueDate'", LeftTextRightTextImgView.class);
    target.materialMainFollowMaterial = Utils.findRequiredViewAsType(source, R.id.material_mainFollowMaterial, "field 'materialMainFollowMaterial'", LeftTextRightTextImgView.class);
    target.materialTvMainFollowMaterial = Utils.findRequiredViewAsType(source, R.id.material_tvMainFollowMaterial, "field 'materialTvMainFollowMaterial'", TextView.class);
    target.materialKeyNumber = Utils.findRequiredViewAsType(source, R.id.material_keyNumber, "field 'materialKeyNumber'", LeftTextRightEditView.class);
    target.materialOtherFollowMaterial = Utils.findRequiredViewAsType(source, R.id.material_OtherFollowMaterial, "field 'materialOtherFollowMaterial'", LeftTextRightEditView.class);
    target.materialInsuranceOtherDate = Utils.findRequiredViewAsType(source, R.id.material_insuranceOtherDate, "field 'materialInsuranceOtherDate'", LeftTextRightTextImgView.class);
    target.imgRv = Utils.findRequiredViewAsType(source, R.id.img_rv, "field 'imgRv'", RecyclerView.class);
    target.ivCommercialInsuranceFieldImage = Utils.findRequiredViewAsType(source, R.id.iv_commercialInsuranceFieldImage, "field 'ivCommercialInsuranceFieldImage'", LeftTextRightImgView.class);
    target.ivMandatoryInsuranceFieldImage = Utils.findRequiredViewAsType(source, R.id.iv_mandatoryInsuranceFieldImage, "field 'ivMandatoryInsuranceFieldImage'", LeftTextRightImgView.class);
    target.materialVehicleType = Utils.findRequiredViewAsType(source, R.id.material_vehicleType, "field 'materialVehicleType'", LeftTextRightEditView.class);
    target.materialBrandName = Utils.findRequiredViewAsType(source, R.id.material_brandName, "field 'materialBrandName'", LeftTextRightEditView.class);
    target.materialModelName = Utils.findRequiredViewAsType(source, R.id.material_modelName, "field 'materialModelName'", LeftTextRightEditView.class);
  }

  @Override
  public void unbind() {
    MaterialInfoFragment target = this.target;
    // Copying the field to a local and checking it first makes a second unbind throw instead of
    // silently running again. The target reference is dropped before the view fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, fragment code that reads any of these fields sees null instead of a view.
    target.ivRegister = null;
    target.materialRegistrationNo = null;
    target.materialRegisterDate = null;
    target.materialHasCommercialInsurance = null;
    target.materialInsuranceDueDate = null;
    target.materialMainFollowMaterial = null;
    target.materialTvMainFollowMaterial = null;
    target.materialKeyNumber = null;
    target.materialOtherFollowMaterial = null;
    target.materialInsuranceOtherDate = null;
    target.imgRv = null;
    target.ivCommercialInsuranceFieldImage = null;
    target.ivMandatoryInsuranceFieldImage = null;
    target.materialVehicleType = null;
    target.materialBrandName = null;
    target.materialModelName = null;
  }
}

/*
 * Binds MaterialInfoActivity's view fields by looking up required views under a root view and
 * casting each one to its widget type. Six of those views also get debouncing click listeners that
 * all call the activity's onViewClicked. This object keeps its own reference to each of the six
 * clicked views so that unbind can detach their listeners. The constructor fills the activity's
 * fields, and unbind nulls them again. Calling unbind a second time throws.
 */
package com.obnoria.newproject.mvp.activity.receiveCar;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obnoria.newproject.R;
import com.obnoria.newproject.widget.LeftTextRightEditView;
import com.obnoria.newproject.widget.LeftTextRightImgView;
import com.obnoria.newproject.widget.LeftTextRightTextImgView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MaterialInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; a null value here marks the bindings as cleared.
   */
  public MaterialInfoActivity target;

  /**
   * The view fields below each keep one view that has a click listener, only so unbind can remove
   * that listener later.
   */
  public View view7f08026a;

  public View view7f08026e;

  public View view7f080276;

  public View view7f080272;

  public View view7f08013b;

  public View view7f08026f;

  public MaterialInfoActivity_ViewBinding(MaterialInfoActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set; otherwise the required lookups fail and throw.
    this(target, target.getWindow().getDecorView());
  }

  public MaterialInfoActivity_ViewBinding(final MaterialInfoActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, because that view is needed twice: once to assign the field
    // and once to attach the listener.
    View view;
    target.materialKeyNumber = Utils.findRequiredViewAsType(source, R.id.material_keyNumber, "field 'materialKeyNumber'", LeftTextRightEditView.class);
    target.materialRegistrationNo = Utils.findRequiredViewAsType(source, R.id.material_registrationNo, "field 'materialRegistrationNo'", LeftTextRightEditView.class);
    // The description names both the field and the method, so a missing or wrongly typed view
    // produces an error that points at both bindings.
    view = Utils.findRequiredView(source, R.id.material_hasCommercialInsurance, "field 'materialHasCommercialInsurance' and method 'onViewClicked'");
    target.materialHasCommercialInsurance = Utils.castView(view, R.id.material_hasCommercialInsurance, "field 'materialHasCommercialInsurance'", LeftTextRightTextImgView.class);
    view7f08026a = view;
    // The debouncing listener drops rapid repeat clicks. All six listeners call the same
    // onViewClicked, so that method must tell the views apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.material_insuranceDueDate, "field 'materialInsuranceDueDate' and method 'onViewClicked'");
    target.materialInsuranceDueDate = Utils.castView(view, R.id.material_insuranceDueDate, "field 'materialInsuranceDueDate'", LeftTextRightTextImgView.class);
    view7f08026e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.material_registerDate, "field 'materialRegisterDate' and method 'onViewClicked'");
    target.materialRegisterDate = Utils.castView(view, R.id.material_registerDate, "field 'materialRegisterDate'", LeftTextRightTextImgView.class);
    view7f080276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.material_mainFollowMaterial, "field 'materialMainFollowMaterial' and method 'onViewClicked'");
    target.materialMainFollowMaterial = Utils.castView(view, R.id.material_mainFollowMaterial, "field 'materialMainFollowMaterial'", LeftTextRightTextImgView.class);
    view7f080272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handling are found and cast in one call, and no extra reference to them
    // is kept.
    target.materialOtherFollowMaterial = Utils.findRequiredViewAsType(source, R.id.material_OtherFollowMaterial, "field 'materialOtherFollowMaterial'", LeftTextRightEditView.class);
    target.imgRv = Utils.findRequiredViewAsType(source, R.id.img_rv, "field 'imgRv'", RecyclerView.class);
    // The save button follows the same path as the other clickable rows and reaches the same
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.data_save, "field 'dataSave' and method 'onViewClicked'");
    target.dataSave = Utils.castView(view, R.id.data_save, "field 'dataSave'", Button.class);
    view7f08013b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.materialTvMainFollowMaterial = Utils.findRequiredViewAsType(source, R.id.material_tvMainFollowMaterial, "field 'materialTvMainFollowMaterial'", TextView.class);
    view = Utils.findRequiredView(source, R.id.material_insuranceOtherDate, "field 'materialInsuranceOtherDate' and method 'onViewClicked'");
    target.materialInsuranceOtherDate = Utils.castView(view, R.id.material_insuranceOtherDate, "field 'materialInsuranceOtherDate'", LeftTextRightTextImgView.class);
    view7f08026f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivRegister = Utils.findRequiredViewAsType(source, R.id.iv_register, "field 'ivRegister'", LeftTextRightImgView.class);
    target.ivCommercialInsuranceFieldImage = Utils.findRequiredViewAsType(source, R.id.iv_commercialInsuranceFieldImage, "field 'ivCommercialInsuranceFieldImage'", LeftTextRightImgView.class);
    target.ivMandatoryInsuranceFieldImage = Utils.findRequiredViewAsType(source, R.id.iv_mandatoryInsuranceFieldImage, "field 'ivMandatoryInsuranceFieldImage'", LeftTextRightImgView.class);
    target.materialVehicleType = Utils.findRequiredViewAsType(source, R.id.material_vehicleType, "field 'materialVehicleType'", LeftTextRightEditView.class);
    target.materialBrandName = Utils.findRequiredViewAsType(source, R.id.material_brandName, "field 'materialBrandName'", LeftTextRightEditView.class);
    target.materialModelName = Utils.findRequiredViewAsType(source, R.id.material_modelName, "field 'materialModelName'", LeftTextRightEditView.class);
  }

  @Override
  public void unbind() {
    // Copied into a local so the activity's fields can still be cleared after this.target has been
    // set to null.
    MaterialInfoActivity target = this.target;
    // A second unbind fails loudly here instead of silently clearing fields that no longer belong
    // to a live binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's bound fields are null, so activity code must not use them
    // once unbind has run.
    target.materialKeyNumber = null;
    target.materialRegistrationNo = null;
    target.materialHasCommercialInsurance = null;
    target.materialInsuranceDueDate = null;
    target.materialRegisterDate = null;
    target.materialMainFollowMaterial = null;
    target.materialOtherFollowMaterial = null;
    target.imgRv = null;
    target.dataSave = null;
    target.materialTvMainFollowMaterial = null;
    target.materialInsuranceOtherDate = null;
    target.ivRegister = null;
    target.ivCommercialInsuranceFieldImage = null;
    target.ivMandatoryInsuranceFieldImage = null;
    target.materialVehicleType = null;
    target.materialBrandName = null;
    target.materialModelName = null;

    // Each kept view loses its listener, so a later click can no longer reach the activity.
    view7f08026a.setOnClickListener(null);
    view7f08026a = null;
    view7f08026e.setOnClickListener(null);
    view7f08026e = null;
    view7f080276.setOnClickListener(null);
    view7f080276 = null;
    view7f080272.setOnClickListener(null);
    view7f080272 = null;
    view7f08013b.setOnClickListener(null);
    view7f08013b = null;
    view7f08026f.setOnClickListener(null);
    view7f08026f = null;
  }
}

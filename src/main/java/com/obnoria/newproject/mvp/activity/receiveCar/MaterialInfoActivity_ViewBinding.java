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

import d.c.b_2;
import d.c.c_2;

/**
 * Keeps the activity and every clickable view so unbind() can clear both. An instance is
 * single-use: unbind() nulls target, and a second call throws.
 */
public class MaterialInfoActivity_ViewBinding implements Unbinder {
  public MaterialInfoActivity target;

  public View view7f08026a;

  public View view7f08026e;

  public View view7f080276;

  public View view7f080272;

  public View view7f08013b;

  public View view7f08026f;

  /**
   * The window's decor view is the root for every lookup, so all bound ids must be present in the
   * activity's window at this point.
   */
  public MaterialInfoActivity_ViewBinding(MaterialInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaterialInfoActivity_ViewBinding(final MaterialInfoActivity target, View source) {
    this.target = target;

    View view;
    target.materialKeyNumber = c_2.c(source, R.id.material_keyNumber, "field 'materialKeyNumber'", LeftTextRightEditView.class);
    target.materialRegistrationNo = c_2.c(source, R.id.material_registrationNo, "field 'materialRegistrationNo'", LeftTextRightEditView.class);
    // Each clickable row is stored twice, in the target field and in a view7f… field, because
    // unbind() still needs the view after the target fields are nulled. All six rows share one
    // onViewClicked, which has to tell them apart by the clicked view.
    view = c_2.b(source, R.id.material_hasCommercialInsurance, "field 'materialHasCommercialInsurance' and method 'onViewClicked'");
    target.materialHasCommercialInsurance = c_2.a(view, R.id.material_hasCommercialInsurance, "field 'materialHasCommercialInsurance'", LeftTextRightTextImgView.class);
    view7f08026a = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = c_2.b(source, R.id.material_insuranceDueDate, "field 'materialInsuranceDueDate' and method 'onViewClicked'");
    target.materialInsuranceDueDate = c_2.a(view, R.id.material_insuranceDueDate, "field 'materialInsuranceDueDate'", LeftTextRightTextImgView.class);
    view7f08026e = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = c_2.b(source, R.id.material_registerDate, "field 'materialRegisterDate' and method 'onViewClicked'");
    target.materialRegisterDate = c_2.a(view, R.id.material_registerDate, "field 'materialRegisterDate'", LeftTextRightTextImgView.class);
    view7f080276 = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = c_2.b(source, R.id.material_mainFollowMaterial, "field 'materialMainFollowMaterial' and method 'onViewClicked'");
    target.materialMainFollowMaterial = c_2.a(view, R.id.material_mainFollowMaterial, "field 'materialMainFollowMaterial'", LeftTextRightTextImgView.class);
    view7f080272 = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Rows without a click handler are only assigned, so unbind() just nulls them.
    target.materialOtherFollowMaterial = c_2.c(source, R.id.material_OtherFollowMaterial, "field 'materialOtherFollowMaterial'", LeftTextRightEditView.class);
    target.imgRv = c_2.c(source, R.id.img_rv, "field 'imgRv'", RecyclerView.class);
    view = c_2.b(source, R.id.data_save, "field 'dataSave' and method 'onViewClicked'");
    target.dataSave = c_2.a(view, R.id.data_save, "field 'dataSave'", Button.class);
    view7f08013b = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.materialTvMainFollowMaterial = c_2.c(source, R.id.material_tvMainFollowMaterial, "field 'materialTvMainFollowMaterial'", TextView.class);
    view = c_2.b(source, R.id.material_insuranceOtherDate, "field 'materialInsuranceOtherDate' and method 'onViewClicked'");
    target.materialInsuranceOtherDate = c_2.a(view, R.id.material_insuranceOtherDate, "field 'materialInsuranceOtherDate'", LeftTextRightTextImgView.class);
    view7f08026f = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivRegister = c_2.c(source, R.id.iv_register, "field 'ivRegister'", LeftTextRightImgView.class);
    target.ivCommercialInsuranceFieldImage = c_2.c(source, R.id.iv_commercialInsuranceFieldImage, "field 'ivCommercialInsuranceFieldImage'", LeftTextRightImgView.class);
    target.ivMandatoryInsuranceFieldImage = c_2.c(source, R.id.iv_mandatoryInsuranceFieldImage, "field 'ivMandatoryInsuranceFieldImage'", LeftTextRightImgView.class);
    target.materialVehicleType = c_2.c(source, R.id.material_vehicleType, "field 'materialVehicleType'", LeftTextRightEditView.class);
    target.materialBrandName = c_2.c(source, R.id.material_brandName, "field 'materialBrandName'", LeftTextRightEditView.class);
    target.materialModelName = c_2.c(source, R.id.material_modelName, "field 'materialModelName'", LeftTextRightEditView.class);
  }

  @Override
  public void unbind() {
    MaterialInfoActivity target = this.target;
    // Fails fast on a repeated unbind(). target is cleared before the fields, so a second call
    // trips here rather than touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // The anonymous listeners capture the activity, so they are detached here; otherwise the views
    // would keep the activity reachable after unbind().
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

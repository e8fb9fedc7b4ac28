/*
 * Binds DetectionActivity's view fields to views found by id under a root view, and sends clicks
 * on the address, time, type, save and cancel views to onViewClicked, which switches on the view
 * id. The one-argument constructor uses the window's decor view as that root. findRequiredView and
 * castView fail at once when an id is missing or has the wrong type. The five clickable views are
 * kept in fields so unbind can clear their listeners and null every bound field.
 */
package com.obnoria.newproject.mvp.activity.receiveCar;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obnoria.newproject.R;
import com.obnoria.newproject.widget.LeftTextRightEditView;
import com.obnoria.newproject.widget.LeftTextRightTextImgView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DetectionActivity_ViewBinding implements Unbinder {
  public DetectionActivity target;

  /**
   * Kept only so unbind can detach their click listeners.
   */
  public View addressView;
  public View timeView;
  public View detectTypeView;
  public View saveView;
  public View cancelView;

  public DetectionActivity_ViewBinding(DetectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetectionActivity_ViewBinding(final DetectionActivity target, View source) {
    this.target = target;

    View view;
    target.detectionCarno = Utils.findRequiredViewAsType(source, R.id.detection_carno, "field 'detectionCarno'", LeftTextRightEditView.class);
    target.detectionVin = Utils.findRequiredViewAsType(source, R.id.detection_vin, "field 'detectionVin'", LeftTextRightEditView.class);
    target.detectionCarModel = Utils.findRequiredViewAsType(source, R.id.detection_carModel, "field 'detectionCarModel'", LeftTextRightEditView.class);
    // Each clickable view is found, cast into its field, stored, and given a debouncing listener
    // that drops rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.detection_address, "field 'detectionAddress' and method 'onViewClicked'");
    target.detectionAddress = Utils.castView(view, R.id.detection_address, "field 'detectionAddress'", LeftTextRightTextImgView.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detection_time, "field 'detectionTime' and method 'onViewClicked'");
    target.detectionTime = Utils.castView(view, R.id.detection_time, "field 'detectionTime'", LeftTextRightTextImgView.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detection_detectType, "field 'detectionDetectType' and method 'onViewClicked'");
    target.detectionDetectType = Utils.castView(view, R.id.detection_detectType, "field 'detectionDetectType'", LeftTextRightTextImgView.class);
    detectTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.detectionName = Utils.findRequiredViewAsType(source, R.id.detection_name, "field 'detectionName'", LeftTextRightEditView.class);
    target.detectionPhone = Utils.findRequiredViewAsType(source, R.id.detection_phone, "field 'detectionPhone'", LeftTextRightEditView.class);
    // Save and cancel are bound the same way and also route to onViewClicked, which tells them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.data_save, "field 'btnDataSave' and method 'onViewClicked'");
    target.btnDataSave = Utils.castView(view, R.id.data_save, "field 'btnDataSave'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_cancel, "field 'btnDataCancel' and method 'onViewClicked'");
    target.btnDataCancel = Utils.castView(view, R.id.data_cancel, "field 'btnDataCancel'", Button.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining fields are only looked up and cast; they get no listeners.
    target.imgRv = Utils.findRequiredViewAsType(source, R.id.img_rv, "field 'imgRv'", RecyclerView.class);
    target.llDetectionData = Utils.findRequiredViewAsType(source, R.id.ll_detection_data, "field 'llDetectionData'", LinearLayout.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    DetectionActivity target = this.target;
    // unbind may run only once, because a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detectionCarno = null;
    target.detectionVin = null;
    target.detectionCarModel = null;
    target.detectionAddress = null;
    target.detectionTime = null;
    target.detectionDetectType = null;
    target.detectionName = null;
    target.detectionPhone = null;
    target.btnDataSave = null;
    target.btnDataCancel = null;
    target.imgRv = null;
    target.llDetectionData = null;
    target.tvCommit = null;

    // Clearing the listeners stops these views from holding the activity through target.
    addressView.setOnClickListener(null);
    addressView = null;
    timeView.setOnClickListener(null);
    timeView = null;
    detectTypeView.setOnClickListener(null);
    detectTypeView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}

/*
 * Connects NewCarInfoFragment's fourteen widget fields to the views under source by id, and clears
 * them again in unbind. No listeners are attached, so the only state here is the target reference,
 * which unbind uses to refuse a second call.
 */
package com.obnoria.newproject.fragment.newCar;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.obnoria.newproject.R;
import com.obnoria.newproject.widget.LeftTextRightEditView;
import com.obnoria.newproject.widget.LeftTextRightImgView;
import com.obnoria.newproject.widget.LeftTextRightTextImgView;
import com.obnoria.newproject.widget.TopTextBottomTextView;

import butterknife.internal.Utils;

public class NewCarInfoFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind.
     */
    public NewCarInfoFragment target;

    /**
     * Each lookup throws when the id is missing under source or the view is not of the listed
     * class, leaving the fields before it already assigned. The fragment's initView dereferences
     * every one of these fields, so all of them must bind.
     */
    public NewCarInfoFragment_ViewBinding(NewCarInfoFragment target, View source) {
        this.target = target;

        target.ivDrivingLicense = Utils.findRequiredViewAsType(source, R.id.iv_drivingLicense, "field 'ivDrivingLicense'", LeftTextRightImgView.class);
        target.carCarVin = Utils.findRequiredViewAsType(source, R.id.car_carVin, "field 'carCarVin'", LeftTextRightEditView.class);
        target.carBrand = Utils.findRequiredViewAsType(source, R.id.car_brand, "field 'carBrand'", TopTextBottomTextView.class);
        target.carSeries = Utils.findRequiredViewAsType(source, R.id.car_series, "field 'carSeries'", TopTextBottomTextView.class);
        target.carModel = Utils.findRequiredViewAsType(source, R.id.car_model, "field 'carModel'", TopTextBottomTextView.class);
        target.carCategory = Utils.findRequiredViewAsType(source, R.id.car_category, "field 'carCategory'", LeftTextRightTextImgView.class);
        target.carProperty = Utils.findRequiredViewAsType(source, R.id.car_carProperty, "field 'carProperty'", LeftTextRightTextImgView.class);
        target.carConstitute = Utils.findRequiredViewAsType(source, R.id.car_constitute, "field 'carConstitute'", LeftTextRightTextImgView.class);
        target.carNewEnergyFlag = Utils.findRequiredViewAsType(source, R.id.car_newEnergyFlag, "field 'carNewEnergyFlag'", LeftTextRightTextImgView.class);
        target.carEngineNo = Utils.findRequiredViewAsType(source, R.id.car_engineNo, "field 'carEngineNo'", LeftTextRightEditView.class);
        target.carColor = Utils.findRequiredViewAsType(source, R.id.car_color, "field 'carColor'", LeftTextRightEditView.class);
        target.carSeatNumber = Utils.findRequiredViewAsType(source, R.id.car_seatNumber, "field 'carSeatNumber'", LeftTextRightEditView.class);
        target.carPosition = Utils.findRequiredViewAsType(source, R.id.car_position, "field 'carPosition'", LeftTextRightTextImgView.class);
        // The lookup searches only under this source, so other layouts that use the id iv_carinfo
        // do not interfere with it.
        target.ivCarinfo = Utils.findRequiredViewAsType(source, R.id.iv_carinfo, "field 'ivCarinfo'", ImageView.class);
    }

    /**
     * Clears the target first so that a repeated call fails at once, then nulls every bound field.
     * After this the fragment must not touch its views.
     */
    @Override
    public void unbind() {
        NewCarInfoFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivDrivingLicense = null;
        target.carCarVin = null;
        target.carBrand = null;
        target.carSeries = null;
        target.carModel = null;
        target.carCategory = null;
        target.carProperty = null;
        target.carConstitute = null;
        target.carNewEnergyFlag = null;
        target.carEngineNo = null;
        target.carColor = null;
        target.carSeatNumber = null;
        target.carPosition = null;
        target.ivCarinfo = null;
    }
}

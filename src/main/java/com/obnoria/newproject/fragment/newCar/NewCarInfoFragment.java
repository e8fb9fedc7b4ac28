/*
 * Shows one car's details read-only. newInstance stores a CarEntity in the arguments under the key
 * CarInfo. initView reads it back, writes its values into the bound label and edit widgets,
 * resolves the category name through the dictionary, shows the front photo via GlideUtils only
 * when its URL is non-null, and finally disables the four edit fields. No presenter is created,
 * and the fragment acts as its own view.
 */
package com.obnoria.newproject.fragment.newCar;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.obnoria.newproject.R;
import com.obnoria.newproject.base.BaseFragment;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.base.BaseView;
import com.obnoria.newproject.db.DictDaoManager;
import com.obnoria.newproject.db.KeyEnum;
import com.obnoria.newproject.entity.carInfo.CarEntity;
import com.obnoria.newproject.util.GlideUtils;
import com.obnoria.newproject.util.StringUtils;
import com.obnoria.newproject.widget.LeftTextRightEditView;
import com.obnoria.newproject.widget.LeftTextRightImgView;
import com.obnoria.newproject.widget.LeftTextRightTextImgView;
import com.obnoria.newproject.widget.TopTextBottomTextView;

public class NewCarInfoFragment extends BaseFragment<BasePresenter, BaseView> implements BaseView {

    @BindView(R.id.iv_drivingLicense)
    public LeftTextRightImgView ivDrivingLicense;
    @BindView(R.id.car_carVin)
    public LeftTextRightEditView carCarVin;
    @BindView(R.id.car_brand)
    public TopTextBottomTextView carBrand;
    @BindView(R.id.car_series)
    public TopTextBottomTextView carSeries;
    @BindView(R.id.car_model)
    public TopTextBottomTextView carModel;
    @BindView(R.id.car_category)
    public LeftTextRightTextImgView carCategory;
    @BindView(R.id.car_carProperty)
    public LeftTextRightTextImgView carProperty;
    @BindView(R.id.car_constitute)
    public LeftTextRightTextImgView carConstitute;
    @BindView(R.id.car_newEnergyFlag)
    public LeftTextRightTextImgView carNewEnergyFlag;
    @BindView(R.id.car_engineNo)
    public LeftTextRightEditView carEngineNo;
    @BindView(R.id.car_color)
    public LeftTextRightEditView carColor;
    @BindView(R.id.car_seatNumber)
    public LeftTextRightEditView carSeatNumber;
    @BindView(R.id.car_position)
    public LeftTextRightTextImgView carPosition;
    @BindView(R.id.iv_carinfo)
    public ImageView ivCarinfo;

    /**
     * Assigned in initView from the arguments; null before that.
     */
    public CarEntity carEntity;

    /**
     * A null car becomes an empty CarEntity, so initView gets a non-null object whenever the
     * fragment comes from here.
     */
    public static NewCarInfoFragment newInstance(CarEntity carInfo) {
        NewCarInfoFragment fragment = new NewCarInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("CarInfo", (carInfo == null) ? new CarEntity() : carInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return this;
    }

    @Override
    public void initView() {
        // Throws a NullPointerException when the fragment has no arguments, as with the
        // no-argument constructor instead of newInstance. The key must equal the one used in
        // newInstance.
        carEntity = (CarEntity) getArguments().getSerializable("CarInfo");

        carBrand.getBottomText().setText(carEntity.getBrandName());
        carSeries.getBottomText().setText(carEntity.getSeriesName());
        carModel.getBottomText().setText(carEntity.getModelName());

        // Concatenating with an empty string turns the seat number into text, so 0 shows as "0".
        carSeatNumber.getRightEdit().setText(carEntity.getSeatNumber() + "");
        carCarVin.getRightEdit().setText(carEntity.getCarVin());

        // Only a carProperty of exactly 1 picks the first literal; every other value, 0 included,
        // picks the second.
        carProperty.getRightText().setText(carEntity.getCarProperty() == 1 ? "二手车" : "新车");
        carConstitute.getRightText().setText("乘用车");
        carColor.getRightEdit().setText(carEntity.getColor());

        // Position is a comma-separated list, and each piece is appended to temp in
        // order. For example, "a,b" makes two calls starting from "". When the value is empty per
        // StringUtils.isEmpty, carPosition keeps its layout text.
        if (!StringUtils.isEmpty(carEntity.getPosition())) {
            String temp = "";
            String position[] = carEntity.getPosition().split(",");
            for (String s : position) {
                // Pieces are joined with no separator, so "a,b" ends as "ab".
                temp = temp + s;
            }
            carPosition.getRightText().setText(temp);
        }
        carEngineNo.getRightEdit().setText(carEntity.getEngineNo());

        // Looks up the display name for the stored category among the dictionary entries filed
        // under the car-category enum key.
        String categoryName = DictDaoManager.getInstance().
                queryNameByKey(KeyEnum.CarCategoryEnum.getKey(), carEntity.getCategory());
        carCategory.getRightText().setText(categoryName);

        carNewEnergyFlag.getRightText().setText(carEntity.isNewEnergyFlag() ? "是" : "否");

        ivDrivingLicense.setImg(carEntity.getQualityCertificateUrl());

        // Only null hides the image; an empty URL still shows the view and is passed to
        // GlideUtils.
        if (carEntity.getFront45Url() != null) {
            ivCarinfo.setVisibility(View.VISIBLE);
            GlideUtils.glideShow(mContext, carEntity.getFront45Url(), ivCarinfo);
        } else {
            ivCarinfo.setVisibility(View.GONE);
        }

        // These fields are disabled after their text is set, so the values stay readable but can't
        // be changed.
        carSeatNumber.getRightEdit().setEnabled(false);
        carCarVin.getRightEdit().setEnabled(false);
        carColor.getRightEdit().setEnabled(false);
        carEngineNo.getRightEdit().setEnabled(false);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_new_car_info;
    }


}

/*
 * Shows one car's stored details read-only. The car object travels in the fragment's arguments
 * from newInstance, and initView copies its values into the bound row views, loads the first car
 * photo and marks the buyback state. initView then disables every edit box it filled. No presenter
 * is created, the fragment acts as its own view, and nothing is written back to the car object.
 */
package com.obnoria.newproject.fragment.sellCar;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obnoria.newproject.R;
import com.obnoria.newproject.base.BaseFragment;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.base.BaseView;
import com.obnoria.newproject.db.DictDaoManager;
import com.obnoria.newproject.db.KeyEnum;
import com.obnoria.newproject.entity.carInfo.CarEntity;
import com.obnoria.newproject.util.DateUtils;
import com.obnoria.newproject.util.GlideUtils;
import com.obnoria.newproject.util.StringUtils;
import com.obnoria.newproject.widget.LeftTextRightEditView;
import com.obnoria.newproject.widget.LeftTextRightImgView;
import com.obnoria.newproject.widget.LeftTextRightTextImgView;
import com.obnoria.newproject.widget.TopTextBottomTextView;

public class CarInfoFragment extends BaseFragment<BasePresenter, BaseView> implements BaseView {

    /**
     * The bound fields are public so the binding class can assign them directly; they stay null
     * until binding has run.
     */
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
    @BindView(R.id.car_constitute)
    public LeftTextRightTextImgView carConstitute;
    @BindView(R.id.car_newEnergyFlag)
    public LeftTextRightTextImgView carNewEnergyFlag;
    @BindView(R.id.car_carLicense)
    public LeftTextRightEditView carLicense;
    @BindView(R.id.car_engineNo)
    public LeftTextRightEditView carEngineNo;
    @BindView(R.id.car_licenseRegisterDate)
    public LeftTextRightTextImgView carLicenseRegisterDate;
    @BindView(R.id.car_qualifiedDueDate)
    public LeftTextRightTextImgView carQualifiedDueDate;
    @BindView(R.id.car_color)
    public LeftTextRightEditView carColor;
    @BindView(R.id.car_kilometers)
    public LeftTextRightEditView carKilometers;
    @BindView(R.id.car_seatNumber)
    public LeftTextRightEditView carSeatNumber;
    @BindView(R.id.car_position)
    public LeftTextRightTextImgView carPosition;
    @BindView(R.id.iv_carinfo)
    public ImageView ivCarinfo;
    @BindView(R.id.tv_backTime)
    public TextView tvBackTime;
    @BindView(R.id.iv_isBuyBack)
    public ImageView ivIsBuyBack;
    @BindView(R.id.btn_vin)
    public Button btnVin;


    /**
     * Read from the arguments in initView; it holds the car that is currently shown on screen.
     */
    public CarEntity carEntity;

    /**
     * Android recreates fragments through this empty constructor, so the car comes back from the
     * saved arguments and not from a constructor parameter.
     */
    public CarInfoFragment() {
    }

    /**
     * A null car is replaced by an empty CarEntity, so initView finds an object under the CarInfo
     * key whenever the fragment was made here.
     */
    public static CarInfoFragment newInstance(CarEntity carInfo) {
        CarInfoFragment carInfoFragment = new CarInfoFragment();

        Bundle bundle = new Bundle();

        bundle.putSerializable("CarInfo", carInfo == null ? new CarEntity() : carInfo);

        carInfoFragment.setArguments(bundle);

        return carInfoFragment;
    }

    @Override
    public BasePresenter createPresenter() {
        // Returning null means there is no presenter for this screen.
        return null;
    }

    @Override
    public BaseView createView() {
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_car_info;
    }

    @Override
    public void initView() {
        // Expects the fragment to have been created through newInstance. Without those arguments,
        // getArguments returns null and this line throws.
        carEntity = (CarEntity) getArguments().getSerializable("CarInfo");

        // The VIN button is always hidden on this screen.
        btnVin.setVisibility(View.GONE);

        carBrand.getBottomText().setText(carEntity.getBrandName());
        carSeries.getBottomText().setText(carEntity.getSeriesName());
        carModel.getBottomText().setText(carEntity.getModelName());


        // Concatenating an empty string turns the value into its text form; for example, a value
        // of 5 becomes "5".
        carSeatNumber.getRightEdit().setText(carEntity.getSeatNumber() + "");
        carCarVin.getRightEdit().setText(carEntity.getCarVin());
        carConstitute.getRightText().setText("二手车乘用车");
        carColor.getRightEdit().setText(carEntity.getColor());
        carLicense.getRightEdit().setText(carEntity.getCarLicenseTransfer());
        carLicenseRegisterDate.getRightText().setText(carEntity.getLicenseRegisterDate());
        carQualifiedDueDate.getRightText().setText(carEntity.getQualifiedDueDate());
        if (!StringUtils.isEmpty(carEntity.getPosition())) {
            // The comma-separated position is joined with no separator, so "A,B,C" shows as "ABC".
            // When the position is empty, the row keeps whatever text it already had.
            String[] positions = carEntity.getPosition().split(",");
            String pSn = "";
            for (String position : positions) {
                pSn += position;
            }
            carPosition.getRightText().setText(pSn);
        }
        carKilometers.getRightEdit().setText(carEntity.getKilometers() + "");
        carEngineNo.getRightEdit().setText(carEntity.getEngineNo());
        // The category value is converted to an Integer and looked up in the dictionary under the
        // car-category key to get its display name.
        carCategory.getRightText().setText(DictDaoManager.getInstance().queryNameByKey(KeyEnum.CarCategoryEnum.getKey(), Integer.valueOf(carEntity.getCategory())));
        carNewEnergyFlag.getRightText().setText(carEntity.isNewEnergyFlag() ? "是" : "否");

        ivDrivingLicense.setImg(carEntity.getDrivingLicenseImage());
        // Only the first image is loaded; a null or empty list hides the image view.
        if (carEntity.getCarImage() != null && carEntity.getCarImage().size() > 0) {
            ivCarinfo.setVisibility(View.VISIBLE);
            GlideUtils.glideShow(mContext, carEntity.getCarImage().get(0).getUrl(), ivCarinfo);
        } else {
            ivCarinfo.setVisibility(View.GONE);
        }

        // INVISIBLE keeps the badge's space in the layout, so the surrounding row does not shift
        // when buyback does not apply.
        ivIsBuyBack.setVisibility(carEntity.isShowBuyback() ? View.VISIBLE : View.INVISIBLE);
        // The expiry date is parsed and then formatted with the same yyyy-MM-dd pattern, and the
        // result is appended to the fixed buyback-expiry label.
        tvBackTime.setText("回购到期时间：" + DateUtils.longToStr(DateUtils.strToLong(carEntity.getExpireDate(), "yyyy-MM-dd"), "yyyy-MM-dd"));
        // The text is red when buyback applies and uses the normal text colour otherwise.
        tvBackTime.setTextColor(carEntity.isShowBuyback() ? mContext.getResources().getColor(R.color.red) : mContext.getResources().getColor(R.color.text_ff000A24));


        // Each edit field is disabled after it is filled, so the values can be read but not
        // changed.
        carSeatNumber.getRightEdit().setEnabled(false);
        carCarVin.getRightEdit().setEnabled(false);
        carColor.getRightEdit().setEnabled(false);
        carLicense.getRightEdit().setEnabled(false);
        carKilometers.getRightEdit().setEnabled(false);
        carEngineNo.getRightEdit().setEnabled(false);

    }
}

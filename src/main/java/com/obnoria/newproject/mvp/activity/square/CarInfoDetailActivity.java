/*
 * Shows one car's details. It reads carId and collectId from the launching intent and asks the
 * presenter for the detail in initViewData. When the presenter calls back onGetCarInfoDetail, it
 * fills the labels and the image banner. The received entity is kept in a field so the service
 * button can later dial its mobile number once the CALL_PHONE permission is granted. If setting up
 * that request throws, the number is copied to the clipboard instead. The banner is stopped in
 * onDestroy.
 */
package com.obnoria.newproject.mvp.activity.square;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.PermissionBuilder;

import android.Manifest;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.fragment.app.FragmentActivity;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.obnoria.newproject.R;
import com.obnoria.newproject.base.BaseActivity;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.entity.ocr.FileEntity;
import com.obnoria.newproject.entity.square.CarInfoDetailEntity;
import com.obnoria.newproject.mvp.presenter.square.CarInfoDetailPresenter;
import com.obnoria.newproject.mvp.view.square.CarInfoDetailView;
import com.obnoria.newproject.util.AppUtil;
import com.obnoria.newproject.util.ClipBoardManager;
import com.obnoria.newproject.util.DateUtils;
import com.obnoria.newproject.util.GlideUtils;
import com.obnoria.newproject.util.StringUtils;
import com.obnoria.newproject.widget.TopTextBottomTextView2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CarInfoDetailActivity extends BaseActivity<CarInfoDetailPresenter, CarInfoDetailView> implements CarInfoDetailView {
    @BindView(R.id.banner_car)
    public Banner bannerCar;
    @BindView(R.id.tv_carPrice)
    public TextView tvCarPrice;
    @BindView(R.id.tv_carPrice2)
    public TextView tvCarPrice2;
    @BindView(R.id.tv_carName)
    public TextView tvCarName;
    @BindView(R.id.tv_time)
    public TopTextBottomTextView2 tvTime;
    @BindView(R.id.tv_kilometers)
    public TopTextBottomTextView2 tvKilometers;
    @BindView(R.id.tv_series)
    public TopTextBottomTextView2 tvSeries;
    @BindView(R.id.tv_model)
    public TopTextBottomTextView2 tvModel;
    @BindView(R.id.tv_color)
    public TopTextBottomTextView2 tvColor;
    @BindView(R.id.tv_seatNumber)
    public TopTextBottomTextView2 tvSeatNumber;
    @BindView(R.id.tv_newEnergyFlag)
    public TopTextBottomTextView2 tvNewEnergyFlag;
    @BindView(R.id.tv_position)
    public TopTextBottomTextView2 tvPosition;

    public long carId;
    public long collectId;
    /**
     * Stays null until a response with data arrives; onViewClicked ignores taps until then.
     */
    public CarInfoDetailEntity carInfoDetailEntity;
    public String[] permissions = new String[]{
            Manifest.permission.CALL_PHONE,
    };

    @Override
    public CarInfoDetailPresenter createPresenter() {
        return new CarInfoDetailPresenter(mContext);
    }

    @Override
    public boolean getIntentData() {
        // A missing extra leaves the id at 0, and that 0 is still passed to the presenter in
        // initViewData.
        carId = getIntent().getLongExtra("carId", 0);
        collectId = getIntent().getLongExtra("collectId", 0);
        return true;
    }

    @Override
    public CarInfoDetailView createView() {
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_car_info_detail;
    }

    @Override
    public void initViewData() {
        titleBarLeftFinish("车辆详情", null);
        getPresenter().getCarInfoDetail(carId, collectId);
    }

    @Override
    public void findView() {

    }

    /**
     * Runs only after onGetCarInfoDetail has given the banner its adapter, so start has the image
     * list to show.
     */
    private void initBanner() {
        // 设置banner样式
        bannerCar.setIndicator(new CircleIndicator(this));
        //设置轮播时间
        bannerCar.setLoopTime(3000);
        //设置是否自动轮播（不设置则默认自动）
        bannerCar.isAutoLoop(false);
        bannerCar.start();
    }

    @Override
    public void onGetCarInfoDetail(BaseModel model) {
        // A response without data leaves every view and carInfoDetailEntity unchanged.
        if (model.getData() == null) {
            return;
        }
        carInfoDetailEntity = (CarInfoDetailEntity) model.getData();
        tvCarName.setText(carInfoDetailEntity.getBrandSeriesModelName());
        // Builds "指导价：<min>元-<max>元" from the formatted minimum and maximum prices; the next line
        // reuses only the minimum price.
        tvCarPrice.setText(new StringBuilder().append("指导价：").append(StringUtils.getNumDiff(carInfoDetailEntity.getMinPrice())).append("元-").append(StringUtils.getNumDiff(carInfoDetailEntity.getMaxPrice())).append("元").toString());
        tvCarPrice2.setText(new StringBuilder().append("新车含税价：").append(StringUtils.getNumDiff(carInfoDetailEntity.getMinPrice())).append("元").toString());
        if (carInfoDetailEntity.getLicenseRegisterDate() != null) {
            // Parses the date with the yyyy-MM-dd pattern and shows only year and month (yyyy-MM);
            // a null date leaves the label as it was.
            tvTime.getTopText().setText(DateUtils.longToStr(DateUtils.strToLong(carInfoDetailEntity.getLicenseRegisterDate(), "yyyy-MM-dd"), "yyyy-MM"));
        }
        // Divides by 10000 to show the distance in units of 10,000 km. For example, 125000
        // displays as 12 or 12.5, depending on whether getKilometers returns an integer or a
        // decimal type.
        tvKilometers.getTopText().setText(carInfoDetailEntity.getKilometers() / 10000 + "万公里");
        tvSeries.getTopText().setText(carInfoDetailEntity.getSeriesName());
        tvModel.getTopText().setText(carInfoDetailEntity.getModelName());
        tvColor.getTopText().setText(carInfoDetailEntity.getColor());
        tvSeatNumber.getTopText().setText(carInfoDetailEntity.getSeatNumber());
        tvNewEnergyFlag.getTopText().setText(carInfoDetailEntity.isNewEnergyFlag() ? "是" : "否");
        if (!StringUtils.isEmpty(carInfoDetailEntity.getPosition())) {
            // Shows the second comma-separated field as the city, e.g. "x,y,z" shows y.
            String[] position = carInfoDetailEntity.getPosition().split(",");
            String city = position[1];
            tvPosition.getTopText().setText(city);
        }
        // Without an image list the banner never gets an adapter and is never started.
        if (carInfoDetailEntity.getCarImages() == null) {
            return;
        }
        // Collects the image URLs in the entity's order, which becomes the banner's page order.
        ArrayList<String> tList = new ArrayList<>();
        for (FileEntity entity : carInfoDetailEntity.getCarImages()) {
            tList.add(entity.getUrl());
        }
        // The list becomes the banner's adapter data before initBanner runs.
        bannerCar.setAdapter(new BannerImageAdapter<String>(tList) {
            @Override
            public void onBindView(BannerImageHolder holder, String path, int position, int size) {
                // Loads the page's URL into the holder's ImageView through GlideUtils, passing the
                // application context.
                GlideUtils.glideFillShow(holder.itemView.getContext().getApplicationContext(), path.toString(), holder.imageView);
            }
        });
        initBanner();
    }

    @Override
    public void onDestroy() {
        //在Activity销毁时取消轮播图的轮询
        bannerCar.stop();
        super.onDestroy();
    }

    /**
     * 权限申请前告知用户
     */
    public static void showRationale(ExplainScope ration, List<String> rationPermissions) {
        //自定义文字提示
        ration.showRequestReasonDialog(rationPermissions, "本应用需要以下权限，请允许", "确定", null);
    }

    @OnClick({R.id.btn_car_service})
    public void onViewClicked() {
        // Taps before the detail has loaded do nothing, because the number comes from the entity.
        if (carInfoDetailEntity == null) {
            return;
        }
        try {
            // Assumes mContext is a FragmentActivity. A failed cast, or any exception while
            // building the request, goes to the catch branch.
            FragmentActivity context = (FragmentActivity) mContext;
            PermissionBuilder request = PermissionX.init(context).permissions(new ArrayList<>(Arrays.asList(permissions)));
            // PermissionX then shows the rationale dialog before the system prompt, not only after
            // a denial.
            request.explainReasonBeforeRequest();
            //设置自定义文字提示
            request.onExplainRequestReason(CarInfoDetailActivity::showRationale);
            request.request(((allGranted, grantedList, deniedList) -> {
                // If the permission is denied, nothing happens; the clipboard fallback below runs
                // only when an exception is thrown.
                if (allGranted) {
                    AppUtil.sendDial(mContext, carInfoDetailEntity.getMobile());
                }
            }));
        } catch (Exception e) {
            // Fallback path: copies the number to the clipboard and confirms with a short toast.
            ClipBoardManager.writeData(mContext, carInfoDetailEntity.getMobile());
            Toast.makeText(mContext, "号码复制成功！", Toast.LENGTH_SHORT).show();
        }
    }
}

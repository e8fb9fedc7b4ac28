/*
 * Collects a vehicle and a start time for a new test drive and submits them through
 * DrivingTestPresenter. Tapping the vehicle row opens SearchDrivingTestCarActivity for a result.
 * onActivityResult stores the returned SellCarInfoEntity and copies its details into the order
 * text views. Tapping the time row shows the TimeSelectPicker, whose callback fills both the row
 * label and startTime. Saving needs both values. The commit outcome arrives through
 * onDriveTestApply, which shows the returned message and closes the screen.
 */
package com.obnoria.newproject.mvp.activity.drivingTest;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obnoria.newproject.R;
import com.obnoria.newproject.base.BaseActivity;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.dialog.DialogManager;
import com.obnoria.newproject.entity.sellCar.SellCarInfoEntity;
import com.obnoria.newproject.mvp.presenter.drivingTest.DrivingTestPresenter;
import com.obnoria.newproject.mvp.view.drivingTest.DrivingTestView;
import com.obnoria.newproject.util.DateUtils;
import com.obnoria.newproject.util.StringUtils;
import com.obnoria.newproject.widget.LeftTextRightTextImgView;
import com.obnoria.newproject.widget.TimeSelectPicker;

import java.util.Date;

public class DrivingTestActivity extends BaseActivity<DrivingTestPresenter, DrivingTestView>
        implements DrivingTestView {

    @BindView(R.id.driving_carVin)
    public LeftTextRightTextImgView drivingCarVin;
    @BindView(R.id.driving_startTime)
    public LeftTextRightTextImgView drivingStartTime;

    @BindView(R.id.order_brandName)
    public TextView orderBrandName;
    @BindView(R.id.order_seriesName)
    public TextView orderSeriesName;
    @BindView(R.id.order_modelName)
    public TextView orderModelName;
    @BindView(R.id.order_carVin)
    public TextView orderCarVin;

    /**
     * Set only from a matching SearchDrivingTestCarActivity result; its order collect id is what
     * save submits.
     */
    public SellCarInfoEntity sellCarInfoEntity;
    public TimeSelectPicker timeSelectPicker;
    /**
     * Kept in yyyy-MM-dd HH:mm:ss form for commitData, separate from the shorter text shown on the
     * row; stays null until a time is picked.
     */
    public String startTime;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_driving_test;
    }

    @Override
    public boolean getIntentData() {
        return true;
    }

    @Override
    public void findView() {

    }

    @Override
    public void initViewData() {
        titleBarLeftFinish("新增试驾", null);

        timeSelectPicker = new TimeSelectPicker(mContext);
        // The picker is registered as an observer so it receives this activity's lifecycle events.
        getLifecycle().addObserver(timeSelectPicker);
    }

    @Override
    public DrivingTestPresenter createPresenter() {
        return new DrivingTestPresenter(mContext);
    }

    @Override
    public DrivingTestView createView() {
        return this;
    }

    @OnClick(value = {R.id.driving_carVin, R.id.driving_startTime, R.id.data_save})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.driving_carVin:
                startActivityForResult(new Intent(mContext, SearchDrivingTestCarActivity.class),
                        SearchDrivingTestCarActivity.REQUEST_SEARCH);
                break;
            case R.id.driving_startTime:
                onStartTimeClick(v);
                break;
            case R.id.data_save:
                // Start time is checked before the vehicle, so with neither set only the
                // start-time dialog appears; the presenter is called only when both are present.
                if (StringUtils.isEmpty(startTime)) {
                    DialogManager.showSureDialog(mContext, 2, "开始时间不能为空！");
                } else if (sellCarInfoEntity != null) {
                    getPresenter().commitData(sellCarInfoEntity.getOrderCollectId(), startTime);
                } else {
                    DialogManager.showSureDialog(mContext, 2, "试驾车辆不能为空！");
                }
                break;
        }
    }

    /**
     * 选择开始时间
     */
    private void onStartTimeClick(View view) {
        boolean[] type = new boolean[]{true, true, true, true, true, false};
        timeSelectPicker.showTimeSelector(type, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The row shows minutes only, while startTime keeps the seconds pattern that the
                // save request sends.
                drivingStartTime.getRightText().setText(DateUtils.dateToString(date, "yyyy-MM-dd HH:mm"));
                startTime = DateUtils.dateToString(date, "yyyy-MM-dd HH:mm:ss");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The same constant is the request code sent here and the result code
        // SearchDrivingTestCarActivity sets when an item is tapped, so both must match; a
        // cancelled or other result leaves the current selection untouched.
        if (requestCode == SearchDrivingTestCarActivity.REQUEST_SEARCH && resultCode == SearchDrivingTestCarActivity.REQUEST_SEARCH) {
            SellCarInfoEntity entity = null;
            if (data != null) {
                entity = (SellCarInfoEntity) data.getSerializableExtra("SellCarInfoEntity");
            }
            sellCarInfoEntity = entity;
            setData(sellCarInfoEntity);
        }
    }

    private void setData(SellCarInfoEntity entity) {
        orderCarVin.setText(entity.getCarVin());
        orderBrandName.setText(entity.getBrandName());
        orderSeriesName.setText(entity.getSeriesName());
        orderModelName.setText(entity.getModelName());
    }

    @Override
    public void onDriveTestApply(BaseModel model) {
        showToast(model.getMsg());
        finish();
    }
}

/*
 * Shows the photos attached to one apply record. The header (car name, VIN, car image and period
 * text) is filled from intent extras put by CarSuperviseDetailActivity, while the photo list is
 * fetched by record id through the presenter and delivered to onGetList.
 */
package com.obnoria.newproject.mvp.activity.carSupervise;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obnoria.newproject.R;
import com.obnoria.newproject.adapter.CarSuperviseImageAdapter;
import com.obnoria.newproject.base.BaseActivity;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.entity.carSupervise.ApplyRecordImageEntity;
import com.obnoria.newproject.mvp.presenter.carSupervise.CarSuperviseImagePresenter;
import com.obnoria.newproject.mvp.view.carSupervise.CarSuperviseImageView;
import com.obnoria.newproject.util.GlideUtils;
import com.obnoria.newproject.util.SizeUtils;
import com.obnoria.newproject.widget.MyItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 展期影像折页图片
 */
public class CarSuperviseImageActivity extends BaseActivity<CarSuperviseImagePresenter, CarSuperviseImageView> implements CarSuperviseImageView {
    @BindView(R.id.iv_carinfo)
    public ImageView ivCarInfo;
    @BindView(R.id.tv_carName)
    public TextView tvCarName;
    @BindView(R.id.tv_carVin)
    public TextView tvCarVin;
    @BindView(R.id.rv_data)
    public RecyclerView rvData;
    @BindView(R.id.tv_noData)
    public TextView tvNoData;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    /**
     * The apply record id from the "id" extra, 0 when absent; it is the only value sent to the
     * presenter.
     */
    public long id;
    public CarSuperviseImageAdapter adapter;
    public List<ApplyRecordImageEntity> entityList;

    @Override
    public CarSuperviseImagePresenter createPresenter() {
        return new CarSuperviseImagePresenter(mContext);
    }

    @Override
    public CarSuperviseImageView createView() {
        return this;
    }

    @Override
    public boolean getIntentData() {
        id = getIntent().getLongExtra("id", 0);
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_car_supervise_image;
    }

    @Override
    public void findView() {

    }

    @Override
    public void initViewData() {
        titleBarLeftFinish("车辆展期照片",null);
        tvCarName.setText(getIntent().getStringExtra("carName"));
        tvCarVin.setText("车架号：" + getIntent().getStringExtra("carVin"));
        // carUrl is null when the detail had no car image; that value is passed on to GlideUtils
        // unchanged.
        GlideUtils.glideFillShow(mContext,getIntent().getStringExtra("carUrl"),ivCarInfo);
        // The time text arrives already formatted by the caller and is shown as is.
        tvTime.setText(getIntent().getStringExtra("time"));

        // The adapter starts on an empty list, so the list area shows nothing until onGetList
        // runs.
        entityList = new ArrayList<>();
        adapter = new CarSuperviseImageAdapter(entityList);
        rvData.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvData.addItemDecoration(new MyItemDecoration(this, SizeUtils.dip2px(mContext, 10)));
        rvData.setAdapter(adapter);

        // The request is made after the adapter is attached, so the callback always has an adapter
        // to fill.
        getPresenter().getCarSuperviseImage(id);
    }

    @Override
    public void onGetList(BaseModel baseModel) {
        // Null data leaves all views unchanged. A non-empty list replaces the adapter data and
        // shows the list, and an empty list shows tvNoData instead.
        if (baseModel.getData() != null) {
            // Unchecked cast: the presenter is expected to deliver a List<ApplyRecordImageEntity>
            // as data.
            entityList = (List<ApplyRecordImageEntity>) baseModel.getData();
            if (entityList.size() > 0) {
                adapter.setNewInstance(entityList);
                adapter.notifyDataSetChanged();
                tvNoData.setVisibility(View.GONE);
                rvData.setVisibility(View.VISIBLE);
            } else {
                tvNoData.setVisibility(View.VISIBLE);
                rvData.setVisibility(View.GONE);
            }
        }
    }
}

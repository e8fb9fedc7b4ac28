/*
 * Shows the detail of one supervised vehicle on two tabs, the vehicle and its registration
 * certificate, and lets the user borrow or return whichever asset is selected. The asset field (1
 * or 2) follows the selected tab and is sent with the intent id to the presenter's getDetail.
 * onGetCarSuperviseDetail then fills the header, both tab status labels, the submit button and the
 * apply-record list. The submit button opens a confirm dialog chosen from the asset and its
 * current status, and confirming calls borrowAsset or returnAsset; onGetData reloads the detail
 * when its result is true. Tapping a record of type 3 opens CarSuperviseImageActivity with the
 * record id and header data.
 */
package com.obnoria.newproject.mvp.activity.carSupervise;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.obnoria.newproject.R;
import com.obnoria.newproject.adapter.CarSuperviseApplyAdapter;
import com.obnoria.newproject.base.BaseActivity;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.db.DictDaoManager;
import com.obnoria.newproject.db.KeyEnum;
import com.obnoria.newproject.dialog.DialogManager;
import com.obnoria.newproject.dialog.SystemMessageDialog;
import com.obnoria.newproject.entity.carSupervise.ApplyRecordEntity;
import com.obnoria.newproject.entity.carSupervise.CarSuperviseDetailEntity;
import com.obnoria.newproject.mvp.presenter.carSupervise.CarSuperviseDetailPresenter;
import com.obnoria.newproject.mvp.view.carSupervise.CarSuperviseDetailView;
import com.obnoria.newproject.util.ColorUtils;
import com.obnoria.newproject.util.GlideUtils;
import com.obnoria.newproject.util.SizeUtils;
import com.obnoria.newproject.widget.MyItemDecoration;

import java.util.ArrayList;

/**
 * 监管记录详情
 */
public class CarSuperviseDetailActivity extends BaseActivity<CarSuperviseDetailPresenter, CarSuperviseDetailView> implements CarSuperviseDetailView {
    /**
     * Bound fields are assigned by CarSuperviseDetailActivity_ViewBinding from the view ids given
     * here.
     */
    @BindView(R.id.iv_carinfo)
    public ImageView ivCarinfo;
    @BindView(R.id.tv_carName)
    public TextView tvCarName;
    @BindView(R.id.tv_carVin)
    public TextView tvCarVin;
    @BindView(R.id.rv_data)
    public RecyclerView rvData;
    @BindView(R.id.btn_submit)
    public Button btnSubmit;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.tv_noData)
    public TextView tvNoData;
    /**
     * Not bound by id: these are the status TextViews inside the custom tab views inflated in
     * initViewData, and they stay null until that loop runs.
     */
    public TextView tvCarStatus;
    public TextView tvCertificateStatus;
    /**
     * Read from the "id" intent extra, 0 when absent, and sent with every detail, borrow and
     * return request.
     */
    public long id;
    //资产管理 1车辆 2登记证书
    public int asset = 1;
    /**
     * Latest detail from the server, null until the first onGetCarSuperviseDetail; the submit
     * handler and the record click both read it.
     */
    public CarSuperviseDetailEntity entity;
    public CarSuperviseApplyAdapter adapter;

    @Override
    public CarSuperviseDetailPresenter createPresenter() {
        return new CarSuperviseDetailPresenter(mContext);
    }

    @Override
    public CarSuperviseDetailView createView() {
        return this;
    }

    @Override
    public boolean getIntentData() {
        id = getIntent().getLongExtra("id", 0);
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_car_supervise_detail;
    }

    @Override
    public void findView() {

    }

    @Override
    public void initViewData() {
        titleBarLeftFinish("监管记录", null);
        // Each tab gets the car_supervise_tab layout in place of its default view. The tab titled
        // 车辆 is tagged "1" and any other tab "2", and each tab's tv_status view is kept so that
        // detail callbacks can write statuses into the tabs.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            View view = getLayoutInflater().inflate(R.layout.car_supervise_tab, tabLayout, false);
            TextView textView = view.findViewById(R.id.tv_name);
            textView.setText(tab.getText());
            if (tab.getText().equals("车辆")) {
                tab.setTag("1");
                tvCarStatus = view.findViewById(R.id.tv_status);
            } else {
                tab.setTag("2");
                tvCertificateStatus = view.findViewById(R.id.tv_status);
            }
            tab.setCustomView(view);
        }
        // The listener is added after this call, so the first load is made explicitly with the
        // initial asset of 1.
        getPresenter().getDetail(asset, id);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Maps the tag back to an asset code: "1" gives 1, anything else gives 2. The
                // detail is then refetched for that asset.
                asset = "1".equals(tab.getTag()) ? 1 : 2;
                getPresenter().getDetail(asset, id);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Starts empty; records arrive through setNewInstance in onGetCarSuperviseDetail.
        adapter = new CarSuperviseApplyAdapter(new ArrayList<>());
        rvData.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // 10dp of item spacing, converted to pixels for the decoration.
        rvData.addItemDecoration(new MyItemDecoration(this, SizeUtils.dip2px(mContext, 10)));
        rvData.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The adapter is typed BaseQuickAdapter<?, ?>, so the row has to be cast back to
                // ApplyRecordEntity.
                ApplyRecordEntity recordEntity = (ApplyRecordEntity) adapter.getData().get(position);
                // Only records with applyType 3 open the photo page; other rows ignore the tap.
                // The "time" extra is pre-formatted here, e.g. "展期时间: <borrow> 至 <deadline>".
                // carUrl takes the first car image if there is one, so entity must be present.
                if (recordEntity.getApplyType() == 3) {
                    startActivity(new Intent(mContext, CarSuperviseImageActivity.class)
                            .putExtra("id", recordEntity.getId())
                            .putExtra("carName", entity.getModelSeriesName())
                            .putExtra("carVin", entity.getCarVin())
                            .putExtra("time", "展期时间: " + recordEntity.getBorrowTime() + " 至 " + recordEntity.getReturnDeadlineTime())
                            .putExtra("carUrl", entity.getCarImage() != null && entity.getCarImage().size() > 0
                                    ? entity.getCarImage().get(0).getUrl() : null));
                }
            }
        });
    }

    @Override
    public void onGetCarSuperviseDetail(BaseModel baseModel) {
        // Replaces the stored entity, so later button and row taps act on this response.
        entity = (CarSuperviseDetailEntity) baseModel.getData();
        tvCarName.setText(entity.getModelSeriesName());
        tvCarVin.setText("车架号：" + entity.getCarVin());
        // The car image is loaded only when the image list is non-empty; otherwise ivCarinfo is
        // left as it was.
        if (entity.getCarImage() != null && entity.getCarImage().size() > 0) {
            GlideUtils.glideFillShow(mContext, entity.getCarImage().get(0).getUrl(), ivCarinfo);
        }
        // Both tab labels are filled on every response, whichever tab is active. The text comes
        // from a dictionary lookup by status code under the matching enum key, and ColorUtils
        // colours each label by the same code.
        tvCarStatus.setText(DictDaoManager.getInstance().queryNameByKey(KeyEnum.AssetCarLeaseStatusEnum.getKey(), entity.getCarStatus()));
        ColorUtils.carSuperviseStatusColor(mContext, tvCarStatus, entity.getCarStatus());
        tvCertificateStatus.setText(DictDaoManager.getInstance().queryNameByKey(KeyEnum.AssetCertificateLeaseStatusEnum.getKey(), entity.getCertificateStatus()));
        ColorUtils.carSuperviseStatusColor(mContext, tvCertificateStatus, entity.getCertificateStatus());
        // A null borRetButton hides the button. A value of 1 labels it 申请出借 and any other value
        // labels it 归还入库, while the action taken on tap is chosen from the status in
        // onViewClicked.
        if (entity.getBorRetButton() != null) {
            btnSubmit.setText(entity.getBorRetButton() == 1 ? "申请出借" : "归还入库");
            btnSubmit.setVisibility(View.VISIBLE);
        } else {
            btnSubmit.setVisibility(View.GONE);
        }

        // A null or empty record list hides the RecyclerView and shows tvNoData instead.
        if (entity.getApplyRecords() != null && entity.getApplyRecords().size() > 0) {
            adapter.setNewInstance(entity.getApplyRecords());
            adapter.notifyDataSetChanged();
            rvData.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
        } else {
            rvData.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onGetData(BaseModel baseModel) {
        // The data is cast to boolean. When it is true, the detail is fetched again with the
        // current asset and id so that statuses, button and records are refreshed.
        if ((boolean) baseModel.getData()) {
            //重新获取详情
            getPresenter().getDetail(asset, id);
        }
    }

    @Override
    public void onGetDataErr(BaseModel baseModel) {
        // Only error code 1006000001 shows a dialog; any other error produces no UI here.
        if (baseModel.getCode() == 1006000001) {
            DialogManager.showCarSuperviseErrorDialog(mContext).show();
        }
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        // Asset 1 switches on the car status and any other asset on the certificate status. Status
        // 1 or 4 offers borrowing, 2, 3 or 5 offers returning, and any other value shows no
        // dialog. For example, asset 2 with certificate status 3 shows 确认归还登记证书, and confirming
        // calls returnAsset(2, id).
        if (asset == 1) {
            switch (entity.getCarStatus()) {
                //申请出借
                case 1:
                case 4:
                    // The presenter request is sent only from the dialog's confirm callback;
                    // cancelling sends nothing.
                    DialogManager.showCarSupervise(mContext, "确认申请出借车辆", entity.getModelSeriesName(), entity.getCarVin(), new SystemMessageDialog.Build.OnSureViewClickListener() {
                        @Override
                        public void onSureClick(View view) {
                            getPresenter().borrowAsset(asset, id);
                        }
                    }).show();
                    break;
                //归还
                case 2:
                case 3:
                case 5:
                    DialogManager.showCarSupervise(mContext, "确认归还车辆", entity.getModelSeriesName(), entity.getCarVin(), new SystemMessageDialog.Build.OnSureViewClickListener() {
                        @Override
                        public void onSureClick(View view) {
                            getPresenter().returnAsset(asset, id);
                        }
                    }).show();
                    break;
            }
        } else {
            switch (entity.getCertificateStatus()) {
                //申请出借
                case 1:
                case 4:
                    DialogManager.showCarSupervise(mContext, "确认申请出借登记证书", entity.getModelSeriesName(), entity.getCarVin(), new SystemMessageDialog.Build.OnSureViewClickListener() {
                        @Override
                        public void onSureClick(View view) {
                            getPresenter().borrowAsset(asset, id);
                        }
                    }).show();
                    break;
                //归还
                case 2:
                case 3:
                case 5:
                    DialogManager.showCarSupervise(mContext, "确认归还登记证书", entity.getModelSeriesName(), entity.getCarVin(), new SystemMessageDialog.Build.OnSureViewClickListener() {
                        @Override
                        public void onSureClick(View view) {
                            getPresenter().returnAsset(asset, id);
                        }
                    }).show();
                    break;
            }
        }
    }
}

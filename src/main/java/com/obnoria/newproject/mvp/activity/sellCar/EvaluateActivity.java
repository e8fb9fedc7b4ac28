/*
 * Shows a car's evaluation entries for one sell order and lets the user launch that evaluation
 * once, with a chosen province and city. initViewData builds an empty StartEvaluateEntity so the
 * list and clicks have something to work on, then asks the presenter for the saved details.
 * onGetEvaluateDetail swaps in the server's entity and decides from its launch flag whether the
 * screen stays editable. Address picks write names and codes into the current entity, and
 * confirming the dialog sends that entity to the presenter. After a successful start, the screen
 * locks itself and posts the order id on the default EventBus.
 */
package com.obnoria.newproject.mvp.activity.sellCar;

import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obnoria.newproject.R;
import com.obnoria.newproject.adapter.EvaluateAdapter;
import com.obnoria.newproject.base.BaseActivity;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.dialog.DialogManager;
import com.obnoria.newproject.dialog.SystemMessageDialog;
import com.obnoria.newproject.entity.carInfo.CarEntity;
import com.obnoria.newproject.entity.carInfo.StartEvaluateEntity;
import com.obnoria.newproject.entity.eventbus.EventMessageEntity;
import com.obnoria.newproject.mvp.presenter.sellCar.EvaluatePresenter;
import com.obnoria.newproject.mvp.view.sellCar.EvaluateView;
import com.obnoria.newproject.util.SizeUtils;
import com.obnoria.newproject.widget.CitySelectPicker;
import com.obnoria.newproject.widget.LeftTextRightTextImgView;
import com.obnoria.newproject.widget.MyItemDecoration;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class EvaluateActivity extends BaseActivity<EvaluatePresenter, EvaluateView> implements EvaluateView {

    @BindView(R.id.tv_carName)
    public TextView tvCarName;
    @BindView(R.id.evaluate_address)
    public LeftTextRightTextImgView evaluateAddress;
    @BindView(R.id.rv_data)
    public RecyclerView rvData;
    @BindView(R.id.btn_evaluate)
    public Button btnEvaluate;

    /**
     * Order id from the intent; it is copied into the placeholder entity and posted as text after
     * a successful start.
     */
    public long sellerOrderId;
    /**
     * Read in initViewData without a null check, so the starting intent has to carry a carEntity
     * extra.
     */
    public CarEntity carEntity;
    public CitySelectPicker citySelectPicker;                         //选择省市
    public StartEvaluateEntity startEvaluateEntity;

    public EvaluateAdapter evaluateAdapter;
    /**
     * Gates every click handled below. It is true until the detail response arrives, then equals
     * that response's launch flag, and stays false after a successful start.
     */
    public boolean isReadWrite = true;

    @Override
    public boolean getIntentData() {
        // getLongExtra yields 0 when orderId is absent.
        sellerOrderId = getIntent().getLongExtra("orderId", 0);
        carEntity = (CarEntity) getIntent().getSerializableExtra("carEntity");
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_evaluate;
    }

    @Override
    public void findView() {

    }

    @Override
    public void initViewData() {
        titleBarLeftFinish("精准评估", null);
        // Builds two lines, brand plus series and then VIN. The four &nbsp; pad the shorter VIN
        // label.
        tvCarName.setText(Html.fromHtml(new StringBuilder()
                .append("品牌车系 ").append("<font color=black>")
                .append(carEntity.getBrandName()).append(" ").append(carEntity.getSeriesName()).append("</font>").append("<br/>")
                .append("车架号 ").append("&nbsp;&nbsp;&nbsp;&nbsp;").append("<font color=black>")
                .append(carEntity.getCarVin()).append("</font>").toString()));

        // Registered as a lifecycle observer so the picker receives this activity's lifecycle
        // events.
        citySelectPicker = new CitySelectPicker(mContext);
        getLifecycle().addObserver(citySelectPicker);

        // Placeholder entity with an empty list. The adapter is given that same list, so the
        // screen starts empty until the detail response replaces both.
        startEvaluateEntity = new StartEvaluateEntity();
        startEvaluateEntity.setOrderSellId(sellerOrderId);
        startEvaluateEntity.setEvaluateInfoList(new ArrayList<>());
        evaluateAdapter = new EvaluateAdapter(startEvaluateEntity.getEvaluateInfoList());
        rvData.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvData.addItemDecoration(new MyItemDecoration(this, SizeUtils.dip2px(mContext, 10)));
        rvData.setAdapter(evaluateAdapter);
        getPresenter().getEvaluateDetail(sellerOrderId);
    }

    @Override
    public EvaluatePresenter createPresenter() {
        return new EvaluatePresenter(mContext);
    }

    @Override
    public EvaluateView createView() {
        return this;
    }

    @Override
    public void onGetEvaluateDetail(BaseModel<StartEvaluateEntity> model) {
        // From here on, address picks and the start request use the server's entity, not the
        // placeholder.
        startEvaluateEntity = model.getData();
        // Both names must be present; otherwise the address row keeps whatever text it already
        // shows.
        if (startEvaluateEntity.getProvinceName() != null && startEvaluateEntity.getCityName() != null) {
            evaluateAddress.getRightText().setText(startEvaluateEntity.getProvinceName() + " " + startEvaluateEntity.getCityName());
        }
        evaluateAdapter.setNewInstance(startEvaluateEntity.getEvaluateInfoList());
        evaluateAdapter.notifyDataSetChanged();

        // 仅在可发起评估时显示按钮并允许编辑
        btnEvaluate.setVisibility(startEvaluateEntity.isLaunchFlag() ? View.VISIBLE : View.GONE);
        isReadWrite = startEvaluateEntity.isLaunchFlag();
    }

    @Override
    public void onStartEvaluate(BaseModel<Object> model) {
        showToast(model.getMsg());
        // Hiding the button and clearing isReadWrite stops both the dialog and the picker from
        // opening again.
        btnEvaluate.setVisibility(View.GONE);
        isReadWrite = false;
        // The order id is sent as a string; for example, 42 becomes "42".
        EventBus.getDefault().post(new EventMessageEntity(sellerOrderId + ""));
    }

    @OnClick({R.id.btn_evaluate, R.id.evaluate_address})
    public void onViewClicked(View view) {
        // While locked, both clicks are ignored without any message.
        if (isReadWrite) {
            switch (view.getId()) {
                case R.id.btn_evaluate:

                    // Cancel does nothing; only the confirm button sends the current entity.
                    dialog = DialogManager.normalDialog(mContext, "确认发起精准评估吗？", "发起后不可撤回", "暂不评估", "确认", new SystemMessageDialog.Build.OnViewClickListener() {
                        @Override
                        public void onCancelClick(View view) {
                        }

                        @Override
                        public void onSureClick(View view) {
                            getPresenter().startEvaluate(startEvaluateEntity);
                        }
                    });
                    dialog.show();
                    break;
                case R.id.evaluate_address:
                    // Two callbacks fill the entity: one takes the province and city names and
                    // also updates the row text, the other takes their codes. The district name is
                    // not used.
                    citySelectPicker.getInstance(0, 0, new CitySelectPicker.OnPickerListener() {
                        @Override
                        public void onSelect(String provinceName, String cityName, String districtName) {
                            evaluateAddress.getRightText().setText(provinceName + " " + cityName);
                            startEvaluateEntity.setProvinceName(provinceName);
                            startEvaluateEntity.setCityName(cityName);
                        }
                    }, new CitySelectPicker.OnCodePickerListener() {
                        @Override
                        public void onSelectCode(String provinceCode, String cityCode) {
                            startEvaluateEntity.setProvinceCode(provinceCode);
                            startEvaluateEntity.setCityCode(cityCode);
                        }
                    });
                    break;
            }
        }
    }
}

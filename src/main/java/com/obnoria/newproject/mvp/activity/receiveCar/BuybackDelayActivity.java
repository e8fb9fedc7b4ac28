/*
 * Shows and submits a buyback delay request for one car. getIntentData reads the request id, the
 * car and an optional existing request from the launching Intent. initViewData fills the screen
 * from them, and switches it to a read-only display when a request already exists. A click on the
 * sure button checks the two inputs, builds a parameter map and shows a confirmation dialog; the
 * dialog's confirm action hands the same map to the presenter. onBuybackDelayData then relabels
 * the screen with status 1 and posts an event, and setBtn is the shared step that replaces the
 * button with a status label.
 */
package com.obnoria.newproject.mvp.activity.receiveCar;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obnoria.newproject.R;
import com.obnoria.newproject.base.BaseActivity;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.db.DictDaoManager;
import com.obnoria.newproject.db.KeyEnum;
import com.obnoria.newproject.dialog.DialogManager;
import com.obnoria.newproject.entity.carInfo.CarEntity;
import com.obnoria.newproject.entity.eventbus.EventMessageEntity;
import com.obnoria.newproject.entity.receiveCar.BuyBackDelayEntity;
import com.obnoria.newproject.mvp.presenter.receiveCar.BuybackDelayPresenter;
import com.obnoria.newproject.mvp.view.receiveCar.BuybackDelayView;
import com.obnoria.newproject.util.DateUtils;
import com.obnoria.newproject.util.StringUtils;
import com.obnoria.newproject.widget.LeftTextRightEditView;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * Acts as its own BuybackDelayView, so createView returns this and the presenter's results come
 * back through onBuybackDelayData.
 */
public class BuybackDelayActivity extends BaseActivity<BuybackDelayPresenter, BuybackDelayView> implements BuybackDelayView {

    @BindView(R.id.et_carVin)
    public LeftTextRightEditView etCarVin;
    @BindView(R.id.et_date)
    public LeftTextRightEditView etDate;
    @BindView(R.id.et_update_date)
    public EditText etUpdateDate;
    @BindView(R.id.et_remark)
    public EditText etRemark;
    @BindView(R.id.sure_btn)
    public Button sureBtn;
    /**
     * Request id from the Intent extra "id"; it is parsed with Long.valueOf only when a request is
     * submitted.
     */
    public String id;
    /**
     * Car from the extra "carEntity"; initViewData and onViewClicked read it without a null check,
     * so the launching screen must supply it.
     */
    public CarEntity carEntity;
    /**
     * Drawable chosen by setBtn for the current status, held so its bounds can be set before it is
     * attached to tvCommit.
     */
    public Drawable icon;
    /**
     * Existing request from the extra "buybackEntity"; null means a new request, and non-null puts
     * the screen in read-only mode.
     */
    public BuyBackDelayEntity buyBackDelayEntity;
    @BindView(R.id.tv_commit)
    public TextView tvCommit;
    @BindView(R.id.tv_remark)
    public TextView tvRemark;
    @BindView(R.id.ll_commitData)
    public LinearLayout llCommitData;
    @BindView(R.id.et_delayDays)
    public LeftTextRightEditView etDelayDays;
    @BindView(R.id.et_expireDate)
    public LeftTextRightEditView etExpireDate;
    @BindView(R.id.et_bondRatio)
    public LeftTextRightEditView etBondRatio;
    @BindView(R.id.et_bondAmount)
    public LeftTextRightEditView etBondAmount;
    @BindView(R.id.ll_delayData)
    public LinearLayout llDelayData;

    @Override
    public BuybackDelayPresenter createPresenter() {
        return new BuybackDelayPresenter(mContext);
    }

    @Override
    public BuybackDelayView createView() {
        return this;
    }

    @Override
    public void findView() {
    }

    @Override
    public boolean getIntentData() {
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        carEntity = (CarEntity) intent.getSerializableExtra("carEntity");
        buyBackDelayEntity = (BuyBackDelayEntity) intent.getSerializableExtra("buybackEntity");
        // Always returns true; the extras are not checked here.
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_buyback_delay;
    }

    @Override
    public void initViewData() {
        titleBarLeftFinish("回购延期", null);
        etCarVin.getRightEdit().setText(carEntity.getCarVin());
        // The car's expire date is parsed and then formatted back with the same yyyy-MM-dd pattern
        // before it is shown.
        etDate.getRightEdit().setText(DateUtils.longToStr(DateUtils.strToLong(carEntity.getExpireDate(), "yyyy-MM-dd"), "yyyy-MM-dd"));

        // A non-null entity means the screen shows a request that was already submitted, rather
        // than an empty form.
        if (buyBackDelayEntity != null) {
            setBtn(buyBackDelayEntity.getStatus());

            // Status 4 shows the opinion text, and status 2 swaps the commit panel for the delay
            // details; any other status keeps the default panels.
            if (buyBackDelayEntity.getStatus() == 4) {
                tvRemark.setText(buyBackDelayEntity.getOpinion());
                tvRemark.setVisibility(View.VISIBLE);
            } else if (buyBackDelayEntity.getStatus() == 2) {
                llCommitData.setVisibility(View.GONE);
                llDelayData.setVisibility(View.VISIBLE);
                etExpireDate.getRightEdit().setText(DateUtils.longToStr(DateUtils.strToLong(buyBackDelayEntity.getExpireDate(), "yyyy-MM-dd"), "yyyy-MM-dd"));
                etBondAmount.getRightEdit().setText("¥" + buyBackDelayEntity.getBondAmount());
                etBondRatio.getRightEdit().setText(buyBackDelayEntity.getBondRatio() + "%");
                etDelayDays.getRightEdit().setText(buyBackDelayEntity.getDelayDays() + "天");
                // For status 2 the date row is overwritten with the origin expire date, replacing
                // the car's date set above.
                etDate.getRightEdit().setText(DateUtils.longToStr(DateUtils.strToLong(buyBackDelayEntity.getOriginExpireDate(), "yyyy-MM-dd"), "yyyy-MM-dd"));
            }
            // delayDays is joined with an empty string to turn it into text; these steps fill and
            // lock both inputs for every existing request, whatever its status.
            etUpdateDate.setText(buyBackDelayEntity.getDelayDays() + "");
            etRemark.setText(buyBackDelayEntity.getReason());
            etUpdateDate.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            etRemark.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            // Disabling the inputs keeps the shown request from being edited; setBtn has already
            // hidden the sure button.
            etUpdateDate.setEnabled(false);
            etRemark.setEnabled(false);

        }

    }

    @OnClick({R.id.sure_btn})
    public void onViewClicked() {

        // The checks run in order, so an empty delay field is reported before an empty reason, and
        // nothing is sent until both fields hold text.
        if (StringUtils.isEmpty(etUpdateDate.getText().toString())) {
            Toast.makeText(mContext, "延期时长不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (StringUtils.isEmpty(etRemark.getText().toString())) {
            Toast.makeText(mContext, "原因不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // Example: a delay field of "30" and an id of "12" give delayDays as Integer 30 and id as
        // Long 12; carVin and expireDate come from carEntity, not from the screen.
        HashMap<String, Object> params = new HashMap<>();
        params.put("delayDays", Integer.valueOf(etUpdateDate.getText().toString().trim()));
        params.put("id", Long.valueOf(id));
        params.put("carVin", carEntity.getCarVin());
        params.put("reason", etRemark.getText().toString().trim());
        params.put("expireDate", carEntity.getExpireDate());


        // The same map goes to the dialog and, only when its confirm listener runs, to the
        // presenter; no request is made before that.
        dialog = DialogManager.showBuybackDelayDialog(mContext, params, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().buybackExtensionData(params);
            }
        });
        dialog.show();
    }
    /**
     * On success the screen switches to the status 1 display and posts a new EventMessageEntity
     * through EventBus.getDefault().
     */
    @Override
    public void onBuybackDelayData(BaseModel baseModel) {
        setBtn(1);
        // The event is built with the no-arg constructor and carries nothing that this method
        // sets.
        EventBus.getDefault().post(new EventMessageEntity());
    }

    /**
     * Shows the status as a labelled icon in place of the sure button: 1 uses icon_evaluate, 2
     * uses icon_sel_green and every other value uses icon_sel_red; the label is the dictionary
     * name for the status under CollectDelayStatusEnum's key.
     */
    private void setBtn(int status) {
        switch (status) {
            case 1:
                icon = mContext.getResources().getDrawable(R.mipmap.icon_evaluate);
                break;
            case 2:
                icon = mContext.getResources().getDrawable(R.mipmap.icon_sel_green);
                break;
            default:
                icon = mContext.getResources().getDrawable(R.mipmap.icon_sel_red);
                break;
        }
        // Once any status is shown, the button stays hidden, so no further submission can start
        // from this screen.
        sureBtn.setVisibility(View.GONE);
        tvCommit.setVisibility(View.VISIBLE);
        tvCommit.setText(DictDaoManager.getInstance().queryNameByKey(KeyEnum.CollectDelayStatusEnum.getKey(), status));
        // setCompoundDrawables draws with the drawable's own bounds, so a 50 by 50 pixel box is
        // set first; without bounds the icon would have no size.
        icon.setBounds(0, 0, 50, 50);
        tvCommit.setCompoundDrawables(icon, null, null, null);
        tvCommit.setCompoundDrawablePadding(10);//设置图片和text之间的间距
    }
}

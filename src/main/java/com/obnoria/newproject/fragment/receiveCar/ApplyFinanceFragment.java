/*
 * Drives the funding-application form for one order. initView decorates the amount rows, installs
 * a watcher on the applied-amount field and asks the presenter for the order's figures, which come
 * back in onGetApplyFinance. While the user types, the watcher checks the applied amount against
 * the maximum allocation and writes the collect price minus the applied amount into the result
 * row. The host sets, through setStatus, whether the form can be edited and whether the detection
 * shortcut shows, and setBtnStatus pushes those fields onto the views. A successful submit posts
 * an EventMessageEntity on EventBus and locks the form again.
 */
package com.obnoria.newproject.fragment.receiveCar;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.obnoria.newproject.R;
import com.obnoria.newproject.base.BaseFragment;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.entity.carInfo.CarEntity;
import com.obnoria.newproject.entity.eventbus.EventMessageEntity;
import com.obnoria.newproject.mvp.activity.receiveCar.DetectionActivity;
import com.obnoria.newproject.mvp.presenter.receiveCar.ApplyFinancePresenter;
import com.obnoria.newproject.mvp.view.receiveCar.ApplyFinanceView;
import com.obnoria.newproject.util.RxTextViewUtils;
import com.obnoria.newproject.util.SizeUtils;
import com.obnoria.newproject.util.StringUtils;
import com.obnoria.newproject.widget.LeftTextRightEditView;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * 申请出资
 */
public class ApplyFinanceFragment extends BaseFragment<ApplyFinancePresenter, ApplyFinanceView> implements ApplyFinanceView {

    @BindView(R.id.order_applyFinan)
    public LeftTextRightEditView orderApplyFinance;
    @BindView(R.id.btn_commit)
    public Button btnCommit;
    @BindView(R.id.order_collectPrice)
    public LeftTextRightEditView orderCollectPrice;
    @BindView(R.id.order_evaluatePrice)
    public LeftTextRightEditView orderEvaluatePrice;
    @BindView(R.id.order_maxAllocationAmount)
    public LeftTextRightEditView orderMaxAllocationAmount;
    @BindView(R.id.order_money)
    public LeftTextRightEditView orderMoney;
    @BindView(R.id.btn_detection)
    public Button btnDetection;

    /**
     * Order id used by both the load and the submit request, and sent to DetectionActivity as the
     * "id" extra; setStatus can replace the value given to the constructor.
     */
    public String odId;
    /**
     * When setBtnStatus runs, this enables both the commit button and the applied-amount field;
     * onApplyFinance clears it after a successful submit.
     */
    public boolean isReadWrite;
    /**
     * Null hides the detection button; otherwise it is passed to DetectionActivity as the
     * "carInfo" extra.
     */
    public CarEntity carEntity;
    /**
     * True picks the green detection icon and false the orange one.
     */
    public boolean isDetectCompleted;

    public ApplyFinanceFragment(String odId) {
        this.odId = odId;
    }

    @Override
    public ApplyFinancePresenter createPresenter() {
        return new ApplyFinancePresenter(mContext);
    }

    @Override
    public ApplyFinanceView createView() {
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_apply_finance;
    }

    @Override
    public void initView() {
        // Every amount row gets the same currency suffix; only the applied-amount row and the
        // result row also get a text colour of their own.
        orderCollectPrice.getRightText().setText("(元)");
        orderEvaluatePrice.getRightText().setText("(元)");
        orderMaxAllocationAmount.getRightText().setText("(元)");
        orderApplyFinance.getRightText().setText("(元)");
        orderApplyFinance.getRightEdit().setTextColor(Color.parseColor("#215BFC"));
        orderMoney.getRightText().setText("(元)");
        orderMoney.getRightEdit().setTextColor(Color.parseColor("#06B97D"));

        // The watcher is attached to the applied-amount field only, so changing the collect price
        // or maximum rows does not recompute the result by itself.
        RxTextViewUtils.Func1(orderApplyFinance.getRightEdit(), new RxTextViewUtils.RxTextViewListener() {
            @Override
            public void isEmpty() {
                // Clearing the applied amount clears the result instead of showing the full
                // collect price.
                orderMoney.getRightEdit().setText("");
            }

            @Override
            public void isNoEmpty() {
                String applyFinance = orderApplyFinance.getRightEdit().getText().toString();
                String maxAllocationAmount = orderMaxAllocationAmount.getRightEdit().getText().toString();
                String collectPrice = orderCollectPrice.getRightEdit().getText().toString();

                // When the applied amount is non-empty, text in the three fields that
                // Double.valueOf rejects, such as ".", changes nothing.
                Double applyFinanceAmt;
                Double maxAllocation;
                Double collect;
                try {
                    applyFinanceAmt = Double.valueOf(applyFinance);
                    maxAllocation = Double.valueOf(maxAllocationAmount);
                    collect = Double.valueOf(collectPrice);
                } catch (NumberFormatException e) {
                    return;
                }

                // Example: collect 100000 and maximum 80000. Typing 60000 writes 100000 - 60000 =
                // 40000.0 into the result. Typing 90000 only shows the toast and leaves the result
                // at its previous value.
                if (applyFinanceAmt > maxAllocation) {
                    showToast("申请出资额不得不高于最高配置金额");
                } else {
                    Double aDouble = collect - applyFinanceAmt;
                    // Plain concatenation prints the double in Java's default form, e.g.
                    // "40000.0", not through StringUtils.setMoney like the loaded figures.
                    orderMoney.getRightEdit().setText(aDouble + "");
                }
            }
        });
        // Applies whatever setStatus stored earlier, because a setBtnStatus call made before the
        // views were bound could not reach them.
        setBtnStatus();
        // The figures arrive asynchronously through onGetApplyFinance.
        getPresenter().getApplyFinance(odId);
    }

    @Override
    public void onApplyFinance(BaseModel baseModel) {
        // The event carries no data; it only signals EventBus subscribers that the submit
        // succeeded.
        EventBus.getDefault().post(new EventMessageEntity());
        showToast(baseModel.getMsg());
        // Locking disables both the commit button and the applied-amount field through
        // setBtnStatus.
        isReadWrite = false;
        setBtnStatus();
    }

    @Override
    public void onGetApplyFinance(BaseModel baseModel) {
        // A null payload leaves the form untouched. Each of the four keys must map to a Double,
        // because the (double) cast unboxes the value and throws on a missing key or another
        // number type.
        if (baseModel.getData() != null) {
            orderCollectPrice.getRightEdit().setText(StringUtils.setMoney((double) ((Map) baseModel.getData()).get("collectPrice")));
            orderEvaluatePrice.getRightEdit().setText(StringUtils.setMoney((double) ((Map) baseModel.getData()).get("evaluatePrice")));
            orderMaxAllocationAmount.getRightEdit().setText(StringUtils.setMoney((double) ((Map) baseModel.getData()).get("maxAllocationAmount")));
            orderApplyFinance.getRightEdit().setText(StringUtils.setMoney((double) ((Map) baseModel.getData()).get("financingAmount")));
        }
    }

    @OnClick({R.id.btn_commit, R.id.btn_detection})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                String applyFinance = orderApplyFinance.getRightEdit().getText().toString();
                // Sends the field text as it stands. The maximum check in the watcher only shows a
                // toast and does not stop this call.
                getPresenter().applyFinance(odId, applyFinance);
                break;
            case R.id.btn_detection:
                Intent intent = new Intent(mContext, DetectionActivity.class);
                // The detection screen receives the same order id plus the car entity stored by
                // setStatus.
                intent.putExtra("id", odId).putExtra("carInfo", carEntity);
                startActivity(intent);
                break;
        }
    }

    /**
     * 设置状态
     */
    public void setStatus(String odId, boolean isReadWrite) {
        // Only stores the values. Nothing on screen changes until setBtnStatus runs, either from
        // the four-argument overload or from initView.
        this.isReadWrite = isReadWrite;
        this.odId = odId;
    }

    /**
     * 设置状态
     */
    public void setStatus(String odId, boolean isReadWrite, CarEntity carEntity, boolean isDetectCompleted) {
        // If this runs before the views are bound, setBtnStatus fails inside its try block and
        // initView applies the stored state later.
        setStatus(odId, isReadWrite);
        this.carEntity = carEntity;
        this.isDetectCompleted = isDetectCompleted;
        setBtnStatus();
    }

    /**
     * 设置按钮的图标
     */
    public void setBtnStatus() {
        // Any exception in this block, such as one from a null view or context, is caught and
        // ignored, and the views keep their previous state.
        try {
            Drawable drawable;
            if (isDetectCompleted) {
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_sel_green);
            } else {
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_sel_orange);
            }
            // The icon box starts 14dp from the left, converted to pixels by SizeUtils, and is 50
            // pixels square. setCompoundDrawables draws with the bounds already set, so they must
            // be set first.
            drawable.setBounds(SizeUtils.dip2px(getContext(), 14), 0, SizeUtils.dip2px(getContext(), 14) + 50, 50);
            btnDetection.setCompoundDrawables(drawable, null, null, null);
            btnCommit.setEnabled(isReadWrite);
            orderApplyFinance.getRightEdit().setEnabled(isReadWrite);
            btnDetection.setVisibility(carEntity == null ? View.GONE : View.VISIBLE);
        } catch (Exception e) {
        }
    }
}

/*
 * Shows the loan application for one record. initView sets the detection icon and asks the
 * presenter for the data, which returns in onGetApplyLoanData as a map converted into
 * ApplyLoanEntity. That method fills the read-only rows and the amount rows, and the entity's
 * flags decide the button label, which amount rows show under which labels, and whether save is
 * enabled. Pressing save submits that same entity; on success an EventMessageEntity is posted on
 * EventBus and the data is loaded again. The host's setStatus values must be in place before
 * initView reads isDetectCompleted and before the data arrives, when carEntity decides whether the
 * detection button shows.
 */
package com.obnoria.newproject.fragment.receiveCar;

import android.content.Intent;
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
import com.obnoria.newproject.entity.receiveCar.ApplyLoanEntity;
import com.obnoria.newproject.mvp.activity.receiveCar.DetectionActivity;
import com.obnoria.newproject.mvp.presenter.receiveCar.ApplyLoanPresenter;
import com.obnoria.newproject.mvp.view.receiveCar.ApplyLoanView;
import com.obnoria.newproject.util.JSONUtil;
import com.obnoria.newproject.util.SizeUtils;
import com.obnoria.newproject.widget.LeftTextRightEditView;
import com.obnoria.newproject.widget.LeftTextRightTextView;

import org.greenrobot.eventbus.EventBus;

/**
 * 申请放款
 */
public class ApplyLoanFragment extends BaseFragment<ApplyLoanPresenter, ApplyLoanView> implements ApplyLoanView {

    @BindView(R.id.applyLoan_carVin)
    public LeftTextRightTextView applyLoanCarVin;
    @BindView(R.id.applyLoan_dealerAmount)
    public LeftTextRightEditView applyLoanDealerAmount;
    @BindView(R.id.applyLoan_collectPrice)
    public LeftTextRightEditView applyLoanCollectPrice;
    @BindView(R.id.applyLoan_expireDate)
    public LeftTextRightTextView applyLoanExpireDate;
    @BindView(R.id.applyLoan_platformFee)
    public LeftTextRightEditView applyLoanPlatformFee;
    @BindView(R.id.applyLoan_receiveAccountBank)
    public LeftTextRightTextView applyLoanReceiveAccountBank;
    @BindView(R.id.applyLoan_receiveAccountName)
    public LeftTextRightTextView applyLoanReceiveAccountName;
    @BindView(R.id.applyLoan_receiveAccountNo)
    public LeftTextRightTextView applyLoanReceiveAccountNo;
    @BindView(R.id.applyLoan_totalFee)
    public LeftTextRightEditView applyLoanTotalFee;
    @BindView(R.id.applyLoan_tradeCompanyFee)
    public LeftTextRightEditView applyLoanTradeCompanyFee;
    @BindView(R.id.applyLoan_firstAmt)
    public LeftTextRightEditView applyLoanFirstAmt;
    @BindView(R.id.applyLoan_secondAmt)
    public LeftTextRightEditView applyLoanSecondAmt;
    @BindView(R.id.applyLoan_earnest)
    public LeftTextRightEditView applyLoanEarnest;
    @BindView(R.id.data_save)
    public Button btnDataSave;
    @BindView(R.id.btn_detection)
    public Button btnDetection;

    public String id;                //主键
    /**
     * Null until the first load returns, so a save click before then passes null to the presenter.
     */
    public ApplyLoanEntity applyLoanEntity; // 申请贷款实体类
    public CarEntity carEntity;    // 车辆实体类
    public boolean isDetectCompleted;    // 是否车辆检测完毕

    /**
     * Stores the id used for every load; setStatus can replace it.
     */
    public ApplyLoanFragment(String id) {
        this.id = id;
    }

    @Override
    public ApplyLoanPresenter createPresenter() {
        return new ApplyLoanPresenter(mContext);
    }

    @Override
    public ApplyLoanView createView() {
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_apply_loan;
    }

    @Override
    public void initView() {

        // The icon is chosen only here, so a later setStatus that changes isDetectCompleted has no
        // effect on it until initView runs again.
        Drawable drawable;
        if (isDetectCompleted) {
            drawable = mContext.getResources().getDrawable(R.mipmap.icon_sel_green);
        } else {
            drawable = mContext.getResources().getDrawable(R.mipmap.icon_sel_orange);
        }
        // Same bounds as the funding form: a 14dp left offset and a 50-pixel square, set before
        // setCompoundDrawables uses them.
        drawable.setBounds(SizeUtils.dip2px(getContext(), 14), 0, SizeUtils.dip2px(getContext(), 14) + 50, 50);
        btnDetection.setCompoundDrawables(drawable, null, null, null);

        // The result arrives asynchronously in onGetApplyLoanData.
        getPresenter().getApplyLoanData(id);
    }

    /**
     * 保存
     */
    @Override
    public void onCommitApplyLoan(BaseModel baseModel) {
        // Reloading replaces applyLoanEntity and derives the button label, row labels and save
        // state again from the fresh data.
        EventBus.getDefault().post(new EventMessageEntity());
        showToast(baseModel.getMsg());
        getPresenter().getApplyLoanData(id);
    }

    @Override
    public void onGetApplyLoanData(BaseModel baseModel) {
        // A null payload leaves every row and the button state as they were.
        if (baseModel.getData() != null) {
            applyLoanEntity = JSONUtil.treeMapToObject(baseModel.getData(), ApplyLoanEntity.class);
            applyLoanCarVin.getRightTextView().setText(applyLoanEntity.getCarVin());
            applyLoanDealerAmount.getRightText().setText("(元)");
            applyLoanCollectPrice.getRightText().setText("(元)");

            // Amounts are shown by string concatenation, so the text is whatever the getter's
            // value prints as, without money formatting.
            applyLoanDealerAmount.getRightEdit().setText(applyLoanEntity.getDealerAmount() + "");
            applyLoanCollectPrice.getRightEdit().setText(applyLoanEntity.getCollectPrice() + "");

            applyLoanDealerAmount.getLeftText().setTextColor(mContext.getResources().getColor(R.color.text_ff000A24));
            applyLoanCollectPrice.getLeftText().setTextColor(mContext.getResources().getColor(R.color.text_ff000A24));

            applyLoanExpireDate.getRightTextView().setText(applyLoanEntity.getExpireDate());

            applyLoanPlatformFee.getRightEdit().setText(applyLoanEntity.getPlatformFee() + "");
            applyLoanReceiveAccountBank.getRightTextView().setText(applyLoanEntity.getReceiveAccountBank());
            applyLoanReceiveAccountName.getRightTextView().setText(applyLoanEntity.getReceiveAccountName());
            applyLoanReceiveAccountNo.getRightTextView().setText(applyLoanEntity.getReceiveAccountNo());
            applyLoanTotalFee.getRightEdit().setText(applyLoanEntity.getTotalFee() + "");
            applyLoanTradeCompanyFee.getRightEdit().setText(applyLoanEntity.getTradeCompanyFee() + "");

            // Fee rows get a percent suffix, while amount rows get the currency suffix.
            applyLoanPlatformFee.getRightText().setText("%");
            applyLoanTradeCompanyFee.getRightText().setText("%");
            applyLoanTotalFee.getRightText().setText("%");

            applyLoanPlatformFee.getLeftText().setTextColor(mContext.getResources().getColor(R.color.text_ff000A24));
            applyLoanTradeCompanyFee.getLeftText().setTextColor(mContext.getResources().getColor(R.color.text_ff000A24));
            applyLoanTotalFee.getLeftText().setTextColor(mContext.getResources().getColor(R.color.text_ff000A24));

            // A missing btnType or 1 gives the first-loan label; any other value, such as 2, gives
            // the second-loan label.
            if (applyLoanEntity.getBtnType() == null || 1 == applyLoanEntity.getBtnType()) {
                btnDataSave.setText("申请放款");
            } else {
                btnDataSave.setText("申请二次放款");
            }
            applyLoanFirstAmt.getRightEdit().setText(applyLoanEntity.getFirstPaymentAmt() + "");
            applyLoanFirstAmt.getRightText().setText("(元)");
            applyLoanSecondAmt.getRightText().setText("(元)");
            applyLoanEarnest.getRightText().setText("(元)");

            applyLoanFirstAmt.getLeftText().setTextColor(mContext.getResources().getColor(R.color.text_ff000A24));
            applyLoanSecondAmt.getLeftText().setTextColor(mContext.getResources().getColor(R.color.text_ff000A24));
            applyLoanEarnest.getLeftText().setTextColor(mContext.getResources().getColor(R.color.text_ff000A24));

            // Four cases. Deposit shown and split payment: earnest row visible, first row labelled
            // as the down payment. Deposit shown and single payment: first row labelled as the
            // final payment, second row hidden. No deposit and split payment: earnest hidden,
            // first row labelled as the down payment. No deposit and single payment: first row
            // labelled as the loan amount, second row hidden.
            if (applyLoanEntity.isDisplayDeposit()) {
                applyLoanEarnest.setVisibility(View.VISIBLE);
                applyLoanEarnest.getRightEdit().setText(applyLoanEntity.getDepositPaymentAmt() + "");
                if (!applyLoanEntity.isFundDisplaySingle()) {
                    applyLoanFirstAmt.getLeftText().setText("首付金额");
                } else {
                    applyLoanFirstAmt.getLeftText().setText("尾款金额");
                    // Nothing in this method sets the second row visible again, so once a load
                    // hides it, later loads in the same view keep it hidden.
                    applyLoanSecondAmt.setVisibility(View.GONE);
                }
            } else {
                applyLoanEarnest.setVisibility(View.GONE);
                if (!applyLoanEntity.isFundDisplaySingle()) {
                    applyLoanFirstAmt.getLeftText().setText("首付金额");
                } else {
                    applyLoanFirstAmt.getLeftText().setText("放款金额");
                    applyLoanSecondAmt.setVisibility(View.GONE);
                }
            }
            // Filled in every case, including when the row is hidden.
            applyLoanSecondAmt.getRightEdit().setText(applyLoanEntity.getSecondPaymentAmt() + "");

            // The server flag alone decides whether save can be pressed.
            btnDataSave.setEnabled(applyLoanEntity.isDisPlayPaymentBtn());
            // carEntity is read only at load time, so setStatus must run before the data returns
            // for the button to appear.
            btnDetection.setVisibility(carEntity == null ? View.GONE : View.VISIBLE);
        }
    }

    @OnClick({R.id.btn_detection, R.id.data_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_detection:
                Intent intent = new Intent(mContext, DetectionActivity.class);
                intent.putExtra("id", id).putExtra("carInfo", carEntity);
                startActivity(intent);
                break;
            case R.id.data_save:

                // Submits the entity from the last load; text typed into the edit rows is not read
                // back into it here.
                getPresenter().commitApplyLoan(applyLoanEntity);
                break;
        }
    }

    /**
     * 设置状态
     */
    public void setStatus(String id) {
        // Changes only the id. No reload happens until initView or a successful submit.
        this.id = id;
    }

    /**
     * 设置状态
     */
    public void setStatus(String id, CarEntity carEntity, boolean isDetectCompleted) {
        // Stores the values without touching the views: isDetectCompleted takes effect at the next
        // initView and carEntity at the next data load.
        this.id = id;
        this.carEntity = carEntity;
        this.isDetectCompleted = isDetectCompleted;
    }
}

/*
 * Lets the user enter an amount and either return commission or move it into the deposit; the
 * "type" extra chooses which. The "number" extra sets the available amount. Each edit is checked
 * against that amount, which enables or disables the submit button and shows or hides a reason.
 * Submitting opens a confirmation dialog whose callback sends the entered text to the presenter.
 * On success onCommissionBack shows a toast and closes the screen.
 */
package com.obnoria.newproject.mvp.activity.account;

import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obnoria.newproject.R;
import com.obnoria.newproject.base.BaseActivity;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.dialog.DialogManager;
import com.obnoria.newproject.mvp.presenter.account.CommissionBackPresenter;
import com.obnoria.newproject.mvp.view.account.CommissionBackView;
import com.obnoria.newproject.util.RxTextViewUtils;

/**
 * 佣金退回
 */
public class CommissionBackActivity extends BaseActivity<CommissionBackPresenter, CommissionBackView> implements CommissionBackView {

    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_canBack_num)
    public TextView tvCanBackNum;
    @BindView(R.id.et_back)
    public EditText etBack;
    @BindView(R.id.btn_back)
    public Button btnBack;
    @BindView(R.id.rejectReason)
    public TextView rejectReason;

    /**
     * Available amount. It is the upper limit for the input and is shown with two decimals.
     */
    public double number = 0;
    /**
     * 1 selects the deposit-transfer wording. The request sent depends on whether this is 0; see
     * the dialog callback.
     */
    public int type = 0;

    @Override
    public CommissionBackPresenter createPresenter() {
        return new CommissionBackPresenter(mContext);
    }

    @Override
    public CommissionBackView createView() {
        return this;
    }

    @Override
    public boolean getIntentData() {
        number = getIntent().getDoubleExtra("number", 0);
        type = getIntent().getIntExtra("type", 0);
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_commission;
    }

    @Override
    public void initViewData() {

        titleBarLeftFinish("", null);

        etBack.setHint("请输入金额");
        tvName.setText(type == 1 ? "佣金转至保证金（元）" : "佣金退回（元）");

        // Example: number 12.5 is shown as ¥12.50 after the matching label.
        tvCanBackNum.setText(type == 1 ? ("可转金额：" + "¥" + String.format("%.2f", number)) : ("可退回佣金：" + "¥" + String.format("%.2f", number)));

        // Brings up a numeric keyboard with a decimal point. Input such as a lone dot can still
        // arrive, which is why the parse below is guarded.
        etBack.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        RxTextViewUtils.Func1(etBack, new RxTextViewUtils.RxTextViewListener() {
            @Override
            public void isEmpty() {
                // Empty input cannot be submitted.
                btnBack.setEnabled(false);
            }

            @Override
            public void isNoEmpty() {
                double yuan;
                try {
                    yuan = Double.valueOf(etBack.getText().toString());
                } catch (NumberFormatException e) {
                    rejectReason.setVisibility(View.GONE);
                    btnBack.setEnabled(false);
                    return;
                }
                // Example: with number 100, input 150 shows the over-limit message and disables
                // the button, while input 80 or 100 hides it and enables the button.
                if (yuan > number && yuan > 0) {
                    rejectReason.setText("输入金额超出" + (type == 1 ? "可转金额" : "可退回佣金"));
                    rejectReason.setVisibility(View.VISIBLE);
                    btnBack.setEnabled(false);
                } else {
                    rejectReason.setVisibility(View.GONE);
                    btnBack.setEnabled(true);
                }
            }
        });

    }

    @Override
    public void findView() {

    }

    @OnClick({R.id.btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                DialogManager.showAccountDialog(mContext, type == 1 ? "佣金转至保证金" : "佣金退回", "¥ " + etBack.getText().toString(), null, dialogView -> {

                    // Only type 0 calls commissionBack; any other value calls commissionToDeposit.
                    // Both receive the text exactly as typed, not the parsed double.
                    if (type == 0)
                        getPresenter().commissionBack(etBack.getText().toString());
                    else
                        getPresenter().commissionToDeposit(etBack.getText().toString());
                }).show();
                break;
        }
    }

    @Override
    public void onCommissionBack(BaseModel o) {
        showToast(type == 1 ? "佣金转至保证金成功" : "佣金退回成功");
        // Closes the screen once the presenter reports success.
        finish();
    }

}

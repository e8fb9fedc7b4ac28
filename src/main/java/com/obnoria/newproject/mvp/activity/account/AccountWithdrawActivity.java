/*
 * Withdrawal screen for an account. The intent supplies the account type, the withdrawable balance
 * and the bank name and number, and the screen refuses to start without the bank details. The
 * amount field hides or shows a reject notice and enables the button depending on whether the
 * amount exceeds the balance. Submitting asks for confirmation showing a masked account number,
 * then sends the type and amount to the presenter.
 */
package com.obnoria.newproject.mvp.activity.account;

import android.content.Intent;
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
import com.obnoria.newproject.mvp.presenter.account.AccountWithdrawPresenter;
import com.obnoria.newproject.mvp.view.account.AccountWithdrawView;
import com.obnoria.newproject.util.AppUtil;
import com.obnoria.newproject.util.RxTextViewUtils;
import com.obnoria.newproject.util.StringUtils;
import com.obnoria.newproject.widget.LeftTextRightTextImgView;

import java.util.HashMap;
import java.util.Map;

public class AccountWithdrawActivity extends BaseActivity<AccountWithdrawPresenter,AccountWithdrawView> implements AccountWithdrawView{
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_bankName)
    public TextView tvBankName;
    @BindView(R.id.tv_canWithdraw_num)
    public TextView tvCanWithdrawNum;
    @BindView(R.id.et_withdraw)
    public EditText etWithdraw;
    @BindView(R.id.list_withdraw)
    public LeftTextRightTextImgView listWithdraw;
    @BindView(R.id.btn_withdraw)
    public Button btnWithdraw;
    @BindView(R.id.rejectReason)
    public TextView rejectReason;

    /**
     * Comes from the intent, defaulting to 1. It selects the title prefix and is sent as
     * accountType.
     */
    public int type;
    public String title;
    /**
     * The withdrawable balance, 0.00 when the intent has none. It is the upper limit checked as
     * the user types.
     */
    public double number;
    public String bankName;
    public String accountNo;

    @Override
    public AccountWithdrawPresenter createPresenter() {
        return new AccountWithdrawPresenter(mContext);
    }

    @Override
    public AccountWithdrawView createView() {
        return this;
    }

    @Override
    public void findView() {

    }

    @Override
    public boolean getIntentData() {
        type = getIntent().getIntExtra("type",1);
        // Must be stored as a double extra, because getDoubleExtra only reads doubles.
        number = getIntent().getDoubleExtra("number",0.00);

        bankName = getIntent().getStringExtra("bankName");
        accountNo = getIntent().getStringExtra("accountNo");
        // Reports false when either bank value is empty, after showing a toast. It reports true
        // otherwise.
        if (StringUtils.isEmpty(bankName) || StringUtils.isEmpty(accountNo)){
            showToast("银行或账户未配置");
            return false;
        }
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_account_withdraw;
    }

    @Override
    public void initViewData() {
        titleBarLeftFinish("", null);

        etWithdraw.setInputType(8194);
        etWithdraw.setHint("请输入金额");

        // Only types 1, 2 and 4 set a title. The title becomes the prefix of the heading, the
        // record label and the dialog title.
        switch (type) {
            case 1:
                title = "收车保证金";
                break;
            case 2:
                title = "费用";
                break;
            case 4:
                title = "回购保证金";
                break;
        }

        tvName.setText(title+"提现（元）");
        listWithdraw.getLeftText().setText(title+"提现记录");

        // Shows the bank name with only the last four characters of the account number. For
        // example, accountNo "ABCD12345678" appears as "（**5678）".
        tvBankName.setText(new StringBuilder().append(bankName)
                .append("（**")
                .append(accountNo.substring(accountNo.length()-4))
                .append("）")
                .toString());
        // The balance is shown with two decimals, so 12.5 appears as "12.50".
        tvCanWithdrawNum.setText(new StringBuilder("可提现金额：¥")
                .append(String.format("%.2f",number))
                .toString());

        RxTextViewUtils.Func1(etWithdraw, new RxTextViewUtils.RxTextViewListener() {
            @Override
            public void isEmpty() {
                btnWithdraw.setEnabled(false);
            }

            @Override
            public void isNoEmpty() {
                double num;
                try {
                    num = Double.valueOf(etWithdraw.getText().toString());
                } catch (NumberFormatException e) {
                    // partial input such as "." is not a number yet
                    btnWithdraw.setEnabled(false);
                    return;
                }
                // For example, with a balance of 100, typing 150 shows the reject notice and
                // disables the button. Typing 80 hides the notice and enables it.
                if (num > number && num > 0) {
                    rejectReason.setVisibility(View.VISIBLE);
                    btnWithdraw.setEnabled(false);
                }else {
                    rejectReason.setVisibility(View.GONE);
                    btnWithdraw.setEnabled(true);
                }
            }
        });

    }

    /**
     * Only the type and the raw typed amount string are sent; no bank fields are included.
     */
    private Map getSearchStr() {
        Map map = new HashMap();
        map.put("accountType",type);
        map.put("amount", etWithdraw.getText().toString());
        return map;
    }

    @Override
    public void onWithdraw(BaseModel data) {
        // After the submit toast with the server's message, the screen closes.
        showToast(new StringBuilder("提交").append(data.getMsg()).toString());
        finish();
    }

    @OnClick({R.id.list_withdraw, R.id.btn_withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.list_withdraw:
                // applyType 2 tells the record list to show withdrawals. This is where it differs
                // from the top-up screen's 1.
                startActivity(new Intent(mContext, ApplicationRecordListActivity.class)
                        .putExtra("type", type)
                        .putExtra("title", listWithdraw.getLeftText().getText().toString())
                        .putExtra("applyType", 2)
                );
                break;
            case R.id.btn_withdraw:
                if (AppUtil.noDoubleClick()){
                    // The dialog shows the title, the typed amount and the same masked bank line
                    // as the screen. The withdraw request is sent only when the dialog's callback
                    // runs.
                    dialog = DialogManager.showAccountDialog(mContext,
                            new StringBuilder().append(title).append("提现").toString(),
                            new StringBuilder("¥ ").append(etWithdraw.getText().toString()).toString(),
                            new StringBuilder().append(bankName)
                                    .append("（**")
                                    .append(accountNo.substring(accountNo.length()-4))
                                    .append("）")
                                    .toString(),
                            dialogView -> {
                                getPresenter().withdraw(getSearchStr());
                            });
                    dialog.show();
                }
                break;
        }
    }


}

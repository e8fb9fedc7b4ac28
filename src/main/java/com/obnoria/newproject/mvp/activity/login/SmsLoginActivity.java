/*
 * Signs a user in with username, mobile number and SMS code. The username is prefilled from the
 * "account" extra. The send-code button starts a countdown and asks the presenter for a code. The
 * login button saves the username under "account" in MMKV before calling smsLogin. When onSmsLogin
 * receives map data, it stores the token and tokenHead entries and opens MainActivity.
 */
package com.obnoria.newproject.mvp.activity.login;

import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.obnoria.newproject.R;
import com.obnoria.newproject.base.BaseActivity;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.cache.MMKVManager;
import com.obnoria.newproject.mvp.activity.MainActivity;
import com.obnoria.newproject.mvp.presenter.login.SmsLoginPresenter;
import com.obnoria.newproject.mvp.view.login.SmsLoginView;
import com.obnoria.newproject.util.StringUtils;
import com.obnoria.newproject.widget.CountDownButton;

import java.util.Map;

public class SmsLoginActivity extends BaseActivity<SmsLoginPresenter, SmsLoginView> implements SmsLoginView {

    @BindView(R.id.login_username)
    public EditText        loginUsername;
    @BindView(R.id.login_mobile)
    public EditText        loginMobile;
    @BindView(R.id.login_code)
    public EditText        loginCode;
    @BindView(R.id.login_send_code_btn)
    public CountDownButton loginSendCodeBtn;
    /**
     * Taken from the intent's "account" extra; may be null.
     */
    public String          account;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_sms_login;
    }

    @Override
    public SmsLoginPresenter createPresenter() {
        return new SmsLoginPresenter(mContext);
    }

    @Override
    public SmsLoginView createView() {
        return this;
    }

    @Override
    public boolean getIntentData() {
        account = getIntent().getStringExtra("account");
        return true;
    }

    @Override
    public void initViewData() {
        titleBarLeftFinish("短信登录",null);

        // Caps the mobile at 11 characters and the code at 6, with matching phone and number
        // keyboards.
        loginMobile.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        loginMobile.setInputType(InputType.TYPE_CLASS_PHONE);
        loginCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        loginCode.setInputType(InputType.TYPE_CLASS_NUMBER);

        // Set only when present, so the field otherwise keeps its layout default.
        if (!StringUtils.isEmpty(account))loginUsername.setText(account);

        getLifecycle().addObserver(loginSendCodeBtn);
    }

    @Override
    public void findView() {

    }


    @Override
    public void onSmsLogin(BaseModel baseModel) {
        // Only map-shaped data continues; any other result leaves the user on this screen.
        if (baseModel.getData() instanceof Map){
            MMKVManager.encode("token", ((Map) baseModel.getData()).get("token").toString());
            MMKVManager.encode("tokenHead", ((Map) baseModel.getData()).get("tokenHead").toString());
            startActivity(new Intent(mContext, MainActivity.class));
            finish();
        }
    }

    @Override
    public void onSendCode(BaseModel baseModel) {
        showToast("已发送");
    }

    @OnClick({R.id.login_send_code_btn, R.id.login_btn})
    public void onViewClicked(View view) {
        String mobile = loginMobile.getText().toString();
        String username = loginUsername.getText().toString();
        String code = loginCode.getText().toString();

        switch (view.getId()) {
            case R.id.login_send_code_btn:
                // The countdown starts before the request, and the mobile is sent as typed,
                // without trimming.
                loginSendCodeBtn.start();
                getPresenter().sendCode(mobile);
                break;
            case R.id.login_btn:
                // The username is stored before the request, whatever the login outcome.
                MMKVManager.encode("account",username);
                getPresenter().smsLogin(username, mobile, code);
                break;
        }
    }
}

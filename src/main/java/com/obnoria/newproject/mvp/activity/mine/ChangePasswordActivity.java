/*
 * Password-change form filled in from the cached UserEntity, reusing RegisterPresenter and its
 * RegisterView callbacks. Username and mobile come from MMKV and are locked; the user requests a
 * 6-digit code, enters the new password twice and submits. A valid form first asks the presenter
 * for an RSA key, and onGetRSAKey then reads the fields and calls forgetPwd. onCarDealerRegister
 * receives the result, shows its message and closes the screen.
 */
package com.obnoria.newproject.mvp.activity.mine;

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
import com.obnoria.newproject.dialog.DialogManager;
import com.obnoria.newproject.entity.eventbus.UserEntity;
import com.obnoria.newproject.mvp.presenter.login.RegisterPresenter;
import com.obnoria.newproject.mvp.view.login.RegisterView;
import com.obnoria.newproject.util.MobileUtils;
import com.obnoria.newproject.util.StringUtils;
import com.obnoria.newproject.widget.CountDownButton;
import com.obnoria.newproject.widget.EditTextPassWord;

/**
 * 修改密码
 */

public class ChangePasswordActivity extends BaseActivity<RegisterPresenter, RegisterView> implements RegisterView {
    @BindView(R.id.change_username)
    public EditText changeUsername;
    @BindView(R.id.change_mobile)
    public EditText changeMobile;
    @BindView(R.id.change_password)
    public EditTextPassWord changePassword;
    @BindView(R.id.change_password_sure)
    public EditTextPassWord changePasswordSure;
    @BindView(R.id.change_code)
    public EditText changeCode;
    @BindView(R.id.change_send_code_btn)
    public CountDownButton changeSendCodeBtn;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_change_password;
    }

    @Override
    public RegisterPresenter createPresenter() {
        return new RegisterPresenter(mContext);
    }

    @Override
    public RegisterView createView() {
        return this;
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
        titleBarLeftFinish("", null);
        // The user saved under the "UserEntity" key supplies the username and the dealer user's
        // mobile for the two read-only fields.
        UserEntity userEntity = (UserEntity) MMKVManager.decodeParcelable("UserEntity", UserEntity.class);
        changeUsername.setText(userEntity.getUsername());
        changeMobile.setText(userEntity.getDealerUser().getMobile());
        changeUsername.setEnabled(false);
        changeMobile.setEnabled(false);
        changeMobile.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        changeMobile.setInputType(InputType.TYPE_CLASS_NUMBER);

        changeCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        changeCode.setInputType(InputType.TYPE_CLASS_NUMBER);

        changePassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
        // The password variation masks the typed characters. The 16-character limit matches the
        // upper end of the 8-16 rule in verifyPassword's message.
        changePassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        changePassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // The check runs only when focus leaves the field (b is false) and the field holds
                // non-blank text, so an empty field never produces a dialog.
                if (!b && changePassword.getText().toString().trim().length() > 0) {
                    if (!StringUtils.isEmpty(verifyPassword())) {
                        DialogManager.showSureDialog(mContext, 2, verifyPassword());
                    }
                }
            }
        });
        changePasswordSure.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
        changePasswordSure.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        // Registering the countdown button as a lifecycle observer lets it receive this activity's
        // lifecycle events.
        getLifecycle().addObserver(changeSendCodeBtn);
    }

    @Override
    public void onCarDealerRegister(BaseModel baseModel) {
        showToast(baseModel.getMsg());
        finish();
    }

    @Override
    public void onGetAuthCode(BaseModel baseModel) {
        showToast("已发送");
    }

    @Override
    public void onForgetPwdErr(BaseModel baseModel) {

    }

    @Override
    public void onGetCarUerInfoByCode(BaseModel baseModel) {

    }

    @Override
    public void onGetRSAKey(BaseModel baseModel) {
        // Values are read when the key arrives, not when submit was pressed, so edits made while
        // the key request is pending go into forgetPwd. Only the mobile is trimmed.
        String registerMobile = changeMobile.getText().toString().trim();
        String registerUsername = changeUsername.getText().toString();
        String registerPassword = changePassword.getText().toString();
        String registerAuthcode = changeCode.getText().toString();
        getPresenter().forgetPwd(registerUsername, registerPassword
                , registerMobile, registerAuthcode);
    }

    @OnClick({R.id.change_send_code_btn, R.id.commit_btn})
    public void onViewClicked(View view) {
        String registerMobile = changeMobile.getText().toString().trim();
        switch (view.getId()) {
            case R.id.change_send_code_btn:
                String errorString = MobileUtils.verifyMobile(registerMobile);
                if (StringUtils.isEmpty(errorString)) {
                    // The countdown starts before the request is sent, so it runs whether or not
                    // onGetAuthCode is ever called.
                    changeSendCodeBtn.start();
                    getPresenter().getAuthCode(registerMobile, 3);
                } else {
                    DialogManager.showSureDialog(mContext, 2, errorString);
                }
                break;
            case R.id.commit_btn:
                if (verifyFixVar()) {
                    getPresenter().getRSAKey();
                }
                break;
        }
    }

    /**
     * Checks run in a fixed order and report only the first failure: the password rule, then a
     * code of exactly 6 characters, then a matching confirmation. For example, an accepted
     * password with code "12345" shows the 6-digit message even if the confirmation also differs.
     */
    private boolean verifyFixVar() {
        String errorMsg;
        if (!StringUtils.isEmpty(verifyPassword())) {
            errorMsg = verifyPassword();
        } else if (StringUtils.isEmpty(changeCode.getText().toString()) || changeCode.getText().toString().length() != 6) {
            errorMsg = "验证码格式错误！（6位）";
        } else if (!changePassword.getText().toString().equals(changePasswordSure.getText().toString())) {
            errorMsg = "两次密码输入不一致！";
        } else {
            return true;
        }
        DialogManager.showSureDialog(mContext, 2, errorMsg);
        return false;
    }

    /**
     * Returns null when StringUtils.checkPassword accepts the text, and the rule message
     * otherwise. Callers test the result with StringUtils.isEmpty and call this again to get the
     * message for the dialog.
     */
    private String verifyPassword() {
        String errorMsg = null;
        if (!StringUtils.checkPassword(changePassword.getText().toString())) {
            errorMsg = "密码长度为 8-16 位,数字、字母、符号至少包含两种";
        }
        return errorMsg;
    }
}

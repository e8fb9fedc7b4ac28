/*
 * Drives the login screen: it binds the account and password fields, asks for privacy-policy
 * consent and passes valid credentials to LoginPresenter. On first launch initViewData shows a
 * consent dialog until the "read" flag is saved in MMKV, and it sets up the field filters and the
 * server label. onViewClicked routes every bound click; the login button checks the consent box,
 * then account, then password, before calling getPresenter().getRSAKey. The presenter reports back
 * through onLogin, which stores the token pair and opens MainActivity, or through onLoginErr.
 */
package com.obnoria.newproject.mvp.activity.login;

import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obnoria.newproject.R;
import com.obnoria.newproject.base.BaseActivity;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.cache.MMKVManager;
import com.obnoria.newproject.dialog.DialogManager;
import com.obnoria.newproject.dialog.SystemMessageDialog;
import com.obnoria.newproject.mvp.activity.MainActivity;
import com.obnoria.newproject.mvp.activity.WebActivity;
import com.obnoria.newproject.mvp.presenter.login.LoginPresenter;
import com.obnoria.newproject.mvp.view.login.LoginView;
import com.obnoria.newproject.net.ApiRetrofit;
import com.obnoria.newproject.net.UrlContent;
import com.obnoria.newproject.util.AppManager;
import com.obnoria.newproject.util.AppUtil;
import com.obnoria.newproject.util.StringUtils;
import com.obnoria.newproject.widget.EditTextPassWord;

import java.util.ArrayList;
import java.util.Map;

public class LoginActivity extends BaseActivity<LoginPresenter, LoginView> implements LoginView {
    @BindView(R.id.et_account)
    public EditText etAccount;
    @BindView(R.id.et_password)
    public EditTextPassWord etPassword;
    @BindView(R.id.checkBox_read)
    public CheckBox checkBoxRead;
    @BindView(R.id.login_sure)
    public Button loginSure;
    @BindView(R.id.setting_net)
    public TextView settingNet;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_login;
    }


    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter(mContext);
    }

    @Override
    public LoginView createView() {
        return this;
    }

    @Override
    public boolean getIntentData() {
        return true;
    }

    /**
     * 将当前输入的账号和密码保存到 MMKV 中
     */
    private void initLruCache() {
        MMKVManager.encode("account", etAccount.getText().toString());
        MMKVManager.encode("password", etPassword.getText().toString());
    }

    @Override
    public void findView() {

    }

    @Override
    public void initViewData() {
        // One span instance serves both the consent-dialog text and the checkbox label; a tap on
        // either opens WebActivity with the privacy URL.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext, WebActivity.class).putExtra("url", UrlContent.privacyUrl));
            }

            /**修改显示内容样式*/
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.blue));
                ds.setUnderlineText(true);
            }
        };
        String text = new StringBuilder().append("感谢您使用").append(getString(R.string.app_name)).append("！") .append("我们非常重视您的个人信息和隐私安全。为了更好地保障您的个人权益，请您在使用示例应用前仔细阅读《隐私政策》，在您充分理解并同意全部内容后开始使用我们的产品和服务。")
                .append("我们将严格按照法律法规及协议政策约定收集、使用和保护您的个人信息，感谢您的信任！")
                .toString();
        SpannableString spannableString = new SpannableString(text);
        // Only one 《…》 pair is appended, so lastIndexOf finds the opening bracket, and the +1 on
        // the closing index makes the exclusive end include 》 in the link.
        spannableString.setSpan(clickableSpan, text.lastIndexOf("《"), text.lastIndexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The dialog appears on every launch until the user confirms, which saves "read" as true;
        // cancelling finishes every activity tracked by AppManager.
        if (!MMKVManager.decodeBoolean("read")) {
            DialogManager.showPrivacyDialog(mContext, spannableString, new SystemMessageDialog.Build.OnViewClickListener() {
                @Override
                public void onCancelClick(View view) {
                    AppManager.getAppManager().finishAllActivity();
                }
                @Override
                public void onSureClick(View view) {
                    MMKVManager.encode("read", true);
                }
            }).show();
        }
        SpannableString str = new SpannableString("我已认真阅读《隐私政策》");
        // Indices 6 to 12 (end exclusive) cover the six characters 《隐私政策》 that follow the
        // six-character prefix 我已认真阅读, so only the bracketed title is clickable.
        str.setSpan(clickableSpan, 6, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        checkBoxRead.setChecked(false);
        checkBoxRead.setText(str);
        // LinkMovementMethod is needed for the span inside the CheckBox text to receive taps.
        checkBoxRead.setMovementMethod(LinkMovementMethod.getInstance());
        etAccount.setInputType(InputType.TYPE_CLASS_TEXT);
        // Both fields cap input at 16 characters, the same upper bound the validation messages
        // give.
        etAccount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
        etPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
        etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        // The server switcher is hidden when UrlContent.SERVICE_MODE is RELEASE; otherwise it
        // shows the current base URL and opens the server list when tapped.
        settingNet.setVisibility(UrlContent.SERVICE_MODE.equals(UrlContent.Mode.RELEASE) ? View.GONE : View.VISIBLE);
        settingNet.setText(UrlContent.getBaseUrl());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 65: the request code is the one used to start RegisterActivity, and
        // only then are the returned account and password copied into the fields.
        if (requestCode == 65 && resultCode == 65) {
            etAccount.setText(data.getStringExtra("account"));
            etPassword.setText(data.getStringExtra("password"));
        }
    }

    /**
     * Returns true only when both checks pass. The account is checked first, so only the first
     * failing message is shown in a dialog.
     */
    private boolean verifyFixVar() {
        if (!StringUtils.isEmpty(verifyUserName())) {
            DialogManager.showSureDialog(mContext, 2, verifyUserName());
            return false;
        } else if (!StringUtils.isEmpty(verifyPassword())) {
            DialogManager.showSureDialog(mContext, 2, verifyPassword());
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns an error message when StringUtils.checkPassword rejects the text, or null when it
     * passes.
     */
    private String verifyPassword() {
        if (!StringUtils.checkPassword(etPassword.getText().toString())) {
            return "密码长度为 8-16 位,数字、字母、符号至少包含两种";
        }
        return null;
    }

    /**
     * Returns an error message when StringUtils.checkAccount rejects the text, or null when it
     * passes.
     */
    private String verifyUserName() {
        if (!StringUtils.checkAccount(etAccount.getText().toString())) {
            return "账户名称长度为 4-16 位,必须字母开头,只能用数字和字母组成！";
        }
        return null;
    }


    @OnClick({R.id.tv_register, R.id.tv_forgetpassword, R.id.btn_close, R.id.login_sure, R.id.setting_net})
    public void onViewClicked(View view) {
        // Read once before the switch, so the login case sends exactly the text present when the
        // click arrived.
        String account = etAccount.getText().toString();
        String password = etPassword.getText().toString();
        Intent intent = null;
        switch (view.getId()) {
            case R.id.tv_forgetpassword:
                intent = new Intent(mContext, RegisterActivity.class).putExtra("title", "忘记密码");
                startActivityForResult(intent, 65);
                break;
            case R.id.tv_register:
                intent = new Intent(mContext, RegisterActivity.class).putExtra("title", "用户注册");
                startActivityForResult(intent, 65);
                break;
            case R.id.btn_close:
                AppManager.getAppManager().finishAllActivity();
                break;
            case R.id.login_sure:
                initLruCache();
                // Consent is checked before format validation, so an unticked box stops the
                // attempt even when the credentials are well formed.
                if (!checkBoxRead.isChecked()) {
                    DialogManager.showSureDialog(mContext, 2, "请认真阅读和勾选隐私政策");
                    return;
                }
                if (verifyFixVar()) {
                    getPresenter().getRSAKey(account, password);
                }
                break;
            case R.id.setting_net:
                DialogManager.showStringDialog(mContext, "请选择", new ArrayList<String>() {
                    {
                        add("http://192.168.99.228:8084/");
                        add("http://api.example/prod-api/");
                        add("http://203.0.113.10:8084/");
                    }
                }, ((dialogView, itemView, which, id) -> {
                    // Stores a 1-based position: the first entry (which = 0) is saved as 1. The
                    // label is refreshed and both clear calls run after the new value has been
                    // written.
                    MMKVManager.encode("net", which + 1);
                    settingNet.setText(UrlContent.getBaseUrl());
                    ApiRetrofit.clear();
                    getPresenter().clear();
                })).show();
                break;
            default:
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // When AppUtil.noDoubleClick(2000) returns false, every tracked activity is finished and
        // this one too if it is not already finishing; otherwise a toast asks for one more press.
        if (!AppUtil.noDoubleClick(2 * 1000)) {
            AppManager.getAppManager().finishAllActivity();
            if (!isFinishing()) finish();
        } else {
            showToast("再点击一次退出");
        }
    }

    @Override
    public void onLogin(BaseModel model) {
        // Only a Map payload is handled: "token" and "tokenHead" are stored before MainActivity
        // starts, and any other payload leaves the screen unchanged.
        if (model.getData() instanceof Map) {
            MMKVManager.encode("token", ((Map) model.getData()).get("token").toString());
            MMKVManager.encode("tokenHead", ((Map) model.getData()).get("tokenHead").toString());
            startActivity(new Intent(mContext, MainActivity.class));
            finish();
        }
    }

    @Override
    public void onLoginErr(BaseModel model) {
        // Only code 431 is handled. Confirming its dialog opens SmsLoginActivity with the current
        // account and closes this screen; other error codes get no reaction here.
        if (model.getCode() == 431){
            DialogManager.showSureDialog(mContext,2,model.getMsg(), new SystemMessageDialog.Build.OnSureViewClickListener() {
                @Override
                public void onSureClick(View view) {
                    startActivity(new Intent(mContext,SmsLoginActivity.class).putExtra("account",etAccount.getText().toString()));
                    finish();
                }
            });
        }
    }
}

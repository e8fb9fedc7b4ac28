/*
 * Drives one screen for two flows, chosen by whether the "title" intent extra contains the same
 * word used as the register button label: creating an account, or recovering one by mobile number
 * and SMS code and then setting a name and password. Field checks run when a field loses focus,
 * and again on submit through verifyFixVar. Submitting calls getRSAKey, and onGetRSAKey then reads
 * the fields and calls carDealerRegister or forgetPwd, so the fields must keep their values until
 * that callback. In the recovery flow, the next button looks up accounts, and
 * onGetCarUerInfoByCode moves the screen on to the account and password step.
 */
package com.obnoria.newproject.mvp.activity.login;

import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obnoria.newproject.R;
import com.obnoria.newproject.base.BaseActivity;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.dialog.DialogManager;
import com.obnoria.newproject.entity.AccountEntity;
import com.obnoria.newproject.mvp.presenter.login.RegisterPresenter;
import com.obnoria.newproject.mvp.view.login.RegisterView;
import com.obnoria.newproject.util.JSONUtil;
import com.obnoria.newproject.util.MobileUtils;
import com.obnoria.newproject.util.RxTextViewUtils;
import com.obnoria.newproject.util.StringUtils;
import com.obnoria.newproject.widget.CountDownButton;
import com.obnoria.newproject.widget.EditTextPassWord;

import java.util.ArrayList;
import java.util.List;

public class RegisterActivity extends BaseActivity<RegisterPresenter, RegisterView> implements RegisterView {

    /**
     * Read from the intent in getIntentData; the same substring test on it selects the flow in
     * initViewData, onGetRSAKey and the send-code click.
     */
    public String                       title;
    /**
     * Accounts returned by the mobile-and-code lookup, shown by the tv_change picker; cleared
     * before each refill so a repeated lookup does not duplicate entries.
     */
    public List<AccountEntity>          list = new ArrayList<>();
    @BindView(R.id.register_username)
    public  EditText             registerUsername;
    @BindView(R.id.register_password)
    public  EditTextPassWord     registerPassword;
    @BindView(R.id.register_password_sure)
    public  EditTextPassWord     registerPasswordSure;
    @BindView(R.id.register_mobile)
    public  EditText             registerMobile;
    @BindView(R.id.register_code)
    public  EditText             registerCode;
    @BindView(R.id.register_send_code_btn)
    public  CountDownButton      registerSendCodeBtn;
    @BindView(R.id.register_btn)
    public  Button               registerBtn;
    @BindView(R.id.next_btn)
    public  Button               nextBtn;
    @BindView(R.id.tv_title)
    public  TextView             tvTitle;
    @BindView(R.id.tv_mobile)
    public  TextView             tvMobile;
    @BindView(R.id.ll_mobile)
    public  LinearLayout         llMobile;
    @BindView(R.id.register_code_ll)
    public  RelativeLayout       registerCodeLl;

    /**
     * Runs the checks in a fixed order and stops at the first failure, so only that one message is
     * shown; returns true only when all pass. For example, a code "12345" with every other field
     * valid fails at the last check with the code-format dialog. The checks are the same in both
     * flows, so recovery also needs a valid username and password.
     */
    private boolean verifyFixVar() {

        // verifyUserName is called once to test and once for the message; it only reads the field,
        // so both calls agree.
        if (!StringUtils.isEmpty(verifyUserName())) {
            DialogManager.showSureDialog(mContext, 2, verifyUserName());
            return false;
        } else if (!StringUtils.isEmpty(verifyPassword())) {
            DialogManager.showSureDialog(mContext, 2, verifyPassword());
            return false;
        } else if (!StringUtils.isEmpty(verifyMobile())) {
            DialogManager.showSureDialog(mContext, 2, verifyMobile());
            return false;
        } else if (!registerPassword.getText().toString().equals(registerPasswordSure.getText().toString())) {
            DialogManager.showSureDialog(mContext, 2, "两次密码输入不一致！");
            return false;
        } else if (StringUtils.isEmpty(registerCode.getText().toString()) || registerCode.getText().toString().length() != 6) {
            DialogManager.showSureDialog(mContext, 2, "验证码格式错误！（6位）");
            return false;
        }

        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_register;
    }

    @Override
    public RegisterPresenter createPresenter() {
        return new RegisterPresenter(mContext);
    }

    @Override
    public RegisterView createView() {
        return this;
    }

    /**
     * Always returns true; title must be read here because initViewData uses it right away.
     */
    @Override
    public boolean getIntentData() {
        title = getIntent().getStringExtra("title");
        return true;
    }

    @Override
    public void initViewData() {
        titleBarLeftFinish("", null);
        tvTitle.setText(title);

        // The register flow shows every account field at once; the other flow starts with only
        // mobile and code plus the next button.
        if (title.contains("注册")) {
            registerPassword.setVisibility(View.VISIBLE);
            registerPasswordSure.setVisibility(View.VISIBLE);
            registerUsername.setVisibility(View.VISIBLE);
            nextBtn.setVisibility(View.GONE);
            registerBtn.setVisibility(View.VISIBLE);
            registerBtn.setText("注册");
        } else {
            registerPassword.setVisibility(View.GONE);
            registerPasswordSure.setVisibility(View.GONE);
            registerUsername.setVisibility(View.GONE);
            nextBtn.setVisibility(View.VISIBLE);
            registerBtn.setVisibility(View.GONE);
            registerBtn.setText("提交");
        }

        // setFilters replaces any filters already on the field, leaving this length cap as the
        // only one.
        registerUsername.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
        registerUsername.setInputType(InputType.TYPE_CLASS_TEXT);
        // Validates only when focus leaves a non-empty field, so tabbing past an empty field shows
        // no dialog; empty fields are caught on submit.
        registerUsername.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (registerUsername.getText().length() > 0 && !StringUtils.isEmpty(verifyUserName())) {
                        DialogManager.showSureDialog(mContext, 2, verifyUserName());
                    }
                }
            }
        });
        // With the 11-character cap and verifyMobile rejecting anything shorter, only exactly 11
        // characters pass.
        registerMobile.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        registerMobile.setInputType(InputType.TYPE_CLASS_PHONE);
        registerMobile.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (registerMobile.getText().length() > 0 && !StringUtils.isEmpty(verifyMobile())) {
                        DialogManager.showSureDialog(mContext, 2, verifyMobile());
                    }
                }
            }
        });
        registerCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        registerCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        registerPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
        // Adding the password variation to the text class makes the field mask its input.
        registerPassword.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
        registerPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (registerPassword.getText().length() > 0 && !StringUtils.isEmpty(verifyPassword())) {
                        DialogManager.showSureDialog(mContext, 2, verifyPassword());
                    }
                }
            }
        });
        registerPasswordSure.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
        registerPasswordSure.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);

        //控件监听
        RxTextViewUtils.FuncN(new RxTextViewUtils.RxTextViewListener() {
            @Override
            public void isEmpty() {
                nextBtn.setEnabled(false);
            }

            @Override
            public void isNoEmpty() {
                nextBtn.setEnabled(true);
            }
        }, registerMobile, registerCode);
        // The register button watches all five inputs, while the next button above watches only
        // mobile and code, so each step's button depends only on the fields that step shows.
        RxTextViewUtils.FuncN(new RxTextViewUtils.RxTextViewListener() {
            @Override
            public void isEmpty() {
                registerBtn.setEnabled(false);
            }

            @Override
            public void isNoEmpty() {
                registerBtn.setEnabled(true);
            }
        }, registerMobile, registerCode, registerPassword, registerPasswordSure, registerUsername);

        // Registering the countdown button as a lifecycle observer lets it receive this activity's
        // lifecycle events.
        getLifecycle().addObserver(registerSendCodeBtn);
    }

    @Override
    public void findView() {

    }

    /**
     * The model argument is not read; the fields are read at callback time. Only the mobile is
     * trimmed, so username, password and code go to the presenter exactly as typed.
     */
    @Override
    public void onGetRSAKey(BaseModel baseModel) {
        String mobile = registerMobile.getText().toString().trim();
        String username = registerUsername.getText().toString();
        String password = registerPassword.getText().toString();
        String code = registerCode.getText().toString();
        if (title.contains("注册")) {
            getPresenter().carDealerRegister(username, password, mobile, code);
        } else
            getPresenter().forgetPwd(username, password, mobile, code);
    }

    @Override
    public void onGetAuthCode(BaseModel baseModel) {
        showToast("已发送");
    }

    /**
     * Hands the typed username and password back to the caller under result code 65, then closes
     * the screen.
     */
    @Override
    public void onCarDealerRegister(BaseModel baseModel) {
        showToast(baseModel.getMsg());
        setResult(65, new Intent()
                .putExtra("account", registerUsername.getText().toString())
                .putExtra("password", registerPassword.getText().toString()));
        finish();
    }

    /**
     * Only code 432 is acted on: the screen goes back to the mobile-and-code step and hides the
     * fixed-mobile row. Any other code changes nothing here.
     */
    @Override
    public void onForgetPwdErr(BaseModel baseModel) {
        if (baseModel.getCode() == 432) {
            registerPassword.setVisibility(View.GONE);
            registerPasswordSure.setVisibility(View.GONE);
            registerUsername.setVisibility(View.GONE);
            nextBtn.setVisibility(View.VISIBLE);
            registerBtn.setVisibility(View.GONE);
            registerMobile.setVisibility(View.VISIBLE);
            registerCodeLl.setVisibility(View.VISIBLE);
            llMobile.setVisibility(View.GONE);
        }
    }

    /**
     * Null data leaves the screen as it is. With more than one account, the mobile number moves
     * into the fixed tv_mobile row and the username stays blank until one is picked through
     * tv_change. Otherwise the single account's username is filled in. Either way, the screen then
     * switches to the account-and-password step.
     */
    @Override
    public void onGetCarUerInfoByCode(BaseModel baseModel) {
        if (baseModel.getData() != null) {
            list.clear();
            list.addAll(JSONUtil.treeMapToList(baseModel.getData(), AccountEntity.class));
            if (list.size() > 1) {
                tvMobile.setText(registerMobile.getText().toString().trim());
                registerMobile.setVisibility(View.GONE);
                llMobile.setVisibility(View.VISIBLE);
            } else {
                registerUsername.setText(list.get(0).getUsername());
                llMobile.setVisibility(View.GONE);
            }
            registerPassword.setVisibility(View.VISIBLE);
            registerPasswordSure.setVisibility(View.VISIBLE);
            registerUsername.setVisibility(View.VISIBLE);
            tvTitle.setText("设置账号、密码");
            nextBtn.setVisibility(View.GONE);
            registerBtn.setVisibility(View.VISIBLE);
            registerMobile.setVisibility(View.GONE);
            registerCodeLl.setVisibility(View.GONE);
        }
    }


    /**
     * Every bound click lands here; the mobile is trimmed once and shared by the send-code and
     * next branches.
     */
    @OnClick({R.id.register_send_code_btn, R.id.register_btn, R.id.next_btn,R.id.tv_change})
    public void onViewClicked(View view) {
        String mobile = registerMobile.getText().toString().trim();
        switch (view.getId()) {
            case R.id.register_send_code_btn:
                //验证手机号
                String checkResult = MobileUtils.verifyMobile(mobile);
                if (StringUtils.isEmpty(checkResult)) {
                    // The countdown starts before the request is sent, so it runs whatever the
                    // request's outcome.
                    registerSendCodeBtn.start();
                    // The type passed is 1 for the register flow and 3 otherwise.
                    getPresenter().getAuthCode(mobile, title.contains("注册") ? 1 : 3);
                } else {
                    DialogManager.showSureDialog(mContext, 2, checkResult);
                }
                break;
            case R.id.register_btn:
                // Input is validated before the key request, so invalid input never reaches the
                // presenter.
                if (verifyFixVar())
                    getPresenter().getRSAKey();
                break;
            case R.id.next_btn:
                String code = registerCode.getText().toString();
                // No local check here; the next button's enabled state comes only from the watcher
                // on mobile and code.
                getPresenter().getCarUerInfoByCode(mobile,code);
                break;
            case R.id.tv_change:
                // Lists the accounts from the last lookup; picking one copies its username into
                // the username field.
                DialogManager.showStringDialog(mContext,"已有账号选择",list,new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        registerUsername.setText(list.get(position).getUsername());
                    }
                }).show();
                break;
        }
    }

    /**
     * Checks only the length; null means the mobile is valid, which callers test with
     * StringUtils.isEmpty.
     */
    private String verifyMobile() {
        if (registerMobile.getText().toString().length() < 11) {
            return "手机号不能小于11位！";
        }
        return null;
    }

    /**
     * Delegates the rule to StringUtils.checkAccount; returns null when the name passes.
     */
    private String verifyUserName() {
        if (!StringUtils.checkAccount(registerUsername.getText().toString())) {
            return "账户名称长度为 4-16 位,必须字母开头,只能用数字和字母组成！";
        }
        return null;
    }

    /**
     * Delegates the rule to StringUtils.checkPassword; returns null when the password passes.
     */
    private String verifyPassword() {
        if (!StringUtils.checkPassword(registerPassword.getText().toString())) {
            return "密码长度为 8-16 位,数字、字母、符号至少包含两种";
        }
        return null;
    }
}

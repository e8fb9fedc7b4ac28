/*
 * Logs in by SMS in two calls: sendCode requests a code for a mobile number, and smsLogin then
 * sends that code with the username and mobile. Both report only success, through SmsLoginView,
 * and only while a view is attached.
 */
package com.obnoria.newproject.mvp.presenter.login;

import android.content.Context;
import android.os.Build;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.mvp.view.login.SmsLoginView;

import java.util.HashMap;

public class SmsLoginPresenter extends BasePresenter<SmsLoginView> {
    public SmsLoginPresenter(Context mContext) {
        super(mContext);
    }


    //获取短信验证码接口
    public void sendCode(String mobile) {
        HashMap map = new HashMap<>();
        map.put("mobile", mobile);
        // codeType is fixed at 2 here, whereas RegisterPresenter.getAuthCode takes the type from
        // its caller.
        map.put("codeType", 2);
        addDisposable(apiServer.getAuthCode(map), new BaseObserver<BaseModel>() {
            @Override
            public Context getContext() {
                return SmsLoginPresenter.this.mContext;
            }

            @Override
            public void onSuccess(BaseModel baseModel) {
                if (isViewAttach()) {
                    getView().onSendCode(baseModel);
                }
            }

        });
    }

    //短信登录接口
    public void smsLogin(String username, String mobile, String code) {
        HashMap map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("authCode", code);
        map.put("username", username);
        // deviceNum is built the same way as in password login, with brand and model joined
        // directly and no separator between them.
        map.put("deviceNum", Build.BRAND + Build.MODEL);
        // There is no onNextFail override, so the view is not told here when an SMS login fails.
        addDisposable(apiServer.smsLogin(map), new BaseObserver<BaseModel>() {
            @Override
            public Context getContext() {
                return SmsLoginPresenter.this.mContext;
            }

            @Override
            public void onSuccess(BaseModel baseModel) {
                if (isViewAttach()) {
                    getView().onSmsLogin(baseModel);
                }
            }

        });
    }
}

/*
 * Handles dealer registration and password reset, along with the SMS code and RSA key requests
 * they depend on, and reports each reply to RegisterView. getRSAKey must finish first: it stores
 * the server's RSA public key in publicKey. forgetPwd and carDealerRegister use that key to
 * encrypt a fresh AES key, which in turn encrypts the password. getAuthCode requests a code of a
 * given type for a mobile number, and getCarUerInfoByCode sends a mobile and code to fetch user
 * data. Each reply reaches the view only while one is attached.
 */
package com.obnoria.newproject.mvp.presenter.login;

import android.content.Context;
import android.os.Build;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.mvp.view.login.RegisterView;
import com.obnoria.newproject.util.AESUtil;
import com.obnoria.newproject.util.RSAUtil;

import java.util.Base64;
import java.util.HashMap;

public class RegisterPresenter extends BasePresenter<RegisterView> {

    /**
     * This field stays null until the reply to getRSAKey arrives while a view is attached.
     */
    public String publicKey;

    public RegisterPresenter(Context mContext) {
        super(mContext);
    }

    public void forgetPwd(String name, String pas, String mobile, String authCode) {
        HashMap<String, Object> map = new HashMap<>();
        // A new AES key is made on each call, so every request carries its own encrypted key.
        String key = AESUtil.getKey();
        // Encryption errors are printed and not rethrown, and the request below is sent either
        // way.
        try {
            String encryptAseKey = Base64.getEncoder().encodeToString(RSAUtil.encryptByPublicKey(key.getBytes(), publicKey));
            map.put("authCode", authCode);
            map.put("mobile", mobile);
            map.put("username", name);
            map.put("encryptAseKey", encryptAseKey);
            map.put("password", AESUtil.encrypt(pas, key));
        } catch (Exception e) {
            e.printStackTrace();
        }

        addDisposable(apiServer.forgetPwd(map), new BaseObserver<BaseModel>() {
            @Override
            public Context getContext() {
                return RegisterPresenter.this.mContext;
            }

            @Override
            public void onSuccess(BaseModel baseModel) {
                if (isViewAttach())
                    getView().onCarDealerRegister(baseModel);
            }

            @Override
            public void onNextFail(BaseModel baseModel) {
                // A failed reset goes to onForgetPwdErr, and super.onNextFail is not called here.
                if (isViewAttach())
                    getView().onForgetPwdErr(baseModel);
            }
        });
    }

    public void carDealerRegister(String name, String pas, String mobile, String authCode) {
        HashMap map = new HashMap<>();
        // These are the same encryption steps as in forgetPwd, with a fresh AES key made for this
        // call.
        String key = AESUtil.getKey();
        try {
            String encryptAseKey = Base64.getEncoder().encodeToString(RSAUtil.encryptByPublicKey(key.getBytes(), publicKey));
            map.put("authCode", authCode);
            map.put("mobile", mobile);
            map.put("username", name);
            map.put("encryptAseKey", encryptAseKey);
            map.put("password", AESUtil.encrypt(pas, key));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // deviceNum is put outside the try block, so it is sent even if encryption throws; it
        // joins brand and model with no separator.
        map.put("deviceNum", Build.BRAND + Build.MODEL);
        addDisposable(apiServer.carDealerRegister(map), new BaseObserver<BaseModel>() {
            @Override
            public Context getContext() {
                return RegisterPresenter.this.mContext;
            }

            @Override
            public void onSuccess(BaseModel baseModel) {
                if (isViewAttach())
                    getView().onCarDealerRegister(baseModel);
            }
        });
    }

    /**
     * 获取验证码
     */
    public void getAuthCode(String mobile, int type) {
        HashMap map = new HashMap<>();
        map.put("mobile", mobile);
        // codeType comes from the caller here, while SmsLoginPresenter sends the same request with
        // codeType fixed at 2.
        map.put("codeType", type);
        addDisposable(apiServer.getAuthCode(map), new BaseObserver<BaseModel>() {
            @Override
            public Context getContext() {
                return RegisterPresenter.this.mContext;
            }

            @Override
            public void onSuccess(BaseModel baseModel) {
                if (isViewAttach())
                    getView().onGetAuthCode(baseModel);
            }
        });
    }

    /**
     * 使用验证码获取信息
     *
     * @param mobile 手机号
     * @param code   验证码
     */
    public void getCarUerInfoByCode(String mobile, String code) {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("authCode", code);
        // The mobile number and code are sent as strings under mobile and authCode, and only
        // success is forwarded, to onGetCarUerInfoByCode.
        addDisposable(apiServer.getCarUerInfoByCode(map), new BaseObserver<BaseModel>() {
            @Override
            public Context getContext() {
                return RegisterPresenter.this.mContext;
            }

            @Override
            public void onSuccess(BaseModel baseModel) {
                if (isViewAttach())
                    getView().onGetCarUerInfoByCode(baseModel);
            }
        });

    }

    /**
     * 获取rsa公钥接口
     */
    public void getRSAKey() {
        addDisposable(apiServer.getRSAPublicKey(), new BaseObserver<BaseModel<String>>() {
            @Override
            public Context getContext() {
                return RegisterPresenter.this.mContext;
            }

            @Override
            public void onSuccess(BaseModel<String> baseModel) {
                // publicKey is stored before onGetRSAKey fires, so the view can start forgetPwd or
                // carDealerRegister from that callback; if no view is attached, the key is
                // dropped.
                if (isViewAttach()) {
                    // 获取公钥
                    publicKey = baseModel.getData().toString();
                    getView().onGetRSAKey(baseModel);
                }
            }
        });
    }

}

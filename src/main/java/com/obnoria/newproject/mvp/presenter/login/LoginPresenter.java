/*
 * Logs a user in with an encrypted password in two steps. getRSAKey fetches the server's RSA
 * public key into publicKey and then calls login. login makes a random AES key, encrypts the
 * password with it, and sends that AES key encrypted under the RSA key. The order matters because
 * login reads publicKey, which only the key reply sets. Results go to LoginView through onLogin or
 * onLoginErr.
 */
package com.obnoria.newproject.mvp.presenter.login;

import android.content.Context;
import android.os.Build;

import com.obnoria.newproject.MyApplication;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.mvp.view.login.LoginView;
import com.obnoria.newproject.net.ApiRetrofit;
import com.obnoria.newproject.util.AESUtil;
import com.obnoria.newproject.util.RSAUtil;

import java.util.Base64;
import java.util.HashMap;

public class LoginPresenter extends BasePresenter<LoginView> {
    /**
     * This field is set from the key reply's data in getRSAKey. login encrypts with whatever value
     * is here, which is null before the first key reply.
     */
    public String publicKey;

    public LoginPresenter(Context mContext) {
        super(mContext);
    }

    public void clear() {
        // Replaces the inherited apiServer with one built from the application instance, so
        // requests made after this call use the new service.
        apiServer = ApiRetrofit.getApiService(MyApplication.getInstance());
    }

    public void getRSAKey(String name, String pas) {
        addDisposable(apiServer.getRSAPublicKey(), new BaseObserver<BaseModel<String>>() {
            @Override
            public Context getContext() {
                return LoginPresenter.this.mContext;
            }

            @Override
            public void onSuccess(BaseModel<String> baseModel) {
                // If the view has gone, the key is not stored and login is not attempted.
                if (isViewAttach()) {
                    // 获取公钥
                    publicKey = baseModel.getData().toString();
                    try {
                        // Exceptions thrown by the encryption in login are printed and not
                        // rethrown, so in that case the view gets no callback.
                        login(name, pas);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public void login(String name, String pas) throws Exception {
        // 随机生成密钥
        String key = AESUtil.getKey();
        // 公钥加密aes秘钥
        String encryptAseKey = Base64.getEncoder().encodeToString(RSAUtil.encryptByPublicKey(key.getBytes(), publicKey));
        // aes加密密码
        HashMap map = new HashMap<>();
        // The password is encrypted with the same AES key that encryptAseKey carries, which ties
        // the two fields together within one request.
        map.put("password", AESUtil.encrypt(pas, key));
        map.put("username", name);
        map.put("encryptAseKey", encryptAseKey);
        // deviceNum joins brand and model with no separator; for example, brand A and model B1
        // give AB1.
        map.put("deviceNum", Build.BRAND + Build.MODEL);

        addDisposable(apiServer.login(map), new BaseObserver<BaseModel>() {
            @Override
            public Context getContext() {
                return LoginPresenter.this.mContext;
            }

            @Override
            public void onSuccess(BaseModel baseModel) {
                if (isViewAttach())
                    getView().onLogin(baseModel);
            }

            @Override
            public void onNextFail(BaseModel baseModel) {
                // super.onNextFail is not called here, so the base failure handling is skipped and
                // the failure goes only to onLoginErr.
                if (isViewAttach())
                    getView().onLoginErr(baseModel);
            }
        });
    }


}

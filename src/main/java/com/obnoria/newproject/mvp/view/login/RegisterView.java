/*
 * Registration callbacks covering the RSA key fetch, auth code, dealer registration, lookup by
 * code, and a forget-password failure.
 */
package com.obnoria.newproject.mvp.view.login;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseView;

public interface RegisterView extends BaseView {
    void onGetRSAKey(BaseModel baseModel);

    void onGetAuthCode(BaseModel baseModel);


    void onCarDealerRegister(BaseModel baseModel);

    void onGetCarUerInfoByCode(BaseModel baseModel);
    void onForgetPwdErr(BaseModel baseModel);
}

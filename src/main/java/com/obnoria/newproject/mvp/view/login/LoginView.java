/*
 * Login callbacks: onLogin for success and onLoginErr for failure, each with the response.
 */
package com.obnoria.newproject.mvp.view.login;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseView;

public interface LoginView extends BaseView {
    void onLogin(BaseModel baseModel);
    void onLoginErr(BaseModel baseModel);
}

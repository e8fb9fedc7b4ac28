/*
 * SMS login callbacks: one when the code is sent, one when login completes.
 */
package com.obnoria.newproject.mvp.view.login;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseView;

public interface SmsLoginView extends BaseView {
    void onSendCode(BaseModel baseModel);

    void onSmsLogin(BaseModel baseModel);

}

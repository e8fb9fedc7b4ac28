/*
 * Receives the server response once a withdrawal request completes.
 */
package com.obnoria.newproject.mvp.view.account;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseView;

/**
 * 金额提现View
 */
public interface AccountWithdrawView extends BaseView {
    void onWithdraw(BaseModel model);
}

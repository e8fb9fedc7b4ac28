/*
 * Submits a withdrawal for an AccountWithdrawView. withdraw passes the caller-built map straight
 * to apiServer.withdraw through addDisposable. The reply's BaseModel goes to onWithdraw while
 * isViewAttach() is true. Only success is forwarded, because this class overrides no failure
 * callback.
 */
package com.obnoria.newproject.mvp.presenter.account;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.mvp.view.account.AccountWithdrawView;

import java.util.Map;

public class AccountWithdrawPresenter extends BasePresenter<AccountWithdrawView> {
    public AccountWithdrawPresenter(Context mContext) {
        super(mContext);
    }

    public void withdraw(Map<String, Object> map) {
        addDisposable(apiServer.withdraw(map), new BaseObserver<BaseModel>() {
            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void onSuccess(BaseModel entity) {
                if (isViewAttach()) {
                    getView().onWithdraw(entity);

                }

            }
        });
    }
}

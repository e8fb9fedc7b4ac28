/*
 * Sends the parameterless loginOut and signOut requests for an AccountView. Each method has its
 * own anonymous BaseObserver. On success, that observer calls the matching view method, onLoginOut
 * or onSignOut, while isViewAttach() is true.
 */
package com.obnoria.newproject.mvp.presenter.account;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.mvp.view.account.AccountView;

public class AccountPresenter extends BasePresenter<AccountView> {
    public AccountPresenter(Context mContext) {
        super(mContext);
    }

    public void loginOut() {
        addDisposable(apiServer.loginOut(), new BaseObserver<BaseModel>() {
            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void onSuccess(BaseModel entity) {
                if (isViewAttach()) {
                    getView().onLoginOut();

                }

            }
        });
    }

    public void signOut() {
        addDisposable(apiServer.signOut(), new BaseObserver<BaseModel>() {
            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void onSuccess(BaseModel entity) {
                if (isViewAttach()) {
                    getView().onSignOut();

                }
            }
        });
    }
}

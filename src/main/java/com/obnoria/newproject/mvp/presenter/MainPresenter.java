/*
 * Checks the app version for a MainView. getAppVersion sends apiServer.getAppVersion() through
 * addDisposable and passes the BaseModel to onGetAppVersion while isViewAttach() is true. Only
 * success is forwarded; failures get no view callback here.
 */
package com.obnoria.newproject.mvp.presenter;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.mvp.view.MainView;

public class MainPresenter extends BasePresenter<MainView> {
    public MainPresenter(Context mContext) {
        super(mContext);
    }

    public void getAppVersion() {
        addDisposable(apiServer.getAppVersion(), new BaseObserver<BaseModel>() {
            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void onSuccess(BaseModel entity) {
                if (isViewAttach()) {
                    getView().onGetAppVersion(entity);

                }
            }
        });
    }

}

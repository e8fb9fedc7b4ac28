/*
 * Fetches the settlement list with no parameters. When the request succeeds and the SettleListView
 * is still attached, it passes the whole response, which holds a list of SettleListEntity, to the
 * view's getSettleList method. Failures are left to BaseObserver's own handling.
 */
package com.obnoria.newproject.mvp.presenter.account;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.entity.account.SettleListEntity;
import com.obnoria.newproject.mvp.view.account.SettleListView;

import java.util.List;

public class SettleListPresenter extends BasePresenter<SettleListView>{
    public SettleListPresenter(Context mContext) {
        super(mContext);
    }

    public void getSettleList(){
        addDisposable(apiServer.getSettleList(), new BaseObserver<BaseModel<List<SettleListEntity>>>() {
            @Override
            public void onSuccess(BaseModel<List<SettleListEntity>> listBaseModel) {
                if(isViewAttach()){
                    getView().getSettleList(listBaseModel);
                }
            }

            @Override
            public Context getContext() {
                return mContext;
            }
        });
    }
}

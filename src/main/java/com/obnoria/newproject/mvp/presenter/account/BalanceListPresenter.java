/*
 * Loads pages of balance changes for a BaseListView by sending the caller's map to
 * apiServer.getAccountChangeList. A successful BaseModel goes to onGetList and a failure goes to
 * onGetListErr, each only while isViewAttach() is true. The buy-back deposit and commission lists
 * call the same endpoint, so only the caller's map differs between those requests.
 */
package com.obnoria.newproject.mvp.presenter.account;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.entity.ListEntity;
import com.obnoria.newproject.entity.account.AccountChangeEntity;
import com.obnoria.newproject.mvp.view.BaseListView;

import java.util.Map;

public class BalanceListPresenter extends BasePresenter<BaseListView> {
    public BalanceListPresenter(Context mContext) {
        super(mContext);
    }

    public void getBalanceList(Map<String, Object> map) {
        addDisposable(apiServer.getAccountChangeList(map), new BaseObserver<BaseModel<ListEntity<AccountChangeEntity>>>() {
            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void onSuccess(BaseModel entity) {
                if (isViewAttach()) {
                    getView().onGetList(entity);

                }

            }

            @Override
            public void onNextFail(BaseModel entity) {
                super.onNextFail(entity);
                if(isViewAttach()){
                    getView().onGetListErr();
                }
            }
        });
    }
}

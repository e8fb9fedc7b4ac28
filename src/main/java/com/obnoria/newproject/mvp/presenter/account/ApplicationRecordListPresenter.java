/*
 * Loads pages of application records for any BaseListView, with the caller supplying the whole
 * query map. The observer is typed for a list of AccountChangeEntity. It passes a successful
 * BaseModel to onGetList and a failed one to onGetListErr, each only while isViewAttach() is true.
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

public class ApplicationRecordListPresenter extends BasePresenter<BaseListView> {
    public ApplicationRecordListPresenter(Context mContext) {
        super(mContext);
    }


    public void getApplicationRecordList(Map<String, Object> map) {
        addDisposable(apiServer.getApplicationRecordList(map), new BaseObserver<BaseModel<ListEntity<AccountChangeEntity>>>() {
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

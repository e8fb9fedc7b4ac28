/*
 * Loads credit change records for a generic list view, passing the caller's query map straight to
 * apiServer.getCreditList. A successful response goes whole to onGetList. A failed response first
 * runs the base observer's onNextFail handling and then calls onGetListErr. Both view calls happen
 * only while the view is attached.
 */
package com.obnoria.newproject.mvp.presenter.account;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.entity.ListEntity;
import com.obnoria.newproject.entity.account.CreditChangeEntity;
import com.obnoria.newproject.mvp.view.BaseListView;

import java.util.Map;

public class CreditListPresenter extends BasePresenter<BaseListView>{
    public CreditListPresenter(Context mContext) {
        super(mContext);
    }

    public void getCreditList(Map<String, Object> map){
        addDisposable(apiServer.getCreditList(map), new BaseObserver<BaseModel<ListEntity<CreditChangeEntity>>>() {
            @Override
            public void onSuccess(BaseModel creditChangeEntityListEntity) {
                if(isViewAttach()){
                    getView().onGetList(creditChangeEntityListEntity);
                }
            }

            @Override
            public void onNextFail(BaseModel<ListEntity<CreditChangeEntity>> listEntityBaseModel) {
                super.onNextFail(listEntityBaseModel);
                if(isViewAttach()){
                    getView().onGetListErr();
                }
            }

            @Override
            public Context getContext() {
                return mContext;
            }
        });
    }
}

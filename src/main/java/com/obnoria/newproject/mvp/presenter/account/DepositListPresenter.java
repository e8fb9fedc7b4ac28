/*
 * Backs a deposit screen with three independent requests: deposit info, a list of account change
 * records, and a home pop-up entity. Each success is passed whole to the DepositListView callback
 * for that kind of data. An isViewAttach check guards each callback, so a detached view receives
 * nothing. Only the list request handles failure separately, reporting it through onGetListErr
 * after the base handling.
 */
package com.obnoria.newproject.mvp.presenter.account;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.entity.ListEntity;
import com.obnoria.newproject.entity.account.AccountChangeEntity;
import com.obnoria.newproject.entity.account.DepositEntity;
import com.obnoria.newproject.entity.home.HomePopEntity;
import com.obnoria.newproject.mvp.view.account.DepositListView;

import java.util.Map;

public class DepositListPresenter extends BasePresenter<DepositListView>{
    public DepositListPresenter(Context mContext) {
        super(mContext);
    }

    /**
     * Takes no arguments and delivers the DepositEntity response through onGetDepositInfo.
     */
    public void getDepositInfo(){
        addDisposable(apiServer.getDepositInfo(), new BaseObserver<BaseModel<DepositEntity>>() {
            @Override
            public void onSuccess(BaseModel<DepositEntity> depositEntityBaseModel) {
                if(isViewAttach()){
                    getView().onGetDepositInfo(depositEntityBaseModel);
                }
            }

            @Override
            public Context getContext() {
                return mContext;
            }
        });
    }

    public void getDepositList(Map<String, Object> map){
        // The records come from the account-change endpoint, with the caller's map sent unchanged.
        // The raw BaseModel goes to onGetList.
        addDisposable(apiServer.getAccountChangeList(map), new BaseObserver<BaseModel<ListEntity<AccountChangeEntity>>>() {
            @Override
            public void onSuccess(BaseModel accountChangeEntityListEntity) {
                if(isViewAttach()){
                    getView().onGetList(accountChangeEntityListEntity);
                }
            }

            @Override
            public void onNextFail(BaseModel<ListEntity<AccountChangeEntity>> listEntityBaseModel) {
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

    /**
     * Takes no arguments. The home pop-up data is delivered through onGetHomePop.
     */
    public void getHomePop(){
        addDisposable(apiServer.getHomePop(), new BaseObserver<BaseModel<HomePopEntity>>() {
            @Override
            public void onSuccess(BaseModel<HomePopEntity> homePopEntityBaseModel) {
                if(isViewAttach()){
                    getView().onGetHomePop(homePopEntityBaseModel);
                }
            }

            @Override
            public Context getContext() {
                return mContext;
            }
        });
    }
}

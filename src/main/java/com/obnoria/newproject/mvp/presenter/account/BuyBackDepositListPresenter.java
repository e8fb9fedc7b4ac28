/*
 * Serves a buy-back deposit screen on a BuyBackDepositListView with three independent requests: a
 * paged account-change list, the pop-up data and the deposit info. Each passes its apiServer call
 * and an anonymous BaseObserver to addDisposable. Each then passes the BaseModel to a matching
 * view method while isViewAttach() is true. Only the list request also reports failure, through
 * onGetListErr; the other two report success only.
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
import com.obnoria.newproject.mvp.view.account.BuyBackDepositListView;

import java.util.Map;

public class BuyBackDepositListPresenter extends BasePresenter<BuyBackDepositListView> {
    public BuyBackDepositListPresenter(Context mContext) {
        super(mContext);
    }


    /**
     * Calls the same getAccountChangeList endpoint as BalanceListPresenter and
     * CommissionListPresenter. The caller's map is the only thing that differs.
     */
    public void getBuyBackDepositList(Map<String, Object> map) {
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

    /**
     * Sends the same getHomePop request as HomePresenter, but the answer goes to
     * BuyBackDepositListView.onGetHomePop.
     */
    public void getHomePop() {
        addDisposable(apiServer.getHomePop(), new BaseObserver<BaseModel<HomePopEntity>>() {
            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void onSuccess(BaseModel entity) {
                if (isViewAttach()) {
                    getView().onGetHomePop(entity);
                }
            }
        });
    }

    public void getDepositInfo() {
        // The observer is typed for DepositEntity, while onGetDepositInfo receives the raw
        // BaseModel and reads that payload itself.
        addDisposable(apiServer.getDepositInfo(), new BaseObserver<BaseModel<DepositEntity>>() {
            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void onSuccess(BaseModel entity) {
                if(isViewAttach()){
                    getView().onGetDepositInfo(entity);
                }
            }
        });
    }
}

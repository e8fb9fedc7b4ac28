/*
 * Serves a commission list screen on a CommissionListView with three independent requests: the
 * pop-up data, a paged list of account changes and the dealer's account. Each passes its apiServer
 * call and an anonymous BaseObserver to addDisposable. Each then passes the BaseModel to a
 * matching view method while isViewAttach() is true. Only the list request overrides onNextFail,
 * which runs the base handling first and then calls onGetListErr.
 */
package com.obnoria.newproject.mvp.presenter.account;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.entity.ListEntity;
import com.obnoria.newproject.entity.account.AccountChangeEntity;
import com.obnoria.newproject.entity.account.CarDealerAccountEntity;
import com.obnoria.newproject.entity.home.HomePopEntity;
import com.obnoria.newproject.mvp.view.account.CommissionListView;

import java.util.Map;

public class CommissionListPresenter extends BasePresenter<CommissionListView> {
    public CommissionListPresenter(Context mContext) {
        super(mContext);
    }


    /**
     * Shares the getHomePop request with HomePresenter and BuyBackDepositListPresenter, and
     * overrides no failure callback.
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

    /**
     * The caller's map goes unchanged to getAccountChangeList, the endpoint the balance and
     * buy-back deposit lists also use. Success goes to onGetList and failure goes to onGetListErr.
     */
    public void getCommissionList(Map<String, Object> map) {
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
                if (isViewAttach()) {
                    getView().onGetListErr();
                }
            }
        });
    }

    /**
     * Sends the same request as MinePresenter.getCarDealerAccount and passes the raw BaseModel to
     * onGetCarDealerAccount.
     */
    public void getCarDealerAccount() {
        addDisposable(apiServer.getCarDealerAccount(), new BaseObserver<BaseModel<CarDealerAccountEntity>>() {
            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void onSuccess(BaseModel entity) {
                if (isViewAttach()) {
                    getView().onGetCarDealerAccount(entity);
                }
            }
        });
    }

}

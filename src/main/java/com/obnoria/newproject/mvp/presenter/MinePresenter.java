/*
 * Fetches the dealer's credit and account data for a MineView. The two methods are independent:
 * each passes its apiServer call and an anonymous BaseObserver to addDisposable. Each then passes
 * the resulting BaseModel to its own view callback while isViewAttach() is true. Neither overrides
 * a failure callback, so this class reaches the view only on success.
 */
package com.obnoria.newproject.mvp.presenter;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.entity.account.CarDealerAccountEntity;
import com.obnoria.newproject.entity.account.CreditEntity;
import com.obnoria.newproject.mvp.view.MineView;

public class MinePresenter extends BasePresenter<MineView> {

    public MinePresenter(Context mContext) {
        super(mContext);
    }


    public void getCarDealerCredit() {
        addDisposable(apiServer.getCarDealerCredit(), new BaseObserver<BaseModel<CreditEntity>>() {
            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void onSuccess(BaseModel creditEntity) {
                if (isViewAttach()) {
                    getView().onGetCarDealerCredit(creditEntity);

                }

            }
        });
    }

    public void getCarDealerAccount() {
        addDisposable(apiServer.getCarDealerAccount(), new BaseObserver<BaseModel<CarDealerAccountEntity>>() {
            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void onSuccess(BaseModel creditEntity) {
                if (isViewAttach()) {
                    getView().onGetCarDealerAccount(creditEntity);

                }

            }
        });
    }


}

/*
 * Moves commission money for a CommissionBackView. commissionBack and commissionToDeposit each
 * turn an amount string into a one-entry map and send it to their own apiServer endpoint. Both
 * report success through the same onCommissionBack callback while isViewAttach() is true.
 */
package com.obnoria.newproject.mvp.presenter.account;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.mvp.view.account.CommissionBackView;

import java.util.HashMap;

public class CommissionBackPresenter extends BasePresenter<CommissionBackView> {
    public CommissionBackPresenter(Context mContext) {
        super(mContext);
    }

    /**
     * The amount is parsed before any request is built: commissionBack("12.50") sends
     * {amount=12.5}. A non-numeric string makes Double.valueOf throw NumberFormatException, and a
     * null string throws NullPointerException, so nothing is sent in either case.
     */
    public void commissionBack(String money) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("amount", Double.valueOf(money));
        addDisposable(apiServer.commissionBack(map), new BaseObserver<BaseModel>() {
            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void onSuccess(BaseModel entity) {
                if (isViewAttach()) {
                    getView().onCommissionBack(entity);

                }

            }
        });
    }

    /**
     * Uses the same parsing and map as commissionBack; only the endpoint differs. The view gets
     * the same onCommissionBack callback for either request.
     */
    public void commissionToDeposit(String money) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("amount", Double.valueOf(money));
        addDisposable(apiServer.commissionToDeposit(map), new BaseObserver<BaseModel>() {
            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void onSuccess(BaseModel entity) {
                if (isViewAttach()) {
                    getView().onCommissionBack(entity);

                }

            }
        });
    }
}

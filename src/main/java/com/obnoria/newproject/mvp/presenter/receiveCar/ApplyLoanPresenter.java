/*
 * Submits a loan application and loads saved loan-application data, forwarding each reply to
 * ApplyLoanView while it is attached. Both methods build the request, register it through
 * addDisposable and call the matching view callback from onSuccess.
 */
package com.obnoria.newproject.mvp.presenter.receiveCar;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.entity.receiveCar.ApplyLoanEntity;
import com.obnoria.newproject.mvp.view.receiveCar.ApplyLoanView;

import java.util.HashMap;

public class ApplyLoanPresenter extends BasePresenter<ApplyLoanView> {
    public ApplyLoanPresenter(Context mContext) {
        super(mContext);
    }


    public void commitApplyLoan(ApplyLoanEntity entity) {
        // The entity is passed to the API unchanged, so any filling in or checking of its fields
        // is left to the caller.
        addDisposable(apiServer.commitApplyLoan(entity),
                new BaseObserver<BaseModel>() {
                    @Override
                    public Context getContext() {
                        return mContext;
                    }

                    @Override
                    public void onSuccess(BaseModel response) {
                        if (isViewAttach()) {
                            getView().onCommitApplyLoan(response);
                        }
                    }
                });
    }

    public void getApplyLoanData(String orderId) {
        HashMap map = new HashMap<>();
        // The id is sent under the key orderCollectId, not orderId, and stays a string, unlike
        // ApplyFinancePresenter, which converts its id to Long.
        map.put("orderCollectId", orderId);
        addDisposable(apiServer.getApplyLoanData(map),
                new BaseObserver<BaseModel>() {
                    @Override
                    public Context getContext() {
                        return mContext;
                    }

                    @Override
                    public void onSuccess(BaseModel response) {
                        if (isViewAttach()) {
                            getView().onGetApplyLoanData(response);
                        }
                    }

                });
    }
}

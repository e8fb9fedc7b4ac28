/*
 * Sends a finance application for an order and fetches an existing one, passing each server reply
 * to the attached ApplyFinanceView. Each method packs its arguments into a HashMap and hands the
 * API call and a BaseObserver to addDisposable. The observer forwards the reply only while
 * isViewAttach() is true, so a reply that arrives after the view detaches is dropped.
 */
package com.obnoria.newproject.mvp.presenter.receiveCar;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.mvp.view.receiveCar.ApplyFinanceView;

import java.util.HashMap;

public class ApplyFinancePresenter extends BasePresenter<ApplyFinanceView> {
    public ApplyFinancePresenter(Context mContext) {
        super(mContext);
    }



    /**
     * Both values go to the server as the caller's strings, unparsed; financingAmount is not
     * checked or converted here.
     */
    public void applyFinance(String orderId, String financingAmount) {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("financingAmount", financingAmount);
        addDisposable(apiServer.applyFinance(map),
                new BaseObserver<BaseModel>() {
                    @Override
                    public Context getContext() {
                        return mContext;
                    }

                    @Override
                    public void onSuccess(BaseModel response) {
                        if (isViewAttach()) {
                            getView().onApplyFinance(response);
                        }
                    }
                });
    }

    public void getApplyFinance(String orderId) {
        HashMap<String, Object> map = new HashMap<>();
        // Long.valueOf throws NumberFormatException for null or non-numeric input before any
        // request starts; "1024" is sent as the number 1024, not as text.
        map.put("orderId", Long.valueOf(orderId));
        addDisposable(apiServer.getApplyFinance(map),
                new BaseObserver<BaseModel>() {
                    @Override
                    public Context getContext() {
                        return mContext;
                    }

                    @Override
                    public void onSuccess(BaseModel response) {
                        if (isViewAttach()) {
                            getView().onGetApplyFinance(response);
                        }
                    }
                });
    }
}

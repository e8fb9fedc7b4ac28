/*
 * Fetches two kinds of payment list for a car, received payments and refunds, and delivers both to
 * the same onGetReceivePaymentList callback while the view is attached.
 */
package com.obnoria.newproject.mvp.presenter.receivePayment;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.mvp.view.receivePayment.ReceivePaymentListView;

import java.util.HashMap;

public class ReceivePaymentListPresenter extends BasePresenter<ReceivePaymentListView> {

    public ReceivePaymentListPresenter(Context context) {
        super(context);
    }

    public void getReceivePaymentList(long carId) {
        HashMap<String, Object> map = new HashMap<>();
        // The received-payment list is requested with the car id under the key "id", so a carId of
        // 7 is sent as {id=7}.
        map.put("id", carId);
        addDisposable(apiServer.getReceivePaymentList(map), new BaseObserver<BaseModel>() {
            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void onSuccess(BaseModel value) {
                if (isViewAttach()) {
                    getView().onGetReceivePaymentList(value);
                }
            }
        });
    }

    /**
     * Takes the same id type as getReceivePaymentList but sends it under the key "sellId", so a
     * carId of 7 becomes {sellId=7}.
     */
    public void getRefundPaymentList(long carId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("sellId", carId);
        addDisposable(apiServer.getRefundPaymentList(map), new BaseObserver<BaseModel>() {
            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void onSuccess(BaseModel value) {
                if (isViewAttach()) {
                    // Refund results share the received-payment callback, so the view must track
                    // which request it made to know which kind of list it received.
                    getView().onGetReceivePaymentList(value);
                }
            }
        });
    }
}

/*
 * Loads one payment-receipt detail record by sell id and passes the server reply to
 * onGetReceivePaymentDetail while the view is attached.
 */
package com.obnoria.newproject.mvp.presenter.receivePayment;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.mvp.view.receivePayment.ReceivePaymentDetailView;

import java.util.HashMap;

public class ReceivePaymentDetailPresenter extends BasePresenter<ReceivePaymentDetailView> {

    public ReceivePaymentDetailPresenter(Context context) {
        super(context);
    }

    public void getReceivePaymentDetail(String sellId) {
        HashMap<String, Object> map = new HashMap<>();
        // The id arrives as text and is sent as a Long, so "1024" becomes 1024L under the key
        // "sellId"; a null or non-numeric string makes Long.valueOf throw NumberFormatException
        // before any request is built.
        map.put("sellId", Long.valueOf(sellId));
        addDisposable(apiServer.getReceivePaymentDetail(map), new BaseObserver<BaseModel>() {
            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void onSuccess(BaseModel value) {
                if (isViewAttach()) {
                    getView().onGetReceivePaymentDetail(value);
                }
            }
        });
    }
}

/*
 * Loads one sell-car order by id and starts payment for an order, reporting each result to
 * SellCarOrderDetailView. Both calls go through addDisposable with an observer that forwards the
 * full BaseModel to the view only while isViewAttach() is true. Both observers return the
 * presenter's mContext from getContext.
 */
package com.obnoria.newproject.mvp.presenter.sellCar;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.entity.sellCar.SellCarPoEntity;
import com.obnoria.newproject.mvp.view.sellCar.SellCarOrderDetailView;

import java.util.HashMap;

public class SellCarOrderDetailPresenter extends BasePresenter<SellCarOrderDetailView> {

    public SellCarOrderDetailPresenter(Context context) {
        super(context);
    }

    public void getSellCarOrder(String orderId) {
        HashMap<String, String> param = new HashMap<>();
        // The order id string is sent as orderSellId without parsing, unlike startPayFee, which
        // takes a long.
        param.put("orderSellId", orderId);
        addDisposable(apiServer.getSellCarOrder(param), new BaseObserver<BaseModel<SellCarPoEntity>>() {
            @Override
            public void onSuccess(BaseModel<SellCarPoEntity> t) {
                if (isViewAttach()) {
                    getView().onGetSellCarOrder(t);
                }
            }

            @Override
            public Context getContext() {
                return mContext;
            }
        });
    }

    //发起打款
    public void startPayFee(long orderId) {
        HashMap<String, Object> param = new HashMap<>();
        // The long is autoboxed into a Long, which is why this map's values are typed Object
        // rather than String.
        param.put("orderId", orderId);
        addDisposable(apiServer.startPayFee(param), new BaseObserver<BaseModel>() {
            @Override
            public void onSuccess(BaseModel t) {
                if (isViewAttach()) {
                    getView().onStartPayFee(t);
                }
            }

            @Override
            public Context getContext() {
                return mContext;
            }
        });
    }

}

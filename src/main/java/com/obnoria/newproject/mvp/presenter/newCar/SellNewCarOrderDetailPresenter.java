/*
 * Backs the sell-order detail screen, fetching either a single order or a batch order and starting
 * fee payment, each through one apiServer call registered with addDisposable. Both fetch methods
 * report to the same onGetSellCarOrder callback on SellCarOrderDetailView, one with a
 * SellCarPoEntity response and one with a SellNewCarBatchPoEntity response, so the view must tell
 * them apart by payload. Responses are forwarded only while isViewAttach() returns true.
 */
package com.obnoria.newproject.mvp.presenter.newCar;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.entity.newCarBatch.SellNewCarBatchPoEntity;
import com.obnoria.newproject.entity.sellCar.SellCarPoEntity;
import com.obnoria.newproject.mvp.view.sellCar.SellCarOrderDetailView;

import java.util.HashMap;
import java.util.Map;

/**
 * 订单详情
 */
public class SellNewCarOrderDetailPresenter extends BasePresenter<SellCarOrderDetailView> {

    public SellNewCarOrderDetailPresenter(Context context) {
        super(context);
    }

    /**
     * 获取车信息
     */
    public void getSellNewCarOrder(String orderSellId) {
        Map<String, Object> map = new HashMap<>();
        // The id string must parse as a long; Long.valueOf throws NumberFormatException on null or
        // on text such as "abc", and no request is sent.
        map.put("orderSellId", Long.valueOf(orderSellId));

        addDisposable(apiServer.getSellNewCarOrder(map), new BaseObserver<BaseModel<SellCarPoEntity>>() {

            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void onSuccess(BaseModel<SellCarPoEntity> o) {
                if (isViewAttach()) {
                    getView().onGetSellCarOrder(o);
                }
            }
        });
    }

    /**
     * 获取批量订单信息
     */
    public void getSellNewCarBatchOrder(String id) {
        Map<String, Object> map = new HashMap<>();
        // Keyed by id rather than orderSellId, unlike the single-order request; the same parsing
        // rule applies, so "77" is sent as 77 and non-numeric text throws before the call.
        map.put("id", Long.valueOf(id));

        addDisposable(apiServer.getSellNewCarBatchOrder(map), new BaseObserver<BaseModel<SellNewCarBatchPoEntity>>() {

            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void onSuccess(BaseModel<SellNewCarBatchPoEntity> o) {
                if (isViewAttach()) {
                    getView().onGetSellCarOrder(o);
                }
            }
        });
    }

    /**
     * Sends only the order id under orderId, and the response body is passed through untyped to
     * onStartPayFee.
     */
    public void startPayFee(long orderId){
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);

        addDisposable(apiServer.startPayFee(map), new BaseObserver<BaseModel>() {
            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void onSuccess(BaseModel o) {
                if (isViewAttach()) {
                    getView().onStartPayFee(o);
                }
            }
        });
    }
}

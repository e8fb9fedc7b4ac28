/*
 * Loads an intake order's detail and its navigation data for a ReceiveCarOrderDetailView. Each
 * call forwards a successful reply only while the view is attached.
 */
package com.obnoria.newproject.mvp.presenter.receiveCar;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.entity.NavigationEntity;
import com.obnoria.newproject.entity.receiveCar.ReceiveCarPoEntity;
import com.obnoria.newproject.mvp.view.receiveCar.ReceiveCarOrderDetailView;

import java.util.HashMap;

public class ReceiveCarOrderDetailPresenter extends BasePresenter<ReceiveCarOrderDetailView> {

    public ReceiveCarOrderDetailPresenter(Context context) {
        super(context);
    }

    /**
     * 获取数据
     */
    public void getData(String orderCollectId) {
        // Sends the same getReceiveCarOrder request as EarnestPresenter.getData, keyed by
        // "orderCollectId".
        HashMap map = new HashMap<>();
        map.put("orderCollectId", orderCollectId);
        addDisposable(apiServer.getReceiveCarOrder(map),
                new BaseObserver<BaseModel<ReceiveCarPoEntity>>() {
                    @Override public void onSuccess(BaseModel<ReceiveCarPoEntity> baseEntity) {
                        if (isViewAttach()) {
                            getView().onGetData(baseEntity);
                        }
                    }

                    @Override public Context getContext() {
                        return mContext;
                    }
                });

    }

    /**
     * 获取 导航地址
     */
    public void getNavigation(String orderId) {
        HashMap<String, Long> map = new HashMap<>();
        // orderId is parsed to a Long before sending, so "123" is sent as 123L. A non-numeric or
        // empty string throws NumberFormatException here, and no request is made.
        map.put("orderId", Long.parseLong(orderId));

        addDisposable(apiServer.getNavigation(map), new BaseObserver<BaseModel<NavigationEntity>>() {

            @Override public void onSuccess(BaseModel<NavigationEntity> baseEntity) {
                if (isViewAttach()) {
                    getView().onGetNavigation(baseEntity);
                }
            }

            @Override public Context getContext() {
                return mContext;
            }
        });

    }

}

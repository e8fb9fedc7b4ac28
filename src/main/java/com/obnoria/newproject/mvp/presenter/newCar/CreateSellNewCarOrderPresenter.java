/*
 * Drives the create-and-edit screen for a single new-car sell order. Each public method issues one
 * request through apiServer, registers it with addDisposable, and reports the response to
 * CreateSellCarOrderView. Every observer supplies mContext from getContext and forwards onSuccess
 * to the view only when isViewAttach() returns true, so a response that arrives while it returns
 * false is dropped. No state is kept between calls, so the methods can run in any order and each
 * response is delivered on its own.
 */
package com.obnoria.newproject.mvp.presenter.newCar;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.entity.sellCar.SellCarPoEntity;
import com.obnoria.newproject.mvp.view.sellCar.CreateSellCarOrderView;

import java.util.HashMap;
import java.util.Map;

/**
 * 创建和编辑下单
 */
public class CreateSellNewCarOrderPresenter extends BasePresenter<CreateSellCarOrderView> {

    public CreateSellNewCarOrderPresenter(Context context) {
        super(context);
    }

    /**
     * 保存数据
     */
    public void saveData(SellCarPoEntity entity) {
        // The entity is sent unchanged, and its String-typed result is passed to onSaveData.
        addDisposable(apiServer.saveSellNewCarOrder(entity), new BaseObserver<BaseModel<String>>() {

            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void onSuccess(BaseModel<String> o) {
                if (isViewAttach()) {
                    getView().onSaveData(o);
                }
            }
        });
    }

    /**
     * 提交数据
     */
    public void commitData(SellCarPoEntity entity) {
        // Uses a different endpoint from saveData but reports through the same onSaveData
        // callback, so the view cannot tell a save from a commit by the callback alone.
        addDisposable(apiServer.commitSellNewCarOrder(entity), new BaseObserver<BaseModel<String>>() {

            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void onSuccess(BaseModel<String> o) {
                if (isViewAttach()) {
                    getView().onSaveData(o);
                }
            }
        });
    }

    /**
     * 获取车信息
     */
    public void getSellCarOrder(String orderSellId) {
        Map<String, Object> map = new HashMap<>();
        // Long.valueOf throws NumberFormatException for null or non-numeric text such as "12a",
        // before any request is made; "1024" is sent as the number 1024.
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
     * 获取打款账号信息
     */
    public void getPayAccountType(long orderId) {
        Map<String, Object> map = new HashMap<>();
        // The order id travels under the key orderCollectId, and isBatch is false here, while the
        // batch presenter sends true to the same endpoint.
        map.put("orderCollectId", orderId);
        map.put("isBatch", false);

        addDisposable(apiServer.getPayAccountType(map), new BaseObserver<BaseModel>() {

            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void onSuccess(BaseModel o) {
                if (isViewAttach()) {
                    getView().onGetPayAccountType(o);
                }
            }
        });
    }

    /**
     * 计算奢侈品消费税
     */
    public void luxuryConsumeTaxCalculate(double money) {

        // The amount goes straight to the service as a double with no local check or rounding, so
        // zero or negative amounts are forwarded too.
        addDisposable(apiServer.luxuryConsumeTaxCalculate(money), new BaseObserver<BaseModel>() {

            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void onSuccess(BaseModel o) {
                if (isViewAttach()) {
                    getView().onLuxuryConsumeTaxCalculate(o);
                }
            }
        });
    }
}

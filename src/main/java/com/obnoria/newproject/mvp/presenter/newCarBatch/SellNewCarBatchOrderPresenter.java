/*
 * Drives create and edit for a batch new-car sell order, following the single-order presenter's
 * pattern but with SellNewCarBatchPoEntity and batch endpoints. Each method makes one apiServer
 * call registered through addDisposable and forwards the response to SellNewCarBatchOrderView only
 * while isViewAttach() returns true. No state is held between calls, so save, commit and the
 * lookups are independent requests.
 */
package com.obnoria.newproject.mvp.presenter.newCarBatch;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.entity.newCarBatch.SellNewCarBatchPoEntity;
import com.obnoria.newproject.mvp.view.newCarBatch.SellNewCarBatchOrderView;

import java.util.HashMap;
import java.util.Map;

/**
 * 创建和编辑下单
 */
public class SellNewCarBatchOrderPresenter extends BasePresenter<SellNewCarBatchOrderView> {

    public SellNewCarBatchOrderPresenter(Context context) {
        super(context);
    }

    /**
     * 保存数据
     */
    public void saveData(SellNewCarBatchPoEntity entity) {
        // The saved order's String-typed result is handed to onSaveData.
        addDisposable(apiServer.saveSellNewCarBatchOrder(entity), new BaseObserver<BaseModel<String>>() {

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
    public void commitData(SellNewCarBatchPoEntity entity) {
        // Commit shares onSaveData with saveData, so the view gets the same callback after either
        // request and cannot tell them apart by the callback alone.
        addDisposable(apiServer.commitSellNewCarBatchOrder(entity), new BaseObserver<BaseModel<String>>() {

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
    public void getSellNewCarBatchOrder(String id) {
        Map<String, Object> map = new HashMap<>();
        // Batch orders are fetched by id. Long.valueOf rejects null or non-numeric text with
        // NumberFormatException before any request, and "88" is sent as 88.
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
     * 获取打款账号信息
     */
    public void getPayAccountType(long orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderCollectId", orderId);
        // isBatch is true here, while the single-order presenter sends false to the same endpoint;
        // the order id still goes under orderCollectId.
        map.put("isBatch", true);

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
}

/*
 * Handles payment proof for sell-car orders, covering both single orders and batch orders: it
 * fetches existing proof, saves new proof, checks upload status and fetches the account for an
 * order. Each method builds a map, passes the API call and an observer to addDisposable, and
 * forwards the BaseModel to UploadProofView only while isViewAttach() is true. Several requests
 * share view callbacks, so the callback alone does not show which request answered. Both proof
 * fetches use onGetSellCarOrderProof, both saves use onSaveData, and isUploadPayment and
 * getAccount both use onGetAccount.
 */
package com.obnoria.newproject.mvp.presenter.sellCar;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.img.BaseUploadImgPresenter;
import com.obnoria.newproject.mvp.view.sellCar.UploadProofView;

import java.util.HashMap;

public class UploadProofPresenter extends BaseUploadImgPresenter<UploadProofView> {

    public UploadProofPresenter(Context context) {
        super(context);
    }

    public void getSellCarOrderProof(long orderId) {
        HashMap<String, Object> params = new HashMap<>();
        // The single-order fetch sends the id under sellOrderId, while the batch fetch below uses
        // batchOrderId; both expect a String response body.
        params.put("sellOrderId", orderId);
        addDisposable(apiServer.getSellCarOrderProof(params), new BaseObserver<BaseModel<String>>() {
            @Override
            public void onSuccess(BaseModel<String> t) {
                if (isViewAttach()) {
                    getView().onGetSellCarOrderProof(t);
                }
            }

            @Override
            public Context getContext() {
                return mContext;
            }
        });
    }

    public void getSellCarBatchOrderProof(long orderId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("batchOrderId", orderId);
        addDisposable(apiServer.getSellCarBatchOrderProof(params), new BaseObserver<BaseModel<String>>() {
            @Override
            public void onSuccess(BaseModel<String> t) {
                if (isViewAttach()) {
                    getView().onGetSellCarOrderProof(t);
                }
            }

            @Override
            public Context getContext() {
                return mContext;
            }
        });
    }

    public void commitData(long orderId, String str) {
        HashMap<String, Object> map = new HashMap<>();
        // str is sent unchanged as paymentProof; commitCarBatchData sends the same two keys to a
        // different endpoint.
        map.put("orderSellId", orderId);
        map.put("paymentProof", str);
        addDisposable(apiServer.uploadSellCarOrderProof(map), new BaseObserver<BaseModel<String>>() {
            @Override
            public void onSuccess(BaseModel<String> t) {
                if (isViewAttach()) {
                    getView().onSaveData(t);
                }
            }

            @Override
            public Context getContext() {
                return mContext;
            }
        });
    }

    /**
     * The id is a boxed Long, so a null id is stored in the map as a null value rather than
     * failing here.
     */
    public void isUploadPayment(Long id) {
        HashMap<String, Object> apis = new HashMap<>();
        apis.put("batchOrderId", id);
        addDisposable(apiServer.isUploadPayment(apis), new BaseObserver<BaseModel>() {
            @Override
            public void onSuccess(BaseModel t) {
                if (isViewAttach()) {
                    getView().onGetAccount(t);
                }
            }

            @Override
            public Context getContext() {
                return mContext;
            }
        });
    }

    public void getAccount(String id) {
        HashMap<String, Object> params = new HashMap<>();
        // Long.parseLong rejects a null or non-numeric id with NumberFormatException before any
        // request is made; for example "15" becomes 15L.
        params.put("sellId", Long.parseLong(id));
        addDisposable(apiServer.getProofAccount(params), new BaseObserver<BaseModel>() {
            @Override
            public void onSuccess(BaseModel t) {
                if (isViewAttach()) {
                    getView().onGetAccount(t);
                }
            }

            @Override
            public Context getContext() {
                return mContext;
            }
        });
    }

    public void commitCarBatchData(long sellOrderId, String str) {
        HashMap<String, Object> map = new HashMap<>();
        // sellOrderId is placed under orderSellId, the same key commitData uses, rather than under
        // batchOrderId.
        map.put("orderSellId", sellOrderId);
        map.put("paymentProof", str);
        addDisposable(apiServer.uploadSellCarBatchOrderProof(map), new BaseObserver<BaseModel<String>>() {
            @Override
            public void onSuccess(BaseModel<String> t) {
                if (isViewAttach()) {
                    getView().onSaveData(t);
                }
            }

            @Override
            public Context getContext() {
                return mContext;
            }
        });
    }
}

/*
 * Submits a batch new-car order built from a CreateBatchOrderEntity. The service's response goes
 * to SellNewCarBatchCarListView through onCreateOrder, and delivery is skipped when isViewAttach()
 * returns false.
 */
package com.obnoria.newproject.mvp.presenter.newCarBatch;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.entity.newCarBatch.CreateBatchOrderEntity;
import com.obnoria.newproject.mvp.view.newCarBatch.SellNewCarBatchCarListView;

public class SellNewCarBatchCarListPresenter extends BasePresenter<SellNewCarBatchCarListView> {

    public SellNewCarBatchCarListPresenter(Context context) {
        super(context);
    }

    /**
     * 创建订单
     */
    public void createBatchOrder(CreateBatchOrderEntity entity) {

        // The observer is typed for a String result, but onSuccess takes a raw BaseModel, so the
        // view receives the response without its type parameter.
        addDisposable(apiServer.createBatchOrder(entity), new BaseObserver<BaseModel<String>>() {

            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void onSuccess(BaseModel o) {
                if (isViewAttach()) {
                    getView().onCreateOrder(o);
                }
            }
        });
    }
}

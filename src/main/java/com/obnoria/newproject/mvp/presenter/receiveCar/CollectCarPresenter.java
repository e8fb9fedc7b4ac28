/*
 * Loads, saves and commits a receive-car order for the collect-car screen, and sends back to the
 * server the same ReceiveCarPoEntity type that getData receives. Each call is registered through
 * addDisposable. Its reply reaches CollectCarView only while the view is attached, through one
 * callback per operation: onGetData, onSaveData or onCommitData.
 */
package com.obnoria.newproject.mvp.presenter.receiveCar;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.entity.receiveCar.ReceiveCarPoEntity;
import com.obnoria.newproject.mvp.view.receiveCar.CollectCarView;

import java.util.HashMap;

public class CollectCarPresenter extends BasePresenter<CollectCarView> {
    public CollectCarPresenter(Context mContext) {
        super(mContext);
    }

    public void getData(String orderId) {
        HashMap map = new HashMap<>();
        // The order id goes out as a string under the key orderCollectId in a raw HashMap.
        map.put("orderCollectId", orderId);
        addDisposable(apiServer.getReceiveCarOrder(map),
                new BaseObserver<BaseModel<ReceiveCarPoEntity>>() {
                    @Override
                    public Context getContext() {
                        return mContext;
                    }

                    @Override
                    public void onSuccess(BaseModel<ReceiveCarPoEntity> response) {
                        if (isViewAttach()) {
                            getView().onGetData(response);
                        }
                    }

                });
    }

    /**
     * Saving and committing use different endpoints, saveReceiveCarOrder and
     * commitReceiveCarOrder, and different callbacks, so the view can react to each one
     * separately.
     */
    public void saveData(ReceiveCarPoEntity entity){
        addDisposable(apiServer.saveReceiveCarOrder(entity),
                new BaseObserver<BaseModel<String>>() {
                    @Override
                    public Context getContext() {
                        return mContext;
                    }

                    @Override
                    public void onSuccess(BaseModel response) {
                        if (isViewAttach()) {
                            getView().onSaveData(response);
                        }
                    }

                });
    };

    /**
     * The entity is sent as given; nothing here checks that getData or saveData ran first.
     */
    public void commitData(ReceiveCarPoEntity entity){
        addDisposable(apiServer.commitReceiveCarOrder(entity),
                new BaseObserver<BaseModel<String>>() {
                    @Override
                    public Context getContext() {
                        return mContext;
                    }

                    @Override
                    public void onSuccess(BaseModel response) {
                        if (isViewAttach()) {
                            getView().onCommitData(response);
                        }
                    }

                });
    };
}

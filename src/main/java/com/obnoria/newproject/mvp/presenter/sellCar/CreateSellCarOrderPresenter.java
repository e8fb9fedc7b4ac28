/*
 * Handles a sell-car order form: it saves or commits a SellCarPoEntity, loads an existing order by
 * id, and asks for the pay account type of a collect order. Each request is handed with its
 * observer to addDisposable, and replies reach CreateSellCarOrderView only while isViewAttach() is
 * true. commitData and saveData differ only in endpoint and share the onSaveData callback.
 */
package com.obnoria.newproject.mvp.presenter.sellCar;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.entity.sellCar.SellCarPoEntity;
import com.obnoria.newproject.mvp.view.sellCar.CreateSellCarOrderView;

import java.util.HashMap;

public class CreateSellCarOrderPresenter extends BasePresenter<CreateSellCarOrderView> {

    public CreateSellCarOrderPresenter(Context context) {
        super(context);
    }

    /**
     * Sends the entity to commitSellCarOrder; the reply, typed with a String payload, goes to
     * onSaveData just like saveData's.
     */
    public void commitData(SellCarPoEntity entity) {
        addDisposable(apiServer.commitSellCarOrder(entity),
                new BaseObserver<BaseModel<String>>() {
                    @Override
                    public Context getContext() {
                        return mContext;
                    }

                    @Override
                    public void onSuccess(BaseModel data) {
                        if (isViewAttach()) {
                            getView().onSaveData(data);
                        }
                    }
                });
    }

    /**
     * Same as commitData but against the saveSellCarOrder endpoint, so the view's onSaveData
     * handles both replies alike.
     */
    public void saveData(SellCarPoEntity entity) {
        addDisposable(apiServer.saveSellCarOrder(entity),
                new BaseObserver<BaseModel<String>>() {
                    @Override
                    public Context getContext() {
                        return mContext;
                    }

                    @Override
                    public void onSuccess(BaseModel data) {
                        if (isViewAttach()) {
                            getView().onSaveData(data);
                        }
                    }
                });
    }

    public void getSellCarOrder(String orderSellId) {
        // The id is sent as a String in a String-valued map, unlike the long id boxed into an
        // Object map by getPayAccountType.
        HashMap<String, String> map = new HashMap<>();
        map.put("orderSellId", orderSellId);
        addDisposable(apiServer.getSellCarOrder(map),
                new BaseObserver<BaseModel<SellCarPoEntity>>() {
                    @Override
                    public Context getContext() {
                        return mContext;
                    }

                    @Override
                    public void onSuccess(BaseModel data) {
                        if (isViewAttach()) {
                            getView().onGetSellCarOrder(data);
                        }
                    }
                });
    }

    public void getPayAccountType(long orderCollectId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderCollectId", orderCollectId);
        // isBatch is always false from this presenter, so each call asks about exactly one collect
        // order.
        map.put("isBatch", false);
        addDisposable(apiServer.getPayAccountType(map),
                new BaseObserver<BaseModel>() {
                    @Override
                    public Context getContext() {
                        return mContext;
                    }

                    @Override
                    public void onSuccess(BaseModel data) {
                        if (isViewAttach()) {
                            getView().onGetPayAccountType(data);
                        }
                    }
                });

    }
}

/*
 * Fetches two records for the sell-car info screen: a receive-car order by collect id, and new-car
 * details by numeric id. Each method builds a parameter map and passes the API call, with an
 * anonymous BaseObserver, to addDisposable. On success the observer forwards the whole BaseModel
 * to the view, but only while isViewAttach() reports the view as attached.
 */
package com.obnoria.newproject.mvp.presenter.sellCar;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.entity.carInfo.CarEntity;
import com.obnoria.newproject.entity.receiveCar.ReceiveCarPoEntity;
import com.obnoria.newproject.mvp.view.sellCar.SellCarInfoView;

import java.util.HashMap;

public class SellCarInfoPresenter extends BasePresenter<SellCarInfoView> {

    public SellCarInfoPresenter(Context context) {
        super(context);
    }

    public void getData(String sellApplyId) {
        HashMap<String, String> param = new HashMap<>();
        // The caller's sellApplyId is sent unchanged under the key orderCollectId.
        param.put("orderCollectId", sellApplyId);
        addDisposable(apiServer.getReceiveCarOrder(param), new BaseObserver<BaseModel<ReceiveCarPoEntity>>() {
            @Override
            public void onSuccess(BaseModel<ReceiveCarPoEntity> t) {
                if (isViewAttach()) {
                    getView().onGetData(t);
                }
            }

            @Override
            public Context getContext() {
                return mContext;
            }
        });
    }

    public void getNewCarData(String id) {
        HashMap<String, Object> param = new HashMap<>();
        // Long.valueOf throws NumberFormatException for a null or non-numeric id before any
        // request is made; for example "42" becomes 42L, but "42a" throws.
        param.put("id", Long.valueOf(id));
        addDisposable(apiServer.getNewCarInfo(param), new BaseObserver<BaseModel<CarEntity>>() {
            @Override
            public void onSuccess(BaseModel<CarEntity> t) {
                if (isViewAttach()) {
                    getView().onGetNewCarData(t);
                }
            }

            @Override
            public Context getContext() {
                return mContext;
            }
        });
    }
}

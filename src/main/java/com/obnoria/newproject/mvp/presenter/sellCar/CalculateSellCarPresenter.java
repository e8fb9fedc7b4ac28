/*
 * Requests sale calculations from two endpoints, getCalculate and getNewCarCalculate. Each takes a
 * map the caller builds, and both are typed to return a CalculateEntity to CalculateSellCarView.
 */
package com.obnoria.newproject.mvp.presenter.sellCar;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.entity.sellCar.CalculateEntity;
import com.obnoria.newproject.mvp.view.sellCar.CalculateSellCarView;

import java.util.Map;

public class CalculateSellCarPresenter extends BasePresenter<CalculateSellCarView> {

    public CalculateSellCarPresenter(Context context) {
        super(context);
    }

    /**
     * The map is passed on without changes; success reaches onGetCalculate only while
     * isViewAttach() is true.
     */
    public void getCalculate(Map map) {
        addDisposable(apiServer.getCalculate(map), new BaseObserver<BaseModel<CalculateEntity>>() {

            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void onSuccess(BaseModel data) {
                if (isViewAttach()) {
                    getView().onGetCalculate(data);
                }
            }
        });
    }

    /**
     * Reports through onGetCalculate, the same callback as getCalculate, so with both pending the
     * view cannot tell from the callback which reply arrived.
     */
    public void getNewCarCalculate(Map map) {
        addDisposable(apiServer.getNewCarCalculate(map), new BaseObserver<BaseModel<CalculateEntity>>() {

            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void onSuccess(BaseModel data) {
                if (isViewAttach()) {
                    getView().onGetCalculate(data);
                }
            }
        });
    }
}

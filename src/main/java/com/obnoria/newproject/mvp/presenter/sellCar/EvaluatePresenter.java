/*
 * Loads the evaluation details of a sell order and submits a started evaluation. Each request goes
 * through addDisposable with an observer that forwards the raw BaseModel to EvaluateView only
 * while isViewAttach() is true.
 */
package com.obnoria.newproject.mvp.presenter.sellCar;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.entity.carInfo.StartEvaluateEntity;
import com.obnoria.newproject.mvp.view.sellCar.EvaluateView;

import java.util.HashMap;

public class EvaluatePresenter extends BasePresenter<EvaluateView> {

    public EvaluatePresenter(Context context) {
        super(context);
    }

    public void getEvaluateDetail(long collectId) {
        HashMap<String, Object> map = new HashMap<>();
        // The argument named collectId is sent under the key orderSellId, and the reply is typed
        // as a StartEvaluateEntity.
        map.put("orderSellId", collectId);
        addDisposable(apiServer.getEvaluateDetail(map),
                new BaseObserver<BaseModel<StartEvaluateEntity>>() {
                    @Override
                    public Context getContext() {
                        return mContext;
                    }

                    @Override
                    public void onSuccess(BaseModel data) {
                        if (isViewAttach()) {
                            getView().onGetEvaluateDetail(data);
                        }
                    }
                });
    }

    /**
     * Sends the entity unchanged to startEvaluate; nothing here checks its fields before the
     * request, and the reply goes to onStartEvaluate.
     */
    public void startEvaluate(StartEvaluateEntity startEvaluateEntity) {
        addDisposable(apiServer.startEvaluate(startEvaluateEntity),
                new BaseObserver<BaseModel>() {
                    @Override
                    public Context getContext() {
                        return mContext;
                    }

                    @Override
                    public void onSuccess(BaseModel data) {
                        if (isViewAttach()) {
                            getView().onStartEvaluate(data);
                        }
                    }
                });
    }
}

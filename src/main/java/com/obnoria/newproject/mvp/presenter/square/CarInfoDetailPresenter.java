/*
 * Requests one car-information detail record from the API server and hands the response to the
 * attached CarInfoDetailView; getCarInfoDetail starts the request and registers its subscription
 * through addDisposable.
 */
package com.obnoria.newproject.mvp.presenter.square;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.entity.square.CarInfoDetailEntity;
import com.obnoria.newproject.mvp.view.square.CarInfoDetailView;

import java.util.HashMap;

public class CarInfoDetailPresenter extends BasePresenter<CarInfoDetailView> {


    public CarInfoDetailPresenter(Context context) {
        super(context);
    }

    /**
     * Both ids are sent unchecked, as long values, in one map.
     */
    public void getCarInfoDetail(long carId, long carOrderCollectId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("carId", carId);
        map.put("carOrderCollectId", carOrderCollectId);
        addDisposable(apiServer.getCarInfoDetail(map), new BaseObserver<BaseModel<CarInfoDetailEntity>>() {
            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void onSuccess(BaseModel baseModel) {
                // The result is dropped if the view has detached before the response arrives.
                if (isViewAttach()) {
                    getView().onGetCarInfoDetail(baseModel);
                }
            }
        });
    }

}

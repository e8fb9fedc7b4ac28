/*
 * Fetches settlement car information for one sell order and hands the untyped response to
 * onGetSettleCarInfo on SettleCarInfoView, only when isViewAttach() returns true.
 */
package com.obnoria.newproject.mvp.presenter.newCarBatch;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.mvp.view.newCarBatch.SettleCarInfoView;

/**
 * 结算车辆信息
 */
public class SettleCarInfoPresenter extends BasePresenter<SettleCarInfoView> {

    public SettleCarInfoPresenter(Context context) {
        super(context);
    }


    /**
     * 直发车详情
     */
    public void getSettleCarInfo(long orderSellId) {

        // The id is passed directly as an argument rather than packed into a request map as in the
        // other presenters.
        addDisposable(apiServer.getSettleCarInfo(orderSellId), new BaseObserver<BaseModel>() {

            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void onSuccess(BaseModel o) {
                if (isViewAttach()) {
                    getView().onGetSettleCarInfo(o);
                }
            }
        });
    }
}

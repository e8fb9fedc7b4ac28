/*
 * Requests buyback-extension data with a caller-built parameter map and hands the reply to
 * BuybackDelayView, but only while the view is attached.
 */
package com.obnoria.newproject.mvp.presenter.receiveCar;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.mvp.view.receiveCar.BuybackDelayView;

import java.util.Map;

public class BuybackDelayPresenter extends BasePresenter<BuybackDelayView> {
    public BuybackDelayPresenter(Context mContext) {
        super(mContext);
    }

    /**
     * The raw Map goes straight to the API, so the caller chooses every key and value; nothing is
     * added, checked or copied here.
     */
    public void buybackExtensionData(Map map) {
        addDisposable(apiServer.buybackExtensionData(map),
                new BaseObserver<BaseModel>() {
                    @Override
                    public Context getContext() {
                        return mContext;
                    }

                    @Override
                    public void onSuccess(BaseModel response) {
                        if (isViewAttach()) {
                            getView().onBuybackDelayData(response);
                        }
                    }

                });
    }



}

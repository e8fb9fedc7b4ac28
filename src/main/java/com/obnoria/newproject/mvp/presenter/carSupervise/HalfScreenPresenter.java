/*
 * Submits a parameter map built by the caller through getCarSupBorRetUploadPicture and hands the
 * reply to HalfScreenView via onUploadData. It extends BaseUploadImgPresenter rather than
 * BasePresenter.
 */
package com.obnoria.newproject.mvp.presenter.carSupervise;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.img.BaseUploadImgPresenter;
import com.obnoria.newproject.mvp.view.carSupervise.HalfScreenView;

import java.util.Map;

public class HalfScreenPresenter extends BaseUploadImgPresenter<HalfScreenView> {
    public HalfScreenPresenter(Context mContext) {
        super(mContext);
    }
    /**
     * The map is sent exactly as given, with no keys added or checked here. With no onNextFail
     * override, a failure produces no view callback.
     */
    public void uploadData(Map param) {
        addDisposable(apiServer.getCarSupBorRetUploadPicture(param), new BaseObserver<BaseModel>() {
            @Override
            public Context getContext() {
                return HalfScreenPresenter.this.mContext;
            }

            @Override
            public void onSuccess(BaseModel baseModel) {
                if (isViewAttach())
                    getView().onUploadData(baseModel);
            }
        });
    }
}

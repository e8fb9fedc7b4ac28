/*
 * Loads the image list for one car-management record and passes it to CarSuperviseImageView
 * through onGetList. Nothing is passed on if no view is attached when the reply arrives.
 */
package com.obnoria.newproject.mvp.presenter.carSupervise;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.entity.carSupervise.ApplyRecordImageEntity;
import com.obnoria.newproject.mvp.view.carSupervise.CarSuperviseImageView;

import java.util.HashMap;
import java.util.List;

public class CarSuperviseImagePresenter extends BasePresenter<CarSuperviseImageView> {
    public CarSuperviseImagePresenter(Context mContext) {
        super(mContext);
    }


    /**
     * 获取车管图片
     */
    public void getCarSuperviseImage(long carId) {
        HashMap<String, Object> param = new HashMap<>();
        // The carId argument is sent under the key id.
        param.put("id", carId);
        addDisposable(apiServer.getCarSuperviseImage(param), new BaseObserver<BaseModel<List<ApplyRecordImageEntity>>>() {
            @Override
            public Context getContext() {
                return CarSuperviseImagePresenter.this.mContext;
            }

            @Override
            public void onSuccess(BaseModel<List<ApplyRecordImageEntity>> baseModel) {
                // The model is passed on unchanged, wrapper and list together; a failed reply gets
                // no view callback here.
                if (isViewAttach())
                    getView().onGetList(baseModel);
            }
        });
    }
}

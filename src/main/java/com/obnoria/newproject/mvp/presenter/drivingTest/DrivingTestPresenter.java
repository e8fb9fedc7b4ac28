/*
 * Submits a drive-test application for one order and hands the reply to DrivingTestView through
 * onDriveTestApply.
 */
package com.obnoria.newproject.mvp.presenter.drivingTest;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.mvp.view.drivingTest.DrivingTestView;

import java.util.HashMap;

public class DrivingTestPresenter extends BasePresenter<DrivingTestView> {
    public DrivingTestPresenter(Context mContext) {
        super(mContext);
    }


    /**
     * 场地试驾车申请
     */
    public void commitData(String orderCollectId, String beginTime) {
        // Both values are plain strings and beginTime is neither parsed nor checked here, so it is
        // sent exactly as the caller formatted it.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("beginTime", beginTime);
        map.put("orderCollectId", orderCollectId);
        addDisposable(apiServer.driveTestApply(map), new BaseObserver<BaseModel>() {
            @Override
            public Context getContext() {
                return DrivingTestPresenter.this.mContext;
            }

            @Override
            public void onSuccess(BaseModel baseModel) {
                // Only success is forwarded, and only while a view is attached; a failed reply
                // reaches the view through no callback of this class.
                if (isViewAttach())
                    getView().onDriveTestApply(baseModel);
            }
        });
    }
}

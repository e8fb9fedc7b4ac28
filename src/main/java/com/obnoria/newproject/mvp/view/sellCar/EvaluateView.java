package com.obnoria.newproject.mvp.view.sellCar;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseView;

/**
 * Two callbacks, each receiving a BaseModel from the caller.
 */
public interface EvaluateView extends BaseView {
    void onGetEvaluateDetail(BaseModel model);

    void onStartEvaluate(BaseModel model);
}

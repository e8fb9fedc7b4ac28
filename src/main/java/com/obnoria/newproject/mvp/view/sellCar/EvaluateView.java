/*
 * Extends BaseView with two methods that take typed BaseModels: StartEvaluateEntity for the
 * evaluation detail, and Object for starting an evaluation.
 */
package com.obnoria.newproject.mvp.view.sellCar;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseView;
import com.obnoria.newproject.entity.carInfo.StartEvaluateEntity;

public interface EvaluateView extends BaseView {
    void onGetEvaluateDetail(BaseModel<StartEvaluateEntity> model);

    void onStartEvaluate(BaseModel<Object> model);
}

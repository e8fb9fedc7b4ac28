/*
 * Declares the view callback that receives a car info detail result wrapped in a BaseModel.
 */
package com.obnoria.newproject.mvp.view.square;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseView;
import com.obnoria.newproject.entity.square.CarInfoDetailEntity;

public interface CarInfoDetailView extends BaseView {
    void onGetCarInfoDetail(BaseModel<CarInfoDetailEntity> model);
}

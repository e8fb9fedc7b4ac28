/*
 * Extends BaseView with a single method that receives settle car info as a BaseModel.
 */
package com.obnoria.newproject.mvp.view.newCarBatch;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseView;

public interface SettleCarInfoView extends BaseView {
    void onGetSettleCarInfo(BaseModel model);
}

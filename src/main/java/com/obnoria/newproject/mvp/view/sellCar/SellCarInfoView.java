/*
 * Extends BaseView with two BaseModel methods, one for sell-car data and one for new-car data.
 */
package com.obnoria.newproject.mvp.view.sellCar;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseView;

public interface SellCarInfoView extends BaseView {
    void onGetData(BaseModel model);
    void onGetNewCarData(BaseModel model);

}

/*
 * Extends BaseView with a single method that receives the sell-car calculation result as a
 * BaseModel.
 */
package com.obnoria.newproject.mvp.view.sellCar;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseView;

public interface CalculateSellCarView extends BaseView {
    void onGetCalculate(BaseModel model);
}

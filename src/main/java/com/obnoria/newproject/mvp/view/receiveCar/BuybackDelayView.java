/*
 * Extends BaseView with a single method that receives buyback delay data as a BaseModel.
 */
package com.obnoria.newproject.mvp.view.receiveCar;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseView;

public interface BuybackDelayView extends BaseView {
    void onBuybackDelayData(BaseModel model);
}

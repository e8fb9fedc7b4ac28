/*
 * Extends BaseView with two BaseModel methods, one for the sell-car order and one for the
 * start-pay-fee result.
 */
package com.obnoria.newproject.mvp.view.sellCar;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseView;

public interface SellCarOrderDetailView extends BaseView {
    void onGetSellCarOrder(BaseModel model);

    void onStartPayFee(BaseModel model);

}

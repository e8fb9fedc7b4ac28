/*
 * Declares the same three BaseModel methods as SellNewCarBatchOrderView, plus
 * onLuxuryConsumeTaxCalculate, on a BaseView extension.
 */
package com.obnoria.newproject.mvp.view.sellCar;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseView;

public interface CreateSellCarOrderView extends BaseView {
    void onGetPayAccountType(BaseModel model);
    void onLuxuryConsumeTaxCalculate(BaseModel model);

    void onGetSellCarOrder(BaseModel model);

    void onSaveData(BaseModel model);
}

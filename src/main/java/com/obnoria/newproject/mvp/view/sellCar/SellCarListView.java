/*
 * Extends BaseListView with one method that receives the can-sell count as a BaseModel.
 */
package com.obnoria.newproject.mvp.view.sellCar;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.mvp.view.BaseListView;

public interface SellCarListView extends BaseListView {
    void onGetCanSellCount(BaseModel model);
}

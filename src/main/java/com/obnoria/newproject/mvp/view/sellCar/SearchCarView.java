/*
 * Extends BaseListView with one method that receives the order-creation result as a BaseModel.
 */
package com.obnoria.newproject.mvp.view.sellCar;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.mvp.view.BaseListView;

public interface SearchCarView extends BaseListView {

    void onCreateOrder(BaseModel model);
}

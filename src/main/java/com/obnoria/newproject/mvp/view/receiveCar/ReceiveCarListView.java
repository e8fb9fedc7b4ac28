/*
 * Extends BaseListView with three BaseModel methods: home pop, return order, and collect car
 * model.
 */
package com.obnoria.newproject.mvp.view.receiveCar;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.mvp.view.BaseListView;

public interface ReceiveCarListView extends BaseListView {
    void onGetHomePop(BaseModel model);

    void onReturnOrder(BaseModel model);

    void onGetCollectCarModel(BaseModel model);
}

/*
 * Extends BaseView with a single method that receives the BaseModel result of order creation.
 */
package com.obnoria.newproject.mvp.view.newCarBatch;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseView;

public interface SellNewCarBatchCarListView extends BaseView {
    void onCreateOrder(BaseModel model);
}

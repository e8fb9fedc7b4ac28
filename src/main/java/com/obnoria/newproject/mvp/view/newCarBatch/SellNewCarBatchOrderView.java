/*
 * Extends BaseView with three methods, each taking a BaseModel: pay account type, sell-car order,
 * and the save result.
 */
package com.obnoria.newproject.mvp.view.newCarBatch;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseView;

public interface SellNewCarBatchOrderView extends BaseView {

    void onGetPayAccountType(BaseModel model);

    void onGetSellCarOrder(BaseModel model);

    void onSaveData(BaseModel model);

}

/*
 * Receives the list of successfully settled new cars as a raw BaseModel.
 */
package com.obnoria.newproject.mvp.view.account;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseView;

/**
 * 成功结算的新车View
 */
public interface SettleNewCarListView extends BaseView {
    void onGetSettleNewCarList(BaseModel model);
}

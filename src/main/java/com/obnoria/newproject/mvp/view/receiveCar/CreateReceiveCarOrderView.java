/*
 * Extends BaseView with five BaseModel methods: bank list, onGetLastBankSp, and the get, commit
 * and save steps for order data.
 */
package com.obnoria.newproject.mvp.view.receiveCar;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseView;

public interface CreateReceiveCarOrderView extends BaseView {
    void onGetBankList(BaseModel model);

    void onGetData(BaseModel model);

    void onCommitData(BaseModel model);

    void onGetLastBankSp(BaseModel model);

    void onSaveData(BaseModel model);
}

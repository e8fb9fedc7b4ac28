/*
 * Extends BaseView with four BaseModel methods: bank list, data get, save and onGetLastBankSp.
 * These match CreateReceiveCarOrderView except for commit.
 */
package com.obnoria.newproject.mvp.view.receiveCar;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseView;

public interface EarnestView extends BaseView {
    void onGetBankList(BaseModel model);

    void onGetData(BaseModel model);

    void onSaveData(BaseModel model);

    void onGetLastBankSp(BaseModel model);

}

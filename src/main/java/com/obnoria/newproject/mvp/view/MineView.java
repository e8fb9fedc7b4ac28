/*
 * Callbacks receiving the dealer account response and the dealer credit response.
 */
package com.obnoria.newproject.mvp.view;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseView;

public interface MineView extends BaseView {
    void onGetCarDealerAccount(BaseModel baseModel);

    void onGetCarDealerCredit(BaseModel baseModel);
}

/*
 * Paged deposit list callbacks, adding separate results for deposit info and a popup.
 */
package com.obnoria.newproject.mvp.view.account;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.mvp.view.BaseListView;

public interface BuyBackDepositListView extends BaseListView {
    void onGetDepositInfo(BaseModel baseModel);

    void onGetHomePop(BaseModel baseModel);
}

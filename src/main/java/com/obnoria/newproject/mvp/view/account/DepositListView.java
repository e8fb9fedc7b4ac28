/*
 * Deposit list callbacks: inherited paged-list callbacks plus deposit info and popup results.
 */
package com.obnoria.newproject.mvp.view.account;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.mvp.view.BaseListView;

public interface DepositListView extends BaseListView {
    void onGetDepositInfo(BaseModel baseModel);
    void onGetHomePop(BaseModel baseModel);

}

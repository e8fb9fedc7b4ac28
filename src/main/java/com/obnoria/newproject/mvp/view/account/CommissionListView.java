/*
 * Commission list callbacks: inherited paged-list callbacks plus dealer account and popup results.
 */
package com.obnoria.newproject.mvp.view.account;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.mvp.view.BaseListView;

/**
 * 佣金列表
 */
public interface CommissionListView extends BaseListView {
    void onGetCarDealerAccount(BaseModel baseModel);

    void onGetHomePop(BaseModel baseModel);
}

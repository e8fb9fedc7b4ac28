/*
 * Home screen callbacks: inherited paged-list callbacks plus separate results for user info, a
 * popup and dealer credit.
 */
package com.obnoria.newproject.mvp.view;

import com.obnoria.newproject.base.BaseModel;

public interface HomeView extends BaseListView {

    /**
     * 显示登陆信息
     */
    void onUserInfo(BaseModel baseModel);

    /**
     * 获取弹窗
     * @param baseModel
     */
    void onGetHomePop(BaseModel baseModel);

    void onGetCarDealerCredit(BaseModel baseModel);
}

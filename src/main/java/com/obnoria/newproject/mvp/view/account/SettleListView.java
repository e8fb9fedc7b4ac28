/*
 * getSettleList is a callback that receives the settlement list response, not a getter.
 */
package com.obnoria.newproject.mvp.view.account;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseView;

/**
 * 结算列表 View
 */
public interface SettleListView extends BaseView {
    void getSettleList(BaseModel model);
}

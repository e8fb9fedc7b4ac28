/*
 * One callback that hands the rebate response to the screen as a raw BaseModel.
 */
package com.obnoria.newproject.mvp.view.account;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseView;

/**
 * 返佣显示
 */
public interface CommissionBackView extends BaseView {
    void onCommissionBack(BaseModel model);
}

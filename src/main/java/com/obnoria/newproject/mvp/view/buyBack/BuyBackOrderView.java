/*
 * Order screen callbacks for saving data, loading the sell-car order, starting fee payment and
 * getting payment account types.
 */
package com.obnoria.newproject.mvp.view.buyBack;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseView;

/**
 * 收车订单View
 */
public interface BuyBackOrderView extends BaseView {
    void onSaveData(BaseModel baseModel);
    void onGetSellCarOrder(BaseModel baseModel);
    void onStartPayFee(BaseModel baseModel);
    void onGetPayAccountType(BaseModel baseModel);
}

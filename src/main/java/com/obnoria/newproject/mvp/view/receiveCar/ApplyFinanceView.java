/*
 * Extends BaseView with two BaseModel methods, one for fetched apply-finance data and one for the
 * apply result.
 */
package com.obnoria.newproject.mvp.view.receiveCar;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseView;

public interface ApplyFinanceView extends BaseView {
    void onGetApplyFinance(BaseModel model);
    void onApplyFinance(BaseModel model);

}

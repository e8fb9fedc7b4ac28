/*
 * Extends BaseView with three BaseModel methods: bank data, bank products, and the loan
 * calculation result.
 */
package com.obnoria.newproject.mvp.view.sellCar;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseView;

public interface CalculateCarLoanView extends BaseView {
    void onGetBankData(BaseModel model);

    void onCalculate(BaseModel model);

    void onGetBankProduct(BaseModel model);
}

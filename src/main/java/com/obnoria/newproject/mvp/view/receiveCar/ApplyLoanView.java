/*
 * Extends BaseView with two BaseModel methods, one for fetched apply-loan data and one for the
 * commit result.
 */
package com.obnoria.newproject.mvp.view.receiveCar;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseView;

public interface ApplyLoanView extends BaseView {
    void onGetApplyLoanData(BaseModel model);

    void onCommitApplyLoan(BaseModel model);


}

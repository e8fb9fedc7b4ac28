/*
 * Extends the upload-image callbacks with results for a commission withdrawal, the settled new-car
 * list and recharge info.
 */
package com.obnoria.newproject.mvp.view.account;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.img.BaseUploadImgView;

/**
 * 返佣提现界面
 */
public interface CommissionWithdrawView extends BaseUploadImgView {

    void onGetCommissionWithdraw(BaseModel model);

    void onGetSettleNewCarList(BaseModel model);
    void onGetRechargeInfo(BaseModel model);
}

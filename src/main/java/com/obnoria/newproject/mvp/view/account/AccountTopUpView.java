/*
 * Top-up screen callbacks: those inherited from BaseUploadImgView plus recharge info and recharge
 * results.
 */
package com.obnoria.newproject.mvp.view.account;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.img.BaseUploadImgView;

public interface AccountTopUpView extends BaseUploadImgView {
    void onGetRechargeInfo(BaseModel baseModel);

    void onRecharge(BaseModel baseModel);
}

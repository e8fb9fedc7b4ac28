/*
 * Remittance callbacks on top of the image-upload ones: save, commit, sell-car order and recharge
 * info results.
 */
package com.obnoria.newproject.mvp.view.buyBack;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.img.BaseUploadImgView;

/**
 * 汇款View
 */
public interface RemitView extends BaseUploadImgView {
    void onSaveData(BaseModel baseModel);

    void onCommitData(BaseModel baseModel);

    void onGetSellCarOrder(BaseModel model);

    void onGetRechargeInfo(BaseModel model);
}

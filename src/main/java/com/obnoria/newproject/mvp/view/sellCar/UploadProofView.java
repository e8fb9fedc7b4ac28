/*
 * Extends BaseUploadImgView with three BaseModel methods: account, sell-car order proof, and the
 * save result.
 */
package com.obnoria.newproject.mvp.view.sellCar;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.img.BaseUploadImgView;

public interface UploadProofView extends BaseUploadImgView {

    void onGetAccount(BaseModel model);

    void onGetSellCarOrderProof(BaseModel model);

    void onSaveData(BaseModel model);
}

/*
 * Adds two methods, one for contract info and one for a contract commit, each taking a BaseModel,
 * to the image-upload methods of BaseUploadImgView.
 */
package com.obnoria.newproject.mvp.view.newCarBatch;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.img.BaseUploadImgView;

public interface NewCarBatchUploadContractView extends BaseUploadImgView {
    void onGetContractInfo(BaseModel model);
    void onCommitContract(BaseModel model);
}

/*
 * Extends NewCarBatchUploadContractView, so it inherits that interface's contract and upload
 * methods. It adds a contract-file method taking a String and a contract-buyer method taking a
 * BaseModel.
 */
package com.obnoria.newproject.mvp.view.sellCar;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.mvp.view.newCarBatch.NewCarBatchUploadContractView;

public interface UploadContractView extends NewCarBatchUploadContractView {
    void onGetContractFile(String model);

    void onGetSellCarContractBuyer(BaseModel model);

}

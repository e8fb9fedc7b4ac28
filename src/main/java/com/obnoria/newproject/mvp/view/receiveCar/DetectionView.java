/*
 * Extends BaseUploadImgView with five BaseModel methods for detection: commit, fetch, cancel, and
 * the city and address lookups.
 */
package com.obnoria.newproject.mvp.view.receiveCar;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.img.BaseUploadImgView;

public interface DetectionView extends BaseUploadImgView {
    void onCommitData(BaseModel model);

    void onGetDetectionData(BaseModel model);

    void onCancelDetection(BaseModel model);

    void onGetDetectionCity(BaseModel model);

    void onGetDetectionAddress(BaseModel model);
}

/*
 * Image-upload callbacks extended with one result for the data upload.
 */
package com.obnoria.newproject.mvp.view.carSupervise;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.img.BaseUploadImgView;

public interface HalfScreenView extends BaseUploadImgView {
    void onUploadData(BaseModel baseModel);
}

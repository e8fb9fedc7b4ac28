/*
 * Receives the presenter's replies: one per uploaded picture, one per deleted file.
 */
package com.obnoria.newproject.base.img;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseView;

public interface BaseUploadImgView extends BaseView {

    void onUploadPic(BaseModel baseModel);

    void onDelServerFile(BaseModel baseModel);
}

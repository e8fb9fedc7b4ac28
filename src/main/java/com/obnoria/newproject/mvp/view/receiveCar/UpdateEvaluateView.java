/*
 * Extends BaseUploadImgView with one method that receives the apply-change-evaluate result as a
 * BaseModel.
 */
package com.obnoria.newproject.mvp.view.receiveCar;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.img.BaseUploadImgView;

public interface UpdateEvaluateView extends BaseUploadImgView {
    void onApplyChangeEvaluate(BaseModel model);
}

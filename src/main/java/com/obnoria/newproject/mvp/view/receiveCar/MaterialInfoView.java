/*
 * Extends BaseUploadImgView with two BaseModel methods that receive OCR results, one for a car
 * policy and one for a registration.
 */
package com.obnoria.newproject.mvp.view.receiveCar;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.img.BaseUploadImgView;

public interface MaterialInfoView extends BaseUploadImgView {
    void onCarPolicyOcr(BaseModel model);

    void onRegistrationOcr(BaseModel model);

}

/*
 * Extends BaseUploadImgView with six BaseModel methods for car lookups, info confirmation,
 * evaluation submit and save.
 */
package com.obnoria.newproject.mvp.view.receiveCar;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.img.BaseUploadImgView;

public interface CarInfoView extends BaseUploadImgView {
    /**
     * Brand, series and model each come in through a separate method.
     */
    void onGetCarBrand(BaseModel model);
    void onGetCarSeries(BaseModel model);
    void onGetCarModel(BaseModel model);

    void onCarInfoConfirm(BaseModel model);
    void onSubmitEvaluate(BaseModel model);

    void onSaveData(BaseModel model);



}

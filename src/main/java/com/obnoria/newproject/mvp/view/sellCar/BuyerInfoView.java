/*
 * Extends BaseUploadImgView with one method that receives the agent list as a BaseModel, as
 * SellerInfoView does.
 */
package com.obnoria.newproject.mvp.view.sellCar;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.img.BaseUploadImgView;

public interface BuyerInfoView extends BaseUploadImgView {
    void onGetAgentList(BaseModel model);
}

/*
 * Extends BaseUploadImgView with one method that receives the agent list as a BaseModel.
 */
package com.obnoria.newproject.mvp.view.receiveCar;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.img.BaseUploadImgView;

public interface SellerInfoView extends BaseUploadImgView {

    void onGetAgentList(BaseModel model);

}

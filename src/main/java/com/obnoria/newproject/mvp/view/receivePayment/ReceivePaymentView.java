/*
 * Extends BaseUploadImgView with two BaseModel methods, one for fetched receive-payment data and
 * one for the commit result.
 */
package com.obnoria.newproject.mvp.view.receivePayment;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.img.BaseUploadImgView;

public interface ReceivePaymentView extends BaseUploadImgView {
    void onGetReceivePayment(BaseModel model);

    void onCommitPayment(BaseModel model);

}

/*
 * Submits a payment record and reads back an existing one for the receive-payment screen, and
 * inherits image-upload support from BaseUploadImgPresenter. Each reply goes to its own view
 * callback, and only while a view is attached.
 */
package com.obnoria.newproject.mvp.presenter.receivePayment;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.img.BaseUploadImgPresenter;
import com.obnoria.newproject.entity.receivePayment.CommitPaymentEntity;
import com.obnoria.newproject.mvp.view.receivePayment.ReceivePaymentView;

import java.util.HashMap;

public class ReceivePaymentPresenter extends BaseUploadImgPresenter<ReceivePaymentView> {

    public ReceivePaymentPresenter(Context context) {
        super(context);
    }

    public void commitPayment(CommitPaymentEntity entity) {
        // The entity is handed to apiServer.commitPayment as given; no field is checked or filled
        // in here.
        addDisposable(apiServer.commitPayment(entity), new BaseObserver<BaseModel>() {
            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void onSuccess(BaseModel value) {
                if (isViewAttach()) {
                    getView().onCommitPayment(value);
                }
            }
        });
    }

    /**
     * The record is looked up by actualId, carried as the single map entry "id", so 42 is sent as
     * {id=42}.
     */
    public void getReceivePayment(long actualId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", actualId);
        addDisposable(apiServer.getReceivePayment(map), new BaseObserver<BaseModel>() {
            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void onSuccess(BaseModel value) {
                if (isViewAttach()) {
                    getView().onGetReceivePayment(value);
                }
            }
        });
    }
}

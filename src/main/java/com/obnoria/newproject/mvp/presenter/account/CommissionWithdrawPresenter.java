/*
 * Presenter for a commission-withdrawal screen. Each public method sends one apiServer request
 * through addDisposable. When the response succeeds and the CommissionWithdrawView is still
 * attached, it passes the whole BaseModel to a matching view callback. Both withdraw requests
 * report through onGetCommissionWithdraw. The presenter also fetches the new-car settlement list
 * and recharge info, and uploads a file as multipart form data using the base presenter's
 * apiServer. No state is kept between calls apart from the context given to the constructor.
 */
package com.obnoria.newproject.mvp.presenter.account;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.img.BaseUploadImgPresenter;
import com.obnoria.newproject.entity.account.SettleNewCarOrderListEntity;
import com.obnoria.newproject.entity.account.TopUpEntity;
import com.obnoria.newproject.mvp.view.account.CommissionWithdrawView;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import java.io.File;
import java.util.Map;

public class CommissionWithdrawPresenter extends BaseUploadImgPresenter<CommissionWithdrawView>{
    public CommissionWithdrawPresenter(Context mContext) {
        super(mContext);
    }

    /**
     * Sends the caller's parameter map unchanged. The result is dropped if the view has detached
     * before the response arrives.
     */
    public void getCommissionWithdraw(Map<String, Object> map){
        addDisposable(apiServer.getCommissionWithdraw(map), new BaseObserver<BaseModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                if(isViewAttach()){
                    getView().onGetCommissionWithdraw(baseModel);
                }
            }

            // Hands the presenter's constructor context to the observer whenever it asks for one.
            @Override
            public Context getContext() {
                return mContext;
            }
        });
    }

    public void getSettleNewCarList(){
        addDisposable(apiServer.getSettleNewCarList(), new BaseObserver<BaseModel<SettleNewCarOrderListEntity>>() {
            @Override
            public void onSuccess(BaseModel<SettleNewCarOrderListEntity> baseModel) {
                if(isViewAttach()){
                    getView().onGetSettleNewCarList(baseModel);
                }
            }

            @Override
            public Context getContext() {
                return mContext;
            }
        });
    }

    /**
     * Calls a different endpoint from getCommissionWithdraw but reports to the same view callback,
     * so the callback alone does not tell the view which request finished.
     */
    public void getCommissionNewCarWithdraw(Map<String, Object> map){
        addDisposable(apiServer.getCommissionNewCarWithdraw(map), new BaseObserver<BaseModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                if(isViewAttach()){
                    getView().onGetCommissionWithdraw(baseModel);
                }
            }

            @Override
            public Context getContext() {
                return mContext;
            }
        });
    }

    /**
     * Builds a two-part multipart request. The file goes under form field "file" with its own file
     * name, and a text part carries the literal word "description". The token is handed to
     * uploadPic as given.
     */
    public void uploadPdfFile(String filePath, String token){
        File file = new File(filePath);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("application/otcet-stream"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        RequestBody description =
                RequestBody.create(
                        MediaType.parse("multipart/form-data"), "description");

        // The string argument goes to the BaseObserver constructor. The success result reaches
        // onUploadPic only while the view is attached.
        addDisposable(apiServer.uploadPic(description, body, token), new BaseObserver<BaseModel>("上传中") {
            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void onSuccess(BaseModel baseModel) {
                if(isViewAttach()){
                    getView().onUploadPic(baseModel);
                }
            }
        });
    }

    /**
     * Takes no parameters and forwards the TopUpEntity response whole to onGetRechargeInfo.
     */
    public void getRechargeInfo(){
        addDisposable(apiServer.getRechargeInfo(), new BaseObserver<BaseModel<TopUpEntity>>() {
            @Override
            public void onSuccess(BaseModel<TopUpEntity> topUpEntityBaseModel) {
                if(isViewAttach()){
                    getView().onGetRechargeInfo(topUpEntityBaseModel);
                }
            }

            @Override
            public Context getContext() {
                return mContext;
            }
        });
    }
}

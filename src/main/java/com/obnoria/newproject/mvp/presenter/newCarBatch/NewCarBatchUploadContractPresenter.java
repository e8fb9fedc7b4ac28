/*
 * Handles contract upload for batch new-car orders. uploadPdfFile sends a local file as a
 * multipart part, commitContract submits a contract value against an order, and getContractInfo
 * fetches existing contract data. Results go to NewCarBatchUploadContractView through onUploadPic,
 * onCommitContract and onGetContractInfo, each only while isViewAttach() returns true. The class
 * keeps no state, so any link between an upload result and the paperContract committed later is
 * left to the caller.
 */
package com.obnoria.newproject.mvp.presenter.newCarBatch;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.img.BaseUploadImgPresenter;
import com.obnoria.newproject.mvp.view.newCarBatch.NewCarBatchUploadContractView;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 合同上传
 */
public class NewCarBatchUploadContractPresenter extends BaseUploadImgPresenter<NewCarBatchUploadContractView> {

    public NewCarBatchUploadContractPresenter(Context context) {
        super(context);
    }

    /**
     * The url parameter is used as a local file path, while path is forwarded unchanged as the
     * third argument of uploadPic.
     */
    public void uploadPdfFile(String url, String path) {
        // The file is not read here; OkHttp reads it when the request body is written, so a
        // missing file shows up as a failed request rather than an exception at this line.
        File file = new File(url);
        //创建RequestBody，用以封装File
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
        //MultipartBody.Part 标签可用于描述消息中的一部分
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // A fixed description text part goes along with the file part in the upload call.
        RequestBody description = RequestBody.create(MediaType.parse("multipart/form-data"), "description");

        addDisposable(apiServer.uploadPic(description, part, path), new BaseObserver<BaseModel>("上传中") {

            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void onSuccess(BaseModel o) {
                if (isViewAttach()) {
                    getView().onUploadPic(o);
                }
            }
        });
    }


    public void commitContract(long orderSellId, String paperContract) {
        Map<String, Object> map = new HashMap<>();
        // orderSellId is sent together with paperContract, and no check is made that paperContract
        // is non-null or non-empty.
        map.put("orderSellId", orderSellId);
        map.put("paperContract", paperContract);

        addDisposable(apiServer.commitBatchContract(map), new BaseObserver<BaseModel>() {

            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void onSuccess(BaseModel o) {
                if (isViewAttach()) {
                    getView().onCommitContract(o);
                }
            }
        });
    }

    /**
     * 获取合同信息
     */
    public void getContractInfo(long orderId) {
        Map<String, Object> map = new HashMap<>();
        // Only orderId is sent, and the response is passed untyped to onGetContractInfo.
        map.put("orderId", orderId);

        addDisposable(apiServer.getSellCarBatchContractInfo(map), new BaseObserver<BaseModel>() {

            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void onSuccess(BaseModel o) {
                if (isViewAttach()) {
                    getView().onGetContractInfo(o);
                }
            }
        });
    }
}

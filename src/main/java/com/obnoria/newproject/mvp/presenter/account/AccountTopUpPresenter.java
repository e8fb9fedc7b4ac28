/*
 * Runs a top-up screen for an AccountTopUpView. It loads the recharge info, uploads an image or a
 * file as multipart form data, deletes an uploaded server file and submits the recharge.
 * delServerFile overrides the method from BaseUploadImgPresenter. Every request goes through
 * addDisposable with an anonymous BaseObserver, whose onSuccess passes the BaseModel to one view
 * callback while isViewAttach() is true. Both upload paths report through the same onUploadPic.
 */
package com.obnoria.newproject.mvp.presenter.account;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.img.BaseUploadImgPresenter;
import com.obnoria.newproject.entity.account.TopUpEntity;
import com.obnoria.newproject.mvp.view.account.AccountTopUpView;
import com.obnoria.newproject.util.BitmapUtils;
import com.obnoria.newproject.util.StringUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class AccountTopUpPresenter extends BaseUploadImgPresenter<AccountTopUpView> {

    public AccountTopUpPresenter(Context mContext) {
        super(mContext);
    }

    @Override
    public void delServerFile(String objectName) {
        HashMap<String, String> map = new HashMap<>();
        map.put("objectName", objectName);
        addDisposable(apiServer.delServerFile(map), new BaseObserver<BaseModel>() {
            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void onSuccess(BaseModel entity) {
                if (isViewAttach()) {
                    getView().onDelServerFile(entity);

                }

            }
        });
    }

    /**
     * 获取车贩子充值信息
     */
    public void getRechargeInfo() {
        addDisposable(apiServer.getRechargeInfo(), new BaseObserver<BaseModel<TopUpEntity>>() {
            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void onSuccess(BaseModel entity) {
                if (isViewAttach()) {
                    getView().onGetRechargeInfo(entity);

                }

            }
        });
    }


    public void uploadPic(String imgPath, String serverPath) {
        // The image first goes through BitmapUtils.getZipBitmapJPGPath, and the path it returns,
        // not imgPath, is what gets uploaded. If StringUtils.isEmpty accepts that result, the path
        // becomes "". The part is then built from new File(""), whose getName() is the empty
        // string.
        String realPath = BitmapUtils.getZipBitmapJPGPath(imgPath, 512, 2160.0f);
        if (StringUtils.isEmpty(realPath)) {
            realPath = "";
        }
        File mFile = new File(realPath);
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/otcet-stream"), mFile);
        //获取图片并转成MultipartBody.Part
        MultipartBody.Part file = MultipartBody.Part.createFormData("file", mFile.getName(), requestFile);

        // The form carries a second part, a RequestBody whose content is the literal text
        // "description". It is sent alongside the file part and the serverPath argument.
        RequestBody description =
                RequestBody.create(
                        MediaType.parse("multipart/form-data"), "description");


        // The extra constructor argument "上传中" is handed to BaseObserver; the other requests in
        // this class use the no-argument constructor.
        addDisposable(apiServer.uploadPic(description, file, serverPath), new BaseObserver<BaseModel>("上传中") {
            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void onSuccess(BaseModel entity) {
                if (isViewAttach()) {
                    getView().onUploadPic(entity);
                }
            }
        });
    }
    /**
     * Builds the same multipart request as uploadPic and sends it to the same apiServer.uploadPic
     * call. The difference is that the file at imgPath is sent as it is, without the compression
     * step. The result also goes to onUploadPic.
     */
    public void uploadPdfFile(String imgPath, String serverPath) {
        File mFile = new File(imgPath);
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/otcet-stream"), mFile);
        MultipartBody.Part file = MultipartBody.Part.createFormData("file", mFile.getName(), requestFile);

        RequestBody description =
                RequestBody.create(
                        MediaType.parse("multipart/form-data"), "description");


        addDisposable(apiServer.uploadPic(description, file, serverPath), new BaseObserver<BaseModel>("上传中") {
            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void onSuccess(BaseModel entity) {
                if (isViewAttach()) {
                    getView().onUploadPic(entity);
                }
            }
        });
    }
    /**
     * The caller builds the whole request map, and it is passed to apiServer.recharge unchanged.
     */
    public void recharge(Map<String, Object> map) {
        addDisposable(apiServer.recharge(map), new BaseObserver<BaseModel>() {
            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void onSuccess(BaseModel entity) {
                if (isViewAttach()) {
                    getView().onRecharge(entity);

                }

            }
        });
    }
}

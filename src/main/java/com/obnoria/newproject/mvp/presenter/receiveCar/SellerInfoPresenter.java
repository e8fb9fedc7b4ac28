/*
 * Drives the seller-info screen's network calls: deleting a stored server file, fetching the agent
 * list, and uploading an image either as a general picture or as an ID-card portrait side. Every
 * method builds its request and passes the API observable, together with a BaseObserver, to
 * addDisposable. The observer relays the server's BaseModel to a SellerInfoView callback only
 * while a view is attached. Both upload paths share one multipart layout: a "file" part carrying
 * the file and its name, a text part holding the literal "description", and the objectName string.
 */
package com.obnoria.newproject.mvp.presenter.receiveCar;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.img.BaseUploadImgPresenter;
import com.obnoria.newproject.entity.receiveCar.AgentEntity;
import com.obnoria.newproject.mvp.view.receiveCar.SellerInfoView;
import com.obnoria.newproject.util.BitmapUtils;
import com.obnoria.newproject.util.StringUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class SellerInfoPresenter extends BaseUploadImgPresenter<SellerInfoView> {

    public SellerInfoPresenter(Context context) {
        super(context);
    }

    /**
     * Wraps objectName as the only entry of the request map under the key "objectName" and reports
     * the reply through onDelServerFile.
     */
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
            public void onSuccess(BaseModel value) {
                // The attach check runs before the view is touched, so a response that arrives
                // after the screen has detached is dropped rather than delivered; every callback
                // in this class uses the same guard.
                if (isViewAttach()) {
                    getView().onDelServerFile(value);
                }

            }
        });
    }

    /**
     * Sends no parameters, and the reply is typed as a list of AgentEntity inside BaseModel,
     * unlike the other calls here, which use a raw BaseModel.
     */
    public void getAgentList() {
        addDisposable(apiServer.getAgentList(), new BaseObserver<BaseModel<List<AgentEntity>>>() {
            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void onSuccess(BaseModel<List<AgentEntity>> value) {
                if (isViewAttach()) {
                    getView().onGetAgentList(value);
                }
            }
        });
    }

    public void uploadFile(String path, String objectName, boolean isCompress) {
        if (!isCompress) {
            // The compressed JPEG copy is made by BitmapUtils with the arguments 500 and 2160, and
            // its path replaces the caller's path for the rest of the method.
            path = BitmapUtils.getZipBitmapJPGPath(path, 500, 2160.f);
            // An empty result ends the method with no request and no view callback, so the caller
            // hears nothing back in that case.
            if (StringUtils.isEmpty(path)) return;
        }
        // The part is named "file" and keeps the file's own name, so a path ending in "a.jpg"
        // uploads with the filename a.jpg.
        File file = new File(path);
        //创建 RequestBody，用于封装构建RequestBody
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/otcet-stream"), file);

        //MultipartBody.Part，这里的partName是用file
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        //添加描述
        RequestBody description = RequestBody.create(MediaType.parse("multipart/form-data"), "description");
        // Success is reported through onUploadPic, the same callback uploadIdCardFace uses, so the
        // view cannot tell the two uploads apart by callback alone.
        addDisposable(apiServer.uploadPic(description, body, objectName), new BaseObserver<BaseModel>() {
            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void onSuccess(BaseModel value) {
                if (isViewAttach()) {
                    getView().onUploadPic(value);
                }
            }
        });
    }

    /**
     * 上传身份证人像框
     */
    public void uploadIdCardFace(String realPath, String objectName) {
        // Unlike uploadFile, compression here runs on every call, with no flag to skip it.
        realPath = BitmapUtils.getZipBitmapJPGPath(realPath, 500, 2160.f);

        if (StringUtils.isEmpty(realPath)){
            realPath = "";
        }

        File file = new File(realPath);
        //创建 RequestBody，用于封装构建RequestBody
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/otcet-stream"), file);

        //MultipartBody.Part，这里的partName是用file
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        //添加描述
        RequestBody description = RequestBody.create(MediaType.parse("multipart/form-data"), "description");
        // Goes to the ID-card-face endpoint with the same three parts that uploadFile sends to
        // uploadPic.
        addDisposable(apiServer.uploadIdCardFace(description, body, objectName), new BaseObserver<BaseModel>() {
            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void onSuccess(BaseModel value) {
                if (isViewAttach()) {
                    getView().onUploadPic(value);
                }
            }
        });
    }
}

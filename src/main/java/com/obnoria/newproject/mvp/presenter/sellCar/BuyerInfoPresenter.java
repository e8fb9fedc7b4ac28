/*
 * Runs the buyer-information screen's network calls: it fetches an agent list and uploads images
 * through three endpoints. Each public method builds its request and hands it, with an anonymous
 * BaseObserver, to addDisposable. The observer's onSuccess forwards the raw BaseModel to one
 * BuyerInfoView callback only while isViewAttach() is true. All three uploads report to the same
 * onUploadPic callback, so the view cannot tell from the callback alone which upload finished.
 * Every observer's getContext() returns the inherited mContext.
 */
package com.obnoria.newproject.mvp.presenter.sellCar;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.img.BaseUploadImgPresenter;
import com.obnoria.newproject.entity.receiveCar.AgentEntity;
import com.obnoria.newproject.mvp.view.sellCar.BuyerInfoView;
import com.obnoria.newproject.util.BitmapUtils;
import com.obnoria.newproject.util.StringUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.List;

public class BuyerInfoPresenter extends BaseUploadImgPresenter<BuyerInfoView> {


    public BuyerInfoPresenter(Context context) {
        super(context);
    }

    /**
     * Requests the agent list with no parameters; the response is typed as a list of AgentEntity
     * but reaches onGetAgentList as a raw BaseModel.
     */
    public void getAgentList() {
        addDisposable(apiServer.getAgentList(), new BaseObserver<BaseModel<List<AgentEntity>>>() {

            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void onSuccess(BaseModel data) {
                // When isViewAttach() reports false, the reply is dropped instead of being
                // delivered to getView().
                if (isViewAttach()) {
                    getView().onGetAgentList(data);
                }
            }
        });
    }

    /**
     * When isOwner is true, the given path is uploaded as is. Otherwise the path returned by
     * BitmapUtils.getZipBitmapJPGPath(url, 500, 2160.0F) is sent. An empty path sends nothing.
     */
    public void uploadFile(String url, String type, boolean isOwner) {
        // isOwner is negated here, so false selects the BitmapUtils result and true keeps the
        // caller's url.
        String imgPath = !isOwner ? BitmapUtils.getZipBitmapJPGPath(url, 500, 2160.0F) :
                url;
        // Returning here makes no request, so onUploadPic is never called; a caller waiting on
        // that callback gets nothing.
        if (StringUtils.isEmpty(imgPath)) return;
        File file = new File(imgPath);
        /*构建body*/
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("application/otcet-stream"), file);
        // The image is sent as form part "file" under the file's own name; the description part is
        // a separate body whose content is the literal text "description".
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        RequestBody description =
                RequestBody.create(MediaType.parse("multipart/form-data"), "description");

        // type is the third argument of uploadPic, after the description and file parts.
        addDisposable(apiServer.uploadPic(description, body, type), new BaseObserver<BaseModel>() {

            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void onSuccess(BaseModel data) {
                if (isViewAttach()) {
                    getView().onUploadPic(data);
                }
            }
        });
    }

    public void uploadIdCardBack(String url, String type) {
        // Unlike uploadFile there is no owner switch: the url always goes through BitmapUtils with
        // the same 500 and 2160.0F arguments.
        String imgPath = BitmapUtils.getZipBitmapJPGPath(url, 500, 2160.0F);
        // An empty result is replaced by "" instead of ending the method, so a request is still
        // built from new File("") and sent.
        if (StringUtils.isEmpty(imgPath)) {
            imgPath = "";
        }
        File file = new File(imgPath);
        /*构建body*/
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("application/otcet-stream"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        RequestBody description =
                RequestBody.create(MediaType.parse("multipart/form-data"), "description");

        // Success reports through onUploadPic, the same callback as uploadFile and
        // uploadIdCardFace.
        addDisposable(apiServer.uploadIdCardBack(description, body, type),
                new BaseObserver<BaseModel>() {

                    @Override
                    public Context getContext() {
                        return mContext;
                    }

                    @Override
                    public void onSuccess(BaseModel data) {
                        if (isViewAttach()) {
                            getView().onUploadPic(data);
                        }
                    }
                });
    }

    public void uploadIdCardFace(String url, String type) {
        // Same steps as uploadIdCardBack, including the replacement of an empty path with ""; only
        // the uploadIdCardFace endpoint differs.
        String imgPath = BitmapUtils.getZipBitmapJPGPath(url, 500, 2160.0F);
        if (StringUtils.isEmpty(imgPath)) {
            imgPath = "";
        }
        File file = new File(imgPath);
        /*构建body*/
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("application/otcet-stream"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        RequestBody description =
                RequestBody.create(MediaType.parse("multipart/form-data"), "description");

        addDisposable(apiServer.uploadIdCardFace(description, body, type),
                new BaseObserver<BaseModel>() {

                    @Override
                    public Context getContext() {
                        return mContext;
                    }

                    @Override
                    public void onSuccess(BaseModel data) {
                        if (isViewAttach()) {
                            getView().onUploadPic(data);
                        }
                    }
                });
    }
}

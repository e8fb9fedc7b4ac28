/*
 * Uploads photos of vehicle documents for recognition and passes the results to a
 * MaterialInfoView. Each method turns an image path into a multipart part named "file" plus a
 * fixed "description" part. It sends them with the dictionary key through addDisposable. A
 * successful reply is forwarded only while the view is attached.
 */
package com.obnoria.newproject.mvp.presenter.receiveCar;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.img.BaseUploadImgPresenter;
import com.obnoria.newproject.mvp.view.receiveCar.MaterialInfoView;
import com.obnoria.newproject.util.BitmapUtils;
import com.obnoria.newproject.util.StringUtils;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import java.io.File;

public class MaterialInfoPresenter extends BaseUploadImgPresenter<MaterialInfoView> {

    public MaterialInfoPresenter(Context context) {
        super(context);
    }

    /**
     * 上传车辆登记证识别
     *
     * @param fileFull    图片路径
     * @param dictionary 接口标识
     */
    public void registrationOcr(String fileFull, String dictionary) {
        // The image is always compressed first by getZipBitmapJPGPath with the arguments 512 and
        // 2160. If that yields an empty path, the method returns without a request or any view
        // callback.
        String path = BitmapUtils.getZipBitmapJPGPath(fileFull, 512, 2160);
        if (StringUtils.isEmpty(path)) return;
        File file = new File(path);

        RequestBody requestFile = RequestBody.create(MediaType.parse("application/otcet-stream"), file);

        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // add another part within the multipart request
        RequestBody description = RequestBody.create(MediaType.parse("multipart/form-data"), "description");

        // Sent to uploadRegistration, with the reply going to onRegistrationOcr; this observer
        // uses the no-argument constructor, unlike carPolicyOcr.
        addDisposable(apiServer.uploadRegistration(description, body, dictionary),
                new BaseObserver<BaseModel>() {
                    @Override public Context getContext() {
                        return mContext;
                    }

                    @Override public void onSuccess(BaseModel baseEntity) {
                        if (isViewAttach()) {
                            getView().onRegistrationOcr(baseEntity);
                        }
                    }
                });
    }

    /**
     * 上传 车辆保险单 识别图片
     *
     * @param fileFull    图片路径
     * @param dictionary 接口标识
     * @param needZip    是否需要压缩图片
     */
    public void carPolicyOcr(String fileFull, String dictionary, boolean needZip) {

        // With needZip true this follows registrationOcr, compressing first and returning silently
        // on an empty path. With needZip false, fileFull is sent as it is, so an original image
        // goes up uncompressed.
        File file = null;
        if (needZip) {
            String path = BitmapUtils.getZipBitmapJPGPath(fileFull, 512, 2160);
            if (StringUtils.isEmpty(path)) return;
            file = new File(path);
        } else {
            file = new File(fileFull);
        }

        RequestBody requestFile = RequestBody.create(MediaType.parse("application/otcet-stream"), file);

        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // add another part within the multipart request
        RequestBody description = RequestBody.create(MediaType.parse("multipart/form-data"), "description");

        // Sent to carPolicyOcr with an observer built from a text argument; the reply goes to
        // onCarPolicyOcr.
        addDisposable(apiServer.carPolicyOcr(description, body, dictionary),
                new BaseObserver<BaseModel>("上传中") {
                    @Override public Context getContext() {
                        return mContext;
                    }

                    @Override public void onSuccess(BaseModel baseEntity) {
                        if (isViewAttach()) {
                            getView().onCarPolicyOcr(baseEntity);
                        }
                    }
                });

    }

}

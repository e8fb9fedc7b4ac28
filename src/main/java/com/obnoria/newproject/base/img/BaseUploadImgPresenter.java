/*
 * Presenter for picture groups: it compresses local pictures, uploads each one as a multipart
 * request and deletes files on the server, then reports each result through BaseUploadImgView.
 * uploadMoreFile handles uploads, delServerFile handles deletion, and uploadFileDelServiceOldImg
 * chains the two for a replacement, deleting first and uploading only after that succeeds. Each
 * request is registered with addDisposable, and callbacks reach the view only while it is
 * attached.
 */
package com.obnoria.newproject.base.img;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.util.BitmapUtils;
import com.obnoria.newproject.util.StringUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseUploadImgPresenter<V extends BaseUploadImgView> extends BasePresenter<V> {
    public BaseUploadImgPresenter(Context context) {
        super(context);
    }


    public void uploadMoreFile(List<String> imgList, String bt) {
        // Each path is compressed on the io scheduler with fixed size arguments; an empty result
        // becomes "" because RxJava 2 does not allow a map step to emit null.
        Observable.fromIterable(imgList)
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String imgPath) throws Exception {
                        String path = BitmapUtils.getZipBitmapJPGPath(imgPath, 2048, 2160.f);
                        if (StringUtils.isEmpty(path)) return "";
                        return path;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(path -> {
                    // Requests are built on the main thread; a picture that could not be
                    // compressed is skipped and sends no request.
                    if (StringUtils.isEmpty(path)) return;
                    File f = new File(path);
                    RequestBody requestFile = RequestBody.create(MediaType.parse("application/otcet-stream"), f);
                    MultipartBody.Part body = MultipartBody.Part.createFormData("file", f.getName(), requestFile);
                    // 添加描述
                    RequestBody description = RequestBody.create(MediaType.parse("multipart/form-data"), "description");
                    // Each file is a separate request tagged with bt, so onUploadPic is called
                    // once per uploaded file, not once per batch.
                    addDisposable(apiServer.uploadPic(description, body, bt), new BaseObserver<BaseModel>("上传中") {
                        @Override
                        public Context getContext() {
                            return BaseUploadImgPresenter.this.mContext;
                        }

                        @Override
                        public void onSuccess(BaseModel baseModel) {
                            if (!isViewAttach()) return;
                            getView().onUploadPic(baseModel);
                        }
                    });
                });
    }

    public void delServerFile(String url) {
        Map<String, String> delFileMap = new HashMap<>();
        // The server identifies the file to delete by the objectName key.
        delFileMap.put("objectName", url);
        addDisposable(apiServer.delServerFile(delFileMap),
                new BaseObserver<BaseModel>() {
                    @Override
                    public Context getContext() {
                        return BaseUploadImgPresenter.this.mContext;
                    }

                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        if (!isViewAttach()) return;
                        getView().onDelServerFile(baseModel);
                    }
                });

    }

    /**
     * The old file is deleted first; only if that delete reaches onSuccess with the view still
     * attached are the new paths uploaded.
     */
    public void uploadFileDelServiceOldImg(String tempServerOldPath, final List<String> uploadLocalPaths, String bt) {
        Map<String, String> delFileMap = new HashMap<>();
        delFileMap.put("objectName", tempServerOldPath);
        addDisposable(apiServer.delServerFile(delFileMap),
                new BaseObserver<BaseModel>() {
                    @Override
                    public Context getContext() {
                        return BaseUploadImgPresenter.this.mContext;
                    }

                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        if (!isViewAttach()) return;
                        uploadMoreFile(uploadLocalPaths, bt);
                    }
                });
    }


}

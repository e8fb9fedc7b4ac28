/*
 * Handles file uploads and the change-evaluation request for the evaluation update screen.
 * uploadMoreFile walks a list of local paths and sends each one as its own multipart upload.
 * uploadPdfFile sends a single file the same way, without compression. Both report each success to
 * onUploadPic. applyChangeEvaluate posts a caller-built map and hands the reply to
 * onApplyChangeEvaluate, and every callback reaches the view only while it is attached.
 */
package com.obnoria.newproject.mvp.presenter.receiveCar;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.img.BaseUploadImgPresenter;
import com.obnoria.newproject.mvp.view.receiveCar.UpdateEvaluateView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.List;
import java.util.Map;

public class UpdateEvaluatePresenter extends BaseUploadImgPresenter<UpdateEvaluateView> {

    public UpdateEvaluatePresenter(Context context) {
        super(context);
    }

    /**
     * A list of three paths produces three separate requests and, if all succeed, three
     * onUploadPic calls; an empty list sends nothing and triggers no callback.
     */
    @Override
    public void uploadMoreFile(List<String> list, final String objectName) {
        // The map step passes each path through unchanged, so the emitted strings are exactly the
        // caller's list entries.
        Observable.fromIterable(list).map(new Function<String, String>() {
            @Override
            public String apply(String s) throws Exception {
                return s;
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<String>() {
                    // Because of observeOn, accept runs on the main thread for each path, while
                    // subscribeOn places emission of the list on the io scheduler.
                    @Override
                    public void accept(String s) {
                        String path = s;
                        File file = new File(path);
                        //创建 RequestBody，用于封装构建RequestBody
                        RequestBody requestFile = RequestBody.create(MediaType.parse("application/otcet-stream"), file);

                        //MultipartBody.Part，这里的partName是用file
                        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

                        //添加描述
                        RequestBody description = RequestBody.create(MediaType.parse("multipart/form-data"), "description");
                        // Each file gets its own observer, built with the text "上传中", and every
                        // file in the list is sent with the same objectName.
                        addDisposable(apiServer.uploadPic(description, body, objectName), new BaseObserver<BaseModel>("上传中") {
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
                });
    }

    /**
     * The map is passed through untouched, so its keys and value types must already match what the
     * endpoint expects.
     */
    public void applyChangeEvaluate(Map<String, Object> map) {
        addDisposable(apiServer.applyChangeEvaluate(map), new BaseObserver<BaseModel>() {
            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void onSuccess(BaseModel value) {
                if (isViewAttach()) {
                    getView().onApplyChangeEvaluate(value);
                }
            }
        });
    }

    /**
     * The path is used as given, without the compression step that other uploads apply, and the
     * file goes to the same uploadPic endpoint that uploadMoreFile uses.
     */
    public void uploadPdfFile(String path, final String objectName) {
        File file = new File(path);
        //创建 RequestBody，用于封装构建RequestBody
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/otcet-stream"), file);

        //MultipartBody.Part，这里的partName是用file
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        //添加描述
        RequestBody description = RequestBody.create(MediaType.parse("multipart/form-data"), "description");
        // Reports through onUploadPic, so the view receives PDF results on the same callback as
        // image results.
        addDisposable(apiServer.uploadPic(description, body, objectName), new BaseObserver<BaseModel>("上传中") {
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

/*
 * Sends the detection step of an intake order to the server and reports each reply to a
 * DetectionView. Every public method builds its request and hands the call, with a BaseObserver,
 * to addDisposable from the base presenter. On success it forwards the BaseModel to one view
 * callback, but only while a view is attached. Image uploads first re-encode each picked file into
 * a new JPEG on an IO thread, then send it as a multipart part; PDF uploads send the file
 * unchanged. commitData, laterDetect, commitDetectLater and selfDetect all share onCommitData, so
 * the callback alone does not say which call finished.
 */
package com.obnoria.newproject.mvp.presenter.receiveCar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.img.BaseUploadImgPresenter;
import com.obnoria.newproject.entity.receiveCar.DetectionEntity;
import com.obnoria.newproject.mvp.view.receiveCar.DetectionView;
import com.obnoria.newproject.util.BitmapUtils;
import com.obnoria.newproject.util.FileUtils;

import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class DetectionPresenter extends BaseUploadImgPresenter<DetectionView> {

    public DetectionPresenter(Context context) {
        super(context);
    }

    /**
     * Asks the server to cancel detection for an order, sending orderId under "orderCollectId" and
     * the reason text under "reason"; the reply goes to onCancelDetection.
     */
    public void cancelDetection(String orderId, String reason) {
        HashMap map = new HashMap();
        map.put("orderCollectId", orderId);
        map.put("reason", reason);

        addDisposable(apiServer.cancelDetection(map), new BaseObserver<BaseModel>() {
            @Override public Context getContext() {
                return mContext;
            }

            // The isViewAttach check stops a reply that arrives after the view has detached from
            // being passed on.
            @Override public void onSuccess(BaseModel baseEntity) {
                if (isViewAttach()) {
                    getView().onCancelDetection(baseEntity);
                }
            }
        });
    }

    /**
     * Uploads several images, one request per file: each path is decoded and cropped into its own
     * new JPEG, and each resulting file is uploaded separately, so onUploadPic fires once per
     * successful file. An exception while processing any path ends the whole stream and is only
     * printed, so later paths are neither cropped nor uploaded and the view gets no callback for
     * them.
     */
    @Override public void uploadMoreFile(List<String> paths, String diction) {
        Observable.fromIterable(paths)
         .map(new Function<String, String>() {
             @Override public String apply(String path) throws Exception {
                 // Decoding and cropping run on the IO scheduler set by subscribeOn, so large
                 // bitmaps are not handled on the main thread.
                 Bitmap bitmap = BitmapFactory.decodeFile(path);
                 // The temp file is named temp_ followed by the current time in milliseconds and
                 // .jpg, and is placed under FileUtils.temp.
                 String targetDir =
                         FileUtils.temp + "temp_" + System.currentTimeMillis() + ".jpg";
                 BitmapUtils.crop(bitmap, targetDir, 100,
                         Bitmap.CompressFormat.JPEG);
                 return targetDir;
             }
         })
         // results are delivered on the Android main thread
         .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
         .subscribeOn(Schedulers.io())
         .subscribe(path -> {
             // Each cropped file path arrives here on the main thread because of observeOn, and
             // the upload request is started from there.
             File file = new File(path);

             RequestBody requestFile = RequestBody.create(MediaType.parse("application/otcet-stream"), file);

             MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
             // add another part within the multipart request
             RequestBody description = RequestBody.create(MediaType.parse("multipart/form-data"), "description");

             // diction is passed straight through to uploadPic next to the two parts. The observer
             // is built with a text argument, as in the other upload calls, while the plain data
             // calls use the no-argument constructor.
             addDisposable(apiServer.uploadPic(description, filePart, diction),
                     new BaseObserver<BaseModel>("上传中") {
                         @Override public Context getContext() {
                             return mContext;
                         }

                         @Override public void onSuccess(BaseModel baseEntity) {
                             if (isViewAttach()) {
                                 getView().onUploadPic(baseEntity);
                             }
                         }
                     });
         }, Throwable::printStackTrace);

    }

    /**
     * Submits the filled DetectionEntity as the request; the reply goes to onCommitData.
     */
    public void commitData(DetectionEntity entity) {
        addDisposable(apiServer.commitCheck(entity), new BaseObserver<BaseModel>() {
            @Override public Context getContext() {
                return mContext;
            }

            @Override public void onSuccess(BaseModel baseEntity) {
                if (isViewAttach()) {
                    getView().onCommitData(baseEntity);
                }
            }
        });
    }

    /**
     * 获取检测城市
     */
    public void getDetectionCity() {
        // Takes no parameters; the reply is passed unchanged to onGetDetectionCity.
        addDisposable(apiServer.getDetectionCity(), new BaseObserver<BaseModel>() {
            @Override public Context getContext() {
                return mContext;
            }

            @Override public void onSuccess(BaseModel baseEntity) {
                if (isViewAttach()) {
                    getView().onGetDetectionCity(baseEntity);
                }
            }
        });
    }

    /**
     * 获取检测地点
     */
    public void getDetectionAddress(String cityCode) {
        // Sends cityCode under the key "cityid" to the service-center endpoint, not under
        // "orderCollectId" like the order calls; the reply goes to onGetDetectionAddress.
        HashMap map = new HashMap<>();
        map.put("cityid", cityCode);

        addDisposable(apiServer.getServiceCenterResp(map), new BaseObserver<BaseModel>() {
            @Override public Context getContext() {
                return mContext;
            }

            @Override public void onSuccess(BaseModel baseEntity) {
                if (isViewAttach()) {
                    getView().onGetDetectionAddress(baseEntity);
                }
            }
        });
    }

    /**
     * 获取检测数据
     */
    public void getDetectionData(String orderId) {
        // Loads detection data for one order by "orderCollectId". onGetDetectionData receives the
        // untyped BaseModel, so reading its payload is left to the view.
        HashMap map = new HashMap<>();
        map.put("orderCollectId", orderId);
        addDisposable(apiServer.getDetectionData(map), new BaseObserver<BaseModel>() {
            @Override public Context getContext() {
                return mContext;
            }

            @Override public void onSuccess(BaseModel baseEntity) {
                if (isViewAttach()) {
                    getView().onGetDetectionData(baseEntity);
                }
            }
        });
    }

    /**
     * 选择稍后检测
     */
    public void laterDetect(String orderId) {
        // Only the order id is sent; success is reported through onCommitData, the same callback
        // as commitData.
        HashMap map = new HashMap<>();
        map.put("orderCollectId", orderId);
        addDisposable(apiServer.laterDetect(map), new BaseObserver<BaseModel>() {
            @Override public Context getContext() {
                return mContext;
            }

            @Override public void onSuccess(BaseModel baseEntity) {
                if (isViewAttach()) {
                    getView().onCommitData(baseEntity);
                }
            }
        });
    }

    /**
     * 提交网址检测
     */
    public void commitDetectLater(String orderId, String address) {
        // Sends the report address under "reportUrl" together with the order id; the reply also
        // goes to onCommitData.
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderCollectId", orderId);
        map.put("reportUrl", address);

        addDisposable(apiServer.commitDetectLater(map), new BaseObserver<BaseModel>() {
            @Override public Context getContext() {
                return mContext;
            }

            @Override public void onSuccess(BaseModel baseEntity) {
                if (isViewAttach()) {
                    getView().onCommitData(baseEntity);
                }
            }
        });
    }

    /**
     * 进入自检
     */
    public void selfDetect(String orderId, String reportUrl) {
        // Uses the same request shape as commitDetectLater, "orderCollectId" plus "reportUrl", but
        // calls the selfDetect endpoint; the reply also goes through onCommitData.
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderCollectId", orderId);
        map.put("reportUrl", reportUrl);

        addDisposable(apiServer.selfDetect(map), new BaseObserver<BaseModel>() {
            @Override public Context getContext() {
                return mContext;
            }

            @Override public void onSuccess(BaseModel baseEntity) {
                if (isViewAttach()) {
                    getView().onCommitData(baseEntity);
                }
            }
        });
    }

    /**
     * 上传文件
     */
    public void uploadPdfFile(String path, String dictionary) {
        // Unlike uploadMoreFile, the file at path is sent as it is, with no crop or compression,
        // and the request is built on the calling thread. The reply goes to onUploadPic, the same
        // callback the image uploads use.
        File file = new File(path);

        RequestBody requestFile = RequestBody.create(MediaType.parse("application/otcet-stream"), file);

        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // add another part within the multipart request
        RequestBody description = RequestBody.create(MediaType.parse("multipart/form-data"), "description");

        addDisposable(apiServer.uploadPic(description, body, dictionary),
                new BaseObserver<BaseModel>("上传中") {
                    @Override public Context getContext() {
                        return mContext;
                    }

                    @Override public void onSuccess(BaseModel baseEntity) {
                        if (isViewAttach()) {
                            getView().onUploadPic(baseEntity);
                        }
                    }
                });
    }

}

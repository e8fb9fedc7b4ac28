/*
 * Drives the car-information screen: it looks up brands, models and series, compresses and uploads
 * photos, replaces a previously uploaded file, and confirms, saves or submits the receive-car
 * record. Plain requests register the API call through addDisposable and forward onSuccess to the
 * matching CarInfoView callback, but only while the view is attached. Uploads run in two stages.
 * Each local path is first compressed on an io thread, then, back on the main thread, each
 * compressed image gets its own multipart request. Replacing a file runs a delete request before
 * that upload flow.
 */
package com.obnoria.newproject.mvp.presenter.receiveCar;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.img.BaseUploadImgPresenter;
import com.obnoria.newproject.entity.carInfo.BrandEntity;
import com.obnoria.newproject.entity.carInfo.ModelEntity;
import com.obnoria.newproject.entity.carInfo.SeriesEntity;
import com.obnoria.newproject.entity.receiveCar.ReceiveCarEntity;
import com.obnoria.newproject.entity.receiveCar.ReceiveCarPoEntity;
import com.obnoria.newproject.mvp.view.receiveCar.CarInfoView;
import com.obnoria.newproject.util.BitmapUtils;
import com.obnoria.newproject.util.StringUtils;

import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class CarInfoPresenter extends BaseUploadImgPresenter<CarInfoView> {
    public CarInfoPresenter(Context mContext) {
        super(mContext);
    }

    /**
     * The letter is forwarded unchanged as the only API argument.
     */
    public void getCarBrand(String letter) {
        addDisposable(apiServer.getCarBrand(letter),
                new BaseObserver<BaseModel<List<BrandEntity>>>() {
                    @Override
                    public Context getContext() {
                        return mContext;
                    }

                    @Override
                    public void onSuccess(BaseModel<List<BrandEntity>> response) {
                        if (isViewAttach()) {
                            getView().onGetCarBrand(response);
                        }
                    }
                });
    }

    public void getCarModel(String key) {
        addDisposable(apiServer.getCarModel(key),
                new BaseObserver<BaseModel<List<ModelEntity>>>() {
                    @Override
                    public Context getContext() {
                        return mContext;
                    }

                    @Override
                    public void onSuccess(BaseModel<List<ModelEntity>> response) {
                        if (isViewAttach()) {
                            getView().onGetCarModel(response);
                        }
                    }

                });
    }

    public void getCarSeries(String id, String key) {
        addDisposable(apiServer.getCarSeries(id, key),
                new BaseObserver<BaseModel<List<SeriesEntity>>>() {
                    @Override
                    public Context getContext() {
                        return mContext;
                    }

                    @Override
                    public void onSuccess(BaseModel<List<SeriesEntity>> response) {
                        if (isViewAttach()) {
                            getView().onGetCarSeries(response);
                        }
                    }

                });
    }

    /**
     * Each path in uploadLocalPaths produces at most one upload request and, on success, one
     * onUploadPic callback, so the view gets a callback per image rather than one for the batch.
     * An empty list sends nothing, and replies may arrive in any order.
     */
    public void uploadDriving(List<String> uploadLocalPaths, String type) {
        Observable.fromIterable(uploadLocalPaths)
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String imgPath) throws Exception {
                        // Returns the path of a compressed JPEG copy of the image, and only that
                        // returned path is uploaded.
                        String newPath = BitmapUtils.getZipBitmapJPGPath(imgPath, 512, 2160.0F);
                        // An empty or failed result becomes "" rather than null, because an RxJava
                        // map that returns null ends the stream with an error and would stop the
                        // remaining images.
                        if (StringUtils.isEmpty(newPath)) {
                            return "";
                        }
                        return newPath;
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(async -> {
                    // Images whose compression gave no path are skipped silently, so the view
                    // receives no callback for them.
                    if (StringUtils.isEmpty(async)) return;
                    File file = new File(async);
                    RequestBody requestFile = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
                    // The file is sent as form field file under its own file name, next to a text
                    // part holding the literal string description.
                    MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                    RequestBody description = RequestBody.create(MediaType.parse("multipart/form-data"), "description");
                    // type is passed through unchanged, and each image's request is registered
                    // with addDisposable separately.
                    addDisposable(apiServer.uploadDriving(description, body, type), new BaseObserver<BaseModel>() {
                        @Override
                        public Context getContext() {
                            return mContext;
                        }

                        @Override
                        public void onSuccess(BaseModel baseModel) {
                            if (isViewAttach()) {
                                getView().onUploadPic(baseModel);
                            }
                        }
                    });
                });
    }

    /**
     * Deletes the server file named by objectName first, then uploads the new local images, so the
     * upload starts only after the delete request has succeeded.
     */
    public void uploadDrivingDelServiceOldImg(String objectName, List<String> uploadLocalPaths, String type) {
        HashMap map = new HashMap<>();
        map.put("objectName", objectName);
        addDisposable(apiServer.delServerFile(map), new BaseObserver<BaseModel>() {
            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void onSuccess(BaseModel baseModel) {
                // If the view has detached by the time the delete succeeds, the new images are not
                // uploaded at all.
                if (isViewAttach()) {
                    uploadDriving(uploadLocalPaths, type);
                }
            }
        });
    }

    public void carInfoConfirm(String orderCollectId) {
        addDisposable(apiServer.carInfoConfirm(orderCollectId),
                new BaseObserver<BaseModel>() {
                    @Override
                    public Context getContext() {
                        return mContext;
                    }

                    @Override
                    public void onSuccess(BaseModel response) {
                        if (isViewAttach()) {
                            getView().onCarInfoConfirm(response);
                        }
                    }

                });
    }
    /**
     * Both save methods report through onSaveData, so the view cannot tell from the callback which
     * save finished; this one sends a ReceiveCarPoEntity to saveReceiveCarOrder.
     */
    public void saveReceiveCarData(ReceiveCarPoEntity entity){
        addDisposable(apiServer.saveReceiveCarOrder(entity),
                new BaseObserver<BaseModel<String>>() {
                    @Override
                    public Context getContext() {
                        return mContext;
                    }

                    @Override
                    public void onSuccess(BaseModel response) {
                        if (isViewAttach()) {
                            getView().onSaveData(response);
                        }
                    }

                });
    };
    /**
     * Sends a ReceiveCarEntity to the deposit endpoint and shares onSaveData with
     * saveReceiveCarData.
     */
    public void saveDepositData(ReceiveCarEntity entity){
        addDisposable(apiServer.saveDeposit(entity),
                new BaseObserver<BaseModel<String>>() {
                    @Override
                    public Context getContext() {
                        return mContext;
                    }

                    @Override
                    public void onSuccess(BaseModel response) {
                        if (isViewAttach()) {
                            getView().onSaveData(response);
                        }
                    }

                });
    };
    /**
     * submitEvaluate and submitEarnestEvaluate both end in onSubmitEvaluate; they differ only in
     * entity type and endpoint.
     */
    public void submitEvaluate(ReceiveCarPoEntity entity){
        addDisposable(apiServer.submitEvaluate(entity),
                new BaseObserver<BaseModel<String>>() {
                    @Override
                    public Context getContext() {
                        return mContext;
                    }

                    @Override
                    public void onSuccess(BaseModel response) {
                        if (isViewAttach()) {
                            getView().onSubmitEvaluate(response);
                        }
                    }

                });
    };
    public void submitEarnestEvaluate(ReceiveCarEntity entity){
        addDisposable(apiServer.submitEarnestEvaluate(entity),
                new BaseObserver<BaseModel<String>>() {
                    @Override
                    public Context getContext() {
                        return mContext;
                    }

                    @Override
                    public void onSuccess(BaseModel response) {
                        if (isViewAttach()) {
                            getView().onSubmitEvaluate(response);
                        }
                    }

                });
    };
}

/*
 * Drives the buyer credit form: it loads saved credit data and the bank and relationship
 * dictionaries, saves or commits a BuyerCreditEntity, and uploads both sides of an ID card. Every
 * call goes to addDisposable with an observer that supplies mContext. Only while isViewAttach() is
 * true does that observer forward the raw BaseModel to one CreditView callback. The two
 * relationship lists come from one endpoint but land in separate callbacks, so their replies stay
 * apart. Both ID-card uploads pass through BitmapUtils and share onUploadPic.
 */
package com.obnoria.newproject.mvp.presenter.sellCar;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.img.BaseUploadImgPresenter;
import com.obnoria.newproject.entity.DictEntity;
import com.obnoria.newproject.entity.DictStrEntity;
import com.obnoria.newproject.entity.sellCar.BuyerCreditEntity;
import com.obnoria.newproject.mvp.view.sellCar.CreditView;
import com.obnoria.newproject.util.BitmapUtils;
import com.obnoria.newproject.util.StringUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class CreditPresenter extends BaseUploadImgPresenter<CreditView> {

    public CreditPresenter(Context context) {
        super(context);
    }

    /**
     * Sends the entity to commitCredit and reports to the view method also named commitCredit;
     * saveCredit sends the same type to another endpoint and reports elsewhere.
     */
    public void commitCredit(BuyerCreditEntity entity) {
        addDisposable(apiServer.commitCredit(entity),
                new BaseObserver<BaseModel>() {
                    @Override
                    public Context getContext() {
                        return mContext;
                    }

                    @Override
                    public void onSuccess(BaseModel data) {
                        if (isViewAttach()) {
                            getView().commitCredit(data);
                        }
                    }
                });
    }

    public void getBankData() {
        HashMap<String, Object> map = new HashMap<>();
        // Same dictionary request as CalculateCarLoanPresenter.getBankData, keyed by enumName
        // BankCodeEnum and answered as a list of DictStrEntity.
        map.put("enumName", "BankCodeEnum");
        addDisposable(apiServer.getDictString(map),
                new BaseObserver<BaseModel<List<DictStrEntity>>>() {

                    @Override
                    public Context getContext() {
                        return mContext;
                    }

                    @Override
                    public void onSuccess(BaseModel data) {
                        if (isViewAttach()) {
                            getView().onGetBankData(data);
                        }
                    }
                });

    }

    /**
     * Loads the credit data stored for one sell order; the long id is boxed into the Object-valued
     * map under orderSellId.
     */
    public void getCreditData(long orderSellId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderSellId", orderSellId);
        addDisposable(apiServer.getCreditData(map),
                new BaseObserver<BaseModel<BuyerCreditEntity>>() {
                    @Override
                    public Context getContext() {
                        return mContext;
                    }

                    @Override
                    public void onSuccess(BaseModel data) {
                        if (isViewAttach()) {
                            getView().onGetCreditData(data);
                        }
                    }
                });
    }

    /**
     * type goes straight to getRelationship, and the reply, a list of DictEntity, goes to
     * onGetRelationShip1.
     */
    public void getRelationship1(int type) {
        addDisposable(apiServer.getRelationship(type),
                new BaseObserver<BaseModel<List<DictEntity>>>() {

                    @Override
                    public Context getContext() {
                        return mContext;
                    }

                    @Override
                    public void onSuccess(BaseModel data) {
                        if (isViewAttach()) {
                            getView().onGetRelationShip1(data);
                        }
                    }
                });
    }

    /**
     * Same request as getRelationship1, but the reply goes to onGetRelationShip2, so two lists
     * with different type values can be loaded at once without their replies mixing.
     */
    public void getRelationship2(int type) {
        addDisposable(apiServer.getRelationship(type),
                new BaseObserver<BaseModel<List<DictEntity>>>() {

                    @Override
                    public Context getContext() {
                        return mContext;
                    }

                    @Override
                    public void onSuccess(BaseModel data) {
                        if (isViewAttach()) {
                            getView().onGetRelationShip2(data);
                        }
                    }
                });
    }

    /**
     * Uses the saveCredit endpoint and the onSaveCredit callback, which keeps a save apart from
     * commitCredit in the view.
     */
    public void saveCredit(BuyerCreditEntity entity) {
        addDisposable(apiServer.saveCredit(entity),
                new BaseObserver<BaseModel>() {
                    @Override
                    public Context getContext() {
                        return mContext;
                    }

                    @Override
                    public void onSuccess(BaseModel data) {
                        if (isViewAttach()) {
                            getView().onSaveCredit(data);
                        }
                    }
                });
    }

    public void uploadIdCardBack(String url, String type) {
        // Every image goes through BitmapUtils.getZipBitmapJPGPath with 500 and 2160.0F, the same
        // arguments that BuyerInfoPresenter uses.
        String imgPath = BitmapUtils.getZipBitmapJPGPath(url, 500, 2160.0F);
        // An empty result becomes "", so the upload is still sent, built from new File("").
        if (StringUtils.isEmpty(imgPath)) {
            imgPath = "";
        }
        File file = new File(imgPath);
        /*构建body*/
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("application/otcet-stream"), file);
        // The file part is named "file" and carries the file's own name; the description part
        // holds the literal text "description", and type is the endpoint's third argument.
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        RequestBody description =
                RequestBody.create(MediaType.parse("multipart/form-data"), "description");

        addDisposable(apiServer.uploadIdCardBack(description, body, type),
                new BaseObserver<BaseModel>() {

                    @Override
                    public Context getContext() {
                        return mContext;
                    }

                    @Override
                    public void onSuccess(BaseModel data) {
                        if (isViewAttach()) {
                            // onUploadPic is shared with uploadIdCardFace, so the view cannot tell
                            // from this callback which side of the card finished.
                            getView().onUploadPic(data);
                        }
                    }
                });
    }

    public void uploadIdCardFace(String url, String type) {
        // Same steps as uploadIdCardBack; only the uploadIdCardFace endpoint differs.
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

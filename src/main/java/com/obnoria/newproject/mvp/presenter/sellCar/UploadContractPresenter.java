/*
 * Drives the contract step of a sell-car order: it uploads a local file, reads contract info and
 * buyer details, commits the paper contract and downloads a contract file. It extends
 * BaseUploadImgPresenter, which supplies apiServer, addDisposable, mContext and the view. Each
 * request is wrapped in an observer that calls its UploadContractView callback only when
 * isViewAttach() is true, and no method here needs another to have run first.
 */
package com.obnoria.newproject.mvp.presenter.sellCar;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.FileObserver;
import com.obnoria.newproject.base.img.BaseUploadImgPresenter;
import com.obnoria.newproject.mvp.view.sellCar.UploadContractView;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import java.io.File;
import java.util.HashMap;

public class UploadContractPresenter extends BaseUploadImgPresenter<UploadContractView> {

    public UploadContractPresenter(Context context) {
        super(context);
    }

    /**
     * The multipart request has two parts. The first is a form field named file that carries the
     * file's bytes under the file's own name; for example, path /sdcard/doc/c.pdf gives the
     * filename c.pdf. The second is a description body whose content is the literal text
     * description. The url argument is passed to uploadPic along with both parts.
     */
    public void uploadPdfFile(String path, String url) {
        File file = new File(path);
        // The file is not read here; OkHttp reads it when the body is written, so the path must
        // still point to a readable file when the request is sent.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
        MultipartBody.Part photo = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        RequestBody description = RequestBody.create(MediaType.parse("multipart/form-data"), "description");
        // Unlike the other observers in this class, this one receives a string through its
        // constructor.
        addDisposable(apiServer.uploadPic(description, photo, url), new BaseObserver<BaseModel>("上传中") {
            @Override
            public void onSuccess(BaseModel t) {
                if (isViewAttach()) {
                    getView().onUploadPic(t);
                }
            }

            @Override
            public Context getContext() {
                return mContext;
            }
        });
    }

    public void getContractInfo(long id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("sellOrderId", id);
        addDisposable(apiServer.getSellCarContractInfo(params), new BaseObserver<BaseModel>() {
            @Override
            public void onSuccess(BaseModel t) {
                if (isViewAttach()) {
                    getView().onGetContractInfo(t);
                }
            }

            @Override
            public Context getContext() {
                return mContext;
            }
        });
    }

    public void getSellCarContractBuyer(long id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("sellOrderId", id);
        addDisposable(apiServer.getSellCarContractBuyer(params), new BaseObserver<BaseModel>() {
            @Override
            public void onSuccess(BaseModel t) {
                if (isViewAttach()) {
                    getView().onGetSellCarContractBuyer(t);
                }
            }

            @Override
            public Context getContext() {
                return mContext;
            }
        });
    }

    public void commitContract(long id, String str) {
        HashMap<String, Object> params = new HashMap<>();
        // The order id goes under orderSellId, not under the sellOrderId key used by the two
        // lookups above, and str is sent unchanged as paperContract.
        params.put("orderSellId", id);
        params.put("paperContract", str);
        addDisposable(apiServer.commitContract(params), new BaseObserver<BaseModel>() {
            @Override
            public void onSuccess(BaseModel t) {
                if (isViewAttach()) {
                    getView().onCommitContract(t);
                }
            }

            @Override
            public Context getContext() {
                return mContext;
            }
        });
    }

    public void download(String url) {
        // FileObserver hands onSuccessFile a String rather than a BaseModel, and that String is
        // forwarded untouched to onGetContractFile.
        addDisposable(apiServer.downloadPDFFile(url), new FileObserver() {
            @Override
            public void onSuccessFile(String file) {
                if (isViewAttach()) {
                    getView().onGetContractFile(file);
                }
            }

            @Override
            public Context getContext() {
                return mContext;
            }
        });
    }
}

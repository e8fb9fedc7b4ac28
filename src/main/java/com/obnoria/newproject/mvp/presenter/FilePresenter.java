/*
 * Downloads a PDF for a FileView. getFile passes apiServer.downloadPDFFile(url) and a FileObserver
 * to addDisposable. When the observer reports a local file path, that path goes to onGetFile, but
 * only while isViewAttach() is true.
 */
package com.obnoria.newproject.mvp.presenter;

import android.content.Context;

import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.base.FileObserver;
import com.obnoria.newproject.mvp.view.FileView;

public class FilePresenter extends BasePresenter<FileView> {

    public FilePresenter(Context mContext) {
        super(mContext);
    }

    public void getFile(String url) {
        addDisposable(apiServer.downloadPDFFile(url), new FileObserver() {
            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void onSuccessFile(String filePath) {
                if (isViewAttach()) {
                    getView().onGetFile(filePath);
                }
            }
        });
    }
}

/*
 * Receives a downloaded response body and writes it to a new .pdf file on the io scheduler. The
 * path is then handed to onSuccessFile on the main thread, while save errors go to onError, which
 * shows the error dialog.
 */
package com.obnoria.newproject.base;

import com.obnoria.newproject.util.FileUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

public abstract class FileObserver extends BaseObserver<ResponseBody> {

    public FileObserver() {
        super("文件加载中...");
    }

    /**
     * Never reached, because onNext is overridden and does not call it.
     */
    @Override
    public void onSuccess(ResponseBody t) {

    }

    @Override
    public void onNext(ResponseBody body) {
        // The path is FileUtils.pdf followed by the current time in milliseconds and ".pdf", so
        // downloads started in different milliseconds get different files.
        String fliePath = FileUtils.pdf + System.currentTimeMillis() + ".pdf";

        // The loading dialog is not hidden here; BaseObserver's onComplete or onError dismisses
        // it.
        Observable.fromCallable(() -> saveFile(body, fliePath))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(filePath -> {
                            onSuccessFile(filePath);
                        }, throwable -> {
                            onError(throwable);
                        }
                );
    }

    public abstract void onSuccessFile(String filePath);

    public static String saveFile(ResponseBody respBody, String fliePath) throws Exception {
        try (InputStream is = respBody.byteStream();
             FileOutputStream fos = new FileOutputStream(fliePath)
        ) {

            FileUtils.copyFile(is, fos);

        } catch (IOException e) {
            // An IOException from opening, reading or writing is rewrapped, and try-with-resources
            // has already closed both streams by then.
            throw new RuntimeException("文件保存失败", e);
        }
        return fliePath;
    }
}

package com.obnoria.newproject.base;

import a.o.a.b.b_2;

import com.obnoria.newproject.util.FileUtils;

import e.a.l;

import g.f0;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Saves a response body as a PDF and reports the saved path.
 */
public abstract class FileObserver extends BaseObserver<f0> {

    public FileObserver() {
        super("文件加载中...");
    }

    /**
     * Left empty because onNext below never calls it.
     */
    @Override
    public void onSuccess(BaseModel t) {

    }

    /**
     * Replaces the base onNext, so no response code is checked and the loading dialog is not
     * hidden here.
     */
    @Override
    public void onNext(f0 body) {
        // Named by the current time, e.g. pdf folder + "1700000000000.pdf". Two saves in the same
        // millisecond share a path.
        String fliePath = FileUtils.pdf + System.currentTimeMillis() + ".pdf";

        l.fromCallable(new b_2(body, fliePath))
                .subscribeOn(e.a.e0.a_2.b)
                .observeOn(e.a.x.b.a_2.a())
                .subscribe(filePath -> {
                            onSuccessFile(filePath);
                        }, throwable -> {
                            // Write failures go to the same error dialog, using the current code.
                            onError(throwable);
                        }
                );
    }

    public abstract void onSuccessFile(String filePath);

    public static String saveFile(f0 respBody, String fliePath) throws Exception {
        try (InputStream is = respBody.byteStream();
             FileOutputStream fos = new FileOutputStream(fliePath)
        ) {

            FileUtils.copyFile(is, fos);

        } catch (IOException e) {
            // Both streams are closed by try-with-resources before this is thrown.
            throw new RuntimeException("文件保存失败", e);
        }
        return fliePath;
    }
}

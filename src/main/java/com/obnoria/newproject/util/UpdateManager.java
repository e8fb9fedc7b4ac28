/*
 * Shows an update dialog and, once the user confirms, downloads an APK on a background thread and
 * installs it. The download thread writes the shared progress field and sends messages to
 * mHandler, which runs on the thread that created this object; it updates the dialog and, on
 * completion, clears the MMKV cache and starts installation. checkUpdateInfo must run first,
 * because the download and the handler use the dialog and builder it creates.
 */
package com.obnoria.newproject.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.obnoria.newproject.cache.MMKVManager;
import com.obnoria.newproject.dialog.UpdateAppDialog;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateManager {
    /* 下载中 */
    public static final int DOWN_UPDATE = 1;
    /* 下载结束 */
    public static final int DOWN_OVER = 2;
    //下载路径 + 文件名称
    public static final String savePath = FileUtils.temp;
    /**
     * The download and the install step use this same path, so the file written is the one handed
     * to the installer.
     */
    public static final String saveFileName = savePath + "UpdateDemoRelease.apk";

    public int  progress;
    public String apkUrl;
    public String message;
    public Context mContext;
    //线程
    public Thread downLoadThread;

    public UpdateAppDialog dialog;
    public UpdateAppDialog.Build dialogBuild;

    public UpdateManager(Context mContext, String message, String apkUrl) {
        this.mContext = mContext;
        this.apkUrl = apkUrl;
        this.message = message;
    }

    public void checkUpdateInfo() {
        dialogBuild = new UpdateAppDialog.Build(mContext);
        // The anonymous listener refers to dialog and dialogBuild, which are assigned here before
        // any click can occur.
        dialog = dialogBuild.updateBtn(true)
                .updateMessage(message)
                .updateTitle("提示")
                .setOnViewClickListener(new UpdateAppDialog.Build.OnViewClickListener() {
                    @Override
                    public void onCancelClick(View v) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onSureClick(View v) {
                        // Confirming only retitles the dialog and starts the download; the dialog
                        // stays open to show progress and is dismissed when the download ends.
                        dialogBuild.updateTitle("正在下载中");
                        downloadApk();
                    }
                })
                .create();
        dialog.show();
    }

    /**
     * Created without a Looper argument, so it binds to the constructing thread's looper; the
     * UpdateManager must therefore be built on a thread that has one, normally the main thread.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWN_UPDATE:
                    //   更新进度条
                    dialogBuild.updateProgress(progress);
                    break;
                case DOWN_OVER:
                    //下载完成后清除缓存
                    MMKVManager.clearAll();
                    //调用安装更新包的方法
                    AppUtil.installApk(mContext, new File(saveFileName));
                    // Drops any progress messages still queued after completion so they do not
                    // update the closed dialog.
                    mHandler.removeCallbacksAndMessages(null);
                    break;

                default:
                    break;
            }
        }


    };

    private void downloadApk() {
        downLoadThread = new Thread(mDownApkRunnable);
        downLoadThread.start();
    }

    public Runnable mDownApkRunnable = new Runnable() {
        @Override
        public void run() {
            HttpURLConnection conn = null;
            InputStream ins = null;
            FileOutputStream fos = null;
            try {
                URL url = new URL(apkUrl);
                conn = (HttpURLConnection) url.openConnection();
                conn.connect();
                // Content length from the response header, used only as the denominator for the
                // percentage.
                int length = conn.getContentLength();
                ins = conn.getInputStream();
                File file = new File(savePath);
                if (!file.exists()) {
                    file.mkdirs();
                }
                //保存文件的路径+文件名称
                File apkFile = new File(saveFileName);
                fos = new FileOutputStream(apkFile);
                int count = 0;
                byte[] buffer = new byte[1024];
                while (true) {
                    int numread = ins.read(buffer);
                    count += numread;
                    // Percentage of bytes read so far, e.g. 512000 of 1024000 bytes gives 50; the
                    // cast to float keeps the division from truncating to 0.
                    progress = (int) (((float) count / length) * 100);
                    // 更新进度
                    mHandler.sendEmptyMessage(DOWN_UPDATE);
                    // read returns -1 at end of stream, which is the only way the loop ends
                    // without an exception.
                    if (numread > 0)
                        fos.write(buffer, 0, numread);
                    else {
                        // 下载完成
                        mHandler.sendEmptyMessage(DOWN_OVER);
                        dialog.dismiss();
                        fos.close();
                        ins.close();
                        break;
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                // The failure title is posted to mHandler so the dialog is changed on the
                // handler's thread rather than the download thread.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        dialogBuild.updateTitle("下载失败");
                    }
                });
            } finally {
                // Closing again here releases the streams and the connection when an exception
                // skipped the closes above.
                closeQuietly(fos);
                closeQuietly(ins);
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
    };

    /**
     * Close errors are only printed, so cleanup in the finally block cannot throw over the outcome
     * of the download.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}

/*
 * Shows a titled choice dialog for an attached file (PDF, image or video). The first row opens a
 * viewer, and an optional second row hands deletion back to the caller through CallBackListener.
 * Each choose method rebuilds the shared static stringList and passes it to
 * DialogManager.showStringDialog with a click listener that branches on the clicked row index. It
 * then stores the returned dialog in the static accountDialog and shows it. onDestroy dismisses
 * whichever dialog was stored last, so a screen that opened one should call it when it is torn
 * down.
 */
package com.obnoria.newproject.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.obnoria.newproject.dialog.AccountDialog;
import com.obnoria.newproject.dialog.DialogManager;
import com.obnoria.newproject.mvp.activity.certificateCamera.ShowImageActivity;
import com.obnoria.newproject.mvp.activity.pdf.ShowPdfActivity;

import java.util.ArrayList;
import java.util.List;

public class ChangePicDialogUtils {
    /**
     * Holds only the most recent dialog; each choose call overwrites it, so onDestroy cannot reach
     * earlier dialogs that are still open.
     */
    public static AccountDialog accountDialog;
    public static List<String> stringList;

    //展示dialog(pdf)
    public static void choosePdfDialog(Context mContext, boolean isCanDelete, String imgUrl, CallBackListener listener) {
        stringList = new ArrayList<>();
        stringList.add("查看文件");
        // Row order fixes the indexes the click listener uses: 0 is always view, and 1 exists only
        // when deletion is allowed, so with isCanDelete false a click never reaches the delete
        // branch.
        if (isCanDelete) {
            stringList.add("删除文件");
        }
        accountDialog = DialogManager.showStringDialog(mContext, "请选择", stringList, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) {
                    Intent intent = new Intent(mContext, ShowPdfActivity.class);
                    // The PDF address is passed under the extra key "url", while choosePicDialog
                    // passes its address under "imgUrl".
                    intent.putExtra("url", imgUrl);
                    mContext.startActivity(intent);
                } else if (i == 1) {
                    if (null != listener) {
                        // Deletion itself is left to the caller; the listener gets no argument, so
                        // it must already know which file the dialog was opened for, and a null
                        // listener makes the delete row do nothing.
                        listener.result();
                    }
                }
            }
        });
        accountDialog.show();
    }

    //展示dialog(jpg)
    public static void choosePicDialog(Context mContext, boolean isCanDelete, String imgUrl, CallBackListener listener) {
        stringList = new ArrayList<>();
        stringList.add("查看图片");
        if (isCanDelete) {
            stringList.add("删除图片");
        }
        accountDialog = DialogManager.showStringDialog(mContext, "请选择", stringList, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) {
                    Intent intent = new Intent(mContext, ShowImageActivity.class);
                    intent.putExtra("imgUrl", imgUrl);
                    mContext.startActivity(intent);
                } else if (i == 1) {
                    if (null != listener) {
                        listener.result();
                    }
                }
            }
        });
        accountDialog.show();
    }

    //展示dialog(视频)
    public static void chooseVideoDialog(Context mContext, boolean isCanDelete, String videoUrl, CallBackListener listener) {
        stringList = new ArrayList<>();
        stringList.add("查看视频");
        if (isCanDelete) {
            stringList.add("删除视频");
        }
        accountDialog = DialogManager.showStringDialog(mContext, "请选择", stringList, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) {
                    Uri uri = Uri.parse(videoUrl);
                    //调用系统自带的播放器
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(uri, "video/*");
                    mContext.startActivity(intent);
                } else if (i == 1) {
                    if (null != listener) {
                        listener.result();
                    }
                }
            }
        });
        accountDialog.show();
    }

    public static void onDestroy() {
        if (accountDialog != null) {
            accountDialog.dismiss();
        }
    }

    public interface CallBackListener {
        void result();
    }
}

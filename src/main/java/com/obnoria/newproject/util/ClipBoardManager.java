/*
 * Reads and writes the system clipboard as plain text through ClipboardManager, resolving the
 * service from the given context on each call.
 */
package com.obnoria.newproject.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.lang.ref.WeakReference;

public class ClipBoardManager {

    /**
     * 初始化上下文
     */
    public static Context init(Context context) {
        WeakReference<Context> mActivity = new WeakReference<>(context);
        // The WeakReference is created and dropped within this call, so the result is just the
        // context that was passed in.
        return mActivity.get();
    }

    //读取剪切板数据：标签 + 第一条内容
    public static String readData(Context context) {
        ClipboardManager manager = (ClipboardManager) init(context).getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = manager.getPrimaryClip();
        // The returned text is the clip label joined directly to the first item's text with no
        // separator, e.g. label "ys" and text "abc" give "ysabc".
        return manager.getPrimaryClipDescription().getLabel().toString() + clip.getItemAt(0).getText().toString();
    }

    //写入剪切板数据
    public static void writeData(Context context, String copyText) {
        ClipboardManager manager = (ClipboardManager) init(context).getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("ys", copyText);
        manager.setPrimaryClip(clipData);
    }
}

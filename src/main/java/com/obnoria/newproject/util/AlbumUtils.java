package com.obnoria.newproject.util;

import a.m.a.c_2;
import a.m.a.h_2;
import a.m.a.o;
import a.m.a.q.b_2;
import a.m.a.q.c.a_2;

import android.Manifest;
import android.content.Context;
import android.content.Intent;

import c.v.u;

import com.yanzhenjie.album.app.album.AlbumActivity;

import java.util.ArrayList;
import java.util.List;

public class AlbumUtils {
    public static AlbumUtils instance;
    public static Context mContext;

    public AlbumUtils(Context context) {
        MPermission.with(context).setPermission(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * 获取 单例
     *
     * @param context 上下文
     * @return 单例
     */
    public static AlbumUtils getInstance(Context context) {
        if (context != null) {
            instance = new AlbumUtils(context);
            mContext = context;
        }
        return instance;
    }

    /**
     * 拍照
     *
     * @param mCallBackListListener 回调
     */
    public void openCamera(CallBackListListener mCallBackListListener) {
        b_2 cameraAction = new b_2(mContext);
        cameraAction.b = new a.m.a.a_2<String>() {
            @Override
            public void onAction(String result) {
                if (mCallBackListListener != null) {
                    ArrayList<String> tempPathList = new ArrayList<>(1);
                    tempPathList.add(result);
                    mCallBackListListener.result(tempPathList);
                }
            }
        };
        cameraAction.a();
    }

    /**
     * 获取相片
     *
     * @param mCallBackListListener 回调
     */
    public void choosePhoto(CallBackListListener mCallBackListListener) {
        a_2.b_2 widgetBuilder = new a_2.b_2(mContext, 2, null);
        widgetBuilder.c = c.h.e.a_2.b(mContext, h_2.albumColorPrimaryDark);
        widgetBuilder.d = c.h.e.a_2.b(mContext, h_2.albumColorPrimary);
        widgetBuilder.e = c.h.e.a_2.b(mContext, h_2.albumColorPrimaryBlack);
        widgetBuilder.f = widgetBuilder.a.getString(o.album_title);
        widgetBuilder.g = u.s(
                c.h.e.a_2.b(mContext, h_2.albumSelectorNormal),
                c.h.e.a_2.b(mContext, h_2.albumColorPrimary));
        widgetBuilder.h = u.s(
                c.h.e.a_2.b(mContext, h_2.albumSelectorNormal),
                c.h.e.a_2.b(mContext, h_2.albumColorPrimary));
        a_2.c_2.b_2 buttonBuilder = new a_2.c_2.b_2(mContext, 2, null);
        buttonBuilder.c = u.s(
                c.h.e.a_2.b(mContext, h_2.albumColorPrimary),
                c.h.e.a_2.b(mContext, h_2.albumColorPrimaryDark));
        widgetBuilder.i = new a_2.c_2(buttonBuilder, null);
        a_2 albumWidget = new a_2(widgetBuilder, null);

        a.m.a.a_2<ArrayList<c_2>> tempCallback = new a.m.a.a_2<ArrayList<c_2>>() {
            @Override
            public void onAction(ArrayList<c_2> result) {
                if (mCallBackListListener != null) {
                    final List<String> originalPath = new ArrayList<>(result.size());
                    for (c_2 albumFile : result) {
                        originalPath.add(albumFile.b);
                    }
                    mCallBackListListener.result(originalPath);
                }
            }
        };

        AlbumActivity.y = null;
        AlbumActivity.z = null;
        AlbumActivity.B = tempCallback;
        AlbumActivity.C = null;
        Intent intent = new Intent(mContext, AlbumActivity.class);
        intent.putExtra("KEY_INPUT_WIDGET", albumWidget);
        intent.putExtra("KEY_INPUT_FUNCTION", 0);
        intent.putExtra("KEY_INPUT_CHOICE_MODE", 2);
        intent.putExtra("KEY_INPUT_COLUMN_COUNT", 3);
        intent.putExtra("KEY_INPUT_ALLOW_CAMERA", false);
        intent.putExtra("KEY_INPUT_LIMIT_COUNT", 1);
        intent.putExtra("KEY_INPUT_FILTER_VISIBILITY", true);
        mContext.startActivity(intent);
    }

    /**
     * 获取相片
     *
     * @param maxCount              最大数
     * @param mCallBackListListener 回调
     */
    public void choosePhotos(int maxCount, CallBackListListener mCallBackListListener) {
        a_2.b_2 widgetBuilder = new a_2.b_2(mContext, 2, null);
        widgetBuilder.c = c.h.e.a_2.b(mContext, h_2.albumColorPrimaryDark);
        widgetBuilder.d = c.h.e.a_2.b(mContext, h_2.albumColorPrimary);
        widgetBuilder.e = c.h.e.a_2.b(mContext, h_2.albumColorPrimaryBlack);
        widgetBuilder.f = widgetBuilder.a.getString(o.album_title);
        widgetBuilder.g = u.s(
                c.h.e.a_2.b(mContext, h_2.albumSelectorNormal),
                c.h.e.a_2.b(mContext, h_2.albumColorPrimary));
        widgetBuilder.h = u.s(
                c.h.e.a_2.b(mContext, h_2.albumSelectorNormal),
                c.h.e.a_2.b(mContext, h_2.albumColorPrimary));
        a_2.c_2.b_2 buttonBuilder = new a_2.c_2.b_2(mContext, 2, null);
        buttonBuilder.c = u.s(
                c.h.e.a_2.b(mContext, h_2.albumColorPrimary),
                c.h.e.a_2.b(mContext, h_2.albumColorPrimaryDark));
        widgetBuilder.i = new a_2.c_2(buttonBuilder, null);
        a_2 albumWidget = new a_2(widgetBuilder, null);

        a.m.a.a_2<ArrayList<c_2>> tempCallback = new a.m.a.a_2<ArrayList<c_2>>() {
            @Override
            public void onAction(ArrayList<c_2> result) {
                if (mCallBackListListener != null) {
                    final List<String> originalPath = new ArrayList<>(result.size());
                    for (c_2 albumFile : result) {
                        originalPath.add(albumFile.b);
                    }
                    mCallBackListListener.result(originalPath);
                }
            }
        };

        AlbumActivity.y = null;
        AlbumActivity.z = null;
        AlbumActivity.B = tempCallback;
        AlbumActivity.C = null;
        Intent intent = new Intent(mContext, AlbumActivity.class);
        intent.putExtra("KEY_INPUT_WIDGET", albumWidget);
        intent.putParcelableArrayListExtra("KEY_INPUT_CHECKED_LIST", null);
        intent.putExtra("KEY_INPUT_FUNCTION", 0);
        intent.putExtra("KEY_INPUT_CHOICE_MODE", 1);
        intent.putExtra("KEY_INPUT_COLUMN_COUNT", 3);
        intent.putExtra("KEY_INPUT_ALLOW_CAMERA", true);
        intent.putExtra("KEY_INPUT_LIMIT_COUNT", maxCount);
        intent.putExtra("KEY_INPUT_FILTER_VISIBILITY", true);
        mContext.startActivity(intent);
    }

    /**
     * 获取视频
     *
     * @param mCallBackListListener 回调
     */
    public void chooseVideo(CallBackListListener mCallBackListListener) {
        a_2.b_2 widgetBuilder = new a_2.b_2(mContext, 2, null);
        widgetBuilder.c = c.h.e.a_2.b(mContext, h_2.albumColorPrimaryDark);
        widgetBuilder.d = c.h.e.a_2.b(mContext, h_2.albumColorPrimary);
        widgetBuilder.e = c.h.e.a_2.b(mContext, h_2.albumColorPrimaryBlack);
        widgetBuilder.f = widgetBuilder.a.getString(o.album_title);
        widgetBuilder.g = u.s(
                c.h.e.a_2.b(mContext, h_2.albumSelectorNormal),
                c.h.e.a_2.b(mContext, h_2.albumColorPrimary));
        widgetBuilder.h = u.s(
                c.h.e.a_2.b(mContext, h_2.albumSelectorNormal),
                c.h.e.a_2.b(mContext, h_2.albumColorPrimary));
        a_2.c_2.b_2 buttonBuilder = new a_2.c_2.b_2(mContext, 2, null);
        buttonBuilder.c = u.s(
                c.h.e.a_2.b(mContext, h_2.albumColorPrimary),
                c.h.e.a_2.b(mContext, h_2.albumColorPrimaryDark));
        widgetBuilder.i = new a_2.c_2(buttonBuilder, null);
        a_2 albumWidget = new a_2(widgetBuilder, null);

        a.m.a.a_2<ArrayList<c_2>> tempCallback = new a.m.a.a_2<ArrayList<c_2>>() {
            @Override
            public void onAction(ArrayList<c_2> result) {
                if (mCallBackListListener != null) {
                    final List<String> originalPath = new ArrayList<>(result.size());
                    for (c_2 albumFile : result) {
                        originalPath.add(albumFile.b);
                    }
                    mCallBackListListener.result(originalPath);
                }
            }
        };

        AlbumActivity.y = null;
        AlbumActivity.z = null;
        AlbumActivity.A = null;
        AlbumActivity.B = tempCallback;
        AlbumActivity.C = null;
        Intent intent = new Intent(mContext, AlbumActivity.class);
        intent.putExtra("KEY_INPUT_WIDGET", albumWidget);
        intent.putExtra("KEY_INPUT_FUNCTION", 1);
        intent.putExtra("KEY_INPUT_CHOICE_MODE", 2);
        intent.putExtra("KEY_INPUT_COLUMN_COUNT", 3);
        intent.putExtra("KEY_INPUT_ALLOW_CAMERA", true);
        intent.putExtra("KEY_INPUT_LIMIT_COUNT", 1);
        intent.putExtra("KEY_INPUT_FILTER_VISIBILITY", true);
        intent.putExtra("KEY_INPUT_CAMERA_QUALITY", 1);
        intent.putExtra("KEY_INPUT_CAMERA_DURATION", 2147483647L);
        intent.putExtra("KEY_INPUT_CAMERA_BYTES", 2147483647L);
        mContext.startActivity(intent);
    }

    public interface CallBackListListener {
        /**
         * 查询结果
         * @param data 数据
         */
        void result(List<String> data);
    }
}

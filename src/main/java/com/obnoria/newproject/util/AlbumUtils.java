/*
 * Wraps the Album library's camera, image and video pickers behind a shared instance and reports
 * chosen files as lists of path strings through CallBackListListener. getInstance must first be
 * called with a non-null context: it builds a new instance, passes phone-state, camera and storage
 * permissions to MPermission, and records the context both weakly and as its application context.
 * Each picker gets its context through currentContext, which prefers the weakly held one and falls
 * back to the application context once that is cleared. The gallery pickers share one dark widget
 * style.
 */
package com.obnoria.newproject.util;

import android.Manifest;
import android.content.Context;

import androidx.core.content.ContextCompat;

import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.R;
import com.yanzhenjie.album.api.widget.Widget;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AlbumUtils {
    /**
     * Replaced on every getInstance call with a non-null context; null until the first such call.
     */
    public static AlbumUtils instance;
    public static Context mContext;
    private static WeakReference<Context> sContextRef;

    /**
     * Each construction hands the same four permissions to MPermission for the given context.
     */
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
        // A null context returns the previous instance unchanged, which is still null before any
        // non-null call.
        if (context != null) {
            instance = new AlbumUtils(context);
            // Held weakly so the shared instance does not keep the caller alive; the application
            // context below is the fallback.
            sContextRef = new WeakReference<>(context);
            mContext = context.getApplicationContext();
        }
        return instance;
    }

    private static Context currentContext() {
        Context context = sContextRef == null ? null : sContextRef.get();
        // Returns null only if getInstance has never received a non-null context.
        return context != null ? context : mContext;
    }

    /**
     * 拍照
     *
     * @param mCallBackListListener 回调
     */
    public void openCamera(CallBackListListener mCallBackListListener) {
        Context mContext = currentContext();
        Album.camera(mContext).image().onResult(new Action<String>() {
            @Override
            public void onAction(String result) {
                // With a null listener the captured photo's path is dropped.
                if (mCallBackListListener != null) {
                    // The camera yields one path, wrapped in a one-element list so every picker
                    // reports through the same callback type.
                    ArrayList<String> tempPathList = new ArrayList<>(1);
                    tempPathList.add(result);
                    mCallBackListListener.result(tempPathList);
                }
            }
        }).start();
    }

    /**
     * 相册界面样式
     */
    private Widget albumWidget() {
        Context mContext = currentContext();
        // Built anew for each picker call from the library's own colour and string resources,
        // using the context current at that moment.
        return Widget.newDarkBuilder(mContext)
                .statusBarColor(ContextCompat.getColor(mContext, R.color.albumColorPrimaryDark))
                .toolBarColor(ContextCompat.getColor(mContext, R.color.albumColorPrimary))
                .navigationBarColor(ContextCompat.getColor(mContext, R.color.albumColorPrimaryBlack))
                .title(R.string.album_title)
                .mediaItemCheckSelector(
                        ContextCompat.getColor(mContext, R.color.albumSelectorNormal),
                        ContextCompat.getColor(mContext, R.color.albumColorPrimary))
                .bucketItemCheckSelector(
                        ContextCompat.getColor(mContext, R.color.albumSelectorNormal),
                        ContextCompat.getColor(mContext, R.color.albumColorPrimary))
                .buttonStyle(Widget.ButtonStyle.newDarkBuilder(mContext)
                        .setButtonSelector(
                                ContextCompat.getColor(mContext, R.color.albumColorPrimary),
                                ContextCompat.getColor(mContext, R.color.albumColorPrimaryDark))
                        .build())
                .build();
    }

    /**
     * 获取相片
     *
     * @param mCallBackListListener 回调
     */
    public void choosePhoto(CallBackListListener mCallBackListListener) {
        Context mContext = currentContext();
        Widget albumWidget = albumWidget();

        Action<ArrayList<AlbumFile>> tempCallback = new Action<ArrayList<AlbumFile>>() {
            @Override
            public void onAction(ArrayList<AlbumFile> result) {
                if (mCallBackListListener != null) {
                    // Collects each AlbumFile's path in the order the library returns them; the
                    // list is presized to the result count.
                    final List<String> originalPath = new ArrayList<>(result.size());
                    for (AlbumFile albumFile : result) {
                        originalPath.add(albumFile.getPath());
                    }
                    mCallBackListListener.result(originalPath);
                }
            }
        };

        // Single image choice in a three-column grid with the camera entry hidden, so the callback
        // gets at most one path.
        Album.image(mContext)
                .singleChoice()
                .camera(false)
                .columnCount(3)
                .widget(albumWidget)
                .onResult(tempCallback)
                .start();
    }

    /**
     * 获取相片
     *
     * @param maxCount              最大数
     * @param mCallBackListListener 回调
     */
    public void choosePhotos(int maxCount, CallBackListListener mCallBackListListener) {
        Context mContext = currentContext();
        Widget albumWidget = albumWidget();

        Action<ArrayList<AlbumFile>> tempCallback = new Action<ArrayList<AlbumFile>>() {
            @Override
            public void onAction(ArrayList<AlbumFile> result) {
                if (mCallBackListListener != null) {
                    // Same path extraction as choosePhoto, but the list may hold up to maxCount
                    // paths.
                    final List<String> originalPath = new ArrayList<>(result.size());
                    for (AlbumFile albumFile : result) {
                        originalPath.add(albumFile.getPath());
                    }
                    mCallBackListListener.result(originalPath);
                }
            }
        };

        // Multiple choice capped at maxCount, with the camera entry shown inside the gallery.
        Album.image(mContext)
                .multipleChoice()
                .camera(true)
                .columnCount(3)
                .selectCount(maxCount)
                .widget(albumWidget)
                .onResult(tempCallback)
                .start();
    }

    /**
     * 获取视频
     *
     * @param mCallBackListListener 回调
     */
    public void chooseVideo(CallBackListListener mCallBackListListener) {
        Context mContext = currentContext();
        Widget albumWidget = albumWidget();

        Action<ArrayList<AlbumFile>> tempCallback = new Action<ArrayList<AlbumFile>>() {
            @Override
            public void onAction(ArrayList<AlbumFile> result) {
                if (mCallBackListListener != null) {
                    final List<String> originalPath = new ArrayList<>(result.size());
                    for (AlbumFile albumFile : result) {
                        originalPath.add(albumFile.getPath());
                    }
                    mCallBackListListener.result(originalPath);
                }
            }
        };

        // Single video choice with the camera entry shown, so a newly recorded video can also be
        // returned.
        Album.video(mContext)
                .singleChoice()
                .camera(true)
                .columnCount(3)
                .widget(albumWidget)
                .onResult(tempCallback)
                .start();
    }

    /**
     * Receives absolute file paths: exactly one from the camera, and one per chosen file from the
     * pickers.
     */
    public interface CallBackListListener {
        /**
         * 查询结果
         * @param data 数据
         */
        void result(List<String> data);
    }
}

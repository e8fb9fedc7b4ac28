/*
 * Lets the user turn a picture in 90-degree steps before it is used; the picture's path comes from
 * the "imgPath" extra. The screen first makes a compressed copy at zipPath and shows it, and each
 * rotate tap only turns the views. On confirm, an RxJava chain on the io scheduler applies the
 * total turn plus the copy's stored angle to the bitmap. It then writes a new JPEG, deletes the
 * copy and returns the new path with result code 713. disposableSave holds that chain so onDestroy
 * can cancel it.
 */
package com.obnoria.newproject.mvp.activity.certificateCamera;

import com.bumptech.glide.Glide;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obnoria.newproject.R;
import com.obnoria.newproject.base.BaseActivity;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.base.BaseView;
import com.obnoria.newproject.util.BitmapUtils;
import com.obnoria.newproject.util.StringUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class RotateImageActivity extends BaseActivity<BasePresenter, BaseView> implements View.OnClickListener, BaseView {

    public ImageView showImage;
    public ImageView imageRotate;
    public TextView imageSure;

    public String imgPath;
    public String zipPath;

    /**
     * Counts the taps in degrees and is never reset; every use reduces it modulo 360.
     */
    public int rotate = 0;
    public io.reactivex.disposables.Disposable disposableSave;

    @Override
    public boolean getIntentData() {

        imgPath = getIntent().getStringExtra("imgPath");
        // A missing or empty path shows a toast, finishes the screen and returns false.
        if (imgPath == null || StringUtils.isEmpty(imgPath)) {
            showToast("图片数据异常！");
            finish();
            return false;
        }
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_rotate_image;
    }

    @Override
    public void initViewData() {

        titleBarLeftFinish("图片方向调整", null);

        // Uses the same compression helper and limits as the camera screen; this copy is what gets
        // shown, rotated and later deleted.
        zipPath = BitmapUtils.getZipBitmapJPGPath(imgPath, 512, 2160);

        try {
            // Blocks the calling thread for half a second before Glide receives the copy.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // The original imgPath is only read here, never changed or deleted.
        Glide.with(mContext).asBitmap().load(zipPath).fitCenter().into(showImage);
        imageRotate.setOnClickListener(this);
        imageSure.setOnClickListener(this);

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public void findView() {

        showImage = findViewById(R.id.show_image);
        imageRotate = findViewById(R.id.image_rotate);
        imageSure = findViewById(R.id.image_sure);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing drops the subscriber, so finish or showToast is not called for a result that
        // arrives after destruction.
        if (disposableSave != null) {
            disposableSave.dispose();
            disposableSave = null;
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.image_rotate:
                // Five taps give 450, so both views rotate to 90 degrees.
                rotate += 90;
                imageRotate.setRotation(rotate % 360);
                showImage.setRotation(rotate % 360);
                break;

            case R.id.image_sure:
                // Without a compressed copy there is nothing to rotate, so confirm does nothing.
                if (zipPath == null) {
                    return;
                }
                disposableSave = io.reactivex.Observable.just(1)
                        .map(new Function<Integer, String>() {
                            @Override
                            public String apply(Integer integer) throws Exception {
                                // The copy's stored angle is added to the user's turn; 270 from
                                // taps plus a stored 90 gives (270 + 90) % 360 = 0.
                                int bitmapRotateAngle = BitmapUtils.getBitmapRotateAngle(zipPath);
                                Bitmap bitmap = BitmapUtils.adjustPhotoRotation(BitmapFactory.decodeFile(zipPath), (rotate + bitmapRotateAngle) % 360);
                                // A failed decode or rotation gives an empty string, which the
                                // subscriber turns into a toast.
                                if (bitmap == null) {
                                    return "";
                                }
                                String path = BitmapUtils.bitmapToJPGPath(bitmap);
                                // The copy is deleted only after a new file was written, so a
                                // failed write keeps zipPath for another try.
                                if (path != null) BitmapUtils.delBitmapLocalPath(zipPath);

                                if (path == null) {
                                    return "";
                                } else {
                                    return path;
                                }
                            }
                        })
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String path) throws Exception {
                                // A non-empty path is returned under "imgPath" with result code
                                // 713 and the screen closes; an empty path keeps it open.
                                if (!StringUtils.isEmpty(path)) {
                                    Intent intent = new Intent();
                                    intent.putExtra("imgPath", path);
                                    setResult(713, intent);
                                    finish();
                                } else {
                                    showToast("图片数据异常！");
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                showToast("图片数据异常！");
                            }
                        });
                break;
        }
    }
}

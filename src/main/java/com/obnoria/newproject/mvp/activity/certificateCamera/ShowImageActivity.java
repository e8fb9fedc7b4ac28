/*
 * Shows an image from the "imgUrl" extra in a zoomable PhotoView, with a watermark drawn from the
 * stored user. getIntentData reads the URL and the UserEntity cached in MMKV. initViewData loads
 * the image with Glide as a bitmap and draws the watermark once the bitmap is ready.
 */
package com.obnoria.newproject.mvp.activity.certificateCamera;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.chrisbanes.photoview.PhotoView;
import com.obnoria.newproject.R;
import com.obnoria.newproject.base.BaseActivity;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.base.BaseView;
import com.obnoria.newproject.cache.MMKVManager;
import com.obnoria.newproject.entity.eventbus.UserEntity;
import com.obnoria.newproject.util.BitmapUtils;
import com.obnoria.newproject.util.MobileUtils;

public class ShowImageActivity extends BaseActivity<BasePresenter, BaseView> implements BaseView {

    public PhotoView showImage;
    public String imgUrl;
    public UserEntity userEntity;

    @Override
    public boolean getIntentData() {
        imgUrl = getIntent().getStringExtra("imgUrl");
        // Read under the "UserEntity" key; the load callback dereferences it and its dealer user,
        // so both must exist when the image arrives.
        userEntity = (UserEntity) MMKVManager.decodeParcelable("UserEntity", UserEntity.class);
        // Always returns true, so a missing "imgUrl" is not rejected and reaches Glide as null.
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_show_image;
    }

    @Override
    public void initViewData() {
        titleBarLeftFinish("查看图片", null);
        RequestBuilder<Bitmap> request = Glide.with(mContext).asBitmap();
        request.load(imgUrl);
        // A SimpleTarget receives the decoded bitmap instead of a view, so the watermark is drawn
        // before the PhotoView gets the image.
        request.into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        // The watermark text is the username, a space, then
                        // MobileUtils.getLastNumber applied to the dealer user's mobile with 4.
                        showImage.setImageBitmap(BitmapUtils.watermarkBitmap(bitmap, userEntity.getUsername() + " " + MobileUtils.getLastNumber(userEntity.getDealerUser().getMobile(),4)));
                    }
                });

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

    }
}

package com.obnoria.newproject.mvp.activity.certificateCamera;

import a.e.a.h_2;
import a.e.a.q.h.g_2;
import a.e.a.s.e_2;

import android.graphics.Bitmap;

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
        // initViewData needs a stored user that has a dealer user. If either is null, the
        // watermark call throws NullPointerException.
        userEntity = (UserEntity) MMKVManager.decodeParcelable("UserEntity", UserEntity.class);
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_show_image;
    }

    @Override
    public void initViewData() {
        titleBarLeftFinish("查看图片", null);
        h_2<Bitmap> request = a.e.a.b_2.d(mContext).a();
        request.y(imgUrl);
        request.u(new g_2<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, a.e.a.q.i.b_2<? super Bitmap> transition) {
                        // Only the watermarked copy is shown. Its text is the username, a space,
                        // then getLastNumber of the dealer mobile with 4.
                        showImage.setImageBitmap(BitmapUtils.watermarkBitmap(bitmap, userEntity.getUsername() + " " + MobileUtils.getLastNumber(userEntity.getDealerUser().getMobile(),4)));
                    }
                }, null, request, e_2.a);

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

/*
 * Loads a model into an ImageView through Glide as a bitmap, caching both source and transformed
 * data on disk and showing a placeholder while loading.
 */
package com.obnoria.newproject.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.obnoria.newproject.R;

public class GlideUtils {

    //Object 兼容String 和 Uri


    /**
     * 加载圆角图片到 iv
     */
    public static void glideFillShow(Context mContext, Object error_applyPic, ImageView iv) {
        //设置图片圆角角度
        RoundedCorners roundedCorners = new RoundedCorners(SizeUtils.dip2px(mContext, 10));

        //通过RequestOptions设置圆角
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);
        // The corner radius is 10 dp converted to pixels by SizeUtils.dip2px; fallback shows
        // placeholder_cardealer when the model is null.
        Glide.with(mContext).asBitmap().load(error_applyPic)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .circleCrop()
                .apply(options)
                .placeholder(R.mipmap.placeholder_cardealer)
                .fallback(R.mipmap.placeholder_cardealer)
                .into(iv);
    }


    //默认的图片显示规则
    public static void glideShow(Context context, Object resourId, ImageView iv) {
        //通过RequestOptions扩展功能,override:采样率,因为ImageView就这么大,可以压缩图片,降低内存消耗
        Glide.with(context).asBitmap().load(resourId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.overrideOf(150, 150))
                .placeholder(R.mipmap.icon_add_img)
                .fallback(R.drawable.error)
                .into(iv);
    }



}

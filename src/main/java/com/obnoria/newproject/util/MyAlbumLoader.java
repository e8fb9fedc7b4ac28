/*
 * Supplies the album picker with image loading through Glide: file entries are reduced to their
 * path, and each path is decoded as a bitmap with placeholder and error drawables.
 */
package com.obnoria.newproject.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obnoria.newproject.R;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.AlbumLoader;

public class MyAlbumLoader implements AlbumLoader {


    @Override
    public void load(ImageView imageView, AlbumFile image) {
        load(imageView, image.getPath());
    }

    @Override
    public void load(ImageView imageView, String path) {
        Glide.with(imageView.getContext())
                .asBitmap()
                .load(path)
                .error(R.drawable.error)
                .placeholder(R.drawable.defalute)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }
}

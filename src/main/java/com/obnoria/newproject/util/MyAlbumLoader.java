package com.obnoria.newproject.util;

import a.e.a.b_2;
import a.e.a.h_2;
import a.e.a.m.u.k_2;
import a.m.a.c_2;
import a.m.a.e_2;

import android.widget.ImageView;

import com.obnoria.newproject.R;

public class MyAlbumLoader implements e_2 {


    @Override
    public void load(ImageView imageView, c_2 image) {
        load(imageView, image.b);
    }

    @Override
    public void load(ImageView imageView, String path) {
        h_2 request = b_2.d(imageView.getContext())
                .a();
        request.G = path;
        request.J = true;
        ((h_2) ((h_2) ((h_2) request
                .e(R.drawable.error))
                .i(R.drawable.defalute))
                .d(k_2.b))
                .v(imageView);
    }
}

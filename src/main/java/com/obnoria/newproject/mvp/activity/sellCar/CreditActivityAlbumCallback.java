/*
 * Opens RotateImageActivity on the first image path returned by an album pick, using request code
 * 713, which CreditActivity's result handling must match.
 */
package com.obnoria.newproject.mvp.activity.sellCar;

import android.content.Intent;

import com.obnoria.newproject.mvp.activity.certificateCamera.RotateImageActivity;
import com.obnoria.newproject.util.AlbumUtils;

import java.util.List;

public class CreditActivityAlbumCallback implements AlbumUtils.CallBackListListener{
    public final CreditActivity creditActivity;

    public CreditActivityAlbumCallback(CreditActivity creditActivity) {
        this.creditActivity = creditActivity;
    }

    @Override
    public void result(List<String> list) {
        Intent intent = new Intent(creditActivity.mContext, RotateImageActivity.class);
        // Only list.get(0) is used, and an empty list throws IndexOutOfBoundsException.
        intent.putExtra("imgPath",list.get(0));
        creditActivity.startActivityForResult(intent, 713);
    }
}

package com.obnoria.newproject.adapter.imp;

import android.view.View;

/**
 * OnItemImgClickListener extends this, so a change here affects its implementers too.
 */
public interface OnItemClickListener {
    /**
     * 具体的点击事件
     * @param v
     * @param data
     */
    void onClick(View v, int data);
}

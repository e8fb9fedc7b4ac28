package com.obnoria.newproject.adapter.imp;

import android.view.View;

/**
 * 自己定义的图片点击回调
 * 重写的两个方法分别是点击事件和长按事件
 */

public interface OnItemImgClickListener extends OnItemClickListener {
    //长按监听
    void onLongClick(View view, int i);
}

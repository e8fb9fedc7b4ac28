package com.obnoria.newproject.dialog.imp;

import android.view.View;

/**
 * 选择列表的点击回调, data 为选中的一项(取消选中时为 null)
 */
public interface OnItemClickListener {
    void onClick(View v, TextImp data);
}

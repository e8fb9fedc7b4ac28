/*
 * Callback interface handing a HomeMenuIntent to the listener when a menu entry is switched.
 */
package com.obnoria.newproject.adapter.imp;

import com.obnoria.newproject.adapter.bean.HomeMenuIntent;

public interface OnHomeMenuClickListener {
    /**
     * 点击切换时,触发回调
     */
    void itemClick(HomeMenuIntent homeMenuIntent);
}

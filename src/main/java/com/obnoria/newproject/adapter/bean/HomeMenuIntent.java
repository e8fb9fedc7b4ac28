/*
 * Holds one home menu item: the Intent to open on click, an icon resource id and a label, all set
 * by the constructor and read back through getters.
 */
package com.obnoria.newproject.adapter.bean;

import android.content.Intent;

/**
 * 首页菜单项: 点击打开的 Intent(为空时不跳转)、图标、名称
 */
public class HomeMenuIntent {
    public Intent intent;
    public int imageId;
    public String name;

    public HomeMenuIntent(Intent intent, int imageId, String name) {
        this.intent = intent;
        this.imageId = imageId;
        this.name = name;
    }

    public Intent getIntent() {
        return intent;
    }

    public int getImageId() {
        return imageId;
    }

    public String getName() {
        return name;
    }
}

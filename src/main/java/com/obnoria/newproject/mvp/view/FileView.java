/*
 * View callback that receives a file identifier string once it is available.
 */
package com.obnoria.newproject.mvp.view;

import com.obnoria.newproject.base.BaseView;

public interface FileView extends BaseView {

    /**
     * 显示文件地址
     * @param fileId
     */
    void onGetFile(String fileId);
}

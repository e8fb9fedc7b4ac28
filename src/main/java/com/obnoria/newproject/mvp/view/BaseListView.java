/*
 * Callback contract for paged list screens: onGetList receives a loaded page and onGetListErr
 * signals that the request failed.
 */
package com.obnoria.newproject.mvp.view;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseView;
import com.obnoria.newproject.entity.ListEntity;

public interface BaseListView extends BaseView {

    /**
     * 显示
     */
    void onGetList(BaseModel<ListEntity> listBaseModel);

    /**
     * 请求失败
     */
    void onGetListErr();

}

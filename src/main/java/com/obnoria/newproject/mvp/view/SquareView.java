/*
 * Callback that receives a car-information list response whose payload is a ListEntity.
 */
package com.obnoria.newproject.mvp.view;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseView;
import com.obnoria.newproject.entity.ListEntity;

public interface SquareView extends BaseView {
    void onGetCarInfoList(BaseModel<ListEntity> listEntityBaseModel);
}

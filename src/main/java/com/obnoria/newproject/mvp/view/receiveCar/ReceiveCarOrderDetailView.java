/*
 * Extends BaseView with two BaseModel methods, one for order detail data and one for navigation.
 */
package com.obnoria.newproject.mvp.view.receiveCar;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseView;

public interface ReceiveCarOrderDetailView extends BaseView {
    void onGetData(BaseModel model);

    void onGetNavigation(BaseModel model);
}

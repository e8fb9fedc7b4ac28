/*
 * Receives the supervision image list response through a single onGetList callback.
 */
package com.obnoria.newproject.mvp.view.carSupervise;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseView;

public interface CarSuperviseImageView extends BaseView {
    void onGetList(BaseModel baseModel);
}

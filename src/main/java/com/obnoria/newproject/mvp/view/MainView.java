/*
 * Main screen callback that receives the app version response.
 */
package com.obnoria.newproject.mvp.view;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseView;

public interface MainView extends BaseView {
    void onGetAppVersion(BaseModel baseModel);
}

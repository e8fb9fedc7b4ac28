/*
 * Receives the server response after a driving test application is submitted.
 */
package com.obnoria.newproject.mvp.view.drivingTest;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseView;

public interface DrivingTestView extends BaseView {
    void onDriveTestApply(BaseModel baseModel);
}

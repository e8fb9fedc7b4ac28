/*
 * Extends BaseView with three BaseModel methods for fetching, committing and saving collect-car
 * data.
 */
package com.obnoria.newproject.mvp.view.receiveCar;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseView;

public interface CollectCarView extends BaseView {
    void onGetData(BaseModel model);
    void onCommitData(BaseModel model);
    void onSaveData(BaseModel model);
}

/*
 * Callbacks for the supervision detail plus a separate data result, whose failure also arrives
 * with its response model.
 */
package com.obnoria.newproject.mvp.view.carSupervise;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseView;

public interface CarSuperviseDetailView extends BaseView {
    void onGetCarSuperviseDetail(BaseModel baseModel);

    void onGetData(BaseModel baseModel);

    void onGetDataErr(BaseModel baseModel);
}

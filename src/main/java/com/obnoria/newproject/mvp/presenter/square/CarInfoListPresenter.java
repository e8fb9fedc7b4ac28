/*
 * Loads one page of car-information entries for a condition string and reports the page or a
 * failure to an attached BaseListView. getCarInfoList builds the request map, registers the
 * request through addDisposable, and the observer routes the outcome to onGetList or onGetListErr.
 */
package com.obnoria.newproject.mvp.presenter.square;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.entity.ListEntity;
import com.obnoria.newproject.entity.square.CarInfoEntity;
import com.obnoria.newproject.mvp.view.BaseListView;

import java.util.HashMap;

/**
 * 车资料列表
 */
public class CarInfoListPresenter extends BasePresenter<BaseListView> {


    public CarInfoListPresenter(Context context) {
        super(context);
    }


    public void getCarInfoList(int pageNo, String condition) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("condition", condition);
        map.put("pageNo", pageNo);
        // Page size is fixed at 10; callers choose only the page number.
        map.put("pageSize",10);
        addDisposable(apiServer.getCarInfoList(map), new BaseObserver<BaseModel<ListEntity<CarInfoEntity>>>() {
            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void onNextFail(BaseModel<ListEntity<CarInfoEntity>> ok) {
                // Base failure handling runs first; the view hears of it only while still
                // attached.
                super.onNextFail(ok);
                if (isViewAttach()) {
                    getView().onGetListErr();
                }
            }

            @Override
            public void onSuccess(BaseModel<ListEntity<CarInfoEntity>> listEntityBaseModel) {
                if (isViewAttach()) {
                    getView().onGetList((BaseModel) listEntityBaseModel);
                }
            }
        });
    }


}

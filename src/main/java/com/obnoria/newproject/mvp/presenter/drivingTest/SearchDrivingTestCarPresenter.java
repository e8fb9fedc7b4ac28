/*
 * Searches a page of vehicles through getDrivingVinList for a BaseListView, with a fixed page size
 * of ten and filters the caller supplies. The page goes to onGetList and a failure to
 * onGetListErr, each only while a view is attached.
 */
package com.obnoria.newproject.mvp.presenter.drivingTest;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.entity.ListEntity;
import com.obnoria.newproject.entity.sellCar.SellCarInfoEntity;
import com.obnoria.newproject.mvp.view.BaseListView;

import java.util.HashMap;
import java.util.Map;

public class SearchDrivingTestCarPresenter extends BasePresenter<BaseListView> {

    public SearchDrivingTestCarPresenter(Context mContext) {
        super(mContext);
    }

    public void getDataList(int pageNo, Map map) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("pageNo", pageNo);
        param.put("pageSize", 10);
        // The caller's map is merged after the paging keys, so any pageNo or pageSize it holds
        // overrides them; pageNo 1 with an empty map asks for the first 10 results.
        param.putAll(map);
        addDisposable(apiServer.getDrivingVinList(param), new BaseObserver<BaseModel<ListEntity<SellCarInfoEntity>>>() {
            @Override
            public Context getContext() {
                return SearchDrivingTestCarPresenter.this.mContext;
            }

            @Override
            public void onSuccess(BaseModel baseModel) {
                if (isViewAttach())
                    getView().onGetList(baseModel);
            }

            @Override
            public void onNextFail(BaseModel baseModel) {
                // super.onNextFail is called before the view's error hook, and onGetListErr takes
                // no arguments, so the failed model is not passed on.
                super.onNextFail(baseModel);
                if (isViewAttach())
                    getView().onGetListErr();
            }
        });
    }

}

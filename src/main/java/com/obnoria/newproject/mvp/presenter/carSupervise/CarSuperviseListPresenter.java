/*
 * Fetches one page of car-management records for a BaseListView, using a fixed page size of ten
 * plus filters the caller supplies. A successful page goes to onGetList and a failed reply to
 * onGetListErr, each only while a view is attached.
 */
package com.obnoria.newproject.mvp.presenter.carSupervise;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.entity.ListEntity;
import com.obnoria.newproject.entity.carSupervise.CarSuperviseEntity;
import com.obnoria.newproject.mvp.view.BaseListView;

import java.util.HashMap;
import java.util.Map;

public class CarSuperviseListPresenter extends BasePresenter<BaseListView> {

    public CarSuperviseListPresenter(Context mContext) {
        super(mContext);
    }

    public void getDataList(int pageNo, Map map) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("pageNo", pageNo);
        param.put("pageSize", 10);
        // putAll runs after the paging keys, so a filter map that holds pageNo or pageSize
        // replaces them; for example, pageNo 3 with an empty map asks for page 3 at 10 items per
        // page.
        param.putAll(map);
        addDisposable(apiServer.getCarSuperviseList(param), new BaseObserver<BaseModel<ListEntity<CarSuperviseEntity>>>() {
            @Override
            public Context getContext() {
                return CarSuperviseListPresenter.this.mContext;
            }

            @Override
            public void onSuccess(BaseModel baseModel) {
                if (isViewAttach())
                    getView().onGetList(baseModel);
            }

            @Override
            public void onNextFail(BaseModel baseModel) {
                // The base failure handling runs first, and the error callback carries no data, so
                // the view only learns that this page failed.
                super.onNextFail(baseModel);
                if (isViewAttach())
                    getView().onGetListErr();
            }
        });
    }
}

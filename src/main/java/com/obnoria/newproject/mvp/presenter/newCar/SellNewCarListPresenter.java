/*
 * Loads one page of new-car sell orders for SellNewCarListView by merging paging parameters with
 * caller filters. Successes go to onGetList and failure results go to onGetListErr, and both
 * deliveries are skipped when isViewAttach() returns false.
 */
package com.obnoria.newproject.mvp.presenter.newCar;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.entity.ListEntity;
import com.obnoria.newproject.entity.newCar.SellNewCarOrderListEntity;
import com.obnoria.newproject.mvp.view.newCar.SellNewCarListView;

import java.util.HashMap;
import java.util.Map;

public class SellNewCarListPresenter extends BasePresenter<SellNewCarListView> {

    public SellNewCarListPresenter(Context context) {
        super(context);
    }

    /**
     * 获取列表
     */
    @SuppressWarnings("unchecked")
    public void getSellNewCarOrderList(int pageIndex, Map map) {

        // pageNo and pageSize are put first, so putAll lets the caller's map override them:
        // filters {pageSize=20, status=1} with pageIndex 2 send pageNo=2, pageSize=20, status=1. A
        // null map makes putAll throw NullPointerException.
        Map<String, Object> map1 = new HashMap<>();
        map1.put("pageNo", pageIndex);
        map1.put("pageSize", 10);
        map1.putAll(map);

        addDisposable(apiServer.getSellNewCarOrderList(map1), new BaseObserver<BaseModel<ListEntity<SellNewCarOrderListEntity>>>() {

            @Override
            public Context getContext() {
                return mContext;
            }

            // Failure results reach the view as a bare onGetListErr call with no payload; only
            // successes carry data, through onGetList.
            @Override
            public void onNextFail(BaseModel<ListEntity<SellNewCarOrderListEntity>> o) {
                if (isViewAttach()) {
                    getView().onGetListErr();
                }
            }

            @Override
            public void onSuccess(BaseModel o) {
                if (isViewAttach()) {
                    getView().onGetList(o);
                }
            }
        });
    }
}

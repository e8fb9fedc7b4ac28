/*
 * Loads one page of batch new-car sell orders for a BaseListView by merging paging parameters with
 * caller filters. Successes go to onGetList and failure results go to onGetListErr, each only
 * while isViewAttach() returns true.
 */
package com.obnoria.newproject.mvp.presenter.newCarBatch;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.entity.ListEntity;
import com.obnoria.newproject.entity.newCarBatch.SellNewCarBatchListEntity;
import com.obnoria.newproject.mvp.view.BaseListView;

import java.util.HashMap;
import java.util.Map;

/**
 * 批量卖新车的订单列表
 */
public class SellNewCarBatchListPresenter extends BasePresenter<BaseListView> {

    public SellNewCarBatchListPresenter(Context context) {
        super(context);
    }

    /**
     * 获取订单列表
     */
    public void getSellNewCarOrderBatchList(int pageIndex, Map map) {

        // Caller entries are added last and win on key clashes: pageIndex 3 with filters
        // {pageNo=1} sends pageNo=1, pageSize=10. Passing null as map makes putAll throw
        // NullPointerException.
        Map<String, Object> map1 = new HashMap<>();
        map1.put("pageNo", pageIndex);
        map1.put("pageSize", 10);
        map1.putAll(map);

        addDisposable(apiServer.getSellNewCarBatchOrderList(map1), new BaseObserver<BaseModel<ListEntity<SellNewCarBatchListEntity>>>() {

            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void onNextFail(BaseModel<ListEntity<SellNewCarBatchListEntity>> o) {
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

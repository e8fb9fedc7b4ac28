/*
 * Loads the sell-car order list one page at a time, and loads the count of cars that can be sold,
 * handing both results to SellCarListView. Both requests go through addDisposable with an observer
 * that checks isViewAttach() before it touches the view. Only the list request overrides
 * onNextFail, which calls onGetListErr; the count request reports success only.
 */
package com.obnoria.newproject.mvp.presenter.sellCar;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.entity.ListEntity;
import com.obnoria.newproject.entity.home.HomeBuyBackEntity;
import com.obnoria.newproject.entity.sellCar.SellCarListEntity;
import com.obnoria.newproject.mvp.view.sellCar.SellCarListView;

import java.util.HashMap;
import java.util.Map;

public class SellCarListPresenter extends BasePresenter<SellCarListView> {

    public SellCarListPresenter(Context context) {
        super(context);
    }

    /**
     * Builds a raw map with the paging keys first and then every entry of params, so a params key
     * named pageNo or pageSize replaces the default. For page 3 and params {status=1}, the request
     * carries {pageNo=3, pageSize=10, status=1}. A null params throws NullPointerException at
     * putAll.
     */
    public void getSellCarOrderList(int page, Map params) {
        HashMap reqParams = new HashMap();
        reqParams.put("pageNo", Integer.valueOf(page));
        reqParams.put("pageSize", Integer.valueOf(10));
        reqParams.putAll(params);
        addDisposable(apiServer.getSellCarOrderList(reqParams), new BaseObserver<BaseModel<ListEntity<SellCarListEntity>>>() {
            @Override
            public void onSuccess(BaseModel t) {
                if (isViewAttach()) {
                    getView().onGetList(t);
                }
            }

            @Override
            public void onNextFail(BaseModel<ListEntity<SellCarListEntity>> baseEntity) {
                if (isViewAttach()) {
                    getView().onGetListErr();
                }
            }

            @Override
            public Context getContext() {
                return mContext;
            }
        });
    }

    public void getCanSellCount() {
        addDisposable(apiServer.getCanSellCount(), new BaseObserver<BaseModel<HomeBuyBackEntity>>() {
            @Override
            public void onSuccess(BaseModel<HomeBuyBackEntity> t) {
                if (isViewAttach()) {
                    getView().onGetCanSellCount(t);
                }
            }

            @Override
            public Context getContext() {
                return mContext;
            }
        });
    }
}

/*
 * Backs a car search screen that pages through sell-car or new-car listings and creates a sell
 * order, single or batch. The two list calls build a map of page number and page size, merge in
 * the caller's filters, and report success to onGetList or failure to onGetListErr. Both order
 * calls report to onCreateOrder. Every observer returns mContext and reaches the view only while
 * isViewAttach() is true.
 */
package com.obnoria.newproject.mvp.presenter.sellCar;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.entity.ListEntity;
import com.obnoria.newproject.entity.newCar.SellNewCarInfoEntity;
import com.obnoria.newproject.entity.newCarBatch.CreateBatchOrderEntity;
import com.obnoria.newproject.entity.sellCar.SellCarInfoEntity;
import com.obnoria.newproject.mvp.view.sellCar.SearchCarView;

import java.util.HashMap;
import java.util.Map;

public class SearchCarPresenter extends BasePresenter<SearchCarView> {

    public SearchCarPresenter(Context context) {
        super(context);
    }

    /**
     * pageNo is sent as given with no range check, and the page size is fixed at 10.
     */
    public void getSearchCarList(int pageNo, Map filters) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", 10);
        // putAll runs after the fixed keys, so a filter keyed pageNo or pageSize replaces them:
        // pageNo 2 with filters {pageSize: 20} sends pageNo 2 and pageSize 20. filters must not be
        // null, because HashMap.putAll throws NullPointerException on null.
        map.putAll(filters);
        addDisposable(apiServer.getSearchCarList(map), new BaseObserver<BaseModel<ListEntity<SellCarInfoEntity>>>() {

            @Override
            public Context getContext() {
                return mContext;
            }

            // Replies routed to onNextFail become onGetListErr, which takes no argument, so the
            // failed BaseModel itself never reaches the view.
            @Override
            public void onNextFail(BaseModel data) {
                if (isViewAttach()) {
                    getView().onGetListErr();
                }
            }

            @Override
            public void onSuccess(BaseModel data) {
                if (isViewAttach()) {
                    getView().onGetList(data);
                }
            }
        });
    }

    public void getSearchNewCarList(int pageNo, Map filters) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        // New-car pages hold 50 items instead of 10, and filters still override pageNo and
        // pageSize in the same way.
        map.put("pageSize", 50);
        map.putAll(filters);
        addDisposable(apiServer.getSearchNewCarList(map),
                new BaseObserver<BaseModel<ListEntity<SellNewCarInfoEntity>>>() {
                    @Override
                    public Context getContext() {
                        return mContext;
                    }

                    @Override
                    public void onNextFail(BaseModel data) {
                        if (isViewAttach()) {
                            getView().onGetListErr();
                        }
                    }

                    @Override
                    public void onSuccess(BaseModel data) {
                        if (isViewAttach()) {
                            getView().onGetList(data);
                        }
                    }
                });
    }

    public void createOrder(long collectId, int sourceType, int orderType) {
        HashMap<String, Object> map = new HashMap<>();
        // The parameter sourceType is sent under the key sellType, while collectId stays a long.
        map.put("collectId", collectId);
        map.put("sellType", sourceType);
        map.put("orderType", orderType);
        addDisposable(apiServer.createSellCarOrder(map), new BaseObserver<BaseModel<String>>() {

            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void onSuccess(BaseModel data) {
                if (isViewAttach()) {
                    getView().onCreateOrder(data);
                }
            }
        });
    }

    /**
     * Batch orders send the whole entity and share onCreateOrder with createOrder, so the view
     * handles both replies the same way.
     */
    public void createBatchOrder(CreateBatchOrderEntity entity) {
        addDisposable(apiServer.createBatchOrder(entity),
                new BaseObserver<BaseModel<String>>() {
                    @Override
                    public Context getContext() {
                        return mContext;
                    }

                    @Override
                    public void onSuccess(BaseModel data) {
                        if (isViewAttach()) {
                            getView().onCreateOrder(data);
                        }
                    }
                });
    }
}

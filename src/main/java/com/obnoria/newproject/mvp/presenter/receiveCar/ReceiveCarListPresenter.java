/*
 * Loads a paged list of intake orders and related data for a ReceiveCarListView. The list call
 * merges fixed paging fields, the cached user's dealer id and the caller's filters into one
 * request map. A reply treated as failed is routed to onGetListErr instead of onGetList. The other
 * calls return an order, fetch car models and fetch a home pop-up entry, each forwarding success
 * only while the view is attached.
 */
package com.obnoria.newproject.mvp.presenter.receiveCar;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.cache.MMKVManager;
import com.obnoria.newproject.entity.ListEntity;
import com.obnoria.newproject.entity.eventbus.UserEntity;
import com.obnoria.newproject.entity.home.HomePopEntity;
import com.obnoria.newproject.entity.receiveCar.ReceiveCarListEntity;
import com.obnoria.newproject.mvp.view.receiveCar.ReceiveCarListView;

import java.util.HashMap;
import java.util.Map;

public class ReceiveCarListPresenter extends BasePresenter<ReceiveCarListView> {

    public ReceiveCarListPresenter(Context context) {
        super(context);
    }

    /**
     * 获取列表数据
     */
    public void getReceiveCarOrderList(int pageNum, Map typeMap) {
        // A UserEntity must already be stored in MMKV under "UserEntity" before this call, since
        // getDealerId is called on the decoded value directly.
        UserEntity userEntity = (UserEntity) MMKVManager.decodeParcelable("UserEntity", UserEntity.class);
        HashMap<String, Object> map = new HashMap<>();

        map.put("pageNo", pageNum);
        // The page size is fixed at 10 for every request.
        map.put("pageSize", 10);
        map.put("dealerId", userEntity.getDealerId());
        // typeMap is merged last, so any of its keys that match pageNo, pageSize or dealerId
        // override them; for example, an entry "pageSize" to 20 replaces the 10. A null typeMap
        // makes putAll throw.
        map.putAll(typeMap);

        addDisposable(apiServer.getReceiveCarOrderList(map),
                new BaseObserver<BaseModel<ListEntity<ReceiveCarListEntity>>>() {
                    @Override public void onSuccess(
                            BaseModel baseEntity) {
                        if (isViewAttach()) {
                            getView().onGetList(baseEntity);
                        }
                    }

                    // Replies that BaseObserver treats as failures end here, so the view is told
                    // through onGetListErr even though onSuccess never runs.
                    @Override public void onNextFail(BaseModel<ListEntity<ReceiveCarListEntity>> baseEntity) {
                        if (isViewAttach()) {
                            getView().onGetListErr();
                        }
                    }

                    @Override public Context getContext() {
                        return mContext;
                    }
                });
    }

    /**
     * 返回订单
     */
    public void returnOrder(long id) {
        // The order is identified by a numeric id under "id", not by "orderCollectId"; the reply
        // goes to onReturnOrder.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);

        addDisposable(apiServer.returnReceiveCarOrder(map), new BaseObserver<BaseModel>() {
            @Override public Context getContext() {
                return mContext;
            }

            @Override public void onSuccess(BaseModel baseEntity) {
                if (isViewAttach()) {
                    getView().onReturnOrder(baseEntity);
                }
            }
        });

    }

    /**
     * 获取车型
     */
    public void getCollectCarModel() {
        addDisposable(apiServer.getCollectModel(), new BaseObserver<BaseModel>() {
            @Override public void onSuccess(BaseModel baseEntity) {
                if (isViewAttach()) {
                    getView().onGetCollectCarModel(baseEntity);
                }
            }

            @Override public Context getContext() {
                return mContext;
            }
        });
    }

    public void getHomePop() {
        // The typed HomePopEntity reply goes to onGetHomePop.
        addDisposable(apiServer.getHomePop(), new BaseObserver<BaseModel<HomePopEntity>>() {
            @Override public void onSuccess(BaseModel<HomePopEntity> baseEntity) {
                if (isViewAttach()) {
                    getView().onGetHomePop(baseEntity);
                }
            }

            @Override public Context getContext() {
                return mContext;
            }
        });
    }

}

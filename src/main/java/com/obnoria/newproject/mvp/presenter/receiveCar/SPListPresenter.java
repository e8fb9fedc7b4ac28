/*
 * Fetches one page of BankEntity records for a generic BaseListView, with a fixed page size of 10.
 * The caller's filters are merged last, so they can override the paging keys. A reply treated as
 * failed calls onGetListErr.
 */
package com.obnoria.newproject.mvp.presenter.receiveCar;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.entity.ListEntity;
import com.obnoria.newproject.entity.receiveCar.BankEntity;
import com.obnoria.newproject.mvp.view.BaseListView;

import java.util.HashMap;
import java.util.Map;

public class SPListPresenter extends BasePresenter<BaseListView> {

    public SPListPresenter(Context context) {
        super(context);
    }

    /**
     * Unlike the intake order list, no dealer id is added; only pageNo, pageSize and the typeMap
     * entries go into the request. A null typeMap makes putAll throw.
     */
    public void getSPList(int pageNum, Map typeMap) {
        HashMap<String, Object> map = new HashMap<>();

        map.put("pageNo", pageNum);
        map.put("pageSize", 10);
        map.putAll(typeMap);

        addDisposable(apiServer.getSPList(map),
                new BaseObserver<BaseModel<ListEntity<BankEntity>>>() {
                    @Override public void onSuccess(
                            BaseModel baseEntity) {
                        if (isViewAttach()) {
                            getView().onGetList(baseEntity);
                        }
                    }

                    @Override public void onNextFail(BaseModel<ListEntity<BankEntity>> baseEntity) {
                        if (isViewAttach()) {
                            getView().onGetListErr();
                        }
                    }

                    @Override public Context getContext() {
                        return mContext;
                    }
                });
    }

}

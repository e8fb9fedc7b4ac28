/*
 * Fetches one page of car listings for a SquareView, sent together with a keyword. The BaseModel
 * goes to onGetCarInfoList while isViewAttach() is true.
 */
package com.obnoria.newproject.mvp.presenter;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.entity.ListEntity;
import com.obnoria.newproject.entity.square.CarInfoEntity;
import com.obnoria.newproject.mvp.view.SquareView;

import java.util.HashMap;

public class SquarePresenter extends BasePresenter<SquareView> {
    public SquarePresenter(Context mContext) {
        super(mContext);
    }


    /**
     * The keyword is sent as "condition" and the page size is fixed at 8. For example,
     * getCarInfoList(3, "suv") sends {condition=suv, pageNo=3, pageSize=8}. A null keyword is
     * stored as a null value, which HashMap allows. No failure callback is overridden.
     */
    public void getCarInfoList(int pageNo, String keyword) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("condition", keyword);
        map.put("pageNo", pageNo);
        map.put("pageSize", 8);
        addDisposable(apiServer.getCarInfoList(map), new BaseObserver<BaseModel<ListEntity<CarInfoEntity>>>() {
            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void onSuccess(BaseModel entity) {
                if (isViewAttach()) {
                    getView().onGetCarInfoList(entity);
                }

            }
        });
    }


}

/*
 * Sends three car-management requests and hands each reply to the attached CarSuperviseDetailView:
 * getDetail loads one record, and borrowAsset and returnAsset act on it. Each method builds a
 * fresh parameter map and passes the API observable with a BaseObserver to addDisposable. Each
 * reply is passed on only while isViewAttach() is true. borrowAsset and returnAsset both report
 * success through onGetData, so the view has to track which of the two it started.
 */
package com.obnoria.newproject.mvp.presenter.carSupervise;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.entity.carSupervise.CarSuperviseDetailEntity;
import com.obnoria.newproject.mvp.view.carSupervise.CarSuperviseDetailView;

import java.util.HashMap;

public class CarSuperviseDetailPresenter extends BasePresenter<CarSuperviseDetailView> {

    public CarSuperviseDetailPresenter(Context mContext) {
        super(mContext);
    }

    /**
     * 获取车管详情
     */
    public void getDetail(int assetType, long id) {
        // assetType and id together select the record, and both go to the server exactly as the
        // caller gave them.
        HashMap<String, Object> param = new HashMap<>();
        param.put("assetType", assetType);
        param.put("id", id);
        // The observer supplies the presenter's context through getContext and forwards the typed
        // detail model unchanged to onGetCarSuperviseDetail.
        addDisposable(apiServer.getCarSuperviseDetail(param), new BaseObserver<BaseModel<CarSuperviseDetailEntity>>() {
            @Override
            public Context getContext() {
                return CarSuperviseDetailPresenter.this.mContext;
            }

            @Override
            public void onSuccess(BaseModel<CarSuperviseDetailEntity> baseModel) {
                if (isViewAttach())
                    getView().onGetCarSuperviseDetail(baseModel);
            }
        });
    }

    /**
     * 领用
     *
     * @param orderAssetId 车管id
     */
    public void borrowAsset(int assetType, long orderAssetId) {
        // The record is keyed as orderAssetId here, not as id as in getDetail, although both
        // methods take a record id.
        HashMap<String, Object> param = new HashMap<>();
        param.put("assetType", assetType);
        param.put("orderAssetId", orderAssetId);
        addDisposable(apiServer.borrowAsset(param), new BaseObserver<BaseModel>() {
            @Override
            public Context getContext() {
                return CarSuperviseDetailPresenter.this.mContext;
            }

            @Override
            public void onSuccess(BaseModel baseModel) {
                if (isViewAttach())
                    getView().onGetData(baseModel);
            }

            @Override
            public void onNextFail(BaseModel baseModel) {
                // super.onNextFail runs first so the base failure handling still happens, and only
                // then does the view get the failed model through onGetDataErr.
                super.onNextFail(baseModel);
                if (isViewAttach())
                    getView().onGetDataErr(baseModel);
            }
        });
    }

    /**
     * 归还
     *
     * @param orderAssetId 车管id
     */
    public void returnAsset(int assetType, long orderAssetId) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("assetType", assetType);
        param.put("orderAssetId", orderAssetId);
        // Unlike borrowAsset, this observer has no onNextFail override, so a failed return reaches
        // the view through no callback of this class.
        addDisposable(apiServer.returnAsset(param), new BaseObserver<BaseModel>() {
            @Override
            public Context getContext() {
                return CarSuperviseDetailPresenter.this.mContext;
            }

            @Override
            public void onSuccess(BaseModel baseModel) {
                if (isViewAttach())
                    getView().onGetData(baseModel);
            }
        });
    }
}

/*
 * Drives a buy-back order screen. It loads a sell-car order by id, saves or submits the edited
 * SellCarPoEntity, starts fee payment and looks up the pay account type. Every request goes
 * through addDisposable with a BaseObserver, and the success result is forwarded to a
 * BuyBackOrderView callback only if the view is still attached. Parameter maps are built here with
 * fixed server field names, so callers pass plain ids. Save and submit both report through
 * onSaveData.
 */
package com.obnoria.newproject.mvp.presenter.buyBack;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.entity.sellCar.SellCarPoEntity;
import com.obnoria.newproject.mvp.view.buyBack.BuyBackOrderView;

import java.util.HashMap;
import java.util.Map;

public class BuyBackOrderPresenter extends BasePresenter<BuyBackOrderView> {
    public BuyBackOrderPresenter(Context mContext) {
        super(mContext);
    }

    public void getSellCarOrder(String id){
        // The id is sent under the key orderSellId. A null id would be put into the map as is.
        Map<String,String> map = new HashMap<>();
        map.put("orderSellId",id);
        addDisposable(apiServer.getSellCarOrder(map), new BaseObserver<BaseModel<SellCarPoEntity>>() {
            @Override
            public void onSuccess(BaseModel<SellCarPoEntity> baseModel) {
                if(isViewAttach()){
                    getView().onGetSellCarOrder(baseModel);
                }
            }

            @Override
            public Context getContext() {
                return mContext;
            }
        });
    }

    public void commitData(SellCarPoEntity sellCarPoEntity){
        // Submits the whole entity. The result shares onSaveData with saveData, so the callback
        // does not show whether a save or a submit finished.
        addDisposable(apiServer.commitSellCarOrder(sellCarPoEntity), new BaseObserver<BaseModel<String>>() {
            @Override
            public void onSuccess(BaseModel<String> stringBaseModel) {
                if(isViewAttach()){
                    getView().onSaveData(stringBaseModel);
                }
            }

            @Override
            public Context getContext() {
                return mContext;
            }
        });
    }

    public void saveData(SellCarPoEntity sellCarPoEntity){
        addDisposable(apiServer.saveSellCarOrder(sellCarPoEntity), new BaseObserver<BaseModel<String>>() {
            @Override
            public void onSuccess(BaseModel<String> stringBaseModel) {
                if(isViewAttach()){
                    getView().onSaveData(stringBaseModel);
                }
            }

            @Override
            public Context getContext() {
                return mContext;
            }
        });
    }

    public void startPayFee(long orderId){
        // The long is boxed into the Object map under the key orderId.
        Map<String,Object> map = new HashMap<>();
        map.put("orderId",orderId);
        addDisposable(apiServer.startPayFee(map), new BaseObserver<BaseModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                if(isViewAttach()){
                    getView().onStartPayFee(baseModel);
                }
            }

            @Override
            public Context getContext() {
                return mContext;
            }
        });
    }

    public void getPayAccountType(long orderId){
        Map<String,Object> map = new HashMap<>();
        // The order id is sent as orderCollectId and isBatch is fixed to false, so this asks for
        // the pay account type of a single order.
        map.put("orderCollectId", orderId);
        map.put("isBatch", false);
        addDisposable(apiServer.getPayAccountType(map), new BaseObserver<BaseModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                if(isViewAttach()){
                    getView().onGetPayAccountType(baseModel);
                }
            }

            @Override
            public Context getContext() {
                return mContext;
            }
        });
    }
}

/*
 * Backs a remittance step for buy-back orders. It loads the sell-car order, saves or commits the
 * caller's parameter map through the buy-back UnTransfer endpoints, and fetches recharge info. It
 * extends the image-upload base presenter. Each success is passed whole to a RemitView callback
 * only while the view is attached, and failures are left to BaseObserver.
 */
package com.obnoria.newproject.mvp.presenter.buyBack;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.img.BaseUploadImgPresenter;
import com.obnoria.newproject.entity.account.TopUpEntity;
import com.obnoria.newproject.entity.sellCar.SellCarPoEntity;
import com.obnoria.newproject.mvp.view.buyBack.RemitView;

import java.util.HashMap;
import java.util.Map;

public class RemitPresenter extends BaseUploadImgPresenter<RemitView> {

    public RemitPresenter(Context mContext) {
        super(mContext);
    }

    public void getSellCarOrder(String id){
        // Sends the same request as BuyBackOrderPresenter.getSellCarOrder, with the id under
        // orderSellId.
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

    public void saveForBuybackUnTransfer(Map<String, Object> map){
        addDisposable(apiServer.saveForBuybackUnTransfer(map), new BaseObserver<BaseModel<String>>() {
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

    /**
     * Unlike the save call, a commit reports through onCommitData, so the view can tell the two
     * apart.
     */
    public void commitForBuybackUnTransfer(Map<String,Object> map){
        addDisposable(apiServer.commitForBuybackUnTransfer(map), new BaseObserver<BaseModel<String>>() {
            @Override
            public void onSuccess(BaseModel<String> stringBaseModel) {
                if(isViewAttach()){
                    getView().onCommitData(stringBaseModel);
                }
            }

            @Override
            public Context getContext() {
                return mContext;
            }
        });
    }

    /**
     * Recharge info reaches the view through onGetRechargeInfo, as in CommissionWithdrawPresenter.
     */
    public void getRechargeInfo(){
        addDisposable(apiServer.getRechargeInfo(), new BaseObserver<BaseModel<TopUpEntity>>() {
            @Override
            public void onSuccess(BaseModel<TopUpEntity> topUpEntityBaseModel) {
                if(isViewAttach()){
                    getView().onGetRechargeInfo(topUpEntityBaseModel);
                }
            }

            @Override
            public Context getContext() {
                return mContext;
            }
        });
    }
}

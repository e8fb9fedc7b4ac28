/*
 * Loads new-car settlement order lists for a SettleNewCarListView. Both requests expect the same
 * SettleNewCarOrderListEntity response type and report to the same onGetSettleNewCarList callback,
 * so the view handles either result the same way. The caller picks which request to issue.
 */
package com.obnoria.newproject.mvp.presenter.account;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.entity.account.SettleNewCarOrderListEntity;
import com.obnoria.newproject.mvp.view.account.SettleNewCarListView;

public class SettleNewCarListPresenter extends BasePresenter<SettleNewCarListView>{
    public SettleNewCarListPresenter(Context mContext) {
        super(mContext);
    }

    public void getSettleNewCarList(){
        addDisposable(apiServer.getSettleNewCarList(), new BaseObserver<BaseModel<SettleNewCarOrderListEntity>>() {
            @Override
            public void onSuccess(BaseModel<SettleNewCarOrderListEntity> baseModel) {
                if(isViewAttach()){
                    getView().onGetSettleNewCarList(baseModel);
                }
            }

            @Override
            public Context getContext() {
                return mContext;
            }
        });
    }

    /**
     * Sends orderId as given to the finished-list endpoint. The response is passed whole to
     * onGetSettleNewCarList only while the view is attached.
     */
    public void getFinishSettleNewCarList(long orderId){
        addDisposable(apiServer.getFinishSettleNewCarList(orderId), new BaseObserver<BaseModel<SettleNewCarOrderListEntity>>() {
            @Override
            public void onSuccess(BaseModel<SettleNewCarOrderListEntity> baseModel) {
                if(isViewAttach()){
                    getView().onGetSettleNewCarList(baseModel);
                }
            }

            @Override
            public Context getContext() {
                return mContext;
            }
        });
    }
}

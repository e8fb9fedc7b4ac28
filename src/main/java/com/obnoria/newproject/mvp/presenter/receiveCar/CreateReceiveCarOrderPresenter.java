/*
 * Backs the order-creation screen: it loads an existing receive-car order, saves or commits it,
 * and fetches the bank list and a last-bank value for the view. Every method registers its API
 * call through addDisposable and forwards onSuccess to a matching CreateReceiveCarOrderView
 * callback, but only while the view is attached, so replies that arrive after detach are dropped.
 * The load, save and commit calls reach the same endpoints that CollectCarPresenter uses.
 */
package com.obnoria.newproject.mvp.presenter.receiveCar;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.entity.receiveCar.BankEntity;
import com.obnoria.newproject.entity.receiveCar.ReceiveCarPoEntity;
import com.obnoria.newproject.mvp.view.receiveCar.CreateReceiveCarOrderView;

import java.util.HashMap;
import java.util.List;

public class CreateReceiveCarOrderPresenter extends BasePresenter<CreateReceiveCarOrderView> {
    public CreateReceiveCarOrderPresenter(Context mContext) {
        super(mContext);
    }


    public void getData(String orderId) {
        HashMap map = new HashMap<>();
        // The id is sent as a string under the key orderCollectId, and the reply is typed as
        // BaseModel<ReceiveCarPoEntity>.
        map.put("orderCollectId", orderId);
        addDisposable(apiServer.getReceiveCarOrder(map),
                new BaseObserver<BaseModel<ReceiveCarPoEntity>>() {
                    @Override
                    public Context getContext() {
                        return mContext;
                    }

                    @Override
                    public void onSuccess(BaseModel<ReceiveCarPoEntity> response) {
                        if (isViewAttach()) {
                            getView().onGetData(response);
                        }
                    }

                });
    }

    /**
     * Save and commit send the same entity type to different endpoints and end in different
     * callbacks, onSaveData and onCommitData.
     */
    public void saveData(ReceiveCarPoEntity entity){
        addDisposable(apiServer.saveReceiveCarOrder(entity),
                new BaseObserver<BaseModel<String>>() {
                    @Override
                    public Context getContext() {
                        return mContext;
                    }

                    @Override
                    public void onSuccess(BaseModel response) {
                        if (isViewAttach()) {
                            getView().onSaveData(response);
                        }
                    }

                });
    };

    /**
     * Commit does not call saveData first; the entity is sent to commitReceiveCarOrder as given.
     */
    public void commitData(ReceiveCarPoEntity entity){
        addDisposable(apiServer.commitReceiveCarOrder(entity),
                new BaseObserver<BaseModel<String>>() {
                    @Override
                    public Context getContext() {
                        return mContext;
                    }

                    @Override
                    public void onSuccess(BaseModel response) {
                        if (isViewAttach()) {
                            getView().onCommitData(response);
                        }
                    }

                });
    };

    public void getBankList() {
        // The API receives the empty string as its only argument on every call, so callers cannot
        // pass a value of their own; the reply is a BaseModel<List<BankEntity>>.
        addDisposable(apiServer.getBankList(""),
                new BaseObserver<BaseModel<List<BankEntity>>>() {
                    @Override
                    public Context getContext() {
                        return mContext;
                    }

                    @Override
                    public void onSuccess(BaseModel<List<BankEntity>> response) {
                        if (isViewAttach()) {
                            getView().onGetBankList(response);
                        }
                    }

                });
    }

    /**
     * Takes no arguments and types the reply as a raw BaseModel, so the view has to read and cast
     * the payload itself.
     */
    public void getLastBankSp() {
        addDisposable(apiServer.getLastBankSp(),
                new BaseObserver<BaseModel>() {
                    @Override
                    public Context getContext() {
                        return mContext;
                    }

                    @Override
                    public void onSuccess(BaseModel response) {
                        if (isViewAttach()) {
                            getView().onGetLastBankSp(response);
                        }
                    }

                });
    }
}

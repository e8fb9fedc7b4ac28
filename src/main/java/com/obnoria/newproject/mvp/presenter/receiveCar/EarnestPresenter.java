/*
 * Loads an intake order, the bank branch list and the last used branch, and saves or submits
 * deposit data for an EarnestView. Each method pairs an apiServer call with a BaseObserver through
 * addDisposable. A successful reply is forwarded to the view only while it is attached. saveData
 * and commitData both report through onSaveData.
 */
package com.obnoria.newproject.mvp.presenter.receiveCar;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.entity.receiveCar.BankEntity;
import com.obnoria.newproject.entity.receiveCar.ReceiveCarEntity;
import com.obnoria.newproject.entity.receiveCar.ReceiveCarPoEntity;
import com.obnoria.newproject.mvp.view.receiveCar.EarnestView;

import java.util.HashMap;
import java.util.List;

public class EarnestPresenter extends BasePresenter<EarnestView> {

    public EarnestPresenter(Context context) {
        super(context);
    }

    /**
     * 获取数据
     */
    public void getData(String orderCollectId) {
        // Fetches the order by "orderCollectId" through the same getReceiveCarOrder call that
        // ReceiveCarOrderDetailPresenter uses, typed as ReceiveCarPoEntity.
        HashMap map = new HashMap<>();
        map.put("orderCollectId", orderCollectId);
        addDisposable(apiServer.getReceiveCarOrder(map),
                new BaseObserver<BaseModel<ReceiveCarPoEntity>>() {
                    @Override public void onSuccess(BaseModel<ReceiveCarPoEntity> baseEntity) {
                        if (isViewAttach()) {
                            getView().onGetData(baseEntity);
                        }
                    }

                    @Override public Context getContext() {
                        return mContext;
                    }
                });
    }

    /**
     * 获取支行列表
     */
    public void getBankList() {
        // Passes an empty string to getBankList; the typed reply, a List of BankEntity, goes to
        // onGetBankList.
        addDisposable(apiServer.getBankList(""), new BaseObserver<BaseModel<List<BankEntity>>>() {
            @Override public void onSuccess(BaseModel<List<BankEntity>> baseEntity) {
                if (isViewAttach()) {
                    getView().onGetBankList(baseEntity);
                }
            }

            @Override public Context getContext() {
                return mContext;
            }
        });
    }

    /**
     * 获取上一次的支行信息
     */
    public void getLastBankSp() {
        // Takes no parameters; the untyped reply goes to onGetLastBankSp.
        addDisposable(apiServer.getLastBankSp(), new BaseObserver<BaseModel>() {
            @Override public Context getContext() {
                return mContext;
            }

            @Override public void onSuccess(BaseModel baseEntity) {
                if (isViewAttach()) {
                    getView().onGetLastBankSp(baseEntity);
                }
            }
        });
    }

    /**
     * 提交数据
     */
    public void commitData(ReceiveCarEntity entity) {
        // commitDeposit here and saveDeposit below take the same ReceiveCarEntity and both reply
        // through onSaveData with a String payload. The view must therefore remember which one it
        // started in order to tell a submit from a save.
        addDisposable(apiServer.commitDeposit(entity), new BaseObserver<BaseModel<String>>() {
            @Override public Context getContext() {
                return mContext;
            }

            @Override public void onSuccess(BaseModel<String> baseEntity) {
                if (isViewAttach()) {
                    getView().onSaveData(baseEntity);
                }
            }
        });
    }

    /**
     * 保存数据
     */
    public void saveData(ReceiveCarEntity entity) {
        addDisposable(apiServer.saveDeposit(entity), new BaseObserver<BaseModel<String>>() {
            @Override public Context getContext() {
                return mContext;
            }

            @Override public void onSuccess(BaseModel<String> baseEntity) {
                if (isViewAttach()) {
                    getView().onSaveData(baseEntity);
                }
            }
        });
    }

}

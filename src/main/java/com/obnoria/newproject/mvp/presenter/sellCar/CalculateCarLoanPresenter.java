/*
 * Issues the car-loan calculator's three requests: a calculation from a map the caller builds, the
 * bank dictionary, and the products of one bank. Each call is registered through addDisposable
 * with an observer that returns mContext. Only when isViewAttach() is true does that observer
 * forward the raw BaseModel to the matching CalculateCarLoanView callback.
 */
package com.obnoria.newproject.mvp.presenter.sellCar;

import android.content.Context;

import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.entity.DictStrEntity;
import com.obnoria.newproject.entity.sellCar.BankProductEntity;
import com.obnoria.newproject.mvp.view.sellCar.CalculateCarLoanView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalculateCarLoanPresenter extends BasePresenter<CalculateCarLoanView> {

    public CalculateCarLoanPresenter(Context context) {
        super(context);
    }

    /**
     * The map goes to getCalculateCarLoan exactly as given; no keys are added or checked here, so
     * the caller must supply every field the calculation needs.
     */
    public void calculate(Map map) {
        addDisposable(apiServer.getCalculateCarLoan(map), new BaseObserver<BaseModel>() {

            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void onSuccess(BaseModel data) {
                if (isViewAttach()) {
                    getView().onCalculate(data);
                }
            }
        });
    }

    public void getBankData() {
        HashMap<String, Object> map = new HashMap<>();
        // Bank options come from the generic dictionary endpoint, selected by the enumName value
        // BankCodeEnum; CreditPresenter.getBankData sends the same request.
        map.put("enumName", "BankCodeEnum");
        addDisposable(apiServer.getDictString(map),
                new BaseObserver<BaseModel<List<DictStrEntity>>>() {

                    @Override
                    public Context getContext() {
                        return mContext;
                    }

                    @Override
                    public void onSuccess(BaseModel data) {
                        if (isViewAttach()) {
                            getView().onGetBankData(data);
                        }
                    }
                });

    }

    /**
     * code is sent unchanged as bankCode, and nothing here checks it against the list returned by
     * getBankData.
     */
    public void getBankProduct(String code) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bankCode", code);
        addDisposable(apiServer.getBankProduct(map),
                new BaseObserver<BaseModel<List<BankProductEntity>>>() {

                    @Override
                    public Context getContext() {
                        return mContext;
                    }

                    @Override
                    public void onSuccess(BaseModel data) {
                        if (isViewAttach()) {
                            getView().onGetBankProduct(data);
                        }
                    }
                });
    }
}

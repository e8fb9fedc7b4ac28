/*
 * Background service that, each time it is started, downloads region data and then bank address
 * data, caching each response as JSON in MMKV. The bank request is issued only from the region
 * request's success callback, so the two calls never overlap, and a failed region call leaves the
 * bank call unsent. stopSelf is reached only from the bank request's success callback. The service
 * works through start commands, not binding.
 */
package com.obnoria.newproject.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.obnoria.newproject.MyApplication;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.base.BaseObserver;
import com.obnoria.newproject.cache.MMKVManager;
import com.obnoria.newproject.entity.AddressEntity;
import com.obnoria.newproject.net.ApiRetrofit;
import com.obnoria.newproject.util.JSONUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AddressService extends Service {

    public Context mContext;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Stored before the request starts so each observer's getContext can hand this service to
        // BaseObserver.
        mContext = this;
        httpData();

        return super.onStartCommand(intent, flags, startId);
    }

    private void httpData() {
        ApiRetrofit.getApiService(MyApplication.getInstance())
                .getRegionRelations()
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseModel<List<AddressEntity>>>() {
                    @Override
                    public Context getContext() {
                        return mContext;
                    }

                    @Override
                    public void onSuccess(BaseModel<List<AddressEntity>> o) {
                        if (o.getData() != null){
                            // The whole BaseModel wrapper is serialised under addressData, not
                            // just its list, so readers must parse the wrapper.
                            MMKVManager.encode("addressData", JSONUtil.objectToJson(o));
                        }
                        Log.e("addressData", "加载完成");
                        // Runs even when the data was null, so the bank list is still fetched
                        // after any successful region response.
                        httpBankAddress();
                    }

                });
    }

    private void httpBankAddress() {
        ApiRetrofit.getApiService(MyApplication.getInstance())
                .getBankAddressList()
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseModel<List<AddressEntity>>>() {
                    @Override
                    public Context getContext() {
                        return mContext;
                    }

                    @Override
                    public void onSuccess(BaseModel<List<AddressEntity>> o) {
                        if (o.getData() != null){
                            // Like addressData, the full wrapper is stored, here under
                            // addressBankData.
                            MMKVManager.encode("addressBankData", JSONUtil.objectToJson(o));
                        }
                        Log.e("addressBankData", "加载完成");
                        // Stops the service only after both requests have succeeded in order.
                        stopSelf();
                    }

                });
    }

}

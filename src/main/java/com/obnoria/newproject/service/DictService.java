/*
 * Background service that downloads every dictionary group in one request, replaces the local
 * dictionary table with them, and then stops itself. The response data is read as a map keyed by
 * each KeyEnum key. Each group is converted to DictEntity rows tagged with that key, and all rows
 * are inserted together once the table has been cleared.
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
import com.obnoria.newproject.db.DictDaoManager;
import com.obnoria.newproject.db.KeyEnum;
import com.obnoria.newproject.entity.DictEntity;
import com.obnoria.newproject.net.ApiRetrofit;
import com.obnoria.newproject.util.JSONUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DictService extends Service {

    public Context mContext;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        mContext = this;
        httpData();
        return super.onStartCommand(intent, flags, startId);
    }


    private void httpData() {
        ApiRetrofit.getApiService(MyApplication.getInstance())
                .getDictAllList()
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseModel>() {
                    @Override
                    public Context getContext() {
                        return mContext;
                    }

                    @Override
                    public void onSuccess(BaseModel o) {
                        // Unchecked cast: the data is expected to be an object decoded into a map
                        // from group key to that group's entries.
                        Map<String, Object> map = (Map<String, Object>) o.getData();
                        // Clearing happens before parsing and inserting, so if a later step
                        // throws, the table stays empty until the next successful run.
                        DictDaoManager.getInstance().deleteAll();
                        KeyEnum[] values = KeyEnum.values();
                        List<DictEntity> allList = new ArrayList<>();
                        for (KeyEnum value : values) {
                            // Each enum key selects its group from the map, so a group in the
                            // response with no matching KeyEnum is never read.
                            List<DictEntity> list = JSONUtil.treeMapToList(map.get(value.getKey()), DictEntity.class);
                            for (DictEntity dictEntity : list) {
                                // Tags every row with its group key, so rows from different groups
                                // stay distinguishable in the shared table.
                                dictEntity.setKeyName(value.getKey());
                            }
                            allList.addAll(list);
                        }

                        // One batch insert after the loop covers the rows of every enum key.
                        DictDaoManager.getInstance().insertAll(allList);
                        Log.e("service", "结束");
                        stopSelf();
                    }
                });
    }
}

/*
 * Cache screen that shows the size of the temp directory and, after the user confirms a dialog,
 * wipes on-disk and in-memory caches and closes all activities. The clearing runs in an AsyncTask.
 * The background step deletes the FileUtils.temp files, clears every MMKV value and clears Glide's
 * disk cache. Then onPostExecute, on the main thread, clears Glide's memory cache and finishes all
 * activities through AppManager. Because MMKV is wiped, the dialog warns that the user will be
 * logged out.
 */
package com.obnoria.newproject.mvp.activity.mine;

import com.bumptech.glide.Glide;

import android.os.AsyncTask;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.obnoria.newproject.R;
import com.obnoria.newproject.base.BaseActivity;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.base.BaseView;
import com.obnoria.newproject.cache.MMKVManager;
import com.obnoria.newproject.dialog.DialogManager;
import com.obnoria.newproject.dialog.SystemMessageDialog;
import com.obnoria.newproject.util.AppManager;
import com.obnoria.newproject.util.FileUtils;
import com.obnoria.newproject.widget.LeftTextRightTextView;

/**
 * CacheActivity
 * 查看缓存信息
 */

public class CacheActivity extends BaseActivity<BasePresenter, BaseView> implements BaseView {

    @BindView(R.id.cache_temp)
    public LeftTextRightTextView cacheTemp;
    @BindView(R.id.cache_log)
    public LeftTextRightTextView cacheLog;
    @BindView(R.id.cache_database)
    public LeftTextRightTextView cacheDatabase;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_cache;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return this;
    }

    @Override
    public boolean getIntentData() {
        return true;
    }

    @Override
    public void findView() {

    }

    @Override
    public void initViewData() {
        titleBarLeftFinish("缓存信息", null);
        readData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FileUtils.init();
    }

    private void readData() {
        //缓存
        cacheTemp.getRightTextView().setText(FileUtils.formatFileSize(mContext,FileUtils.getFileSizes(FileUtils.temp)));
    }

    @OnClick(R.id.btn_cache)
    public void onViewClicked() {
        // The buttons read cancel and "clear now", and only onSureClick starts the clearing.
        DialogManager.normalDialog(mContext, "提示", "清除后应用会自动退出账号，\n您需重新登录", "取消", "立即清除", new SystemMessageDialog.Build.OnViewClickListener() {
            @Override
            public void onCancelClick(View view) {

            }

            @Override
            public void onSureClick(View view) {
                // finishAllActivity runs only after doInBackground returns, so the screens close
                // after the files, the MMKV values and the disk cache are all cleared.
                new AsyncTask<Void, Void, Void>() {
                    @Override
                    public Void doInBackground(Void... voids) {
                        FileUtils.clearFileSize(FileUtils.temp);//去清除缓存
                        MMKVManager.clearAll();
                        // clear the image loader's disk cache, which must run off the main thread
                        Glide glide = Glide.get(CacheActivity.this.mContext);
                        glide.clearDiskCache();
                        return null;
                    }

                    @Override
                    public void onPostExecute(Void aVoid) {
                        // clear the image loader's memory caches on the main thread
                        Glide glide = Glide.get(CacheActivity.this.mContext);
                        glide.clearMemory();
                        AppManager.getAppManager().finishAllActivity();

                    }
                }.execute();
            }
        }).show();
    }
}

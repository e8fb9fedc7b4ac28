/*
 * Builds the home screen by giving three tab fragments to a HomeFragmentIndicator, asking
 * MainPresenter for the latest app version, and starting DictService and AddressService. The
 * presenter gets this activity as its view and returns the version reply through onGetAppVersion.
 * That method compares the server's versionCode with the build's own code. Only a newer server
 * version leads to an UpdateManager being built with the update text and the apk url.
 */
package com.obnoria.newproject.mvp.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.obnoria.newproject.BuildConfig;
import com.obnoria.newproject.R;
import com.obnoria.newproject.base.BaseActivity;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.fragment.main.HomeFragment;
import com.obnoria.newproject.fragment.main.MineFragment;
import com.obnoria.newproject.fragment.main.SquareFragment;
import com.obnoria.newproject.mvp.presenter.MainPresenter;
import com.obnoria.newproject.mvp.view.MainView;
import com.obnoria.newproject.service.AddressService;
import com.obnoria.newproject.service.DictService;
import com.obnoria.newproject.util.UpdateManager;
import com.obnoria.newproject.widget.HomeFragmentIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 主页: 首页、广场、我的三个 tab, 检查版本, 后台加载字典和地区.
 */
public class MainActivity extends BaseActivity<MainPresenter, MainView> implements MainView {

    public HomeFragmentIndicator indicator;
    public List<Fragment> mFragments;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public MainView createView() {
        return this;
    }

    @Override
    public boolean getIntentData() {
        return true;
    }

    @Override
    public void findView() {
        indicator = findViewById(R.id.indicator);
    }

    @Override
    public void initViewData() {
        //顺序即 tab 顺序: 0 首页, 1 广场, 2 我的
        mFragments = new ArrayList<>();
        mFragments.add(new HomeFragment());
        mFragments.add(new SquareFragment());
        mFragments.add(new MineFragment());
        // The indicator gets the whole list, so list order is the order in which the tabs are laid
        // out.
        indicator.setFragments(mFragments);

        // The reply does not come back from this call but arrives later in onGetAppVersion.
        mPresenter.getAppVersion();
        //字典和地区
        startService(new Intent(this, DictService.class));
        startService(new Intent(this, AddressService.class));
    }

    /**
     * data: {versionCode, updateContent, apkUrl}; 服务端版本号大于本应用时弹出更新对话框
     */
    @Override
    public void onGetAppVersion(BaseModel baseModel) {
        // An empty reply means there is nothing to compare, so no update prompt is shown.
        if (baseModel.getData() == null) {
            return;
        }
        // This cast is unchecked, so data of any type other than a map throws ClassCastException
        // here.
        Map<String, Object> map = (Map<String, Object>) baseModel.getData();
        Number versionCode = (Number) map.get("versionCode");
        // versionCode is read as a Number and compared with longValue, so any numeric type works:
        // server 12 against build 11 shows the dialog, while 11 against 11 or a missing key does
        // not.
        if (versionCode != null && versionCode.longValue() > BuildConfig.VERSION_CODE) {
            new UpdateManager(mContext, (String) map.get("updateContent"), (String) map.get("apkUrl")).checkUpdateInfo();
        }
    }
}

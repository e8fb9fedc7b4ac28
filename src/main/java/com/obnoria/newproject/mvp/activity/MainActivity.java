package com.obnoria.newproject.mvp.activity;

import com.obnoria.newproject.R;
import com.obnoria.newproject.base.BaseActivity;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.mvp.presenter.MainPresenter;
import com.obnoria.newproject.mvp.view.MainView;

/**
 * 主页: 登录后进入, 检查版本.
 */
public class MainActivity extends BaseActivity<MainPresenter, MainView> implements MainView {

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

    }

    @Override
    public void initViewData() {
        mPresenter.getAppVersion();
    }

    @Override
    public void onGetAppVersion(BaseModel baseModel) {

    }
}

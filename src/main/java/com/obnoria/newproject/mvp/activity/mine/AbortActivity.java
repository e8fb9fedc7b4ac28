/*
 * Shows the about screen: a title bar whose back action finishes the activity, and the app's
 * version name in tvAppCode. It needs no presenter, so createPresenter returns null and the
 * activity serves as its own view.
 */
package com.obnoria.newproject.mvp.activity.mine;

import android.widget.TextView;

import butterknife.BindView;

import com.obnoria.newproject.R;
import com.obnoria.newproject.base.BaseActivity;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.base.BaseView;
import com.obnoria.newproject.util.AppUtil;

public class AbortActivity extends BaseActivity<BasePresenter, BaseView> implements BaseView {

    @BindView(R.id.tv_appCode)
    public TextView tvAppCode;
    @Override
    public int getLayoutRes() {
        return R.layout.activity_abort;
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
        titleBarLeftFinish("关于我们", null);
        // Puts a prefix before the version name from AppUtil, so a version name of 1.2.0 shows as
        // "当前版本：V 1.2.0".
        tvAppCode.setText("当前版本：V " + AppUtil.getVersionName(mContext));

    }
}

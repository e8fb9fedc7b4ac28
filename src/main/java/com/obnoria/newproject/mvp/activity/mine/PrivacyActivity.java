/*
 * Privacy screen whose three rows each open another activity. One row loads the privacy policy URL
 * in WebActivity; the other two show the text of userinfo.txt or otherSDK.txt, read from assets,
 * in TextActivity under the "content" extra. No presenter is used, so createPresenter returns
 * null.
 */
package com.obnoria.newproject.mvp.activity.mine;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.obnoria.newproject.R;
import com.obnoria.newproject.base.BaseActivity;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.base.BaseView;
import com.obnoria.newproject.mvp.activity.TextActivity;
import com.obnoria.newproject.mvp.activity.WebActivity;
import com.obnoria.newproject.net.UrlContent;
import com.obnoria.newproject.util.FileUtils;

/**
 * 隐私政策，权限授权
 */
public class PrivacyActivity extends BaseActivity<BasePresenter, BaseView> implements BaseView {


    @Override
    public int getLayoutRes() {
        return R.layout.activity_privacy;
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
        titleBarLeftFinish("隐私权限", null);

    }


    @OnClick({R.id.setting_privacy, R.id.setting_userInfo, R.id.setting_other})
    public void onViewClicked(View view) {
        Intent intent;
        // Each case only builds the Intent. A click from any other id returns through default
        // before startActivity, so intent is always assigned when it is used.
        switch (view.getId()) {
            case R.id.setting_privacy:
                intent = new Intent(this.mContext, WebActivity.class).putExtra("url", UrlContent.privacyUrl);
                break;
            case R.id.setting_userInfo:
                // The asset text is read on the main thread when the row is clicked and is carried
                // whole in the Intent extra.
                intent = new Intent(this.mContext, TextActivity.class).putExtra("content", FileUtils.getTxtFromAssets(this.mContext, "userinfo.txt"));
                break;
            case R.id.setting_other:
                intent = new Intent(this.mContext, TextActivity.class).putExtra("content", FileUtils.getTxtFromAssets(this.mContext, "otherSDK.txt"));
                break;
            default:
                return;
        }
        startActivity(intent);

    }
}

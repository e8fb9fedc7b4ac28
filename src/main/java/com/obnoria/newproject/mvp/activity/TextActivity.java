/*
 * Shows the "content" string extra in a single TextView and has no presenter.
 */
package com.obnoria.newproject.mvp.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.obnoria.newproject.R;
import com.obnoria.newproject.base.BaseActivity;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.base.BaseView;

/**
 * 文本: 显示 Intent 中 content 的文字
 */
public class TextActivity extends BaseActivity<BasePresenter, BaseView> implements BaseView {

    @BindView(R.id.text_tv)
    public TextView textTv;

    public String content;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_text;
    }

    @Override
    public BasePresenter createPresenter() {
        // With no presenter this screen makes no requests.
        return null;
    }

    @Override
    public BaseView createView() {
        return this;
    }

    @Override
    public boolean getIntentData() {
        // If the extra is absent, content stays null.
        content = getIntent().getStringExtra("content");
        return true;
    }

    @Override
    public void findView() {

    }

    @Override
    public void initViewData() {
        titleBarLeftFinish("", null);
        textTv.setText(content);
    }
}

/*
 * Shows the page given by the "url" string extra in a WebView, with JavaScript turned on, and has
 * no presenter.
 */
package com.obnoria.newproject.mvp.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obnoria.newproject.R;
import com.obnoria.newproject.base.BaseActivity;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.base.BaseView;

/**
 * 网页: 显示 Intent 中 url 的页面.
 */
public class WebActivity extends BaseActivity<BasePresenter, BaseView> implements BaseView {

    public WebView webView;
    public String url;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_web;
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
        url = getIntent().getStringExtra("url");
        return true;
    }

    @Override
    public void findView() {
        webView = findViewById(R.id.web_view);
    }

    @Override
    public void initViewData() {
        titleBarLeftFinish("", null);
        // WebView runs no scripts unless this is set, so script-driven pages would not work
        // without it.
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link clicks inside this WebView instead of handing them to
        // an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }
}

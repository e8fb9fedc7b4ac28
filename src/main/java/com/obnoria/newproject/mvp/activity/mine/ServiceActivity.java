/*
 * Shows the customer service number in a TextView. A tap on the call button opens the phone dialer
 * with that number filled in. There is no presenter.
 */
package com.obnoria.newproject.mvp.activity.mine;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.obnoria.newproject.R;
import com.obnoria.newproject.base.BaseActivity;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.base.BaseView;

/**
 * 客服电话: 显示号码, 点击按钮打开拨号盘
 */
public class ServiceActivity extends BaseActivity<BasePresenter, BaseView> implements BaseView {

    //占位号码, 代码中未给出真实客服电话
    public static final String SERVICE_TEL = "000-0000-0000";

    public TextView tvServiceTel;
    public View btnServiceCall;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_service;
    }

    @Override
    public BasePresenter createPresenter() {
        // There is no presenter because this screen makes no requests.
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
        tvServiceTel = findViewById(R.id.tv_service_tel);
        btnServiceCall = findViewById(R.id.btn_service_call);
    }

    @Override
    public void initViewData() {
        titleBarLeftFinish("客服电话", null);
        tvServiceTel.setText("客服电话：" + SERVICE_TEL);
        btnServiceCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in and the user still
                // presses call, so no phone-call permission is needed.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + SERVICE_TEL)));
            }
        });
    }
}

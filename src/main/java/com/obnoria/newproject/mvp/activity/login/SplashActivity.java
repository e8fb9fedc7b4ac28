/*
 * Shows a launch screen for 2000 ms and then opens LoginActivity when no "token" is stored in
 * MMKV, or MainActivity otherwise, finishing itself in both cases. The delay runs on a
 * java.util.Timer thread, and onDestroy cancels it so that a destroyed activity starts nothing.
 * The back key is consumed throughout.
 */
package com.obnoria.newproject.mvp.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.obnoria.newproject.cache.MMKVManager;
import com.obnoria.newproject.mvp.activity.MainActivity;
import com.obnoria.newproject.util.StringUtils;
import com.obnoria.newproject.widget.qmui.bar.QMUIStatusBarHelper;

import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends AppCompatActivity {

    /**
     * Set in initData, cancelled and nulled in onDestroy.
     */
    public Timer   mTimer;
    public Context mContext;

    private void initData() {
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // A missing or empty token sends the user to login.
                if (StringUtils.isEmpty(MMKVManager.decodeString("token"))) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    startActivity(new Intent(mContext, MainActivity.class));
                }
                // Finishing removes the splash from the back stack, so back does not return to it.
                finish();
            }
        }, 2000);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 布局延伸到状态栏下方
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        //状态栏使用浅色模式
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // Assigned before initData, because the timer task builds its intents from mContext.
        mContext = this;
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops the pending task if the activity is destroyed within the 2000 ms wait.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true swallows the back key so the wait cannot be cut short; every other key
        // falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}

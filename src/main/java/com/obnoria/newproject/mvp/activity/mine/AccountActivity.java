/*
 * Account-and-security screen that hands logout and account deletion to AccountPresenter and
 * reacts through the AccountView callbacks onLoginOut and onSignOut. Both callbacks run the same
 * sequence: wipe every MMKV-stored value, show a toast, post an empty UserEntity on the default
 * EventBus, open LoginActivity and finish this screen. Deletion asks for confirmation in a dialog
 * first, while logout goes straight to the presenter. The password row only opens
 * ChangePasswordActivity.
 */
package com.obnoria.newproject.mvp.activity.mine;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.obnoria.newproject.R;
import com.obnoria.newproject.base.BaseActivity;
import com.obnoria.newproject.cache.MMKVManager;
import com.obnoria.newproject.dialog.DialogManager;
import com.obnoria.newproject.dialog.SystemMessageDialog;
import com.obnoria.newproject.entity.eventbus.UserEntity;
import com.obnoria.newproject.mvp.activity.login.LoginActivity;
import com.obnoria.newproject.mvp.presenter.account.AccountPresenter;
import com.obnoria.newproject.mvp.view.account.AccountView;

import org.greenrobot.eventbus.EventBus;

public class AccountActivity extends BaseActivity<AccountPresenter, AccountView> implements AccountView {

    @Override
    public int getLayoutRes() {
        return R.layout.activity_account;
    }

    @Override
    public AccountPresenter createPresenter() {
        return new AccountPresenter(mContext);
    }

    @Override
    public AccountView createView() {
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
        titleBarLeftFinish("账号与安全", null);
    }

    @Override
    public void onLoginOut() {
        // Storage is wiped before the event is posted, so the cached user data is already gone
        // when subscribers receive the empty UserEntity.
        MMKVManager.clearAll();
        showToast("登出成功！");
        EventBus.getDefault().post(new UserEntity());
        // Finishing after starting LoginActivity removes this screen from the back stack, so
        // pressing back on the login screen does not return here.
        startActivity(new Intent(mContext, LoginActivity.class));
        finish();
    }

    @Override
    public void onSignOut() {
        MMKVManager.clearAll();
        showToast("账户注销！");
        EventBus.getDefault().post(new UserEntity());
        startActivity(new Intent(mContext, LoginActivity.class));
        finish();
    }

    @OnClick({R.id.account_forgetPassword, R.id.tv_loginOut, R.id.account_signOut})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_loginOut:
                getPresenter().loginOut();
                break;

            case R.id.account_forgetPassword:
                startActivity(new Intent(mContext, ChangePasswordActivity.class));
                break;

            case R.id.account_signOut:
                // Deletion reaches the presenter only through onSureClick. onCancelClick is empty,
                // so cancelling sends no request.
                DialogManager.normalDialog(mContext, "提示", "是否确认注销账户？", new SystemMessageDialog.Build.OnViewClickListener() {
                    @Override
                    public void onCancelClick(View view) {

                    }

                    @Override
                    public void onSureClick(View view) {
                        getPresenter().signOut();
                    }

                }).show();
                break;
        }
    }
}

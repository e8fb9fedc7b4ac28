/*
 * Two account callbacks, onLoginOut and onSignOut, neither of which carries data.
 */
package com.obnoria.newproject.mvp.view.account;

import com.obnoria.newproject.base.BaseView;

public interface AccountView extends BaseView {
    void onLoginOut();

    void onSignOut();
}

/*
 * Binds SmsLoginActivity's four annotated views and sends clicks on the send-code and login
 * buttons to its onViewClicked. It keeps both clicked views so that unbind can remove their
 * listeners and null the activity's fields.
 */
package com.obnoria.newproject.mvp.activity.login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.obnoria.newproject.R;
import com.obnoria.newproject.widget.CountDownButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SmsLoginActivity_ViewBinding implements Unbinder {
  public SmsLoginActivity target;

  /**
   * Send-code button, kept for listener removal.
   */
  public View view7f08025c;

  /**
   * Login button; it is bound for clicks only and has no activity field.
   */
  public View view7f080259;

  public SmsLoginActivity_ViewBinding(SmsLoginActivity target) {
    // Looks up views under the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SmsLoginActivity_ViewBinding(final SmsLoginActivity target, View source) {
    this.target = target;

    View view;
    target.loginUsername = Utils.findRequiredViewAsType(source, R.id.login_username, "field 'loginUsername'", EditText.class);
    target.loginMobile = Utils.findRequiredViewAsType(source, R.id.login_mobile, "field 'loginMobile'", EditText.class);
    target.loginCode = Utils.findRequiredViewAsType(source, R.id.login_code, "field 'loginCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_send_code_btn, "field 'loginSendCodeBtn' and method 'onViewClicked'");
    target.loginSendCodeBtn = Utils.castView(view, R.id.login_send_code_btn, "field 'loginSendCodeBtn'", CountDownButton.class);
    view7f08025c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up only to attach the click binding.
    view = Utils.findRequiredView(source, R.id.login_btn, "method 'onViewClicked'");
    view7f080259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SmsLoginActivity target = this.target;
    // A second unbind throws, since target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginUsername = null;
    target.loginMobile = null;
    target.loginCode = null;
    target.loginSendCodeBtn = null;

    // Clearing the listeners drops each view's reference to the activity.
    view7f08025c.setOnClickListener(null);
    view7f08025c = null;
    view7f080259.setOnClickListener(null);
    view7f080259 = null;
  }
}

/*
 * Connects LoginActivity to its layout: it assigns the five public view fields by resource id and
 * gives five clickable views a DebouncingOnClickListener that forwards to onViewClicked. Lookups
 * go through butterknife Utils, which fails when a required view is missing or has the wrong type.
 * The clickable views are kept in fields so that unbind can detach their listeners and drop every
 * reference.
 */
package com.obnoria.newproject.mvp.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnoria.newproject.R;
import com.obnoria.newproject.widget.EditTextPassWord;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity target;

  /**
   * Each of these fields holds one clicked view so that unbind can remove its listener later.
   */
  public View view7f08025d;

  public View view7f0803a1;

  public View view7f080491;

  public View view7f08046c;

  public View view7f08008c;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity layout
    // resolve.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditTextPassWord.class);
    target.checkBoxRead = Utils.findRequiredViewAsType(source, R.id.checkBox_read, "field 'checkBoxRead'", CheckBox.class);
    // login_sure is both a bound field and a click source, so it is looked up once and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.login_sure, "field 'loginSure' and method 'onViewClicked'");
    target.loginSure = Utils.castView(view, R.id.login_sure, "field 'loginSure'", Button.class);
    view7f08025d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_net, "field 'settingNet' and method 'onViewClicked'");
    target.settingNet = Utils.castView(view, R.id.setting_net, "field 'settingNet'", TextView.class);
    view7f0803a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Register, forgot-password and close have no fields on the activity; they are bound only for
    // clicks.
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    view7f080491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgetpassword, "method 'onViewClicked'");
    view7f08046c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClicked'");
    view7f08008c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAccount = null;
    target.etPassword = null;
    target.checkBoxRead = null;
    target.loginSure = null;
    target.settingNet = null;

    // Listeners are cleared before the references are dropped, so the views stop calling back into
    // the released activity.
    view7f08025d.setOnClickListener(null);
    view7f08025d = null;
    view7f0803a1.setOnClickListener(null);
    view7f0803a1 = null;
    view7f080491.setOnClickListener(null);
    view7f080491 = null;
    view7f08046c.setOnClickListener(null);
    view7f08046c = null;
    view7f08008c.setOnClickListener(null);
    view7f08008c = null;
  }
}

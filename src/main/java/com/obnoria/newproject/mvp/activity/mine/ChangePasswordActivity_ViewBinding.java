/*
 * Binds ChangePasswordActivity's five input fields and its send-code button to the views with
 * matching ids, and routes clicks on the send-code and commit buttons to onViewClicked(View). The
 * send-code button is both a field and a click source, so one lookup serves both; the commit
 * button is only a click source. unbind throws on a second call, nulls every bound field and
 * detaches both listeners.
 */
package com.obnoria.newproject.mvp.activity.mine;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.obnoria.newproject.R;
import com.obnoria.newproject.widget.CountDownButton;
import com.obnoria.newproject.widget.EditTextPassWord;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  public ChangePasswordActivity target;

  public View view7f0800ee;

  public View view7f080106;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
    this.target = target;

    target.changeUsername = Utils.findRequiredViewAsType(source, R.id.change_username, "field 'changeUsername'", EditText.class);
    target.changeMobile = Utils.findRequiredViewAsType(source, R.id.change_mobile, "field 'changeMobile'", EditText.class);
    target.changePassword = Utils.findRequiredViewAsType(source, R.id.change_password, "field 'changePassword'", EditTextPassWord.class);
    target.changePasswordSure = Utils.findRequiredViewAsType(source, R.id.change_password_sure, "field 'changePasswordSure'", EditTextPassWord.class);
    target.changeCode = Utils.findRequiredViewAsType(source, R.id.change_code, "field 'changeCode'", EditText.class);
    View view;
    // The view found once is cast to CountDownButton for the field and kept in view7f0800ee for
    // the listener, so both refer to one instance. castView fails if the layout's view is not a
    // CountDownButton.
    view = Utils.findRequiredView(source, R.id.change_send_code_btn, "field 'changeSendCodeBtn' and method 'onViewClicked'");
    target.changeSendCodeBtn = Utils.castView(view, R.id.change_send_code_btn, "field 'changeSendCodeBtn'", CountDownButton.class);
    view7f0800ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
    view7f080106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity reachable for clearing its fields after this.target is
    // reset, and the reset marks the binding as spent.
    ChangePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.changeUsername = null;
    target.changeMobile = null;
    target.changePassword = null;
    target.changePasswordSure = null;
    target.changeCode = null;
    target.changeSendCodeBtn = null;

    view7f0800ee.setOnClickListener(null);
    view7f0800ee = null;
    view7f080106.setOnClickListener(null);
    view7f080106 = null;
  }
}

/*
 * Binds RegisterActivity's annotated fields to views found under a source view and routes clicks
 * on four views to its onViewClicked. It keeps each clicked view in a field so that unbind can
 * detach the listeners and null the activity's view fields. The constructor must run after the
 * layout is inflated, because each lookup is required.
 */
package com.obnoria.newproject.mvp.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnoria.newproject.R;
import com.obnoria.newproject.widget.CountDownButton;
import com.obnoria.newproject.widget.EditTextPassWord;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  public RegisterActivity target;

  /**
   * Send-code button, kept so unbind can remove its click listener.
   */
  public View view7f080354;

  /**
   * Register button, kept for listener removal.
   */
  public View view7f08034e;

  /**
   * Next button, kept for listener removal.
   */
  public View view7f0802cb;

  /**
   * tv_change view, which has no field in the activity, only a click binding.
   */
  public View view7f080456;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // change shows up here at bind time.
    target.registerUsername = Utils.findRequiredViewAsType(source, R.id.register_username, "field 'registerUsername'", EditText.class);
    target.registerPassword = Utils.findRequiredViewAsType(source, R.id.register_password, "field 'registerPassword'", EditTextPassWord.class);
    target.registerPasswordSure = Utils.findRequiredViewAsType(source, R.id.register_password_sure, "field 'registerPasswordSure'", EditTextPassWord.class);
    target.registerMobile = Utils.findRequiredViewAsType(source, R.id.register_mobile, "field 'registerMobile'", EditText.class);
    target.registerCode = Utils.findRequiredViewAsType(source, R.id.register_code, "field 'registerCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_send_code_btn, "field 'registerSendCodeBtn' and method 'onViewClicked'");
    target.registerSendCodeBtn = Utils.castView(view, R.id.register_send_code_btn, "field 'registerSendCodeBtn'", CountDownButton.class);
    view7f080354 = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_btn, "field 'registerBtn' and method 'onViewClicked'");
    target.registerBtn = Utils.castView(view, R.id.register_btn, "field 'registerBtn'", Button.class);
    view7f08034e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", Button.class);
    view7f0802cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.llMobile = Utils.findRequiredViewAsType(source, R.id.ll_mobile, "field 'llMobile'", LinearLayout.class);
    target.registerCodeLl = Utils.findRequiredViewAsType(source, R.id.register_code_ll, "field 'registerCodeLl'", RelativeLayout.class);
    // This view is looked up for its click binding only; nothing is assigned to the activity.
    view = Utils.findRequiredView(source, R.id.tv_change, "method 'onViewClicked'");
    view7f080456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws, because target is nulled on the first.
   */
  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.registerUsername = null;
    target.registerPassword = null;
    target.registerPasswordSure = null;
    target.registerMobile = null;
    target.registerCode = null;
    target.registerSendCodeBtn = null;
    target.registerBtn = null;
    target.nextBtn = null;
    target.tvTitle = null;
    target.tvMobile = null;
    target.llMobile = null;
    target.registerCodeLl = null;

    // Removing the listeners drops the views' references back to the activity through the
    // anonymous listeners.
    view7f080354.setOnClickListener(null);
    view7f080354 = null;
    view7f08034e.setOnClickListener(null);
    view7f08034e = null;
    view7f0802cb.setOnClickListener(null);
    view7f0802cb = null;
    view7f080456.setOnClickListener(null);
    view7f080456 = null;
  }
}

/*
 * Wires the three clickable rows of AccountActivity to its onViewClicked(View) method and removes
 * those listeners in unbind. Each listener forwards the clicked view, so the switch on view id in
 * onViewClicked picks the action. The found views are kept in fields so unbind can reach them
 * after lookup.
 */
package com.obnoria.newproject.mvp.activity.mine;

import android.view.View;

import butterknife.Unbinder;

import com.obnoria.newproject.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AccountActivity_ViewBinding implements Unbinder {
  public AccountActivity target;

  public View view7f080039;

  public View view7f080476;

  public View view7f08003b;

  public AccountActivity_ViewBinding(AccountActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public AccountActivity_ViewBinding(AccountActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.account_forgetPassword, "method 'onViewClicked'");
    view7f080039 = view;
    // Wrapping the call in DebouncingOnClickListener filters rapid repeat clicks before
    // onViewClicked is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_loginOut, "method 'onViewClicked'");
    view7f080476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_signOut, "method 'onViewClicked'");
    view7f08003b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // unbind may run only once: the null check turns a second call into an IllegalStateException.
    // Detaching the listeners stops the views from calling back into the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f080039.setOnClickListener(null);
    view7f080039 = null;
    view7f080476.setOnClickListener(null);
    view7f080476 = null;
    view7f08003b.setOnClickListener(null);
    view7f08003b = null;
  }
}

/*
 * Attaches debounced click listeners to PrivacyActivity's three setting rows, each forwarding the
 * clicked view to onViewClicked(View). It keeps the rows so unbind can remove the listeners. No
 * fields of the activity are bound, so unbind only resets target and the three views.
 */
package com.obnoria.newproject.mvp.activity.mine;

import android.view.View;

import butterknife.Unbinder;

import com.obnoria.newproject.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PrivacyActivity_ViewBinding implements Unbinder {
  public PrivacyActivity target;

  public View view7f0803a3;

  public View view7f0803a4;

  public View view7f0803a2;

  public PrivacyActivity_ViewBinding(PrivacyActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public PrivacyActivity_ViewBinding(PrivacyActivity target, View source) {
    this.target = target;

    // One local view variable is reused for each lookup. The per-row fields, not this local, hold
    // the references that unbind needs.
    View view;
    view = Utils.findRequiredView(source, R.id.setting_privacy, "method 'onViewClicked'");
    view7f0803a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_userInfo, "method 'onViewClicked'");
    view7f0803a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_other, "method 'onViewClicked'");
    view7f0803a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nothing on the activity needs clearing here, so target is reset directly, but a second
    // unbind still throws at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0803a3.setOnClickListener(null);
    view7f0803a3 = null;
    view7f0803a4.setOnClickListener(null);
    view7f0803a4 = null;
    view7f0803a2.setOnClickListener(null);
    view7f0803a2 = null;
  }
}

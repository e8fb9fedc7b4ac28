/*
 * Binds CommissionBackActivity's name label, available-amount label, amount input, submit button
 * and reason label from its layout. It forwards btn_back clicks to onViewClicked(View) through a
 * debouncing listener. The button view is kept in its own field so unbind can detach that listener
 * after clearing the five activity fields. unbind throws IllegalStateException if called a second
 * time, and every id looked up must be present in the layout.
 */
package com.obnoria.newproject.mvp.activity.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnoria.newproject.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CommissionBackActivity_ViewBinding implements Unbinder {
  public CommissionBackActivity target;

  public View view7f080084;

  public CommissionBackActivity_ViewBinding(CommissionBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommissionBackActivity_ViewBinding(final CommissionBackActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCanBackNum = Utils.findRequiredViewAsType(source, R.id.tv_canBack_num, "field 'tvCanBackNum'", TextView.class);
    target.etBack = Utils.findRequiredViewAsType(source, R.id.et_back, "field 'etBack'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    // btn_back is both a field and a click target, so one lookup serves both.
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    view7f080084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rejectReason = Utils.findRequiredViewAsType(source, R.id.rejectReason, "field 'rejectReason'", TextView.class);
  }

  @Override
  public void unbind() {
    CommissionBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvCanBackNum = null;
    target.etBack = null;
    target.btnBack = null;
    target.rejectReason = null;

    view7f080084.setOnClickListener(null);
    view7f080084 = null;
  }
}

/*
 * Binds CommissionWithdrawActivity's annotated fields to the views in its layout and wires four
 * views to its onViewClicked handler. The constructor looks up every view by id, stores each
 * clicked view in a field, and installs a listener on it. unbind reverses this: it clears the
 * activity's fields and removes the listeners. It may run only once per binding.
 */
package com.obnoria.newproject.mvp.activity.account;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obnoria.newproject.R;
import com.obnoria.newproject.widget.LeftTextRightTextImgView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CommissionWithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; set to null by unbind, which also marks the bindings as cleared.
   */
  public CommissionWithdrawActivity target;

  /**
   * view7f080214 and the three fields after it keep the clickable views so unbind can remove their
   * listeners.
   */
  public View view7f080214;

  public View view7f08008e;

  public View view7f080498;

  public View view7f08008d;

  public CommissionWithdrawActivity_ViewBinding(CommissionWithdrawActivity target) {
    // Looks views up in the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CommissionWithdrawActivity_ViewBinding(final CommissionWithdrawActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or of the wrong type, naming the quoted
    // field in the message.
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bankName, "field 'tvBankName'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvCanMoney = Utils.findRequiredViewAsType(source, R.id.tv_canMoney, "field 'tvCanMoney'", TextView.class);
    target.tvSelectMoney = Utils.findRequiredViewAsType(source, R.id.tv_selectMoney, "field 'tvSelectMoney'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.imgRv = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'imgRv'", RecyclerView.class);
    // list_data is both a bound field and a click source, so it is found once and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.list_data, "field 'listData' and method 'onViewClicked'");
    target.listData = Utils.castView(view, R.id.list_data, "field 'listData'", LeftTextRightTextImgView.class);
    view7f080214 = view;
    // All four listeners forward to onViewClicked, which switches on the view id; the debouncing
    // listener drops a click that follows another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy, "method 'onViewClicked'");
    view7f08008e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select, "method 'onViewClicked'");
    view7f080498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    view7f08008d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommissionWithdrawActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBankName = null;
    target.tvUserName = null;
    target.tvPhone = null;
    target.tvEmail = null;
    target.tvCanMoney = null;
    target.tvSelectMoney = null;
    target.tvNum = null;
    target.imgRv = null;
    target.listData = null;

    // Each listener is removed before its view reference is dropped, so the views no longer call
    // back into the activity.
    view7f080214.setOnClickListener(null);
    view7f080214 = null;
    view7f08008e.setOnClickListener(null);
    view7f08008e = null;
    view7f080498.setOnClickListener(null);
    view7f080498 = null;
    view7f08008d.setOnClickListener(null);
    view7f08008d = null;
  }
}

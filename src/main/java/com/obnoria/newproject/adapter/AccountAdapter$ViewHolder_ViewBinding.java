/*
 * Looks up the two TextViews of an AccountAdapter.ViewHolder in a row view and assigns them to the
 * holder, then sets them to null on unbind. Construction fails if either id is missing from the
 * row, and unbind can run only once.
 */
package com.obnoria.newproject.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnoria.newproject.R;

import butterknife.internal.Utils;

public class AccountAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AccountAdapter.ViewHolder target;

  public AccountAdapter$ViewHolder_ViewBinding(AccountAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bankName, "field 'tvBankName'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccount = null;
    target.tvBankName = null;
  }
}

/*
 * Connects SettleNewCarListActivity to its layout by looking up four views by id and storing them
 * in the activity's fields. unbind clears those fields and throws if called a second time.
 */
package com.obnoria.newproject.mvp.activity.account;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obnoria.newproject.R;

import butterknife.internal.Utils;

public class SettleNewCarListActivity_ViewBinding implements Unbinder {
  public SettleNewCarListActivity target;

  public SettleNewCarListActivity_ViewBinding(SettleNewCarListActivity target) {
    // Without an explicit root, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SettleNewCarListActivity_ViewBinding(SettleNewCarListActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException when the id is absent or the view is not a TextView, and the
    // quoted text names the field.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvSelectMoney = Utils.findRequiredViewAsType(source, R.id.tv_selectMoney, "field 'tvSelectMoney'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.listOrder = Utils.findRequiredViewAsType(source, R.id.list_order, "field 'listOrder'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SettleNewCarListActivity target = this.target;
    // Clearing target first makes any later unbind call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvSelectMoney = null;
    target.tvNum = null;
    target.listOrder = null;
  }
}

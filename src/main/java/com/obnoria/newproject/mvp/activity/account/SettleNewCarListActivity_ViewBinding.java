package com.obnoria.newproject.mvp.activity.account;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obnoria.newproject.R;

import d.c.c_2;

/**
 * Binds the four views of SettleNewCarListActivity; there are no click handlers to detach.
 */
public class SettleNewCarListActivity_ViewBinding implements Unbinder {
  public SettleNewCarListActivity target;

  public SettleNewCarListActivity_ViewBinding(SettleNewCarListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettleNewCarListActivity_ViewBinding(SettleNewCarListActivity target, View source) {
    this.target = target;

    target.tvType = c_2.c(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvSelectMoney = c_2.c(source, R.id.tv_selectMoney, "field 'tvSelectMoney'", TextView.class);
    target.tvNum = c_2.c(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.listOrder = c_2.c(source, R.id.list_order, "field 'listOrder'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SettleNewCarListActivity target = this.target;
    // Clearing target first makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvSelectMoney = null;
    target.tvNum = null;
    target.listOrder = null;
  }
}

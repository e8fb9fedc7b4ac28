/*
 * Connects SettleListActivity to its layout with ButterKnife. The constructor looks up four views
 * by id and stores them in the activity's fields. It then attaches click listeners to the cancel
 * and commit buttons, and both forward to the activity's onViewClicked. unbind undoes all of this
 * and may run only once per binding.
 */
package com.obnoria.newproject.mvp.activity.account;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obnoria.newproject.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettleListActivity_ViewBinding implements Unbinder {
  public SettleListActivity target;

  public View view7f080089;

  public View view7f08008d;

  public SettleListActivity_ViewBinding(SettleListActivity target) {
    // With no explicit root, the search starts from the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SettleListActivity_ViewBinding(final SettleListActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view has another type,
    // and the quoted text names the field in that message.
    target.tvCanMoney = Utils.findRequiredViewAsType(source, R.id.tv_canMoney, "field 'tvCanMoney'", TextView.class);
    target.tvSelectMoney = Utils.findRequiredViewAsType(source, R.id.tv_selectMoney, "field 'tvSelectMoney'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_order, "field 'listRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    view7f080089 = view;
    // Both buttons reach the same onViewClicked, so the activity must tell them apart by the
    // clicked view's id. The debouncing listener drops repeat clicks that arrive before the next
    // frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    view7f08008d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SettleListActivity target = this.target;
    // A second call to unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCanMoney = null;
    target.tvSelectMoney = null;
    target.tvNum = null;
    target.listRecyclerView = null;

    // Removing the listeners stops the buttons from holding the anonymous listeners that point
    // back to the activity.
    view7f080089.setOnClickListener(null);
    view7f080089 = null;
    view7f08008d.setOnClickListener(null);
    view7f08008d = null;
  }
}

/*
 * Connects SellNewCarBatchCarListActivity's view fields to the views under a root view and routes
 * the commit button's clicks to onViewClicked; unbind undoes both. The one-argument constructor
 * uses the activity window's decor view as the root. Because unbind clears target first, a second
 * call throws IllegalStateException.
 */
package com.obnoria.newproject.mvp.activity.newCarBatch;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obnoria.newproject.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SellNewCarBatchCarListActivity_ViewBinding implements Unbinder {
  public SellNewCarBatchCarListActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity's field has been cleared.
   */
  public View viewBtnCommit;

  public SellNewCarBatchCarListActivity_ViewBinding(SellNewCarBatchCarListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SellNewCarBatchCarListActivity_ViewBinding(final SellNewCarBatchCarListActivity target,
      View source) {
    this.target = target;

    target.tvSelectMoneyName = Utils.findRequiredViewAsType(source, R.id.tv_selectMoneyName, "field 'tvSelectMoneyName'", TextView.class);
    target.tvSelectMoney = Utils.findRequiredViewAsType(source, R.id.tv_selectMoney, "field 'tvSelectMoney'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvCarNum'", TextView.class);
    target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_order, "field 'listRecyclerView'", RecyclerView.class);
    View view;
    // Throws if the view is missing, with a message naming both the field and the click method;
    // castView then checks that the view is a Button.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    viewBtnCommit = view;
    // DebouncingOnClickListener filters rapid repeat clicks, which limits duplicate batch-order
    // submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llBtnCommit = Utils.findRequiredViewAsType(source, R.id.ll_btn_commit, "field 'llBtnCommit'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SellNewCarBatchCarListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectMoneyName = null;
    target.tvSelectMoney = null;
    target.tvCarNum = null;
    target.listRecyclerView = null;
    target.btnCommit = null;
    target.llBtnCommit = null;

    // Detaching the listener stops the button from keeping a reference to the activity.
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
  }
}

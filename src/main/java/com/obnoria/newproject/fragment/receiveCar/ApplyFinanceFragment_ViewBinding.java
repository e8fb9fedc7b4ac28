/*
 * Looks up each view the funding fragment declares in the inflated layout and stores it in the
 * fragment's public fields. Clicks on the commit and detection buttons are routed to
 * onViewClicked. unbind undoes all of this and can run only once.
 */
package com.obnoria.newproject.fragment.receiveCar;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.obnoria.newproject.R;
import com.obnoria.newproject.widget.LeftTextRightEditView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ApplyFinanceFragment_ViewBinding implements Unbinder {
  public ApplyFinanceFragment target;

  /**
   * Kept only so that unbind can remove the click listeners later.
   */
  public View btnCommitView;
  public View btnDetectionView;

  public ApplyFinanceFragment_ViewBinding(final ApplyFinanceFragment target, View source) {
    this.target = target;

    // Throws at bind time if the id is absent or the view has another type; the description string
    // names the field in that error.
    target.orderApplyFinance = Utils.findRequiredViewAsType(source, R.id.order_applyFinan, "field 'orderApplyFinance'", LeftTextRightEditView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    // Butter Knife's debouncing listener drops a click that arrives before the previous one has
    // been handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderCollectPrice = Utils.findRequiredViewAsType(source, R.id.order_collectPrice, "field 'orderCollectPrice'", LeftTextRightEditView.class);
    target.orderEvaluatePrice = Utils.findRequiredViewAsType(source, R.id.order_evaluatePrice, "field 'orderEvaluatePrice'", LeftTextRightEditView.class);
    target.orderMaxAllocationAmount = Utils.findRequiredViewAsType(source, R.id.order_maxAllocationAmount, "field 'orderMaxAllocationAmount'", LeftTextRightEditView.class);
    target.orderMoney = Utils.findRequiredViewAsType(source, R.id.order_money, "field 'orderMoney'", LeftTextRightEditView.class);
    view = Utils.findRequiredView(source, R.id.btn_detection, "field 'btnDetection' and method 'onViewClicked'");
    target.btnDetection = Utils.castView(view, R.id.btn_detection, "field 'btnDetection'", Button.class);
    btnDetectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyFinanceFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderApplyFinance = null;
    target.btnCommit = null;
    target.orderCollectPrice = null;
    target.orderEvaluatePrice = null;
    target.orderMaxAllocationAmount = null;
    target.orderMoney = null;
    target.btnDetection = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous classes that captured target.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    btnDetectionView.setOnClickListener(null);
    btnDetectionView = null;
  }
}

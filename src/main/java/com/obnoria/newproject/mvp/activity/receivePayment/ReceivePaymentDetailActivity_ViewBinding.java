/*
 * Binds ReceivePaymentDetailActivity's header fields, record list, count label and refund button,
 * and routes clicks on the refund and commit buttons to onViewClicked. A missing or wrongly typed
 * id throws during binding. unbind clears the fields and both listeners, and a second call throws
 * IllegalStateException.
 */
package com.obnoria.newproject.mvp.activity.receivePayment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obnoria.newproject.R;
import com.obnoria.newproject.widget.LeftTextRightEditView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReceivePaymentDetailActivity_ViewBinding implements Unbinder {
  public ReceivePaymentDetailActivity target;

  /**
   * view7f080085 and view7f08008d keep the two clickable views so unbind can remove their
   * listeners.
   */
  public View view7f080085;

  public View view7f08008d;

  public ReceivePaymentDetailActivity_ViewBinding(ReceivePaymentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReceivePaymentDetailActivity_ViewBinding(final ReceivePaymentDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvCarVin = Utils.findRequiredViewAsType(source, R.id.tv_carVin, "field 'tvCarVin'", LeftTextRightEditView.class);
    target.tvSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_sellPrice, "field 'tvSellPrice'", LeftTextRightEditView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bankName, "field 'tvBankName'", LeftTextRightEditView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // btn_back_pay is both a field and a click source, so it is found once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.btn_back_pay, "field 'btnBackPay' and method 'onViewClicked'");
    target.btnBackPay = Utils.castView(view, R.id.btn_back_pay, "field 'btnBackPay'", Button.class);
    view7f080085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_commit has no field in the activity, so it is only looked up, kept for unbind and given
    // a listener.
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
    ReceivePaymentDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so any later unbind fails at the check above.
    this.target = null;

    target.tvCarVin = null;
    target.tvSellPrice = null;
    target.tvBankName = null;
    target.rvData = null;
    target.tvNum = null;
    target.btnBackPay = null;

    // Removing the listeners drops their captured reference to the activity.
    view7f080085.setOnClickListener(null);
    view7f080085 = null;
    view7f08008d.setOnClickListener(null);
    view7f08008d = null;
  }
}

/*
 * Binds SettleSellNewCarBatchFragment to its layout. The constructor fills the fragment's fourteen
 * view fields from source and routes clicks on the fee arrow and the car button to onViewClicked
 * through debounced listeners. unbind clears both the fields and the listeners. The ids here
 * mirror the @BindView and @OnClick annotations in the fragment, so a change on either side needs
 * a matching change on the other.
 */
package com.obnoria.newproject.fragment.newCarBatch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obnoria.newproject.R;
import com.obnoria.newproject.widget.LeftTextRightEditView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettleSellNewCarBatchFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null here marks the bindings as cleared.
   */
  public SettleSellNewCarBatchFragment target;

  /**
   * Holds the fee-arrow view, which is both a field and a click source, so its listener can be
   * removed on unbind.
   */
  public View view7f0801fc;

  /**
   * Holds the car button, which has no field on the fragment; this is the only reference used to
   * detach its listener.
   */
  public View view7f08008a;

  public SettleSellNewCarBatchFragment_ViewBinding(final SettleSellNewCarBatchFragment target,
      View source) {
    this.target = target;

    View view;
    // Every lookup is required, so a layout missing any of these ids fails construction with an
    // exception naming the field.
    target.settleSettleStatus = Utils.findRequiredViewAsType(source, R.id.settle_settleStatus, "field 'settleSettleStatus'", LeftTextRightEditView.class);
    target.settleCollectCarPrice = Utils.findRequiredViewAsType(source, R.id.settle_collectCarPrice, "field 'settleCollectCarPrice'", LeftTextRightEditView.class);
    target.settleSellCarPrice = Utils.findRequiredViewAsType(source, R.id.settle_sellCarPrice, "field 'settleSellCarPrice'", LeftTextRightEditView.class);
    target.settleCarNum = Utils.findRequiredViewAsType(source, R.id.settle_carNum, "field 'settleCarNum'", LeftTextRightEditView.class);
    target.settleFee = Utils.findRequiredViewAsType(source, R.id.settle_fee, "field 'settleFee'", LeftTextRightEditView.class);
    target.rvSettleFee = Utils.findRequiredViewAsType(source, R.id.rv_settle_fee, "field 'rvSettleFee'", RecyclerView.class);
    target.settleCashDeposit = Utils.findRequiredViewAsType(source, R.id.settle_cashDeposit, "field 'settleCashDeposit'", LeftTextRightEditView.class);
    target.settleCapitalPrice = Utils.findRequiredViewAsType(source, R.id.settle_capitalPrice, "field 'settleCapitalPrice'", LeftTextRightEditView.class);
    target.settleInvoicingTotal = Utils.findRequiredViewAsType(source, R.id.settle_invoicingTotal, "field 'settleInvoicingTotal'", LeftTextRightEditView.class);
    target.settleKickback = Utils.findRequiredViewAsType(source, R.id.settle_kickback, "field 'settleKickback'", LeftTextRightEditView.class);
    target.settleServicePrice = Utils.findRequiredViewAsType(source, R.id.settle_servicePrice, "field 'settleServicePrice'", LeftTextRightEditView.class);
    view = Utils.findRequiredView(source, R.id.iv_settle_fee, "field 'ivSettleFee' and method 'onViewClicked'");
    target.ivSettleFee = Utils.castView(view, R.id.iv_settle_fee, "field 'ivSettleFee'", ImageView.class);
    view7f0801fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.settleSellCashRevDate = Utils.findRequiredViewAsType(source, R.id.settle_sellCashRevDate, "field 'settleSellCashRevDate'", LeftTextRightEditView.class);
    target.llSettleFee = Utils.findRequiredViewAsType(source, R.id.ll_settle_fee, "field 'llSettleFee'", LinearLayout.class);
    // btn_car is looked up only as a click source; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.btn_car, "method 'onViewClicked'");
    view7f08008a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettleSellNewCarBatchFragment target = this.target;
    // A second unbind finds target null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settleSettleStatus = null;
    target.settleCollectCarPrice = null;
    target.settleSellCarPrice = null;
    target.settleCarNum = null;
    target.settleFee = null;
    target.rvSettleFee = null;
    target.settleCashDeposit = null;
    target.settleCapitalPrice = null;
    target.settleInvoicingTotal = null;
    target.settleKickback = null;
    target.settleServicePrice = null;
    target.ivSettleFee = null;
    target.settleSellCashRevDate = null;
    target.llSettleFee = null;

    // Listeners are removed because each one captured the fragment as a final parameter and would
    // otherwise keep calling it after unbind.
    view7f0801fc.setOnClickListener(null);
    view7f0801fc = null;
    view7f08008a.setOnClickListener(null);
    view7f08008a = null;
  }
}

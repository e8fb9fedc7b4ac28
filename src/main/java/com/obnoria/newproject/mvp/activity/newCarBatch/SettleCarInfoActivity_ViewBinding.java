/*
 * Binds the settlement screen's views to SettleCarInfoActivity fields with ButterKnife helpers,
 * wires one click handler, and releases both on unbind. The constructor looks up each view by id
 * under the given root, casts it to the field's type and stores it on the activity. The
 * invoicing-total icon also gets a debouncing listener that forwards to target.onViewClicked.
 * unbind must run once after binding: it nulls every field it set and detaches that listener, and
 * a second call throws because target is already cleared.
 */
package com.obnoria.newproject.mvp.activity.newCarBatch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnoria.newproject.R;
import com.obnoria.newproject.widget.EditTextWithDel;
import com.obnoria.newproject.widget.LeftTextRightEditView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettleCarInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  public SettleCarInfoActivity target;

  /**
   * Kept so unbind can remove the icon's click listener; the other views need no handle because
   * they get no listeners.
   */
  public View view7f0801fd;

  /**
   * Uses the window's decor view as the root, so every id below must exist somewhere in the
   * activity's content view.
   */
  public SettleCarInfoActivity_ViewBinding(SettleCarInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettleCarInfoActivity_ViewBinding(final SettleCarInfoActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is missing or the view has another
    // type. A layout change without a matching field change therefore fails at bind time, not
    // later as a null dereference.
    target.ivCarInfo = Utils.findRequiredViewAsType(source, R.id.iv_carinfo, "field 'ivCarInfo'", ImageView.class);
    target.tvCarBrandSeries = Utils.findRequiredViewAsType(source, R.id.tv_carBrandSeries, "field 'tvCarBrandSeries'", TextView.class);
    target.tvIdNo = Utils.findRequiredViewAsType(source, R.id.tv_idNo, "field 'tvIdNo'", TextView.class);
    target.tvCarVin = Utils.findRequiredViewAsType(source, R.id.tv_carVin, "field 'tvCarVin'", TextView.class);
    target.settleSettleStatus = Utils.findRequiredViewAsType(source, R.id.settle_settleStatus, "field 'settleSettleStatus'", LeftTextRightEditView.class);
    target.settleSettleType = Utils.findRequiredViewAsType(source, R.id.settle_settleType, "field 'settleSettleType'", LeftTextRightEditView.class);
    target.settleSellCarPrice = Utils.findRequiredViewAsType(source, R.id.settle_sellCarPrice, "field 'settleSellCarPrice'", LeftTextRightEditView.class);
    target.settleCollectCarPrice = Utils.findRequiredViewAsType(source, R.id.settle_collectCarPrice, "field 'settleCollectCarPrice'", LeftTextRightEditView.class);
    target.settleDifferencePrice = Utils.findRequiredViewAsType(source, R.id.settle_differencePrice, "field 'settleDifferencePrice'", LeftTextRightEditView.class);
    target.settleCashDeposit = Utils.findRequiredViewAsType(source, R.id.settle_cashDeposit, "field 'settleCashDeposit'", LeftTextRightEditView.class);
    target.settleCollectDate = Utils.findRequiredViewAsType(source, R.id.settle_collectDate, "field 'settleCollectDate'", LeftTextRightEditView.class);
    target.settleFinancingDays = Utils.findRequiredViewAsType(source, R.id.settle_financingDays, "field 'settleFinancingDays'", LeftTextRightEditView.class);
    target.settleCapitalPrice = Utils.findRequiredViewAsType(source, R.id.settle_capitalPrice, "field 'settleCapitalPrice'", LeftTextRightEditView.class);
    target.settleInvoicingTotal = Utils.findRequiredViewAsType(source, R.id.settle_invoicingTotal, "field 'settleInvoicingTotal'", LeftTextRightEditView.class);
    // Looked up untyped first because the same view serves two roles: it is cast for the field
    // below and also gets the click listener.
    View view = Utils.findRequiredView(source, R.id.iv_settle_invoicingTotal, "field 'ivSettleInvoicingTotal' and method 'onViewClicked'");
    target.ivSettleInvoicingTotal = Utils.castView(view, R.id.iv_settle_invoicingTotal, "field 'ivSettleInvoicingTotal'", ImageView.class);
    view7f0801fd = view;
    // The debouncing listener drops clicks that follow a previous one too closely; doClick passes
    // the clicked view on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSettleStampTax = Utils.findRequiredViewAsType(source, R.id.iv_settle_stampTax, "field 'ivSettleStampTax'", ImageView.class);
    target.etSettleStampTax = Utils.findRequiredViewAsType(source, R.id.et_settle_stampTax, "field 'etSettleStampTax'", EditTextWithDel.class);
    target.settleUrbanConstrTax = Utils.findRequiredViewAsType(source, R.id.settle_urbanConstrTax, "field 'settleUrbanConstrTax'", LeftTextRightEditView.class);
    target.settleValueAddedTax = Utils.findRequiredViewAsType(source, R.id.settle_valueAddedTax, "field 'settleValueAddedTax'", LeftTextRightEditView.class);
    target.llInvoicingTotal = Utils.findRequiredViewAsType(source, R.id.ll_invoicingTotal, "field 'llInvoicingTotal'", LinearLayout.class);
      // Bound like the fields above and cleared at the end of unbind's field list.
      target.settleKickback = Utils.findRequiredViewAsType(source, R.id.settle_kickback, "field 'settleKickback'", LeftTextRightEditView.class);
      target.settleServicePrice = Utils.findRequiredViewAsType(source, R.id.settle_servicePrice, "field 'settleServicePrice'", LeftTextRightEditView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled first while the activity's fields are still
    // reset through the local.
    SettleCarInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCarInfo = null;
    target.tvCarBrandSeries = null;
    target.tvIdNo = null;
    target.tvCarVin = null;
    target.settleSettleStatus = null;
    target.settleSettleType = null;
    target.settleSellCarPrice = null;
    target.settleCollectCarPrice = null;
    target.settleDifferencePrice = null;
    target.settleCashDeposit = null;
    target.settleCollectDate = null;
    target.settleFinancingDays = null;
    target.settleCapitalPrice = null;
    target.settleInvoicingTotal = null;
    target.ivSettleInvoicingTotal = null;
    target.ivSettleStampTax = null;
    target.etSettleStampTax = null;
    target.settleUrbanConstrTax = null;
    target.settleValueAddedTax = null;
    target.llInvoicingTotal = null;

      target.settleKickback = null;
      target.settleServicePrice = null;

    // Removing the listener drops the anonymous class's reference to the activity, which the view
    // would otherwise keep.
    view7f0801fd.setOnClickListener(null);
    view7f0801fd = null;
  }
}

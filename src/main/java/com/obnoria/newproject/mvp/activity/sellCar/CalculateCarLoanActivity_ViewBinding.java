/*
 * Binds the car-loan calculation screen's widgets to fields of CalculateCarLoanActivity and routes
 * their clicks to its onViewClicked method, under ButterKnife's Unbinder contract. The constructor
 * finds each view by resource id under a root view, casts it to the declared widget type and
 * stores it on the target. Four clickable views are also kept in this object's own fields so their
 * listeners can be removed later. unbind may run only once after construction and clears both the
 * target's fields and those listeners.
 */
package com.obnoria.newproject.mvp.activity.sellCar;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.obnoria.newproject.R;
import com.obnoria.newproject.widget.LeftTextRightEditView;
import com.obnoria.newproject.widget.LeftTextRightTextImgView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CalculateCarLoanActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as cleared.
   */
  public CalculateCarLoanActivity target;

  /**
   * This and the next three view fields exist only so unbind can detach their click listeners.
   */
  public View view7f0800b8;

  public View view7f0800b9;

  public View view7f0800bb;

  public View view7f08013b;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be
   * attached to its window or the lookups below throw.
   */
  public CalculateCarLoanActivity_ViewBinding(CalculateCarLoanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CalculateCarLoanActivity_ViewBinding(final CalculateCarLoanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the description string only feeds
    // that error message.
    view = Utils.findRequiredView(source, R.id.calculate_bank, "field 'calculateBank' and method 'onViewClicked'");
    target.calculateBank = Utils.castView(view, R.id.calculate_bank, "field 'calculateBank'", LeftTextRightTextImgView.class);
    view7f0800b8 = view;
    // The anonymous listener captures the final target, which is why unbind must remove it to drop
    // the reference; debouncing makes a quick double tap reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, letting one handler serve all four clickable views.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.calculate_bankProduct, "field 'calculateBankProduct' and method 'onViewClicked'");
    target.calculateBankProduct = Utils.castView(view, R.id.calculate_bankProduct, "field 'calculateBankProduct'", LeftTextRightTextImgView.class);
    view7f0800b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.calculate_businessModel, "field 'calculateBusinessModel' and method 'onViewClicked'");
    target.calculateBusinessModel = Utils.castView(view, R.id.calculate_businessModel, "field 'calculateBusinessModel'", LeftTextRightTextImgView.class);
    view7f0800bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These nine rows get no listener, so they are found and cast in one step and need no field
    // here for unbind.
    target.calculateCarPrice = Utils.findRequiredViewAsType(source, R.id.calculate_carPrice, "field 'calculateCarPrice'", LeftTextRightEditView.class);
    target.calculateLoanAmount = Utils.findRequiredViewAsType(source, R.id.calculate_loanAmount, "field 'calculateLoanAmount'", LeftTextRightEditView.class);
    target.calculateCorporateRate = Utils.findRequiredViewAsType(source, R.id.calculate_corporateRate, "field 'calculateCorporateRate'", LeftTextRightEditView.class);
    target.calculateBankRate = Utils.findRequiredViewAsType(source, R.id.calculate_bankRate, "field 'calculateBankRate'", LeftTextRightEditView.class);
    target.calculateDownPayment = Utils.findRequiredViewAsType(source, R.id.calculate_downPayment, "field 'calculateDownPayment'", LeftTextRightEditView.class);
    target.calculateApplyTotal = Utils.findRequiredViewAsType(source, R.id.calculate_applyTotal, "field 'calculateApplyTotal'", LeftTextRightEditView.class);
    target.calculateMonthlyPayment = Utils.findRequiredViewAsType(source, R.id.calculate_monthlyPayment, "field 'calculateMonthlyPayment'", LeftTextRightEditView.class);
    target.calculateMonthly1Payment = Utils.findRequiredViewAsType(source, R.id.calculate_monthly1Payment, "field 'calculateMonthly1Payment'", LeftTextRightEditView.class);
    target.calculateServiceFee = Utils.findRequiredViewAsType(source, R.id.calculate_serviceFee, "field 'calculateServiceFee'", LeftTextRightEditView.class);
    // The save button shares the same onViewClicked handler as the three selector rows.
    view = Utils.findRequiredView(source, R.id.data_save, "field 'dataSave' and method 'onViewClicked'");
    target.dataSave = Utils.castView(view, R.id.data_save, "field 'dataSave'", Button.class);
    view7f08013b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCalculate = Utils.findRequiredViewAsType(source, R.id.ll_calculate, "field 'llCalculate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CalculateCarLoanActivity target = this.target;
    // A second unbind call lands here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps, so even if a later step threw, a retry would still hit the
    // guard rather than repeat work.
    this.target = null;

    target.calculateBank = null;
    target.calculateBankProduct = null;
    target.calculateBusinessModel = null;
    target.calculateCarPrice = null;
    target.calculateLoanAmount = null;
    target.calculateCorporateRate = null;
    target.calculateBankRate = null;
    target.calculateDownPayment = null;
    target.calculateApplyTotal = null;
    target.calculateMonthlyPayment = null;
    target.calculateMonthly1Payment = null;
    target.calculateServiceFee = null;
    target.dataSave = null;
    target.llCalculate = null;

    view7f0800b8.setOnClickListener(null);
    view7f0800b8 = null;
    view7f0800b9.setOnClickListener(null);
    view7f0800b9 = null;
    view7f0800bb.setOnClickListener(null);
    view7f0800bb = null;
    view7f08013b.setOnClickListener(null);
    view7f08013b = null;
  }
}

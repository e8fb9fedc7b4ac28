/*
 * Binds the loan fragment's views: each field is looked up in the inflated layout by id and
 * written into the fragment's public fields. The save and detection buttons forward clicks to
 * onViewClicked through debouncing listeners. unbind clears every field and listener and throws if
 * called a second time. The fields bound here have to cover what initView and onGetApplyLoanData
 * use, since those methods dereference them without null checks.
 */
package com.obnoria.newproject.fragment.receiveCar;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.obnoria.newproject.R;
import com.obnoria.newproject.widget.LeftTextRightEditView;
import com.obnoria.newproject.widget.LeftTextRightTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ApplyLoanFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  public ApplyLoanFragment target;

  /**
   * Button views held only so that unbind can detach their listeners.
   */
  public View btnDataSaveView;
  public View btnDetectionView;

  public ApplyLoanFragment_ViewBinding(final ApplyLoanFragment target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the layout lacks the id or holds another view type, so a
    // layout mismatch fails here rather than later in onGetApplyLoanData.
    target.applyLoanCarVin = Utils.findRequiredViewAsType(source, R.id.applyLoan_carVin, "field 'applyLoanCarVin'", LeftTextRightTextView.class);
    target.applyLoanDealerAmount = Utils.findRequiredViewAsType(source, R.id.applyLoan_dealerAmount, "field 'applyLoanDealerAmount'", LeftTextRightEditView.class);
    target.applyLoanCollectPrice = Utils.findRequiredViewAsType(source, R.id.applyLoan_collectPrice, "field 'applyLoanCollectPrice'", LeftTextRightEditView.class);
    target.applyLoanExpireDate = Utils.findRequiredViewAsType(source, R.id.applyLoan_expireDate, "field 'applyLoanExpireDate'", LeftTextRightTextView.class);
    target.applyLoanPlatformFee = Utils.findRequiredViewAsType(source, R.id.applyLoan_platformFee, "field 'applyLoanPlatformFee'", LeftTextRightEditView.class);
    target.applyLoanReceiveAccountBank = Utils.findRequiredViewAsType(source, R.id.applyLoan_receiveAccountBank, "field 'applyLoanReceiveAccountBank'", LeftTextRightTextView.class);
    target.applyLoanReceiveAccountName = Utils.findRequiredViewAsType(source, R.id.applyLoan_receiveAccountName, "field 'applyLoanReceiveAccountName'", LeftTextRightTextView.class);
    target.applyLoanReceiveAccountNo = Utils.findRequiredViewAsType(source, R.id.applyLoan_receiveAccountNo, "field 'applyLoanReceiveAccountNo'", LeftTextRightTextView.class);
    target.applyLoanTotalFee = Utils.findRequiredViewAsType(source, R.id.applyLoan_totalFee, "field 'applyLoanTotalFee'", LeftTextRightEditView.class);
    target.applyLoanTradeCompanyFee = Utils.findRequiredViewAsType(source, R.id.applyLoan_tradeCompanyFee, "field 'applyLoanTradeCompanyFee'", LeftTextRightEditView.class);
    View view;
    // findRequiredView and castView are separate steps so the same View can also receive the
    // listener; the message names both the field and the method for the error text.
    view = Utils.findRequiredView(source, R.id.data_save, "field 'btnDataSave' and method 'onViewClicked'");
    target.btnDataSave = Utils.castView(view, R.id.data_save, "field 'btnDataSave'", Button.class);
    btnDataSaveView = view;
    // A click that arrives before the main thread has handled the previous one is dropped, so a
    // double tap on save leads to one commitApplyLoan call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.applyLoanFirstAmt = Utils.findRequiredViewAsType(source, R.id.applyLoan_firstAmt, "field 'applyLoanFirstAmt'", LeftTextRightEditView.class);
    target.applyLoanSecondAmt = Utils.findRequiredViewAsType(source, R.id.applyLoan_secondAmt, "field 'applyLoanSecondAmt'", LeftTextRightEditView.class);
    target.applyLoanEarnest = Utils.findRequiredViewAsType(source, R.id.applyLoan_earnest, "field 'applyLoanEarnest'", LeftTextRightEditView.class);
    // Detection shares onViewClicked with save, and the fragment tells them apart by view id.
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
    ApplyLoanFragment target = this.target;
    // Guards against a second call, which would otherwise reach the null button views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every fragment method that touches these fields finds null.
    target.applyLoanCarVin = null;
    target.applyLoanDealerAmount = null;
    target.applyLoanCollectPrice = null;
    target.applyLoanExpireDate = null;
    target.applyLoanPlatformFee = null;
    target.applyLoanReceiveAccountBank = null;
    target.applyLoanReceiveAccountName = null;
    target.applyLoanReceiveAccountNo = null;
    target.applyLoanTotalFee = null;
    target.applyLoanTradeCompanyFee = null;
    target.btnDataSave = null;
    target.applyLoanFirstAmt = null;
    target.applyLoanSecondAmt = null;
    target.applyLoanEarnest = null;
    target.btnDetection = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // fragment through the captured target.
    btnDataSaveView.setOnClickListener(null);
    btnDataSaveView = null;
    btnDetectionView.setOnClickListener(null);
    btnDetectionView = null;
  }
}

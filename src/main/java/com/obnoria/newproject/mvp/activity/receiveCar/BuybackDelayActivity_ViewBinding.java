/*
 * Binds BuybackDelayActivity's view fields to their layout views by id, routes clicks on the sure
 * button to onViewClicked, and undoes all of this in unbind. Every lookup is required and fails if
 * the id is absent, so the binding must be created after the activity's layout is set; the
 * single-argument constructor searches the window's decor view.
 */
package com.obnoria.newproject.mvp.activity.receiveCar;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnoria.newproject.R;
import com.obnoria.newproject.widget.LeftTextRightEditView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BuybackDelayActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null also marks the binding as cleared.
   */
  public BuybackDelayActivity target;

  /**
   * The sure button, held so that unbind can remove its click listener.
   */
  public View view;

  public BuybackDelayActivity_ViewBinding(BuybackDelayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each found view is checked against the expected type, and its description string is used in
   * the error when the id is missing or the type does not match.
   */
  public BuybackDelayActivity_ViewBinding(final BuybackDelayActivity target, View source) {
    this.target = target;

    target.etCarVin = Utils.findRequiredViewAsType(source, R.id.et_carVin, "field 'etCarVin'", LeftTextRightEditView.class);
    target.etDate = Utils.findRequiredViewAsType(source, R.id.et_date, "field 'etDate'", LeftTextRightEditView.class);
    target.etUpdateDate = Utils.findRequiredViewAsType(source, R.id.et_update_date, "field 'etUpdateDate'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", Button.class);
    this.view = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap does
    // not open two confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.llCommitData = Utils.findRequiredViewAsType(source, R.id.ll_commitData, "field 'llCommitData'", LinearLayout.class);
    target.etDelayDays = Utils.findRequiredViewAsType(source, R.id.et_delayDays, "field 'etDelayDays'", LeftTextRightEditView.class);
    target.etExpireDate = Utils.findRequiredViewAsType(source, R.id.et_expireDate, "field 'etExpireDate'", LeftTextRightEditView.class);
    target.etBondRatio = Utils.findRequiredViewAsType(source, R.id.et_bondRatio, "field 'etBondRatio'", LeftTextRightEditView.class);
    target.etBondAmount = Utils.findRequiredViewAsType(source, R.id.et_bondAmount, "field 'etBondAmount'", LeftTextRightEditView.class);
    target.llDelayData = Utils.findRequiredViewAsType(source, R.id.ll_delayData, "field 'llDelayData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BuybackDelayActivity target = this.target;
    // A second call to unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views.
    target.etCarVin = null;
    target.etDate = null;
    target.etUpdateDate = null;
    target.etRemark = null;
    target.sureBtn = null;
    target.tvCommit = null;
    target.tvRemark = null;
    target.llCommitData = null;
    target.etDelayDays = null;
    target.etExpireDate = null;
    target.etBondRatio = null;
    target.etBondAmount = null;
    target.llDelayData = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view.setOnClickListener(null);
    view = null;
  }
}

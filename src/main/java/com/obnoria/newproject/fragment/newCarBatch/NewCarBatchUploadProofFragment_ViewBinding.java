/*
 * Wires a fragment's views and click handling: the constructor finds each required view under the
 * given root, stores it in the fragment's fields, and sends clicks on three views to the
 * fragment's onViewClicked. unbind later clears those fields and listeners. The constructor must
 * run before unbind, and unbind may run only once, because a second call finds target null and
 * throws.
 */
package com.obnoria.newproject.fragment.newCarBatch;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obnoria.newproject.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewCarBatchUploadProofFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  public NewCarBatchUploadProofFragment target;

  /**
   * Kept only so unbind can detach the listener from the submit button.
   */
  public View view7f08013a;

  public View view7f08045d;

  public View view7f08022d;

  public NewCarBatchUploadProofFragment_ViewBinding(NewCarBatchUploadProofFragment target,
      View source) {
    this.target = target;

    target.ivCarinfo = Utils.findRequiredViewAsType(source, R.id.iv_carinfo, "field 'ivCarinfo'", ImageView.class);
    target.ivCarinfo2 = Utils.findRequiredViewAsType(source, R.id.iv_carinfo2, "field 'ivCarinfo2'", ImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_totalFee, "field 'tvTotalFee'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bankName, "field 'tvBankName'", TextView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_accountName, "field 'tvAccountName'", TextView.class);
    target.tvAccountNo = Utils.findRequiredViewAsType(source, R.id.tv_accountNo, "field 'tvAccountNo'", TextView.class);
    target.imgRv = Utils.findRequiredViewAsType(source, R.id.img_rv, "field 'imgRv'", RecyclerView.class);
    View view;
    // Looked up as a plain View first, so the same reference can be cast into dataCommit and also
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.data_commit, "field 'dataCommit' and method 'onViewClicked'");
    target.dataCommit = Utils.castView(view, R.id.data_commit, "field 'dataCommit'", Button.class);
    view7f08013a = view;
    // The debouncing listener ignores clicks that arrive before an earlier one has been handled,
    // so a quick double tap on submit gives a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
    // The copy and car-number views get listeners but no fragment field, so onViewClicked must
    // tell them apart by the id of the view it is passed.
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
    view7f08045d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_carNum, "method 'onViewClicked'");
    view7f08022d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewCarBatchUploadProofFragment target = this.target;
    // Throws on a second call instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the fragment release its view references once its view is gone.
    target.ivCarinfo = null;
    target.ivCarinfo2 = null;
    target.tvMoney = null;
    target.tvNum = null;
    target.tvTotalFee = null;
    target.tvBankName = null;
    target.tvAccountName = null;
    target.tvAccountNo = null;
    target.imgRv = null;
    target.dataCommit = null;
    target.llData = null;

    // Removing the listeners stops the views from holding the anonymous listener classes, which
    // capture target.
    view7f08013a.setOnClickListener(null);
    view7f08013a = null;
    view7f08045d.setOnClickListener(null);
    view7f08045d = null;
    view7f08022d.setOnClickListener(null);
    view7f08022d = null;
  }
}

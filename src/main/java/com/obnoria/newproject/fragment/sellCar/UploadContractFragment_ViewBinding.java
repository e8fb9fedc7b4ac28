/*
 * Connects UploadContractFragment to its layout. The constructor looks up each required view in
 * source and assigns it to the fragment's matching field. It also wires data_btn and download_btn
 * to onViewClicked through debouncing click listeners. unbind reverses all of this, clearing every
 * field and both listeners, and may run only once.
 */
package com.obnoria.newproject.fragment.sellCar;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obnoria.newproject.R;
import com.obnoria.newproject.widget.LeftTextRightEditView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UploadContractFragment_ViewBinding implements Unbinder {
  public UploadContractFragment target;

  /**
   * The two clickable views are kept so unbind can detach their listeners later.
   */
  public View view7f080138;
  public View view7f080163;

  public UploadContractFragment_ViewBinding(final UploadContractFragment target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws if the id is missing from source, and the quoted text names
    // the field in that error.
    target.imgRv = Utils.findRequiredViewAsType(source, R.id.img_rv, "field 'imgRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.data_btn, "field 'dataBtn' and method 'onViewClicked'");
    target.dataBtn = Utils.castView(view, R.id.data_btn, "field 'dataBtn'", Button.class);
    view7f080138 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a burst of clicks reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.buyerSignMode = Utils.findRequiredViewAsType(source, R.id.buyer_signMode, "field 'buyerSignMode'", LeftTextRightEditView.class);
    target.buyerAgentType = Utils.findRequiredViewAsType(source, R.id.buyer_agentType, "field 'buyerAgentType'", LeftTextRightEditView.class);
    target.buyerAgentId = Utils.findRequiredViewAsType(source, R.id.buyer_agentId, "field 'buyerAgentId'", LeftTextRightEditView.class);
    target.llAgentInfo = Utils.findRequiredViewAsType(source, R.id.ll_agentInfo, "field 'llAgentInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.download_btn, "field 'downloadBtn' and method 'onViewClicked'");
    target.downloadBtn = Utils.castView(view, R.id.download_btn, "field 'downloadBtn'", Button.class);
    view7f080163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPaperlessContract = Utils.findRequiredViewAsType(source, R.id.ll_paperlessContract, "field 'llPaperlessContract'", LinearLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.llNoPaperlessContract = Utils.findRequiredViewAsType(source, R.id.ll_noPaperlessContract, "field 'llNoPaperlessContract'", LinearLayout.class);
    target.llContractModel = Utils.findRequiredViewAsType(source, R.id.ll_contractModel, "field 'llContractModel'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UploadContractFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgRv = null;
    target.dataBtn = null;
    target.tvName = null;
    target.tvTime = null;
    target.buyerSignMode = null;
    target.buyerAgentType = null;
    target.buyerAgentId = null;
    target.llAgentInfo = null;
    target.downloadBtn = null;
    target.llPaperlessContract = null;
    target.tvPhone = null;
    target.llNoPaperlessContract = null;
    target.llContractModel = null;

    // Detaching the listeners stops the views from holding references to the fragment after
    // unbinding.
    view7f080138.setOnClickListener(null);
    view7f080138 = null;
    view7f080163.setOnClickListener(null);
    view7f080163 = null;
  }
}

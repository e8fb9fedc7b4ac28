package com.obnoria.newproject.fragment.sellCar;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obnoria.newproject.R;
import com.obnoria.newproject.widget.LeftTextRightEditView;

import d.c.b_2;
import d.c.c_2;

/**
 * Binds UploadContractFragment's views and sends clicks on the save and download buttons to
 * onViewClicked.
 */
public class UploadContractFragment_ViewBinding implements Unbinder {
  public UploadContractFragment target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  public View view7f080138;
  public View view7f080163;

  public UploadContractFragment_ViewBinding(final UploadContractFragment target, View source) {
    this.target = target;

    View view;
    target.imgRv = c_2.c(source, R.id.img_rv, "field 'imgRv'", RecyclerView.class);
    view = c_2.b(source, R.id.data_btn, "field 'dataBtn' and method 'onViewClicked'");
    target.dataBtn = c_2.a(view, R.id.data_btn, "field 'dataBtn'", Button.class);
    view7f080138 = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = c_2.c(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = c_2.c(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.buyerSignMode = c_2.c(source, R.id.buyer_signMode, "field 'buyerSignMode'", LeftTextRightEditView.class);
    target.buyerAgentType = c_2.c(source, R.id.buyer_agentType, "field 'buyerAgentType'", LeftTextRightEditView.class);
    target.buyerAgentId = c_2.c(source, R.id.buyer_agentId, "field 'buyerAgentId'", LeftTextRightEditView.class);
    target.llAgentInfo = c_2.c(source, R.id.ll_agentInfo, "field 'llAgentInfo'", LinearLayout.class);
    view = c_2.b(source, R.id.download_btn, "field 'downloadBtn' and method 'onViewClicked'");
    target.downloadBtn = c_2.a(view, R.id.download_btn, "field 'downloadBtn'", Button.class);
    view7f080163 = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPaperlessContract = c_2.c(source, R.id.ll_paperlessContract, "field 'llPaperlessContract'", LinearLayout.class);
    target.tvPhone = c_2.c(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.llNoPaperlessContract = c_2.c(source, R.id.ll_noPaperlessContract, "field 'llNoPaperlessContract'", LinearLayout.class);
    target.llContractModel = c_2.c(source, R.id.ll_contractModel, "field 'llContractModel'", LinearLayout.class);
  }

  /**
   * May run only once; a second call throws IllegalStateException. It nulls every bound field and
   * detaches both click listeners, so no view keeps a reference to the fragment after unbinding.
   */
  @Override
  public void unbind() {
    UploadContractFragment target = this.target;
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

    view7f080138.setOnClickListener(null);
    view7f080138 = null;
    view7f080163.setOnClickListener(null);
    view7f080163 = null;
  }
}

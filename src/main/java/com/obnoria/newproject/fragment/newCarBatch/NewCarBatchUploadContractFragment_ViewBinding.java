/*
 * Connects NewCarBatchUploadContractFragment to its inflated layout. Each required view is looked
 * up by id and assigned to the matching public field, and the data button forwards its clicks to
 * onViewClicked. unbind reverses this once: it nulls every field and the button's listener, and
 * any later call throws IllegalStateException.
 */
package com.obnoria.newproject.fragment.newCarBatch;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obnoria.newproject.R;
import com.obnoria.newproject.widget.LeftTextRightEditView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewCarBatchUploadContractFragment_ViewBinding implements Unbinder {
  public NewCarBatchUploadContractFragment target;

  /**
   * Kept so that unbind can remove the click listener after the fragment's dataBtn field has been
   * cleared.
   */
  public View dataBtnView;

  public NewCarBatchUploadContractFragment_ViewBinding(
      final NewCarBatchUploadContractFragment target, View source) {
    this.target = target;

    View view;
    target.imgRv = Utils.findRequiredViewAsType(source, R.id.img_rv, "field 'imgRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.data_btn, "field 'dataBtn' and method 'onViewClicked'");
    target.dataBtn = Utils.castView(view, R.id.data_btn, "field 'dataBtn'", Button.class);
    dataBtnView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.buyerSignMode = Utils.findRequiredViewAsType(source, R.id.buyer_signMode, "field 'buyerSignMode'", LeftTextRightEditView.class);
    target.llAgentInfo = Utils.findRequiredViewAsType(source, R.id.ll_agentInfo, "field 'llAgentInfo'", LinearLayout.class);
    target.downloadBtn = Utils.findRequiredViewAsType(source, R.id.download_btn, "field 'downloadBtn'", Button.class);
    target.llNoPaperlessContract = Utils.findRequiredViewAsType(source, R.id.ll_noPaperlessContract, "field 'llNoPaperlessContract'", LinearLayout.class);
    target.llContractModel = Utils.findRequiredViewAsType(source, R.id.ll_contractModel, "field 'llContractModel'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewCarBatchUploadContractFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgRv = null;
    target.dataBtn = null;
    target.buyerSignMode = null;
    target.llAgentInfo = null;
    target.downloadBtn = null;
    target.llNoPaperlessContract = null;
    target.llContractModel = null;

    dataBtnView.setOnClickListener(null);
    dataBtnView = null;
  }
}

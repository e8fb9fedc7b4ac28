/*
 * Binds a SellerInfoActivity to its seller form. Each view is looked up by id and stored in a
 * field of the activity. Seven of them also get listeners that call the activity's onViewClicked,
 * and the two image views get a long-click handler as well. unbind clears every field and detaches
 * those listeners, so it must run at most once per binding.
 */
package com.obnoria.newproject.mvp.activity.receiveCar;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnoria.newproject.R;
import com.obnoria.newproject.widget.LeftTextRightEditView;
import com.obnoria.newproject.widget.LeftTextRightImgView;
import com.obnoria.newproject.widget.LeftTextRightTextImgView;

public class SellerInfoActivity_ViewBinding implements Unbinder {
  public SellerInfoActivity target;

  /**
   * Each of these seven fields holds a view that has a listener, so unbind can detach it; views
   * without listeners are kept only in the activity's fields.
   */
  public View view7f080392;

  public View view7f080390;

  public View view7f080391;

  public View view7f08013b;

  public View view7f08038f;

  public View view7f08038e;

  public View view7f080395;

  public SellerInfoActivity_ViewBinding(SellerInfoActivity target) {
    // Searches the whole decor view, so every bound id must be present in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public SellerInfoActivity_ViewBinding(final SellerInfoActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listeners; castView then checks the view is an
    // ImageView and throws otherwise.
    view = Utils.findRequiredView(source, R.id.seller_face, "field 'sellerFace', method 'onViewClicked', and method 'onViewLongClicked'");
    target.sellerFace = Utils.castView(view, R.id.seller_face, "field 'sellerFace'", ImageView.class);
    view7f080392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Returning true marks the long press as handled, so Android does not also send a click when
    // the finger lifts.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onViewLongClicked(p0);
        return true;
      }
    });
    // Same field, click and long-click setup as sellerFace, with the same shared handlers.
    view = Utils.findRequiredView(source, R.id.seller_back, "field 'sellerBack', method 'onViewClicked', and method 'onViewLongClicked'");
    target.sellerBack = Utils.castView(view, R.id.seller_back, "field 'sellerBack'", ImageView.class);
    view7f080390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onViewLongClicked(p0);
        return true;
      }
    });
    // Plain input rows that get no listener; the activity reads or fills them directly.
    target.sellerIdCard = Utils.findRequiredViewAsType(source, R.id.seller_idcard, "field 'sellerIdCard'", LeftTextRightEditView.class);
    target.sellerName = Utils.findRequiredViewAsType(source, R.id.seller_name, "field 'sellerName'", LeftTextRightEditView.class);
    target.sellerMobile = Utils.findRequiredViewAsType(source, R.id.seller_mobile, "field 'sellerMobile'", LeftTextRightEditView.class);
    // Clicks here go to the same onViewClicked as the image views, which must tell them apart by
    // id.
    view = Utils.findRequiredView(source, R.id.seller_customerType, "field 'sellerCustomerType' and method 'onViewClicked'");
    target.sellerCustomerType = Utils.castView(view, R.id.seller_customerType, "field 'sellerCustomerType'", LeftTextRightTextImgView.class);
    view7f080391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sellerAddress = Utils.findRequiredViewAsType(source, R.id.seller_address, "field 'sellerAddress'", LeftTextRightEditView.class);
    // The save button shares onViewClicked too; its taps are debounced like the rest, so a quick
    // double tap is not passed on twice.
    view = Utils.findRequiredView(source, R.id.data_save, "field 'dataSave' and method 'onViewClicked'");
    target.dataSave = Utils.castView(view, R.id.data_save, "field 'dataSave'", Button.class);
    view7f08013b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Organisation, legal person and receiving account rows are bound the same way as the personal
    // rows, with no listeners.
    target.sellerLegalIdCard = Utils.findRequiredViewAsType(source, R.id.seller_legalCertNo, "field 'sellerLegalIdCard'", LeftTextRightEditView.class);
    target.sellerLegalName = Utils.findRequiredViewAsType(source, R.id.seller_legalName, "field 'sellerLegalName'", LeftTextRightEditView.class);
    target.sellerOrgName = Utils.findRequiredViewAsType(source, R.id.seller_orgName, "field 'sellerOrgName'", LeftTextRightEditView.class);
    target.sellerOrgAnUnifiedCode = Utils.findRequiredViewAsType(source, R.id.seller_organUnifiedCode, "field 'sellerOrgAnUnifiedCode'", LeftTextRightEditView.class);
    target.sellerOrgAddress = Utils.findRequiredViewAsType(source, R.id.seller_orgAddress, "field 'sellerOrgAddress'", LeftTextRightEditView.class);
    target.sellerOrgMobile = Utils.findRequiredViewAsType(source, R.id.seller_orgTel, "field 'sellerOrgMobile'", LeftTextRightEditView.class);
    target.sellerReceiveAccountBank = Utils.findRequiredViewAsType(source, R.id.seller_receiveAccountBank, "field 'sellerReceiveAccountBank'", LeftTextRightEditView.class);
    target.sellerReceiveAccountName = Utils.findRequiredViewAsType(source, R.id.seller_receiveAccountName, "field 'sellerReceiveAccountName'", LeftTextRightEditView.class);
    target.sellerReceiveAccountNo = Utils.findRequiredViewAsType(source, R.id.seller_receiveAccountNo, "field 'sellerReceiveAccountNo'", LeftTextRightEditView.class);
    // sellerAgentType and sellerAgentId are both click-only rows routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.seller_agentType, "field 'sellerAgentType' and method 'onViewClicked'");
    target.sellerAgentType = Utils.castView(view, R.id.seller_agentType, "field 'sellerAgentType'", LeftTextRightTextImgView.class);
    view7f08038f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.seller_agentId, "field 'sellerAgentId' and method 'onViewClicked'");
    target.sellerAgentId = Utils.castView(view, R.id.seller_agentId, "field 'sellerAgentId'", LeftTextRightTextImgView.class);
    view7f08038e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Image rows and the two info containers are bound without listeners; any click handling for
    // them is set up outside this binding.
    target.ivDelegateVideo = Utils.findRequiredViewAsType(source, R.id.iv_delegateVideo, "field 'ivDelegateVideo'", LeftTextRightImgView.class);
    target.ivBusinessLicense = Utils.findRequiredViewAsType(source, R.id.iv_business_license, "field 'ivBusinessLicense'", LeftTextRightImgView.class);
    target.llSellerInfo = Utils.findRequiredViewAsType(source, R.id.ll_sellerInfo, "field 'llSellerInfo'", LinearLayout.class);
    target.llAgentInfo = Utils.findRequiredViewAsType(source, R.id.ll_agentInfo, "field 'llAgentInfo'", LinearLayout.class);
    // Last click-only row; like the other six it is stored for unbind.
    view = Utils.findRequiredView(source, R.id.seller_isDrawBill, "field 'sellerIsDrawBill' and method 'onViewClicked'");
    target.sellerIsDrawBill = Utils.castView(view, R.id.seller_isDrawBill, "field 'sellerIsDrawBill'", LeftTextRightTextImgView.class);
    view7f080395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The image list is bound last; it gets no listener here.
    target.imgRv = Utils.findRequiredViewAsType(source, R.id.img_rv, "field 'imgRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SellerInfoActivity target = this.target;
    // Guards against running twice, since target is set to null right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity release these views.
    target.sellerFace = null;
    target.sellerBack = null;
    target.sellerIdCard = null;
    target.sellerName = null;
    target.sellerMobile = null;
    target.sellerCustomerType = null;
    target.sellerAddress = null;
    target.dataSave = null;
    target.sellerLegalIdCard = null;
    target.sellerLegalName = null;
    target.sellerOrgName = null;
    target.sellerOrgAnUnifiedCode = null;
    target.sellerOrgAddress = null;
    target.sellerOrgMobile = null;
    target.sellerReceiveAccountBank = null;
    target.sellerReceiveAccountName = null;
    target.sellerReceiveAccountNo = null;
    target.sellerAgentType = null;
    target.sellerAgentId = null;
    target.ivDelegateVideo = null;
    target.ivBusinessLicense = null;
    target.llSellerInfo = null;
    target.llAgentInfo = null;
    target.sellerIsDrawBill = null;
    target.imgRv = null;

    // Only the two image views had long-click handlers, so only they need both listeners cleared;
    // the other five clear just the click listener.
    view7f080392.setOnClickListener(null);
    view7f080392.setOnLongClickListener(null);
    view7f080392 = null;
    view7f080390.setOnClickListener(null);
    view7f080390.setOnLongClickListener(null);
    view7f080390 = null;
    view7f080391.setOnClickListener(null);
    view7f080391 = null;
    view7f08013b.setOnClickListener(null);
    view7f08013b = null;
    view7f08038f.setOnClickListener(null);
    view7f08038f = null;
    view7f08038e.setOnClickListener(null);
    view7f08038e = null;
    view7f080395.setOnClickListener(null);
    view7f080395 = null;
  }
}

/*
 * Wires the buyer information screen's views into the activity. Each view is looked up by id under
 * the root, cast to its field type and stored on the activity. The tappable views send their
 * clicks to the activity's onViewClicked, and the two ImageViews also send long presses to
 * onViewLongClicked. Every lookup is required, so binding fails when an id is missing or a view
 * has a different type. unbind reverses all of this once: it nulls the activity's fields and
 * detaches each listener through the views kept in this class.
 */
package com.obnoria.newproject.mvp.activity.sellCar;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obnoria.newproject.R;
import com.obnoria.newproject.widget.LeftTextRightEditView;
import com.obnoria.newproject.widget.LeftTextRightTextImgView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BuyerInfoActivity_ViewBinding implements Unbinder {
  public BuyerInfoActivity target;

  /**
   * Each of these holds a view that got a listener, so unbind can still detach the listener after
   * the activity's own field has been nulled.
   */
  public View buyerSignModeView;
  public View buyerAgentTypeView;
  public View buyerAgentIdView;
  public View buyerCustomerTypeView;
  public View buyerFaceView;
  public View buyerBackView;
  public View dataSaveView;
  public View buyerStartTimeView;
  public View buyerEndTimeView;

  /**
   * Uses the activity window's decor view as the lookup root, so the content view has to be set
   * before this runs.
   */
  public BuyerInfoActivity_ViewBinding(BuyerInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BuyerInfoActivity_ViewBinding(final BuyerInfoActivity target, View source) {
    this.target = target;

    View view;
		// A view with both a field and a handler is found once as a plain View, then cast for the
		// field, kept for unbind and given its listener; the description string only feeds the
		// error message.
		view = Utils.findRequiredView(source, R.id.buyer_signMode, "field 'buyerSignMode' and method 'onViewClicked'");
		target.buyerSignMode = Utils.castView(view, R.id.buyer_signMode, "field 'buyerSignMode'", LeftTextRightTextImgView.class);
		buyerSignModeView = view;
		// The debouncing listener filters rapid repeat taps. All tappable views here share the one
		// onViewClicked handler, which has to tell them apart by the view passed in.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.buyer_agentType, "field 'buyerAgentType' and method 'onViewClicked'");
		target.buyerAgentType = Utils.castView(view, R.id.buyer_agentType, "field 'buyerAgentType'", LeftTextRightTextImgView.class);
		buyerAgentTypeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.buyer_agentId, "field 'buyerAgentId' and method 'onViewClicked'");
		target.buyerAgentId = Utils.castView(view, R.id.buyer_agentId, "field 'buyerAgentId'", LeftTextRightTextImgView.class);
		buyerAgentIdView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// Views without handlers are found and cast in one step and need no kept reference in this
		// class.
		target.llAgentInfo = Utils.findRequiredViewAsType(source, R.id.ll_agentInfo, "field 'llAgentInfo'", LinearLayout.class);
		target.imgRv = Utils.findRequiredViewAsType(source, R.id.img_rv, "field 'imgRv'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.buyer_customerType, "field 'buyerCustomerType' and method 'onViewClicked'");
		target.buyerCustomerType = Utils.castView(view, R.id.buyer_customerType, "field 'buyerCustomerType'", LeftTextRightTextImgView.class);
		buyerCustomerTypeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// The edit rows from here on are plain bindings with no listener.
		target.buyerLegalIdCard = Utils.findRequiredViewAsType(source, R.id.buyer_legalCertNo, "field 'buyerLegalIdCard'", LeftTextRightEditView.class);
		target.buyerLegalName = Utils.findRequiredViewAsType(source, R.id.buyer_legalName, "field 'buyerLegalName'", LeftTextRightEditView.class);
		target.buyerOrgName = Utils.findRequiredViewAsType(source, R.id.buyer_orgName, "field 'buyerOrgName'", LeftTextRightEditView.class);
		target.buyerOrgAnUnifiedCode = Utils.findRequiredViewAsType(source, R.id.buyer_organUnifiedCode, "field 'buyerOrgAnUnifiedCode'", LeftTextRightEditView.class);
		target.buyerOrgAddress = Utils.findRequiredViewAsType(source, R.id.buyer_orgAddress, "field 'buyerOrgAddress'", LeftTextRightEditView.class);
		target.buyerOrgMobile = Utils.findRequiredViewAsType(source, R.id.buyer_orgTel, "field 'buyerOrgMobile'", LeftTextRightEditView.class);
		// The face and back images take both a tap and a long press, so each gets two listeners
		// and unbind has to clear both.
		view = Utils.findRequiredView(source, R.id.buyer_face, "field 'buyerFace', method 'onViewClicked', and method 'onViewLongClicked'");
		target.buyerFace = Utils.castView(view, R.id.buyer_face, "field 'buyerFace'", ImageView.class);
		buyerFaceView = view;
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
				// Returning true consumes the long press, so the tap handler does not also fire
				// when the finger lifts.
				return true;
			}
		});
		view = Utils.findRequiredView(source, R.id.buyer_back, "field 'buyerBack', method 'onViewClicked', and method 'onViewLongClicked'");
		target.buyerBack = Utils.castView(view, R.id.buyer_back, "field 'buyerBack'", ImageView.class);
		buyerBackView = view;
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
		target.buyerIdCard = Utils.findRequiredViewAsType(source, R.id.buyer_idcard, "field 'buyerIdCard'", LeftTextRightEditView.class);
		target.buyerName = Utils.findRequiredViewAsType(source, R.id.buyer_name, "field 'buyerName'", LeftTextRightEditView.class);
		target.buyerMobile = Utils.findRequiredViewAsType(source, R.id.buyer_mobile, "field 'buyerMobile'", LeftTextRightEditView.class);
		target.buyerAddress = Utils.findRequiredViewAsType(source, R.id.buyer_address, "field 'buyerAddress'", LeftTextRightEditView.class);
		target.llBuyerInfo = Utils.findRequiredViewAsType(source, R.id.ll_buyerInfo, "field 'llBuyerInfo'", LinearLayout.class);
		// The save button goes through the same onViewClicked handler as the selection rows.
		view = Utils.findRequiredView(source, R.id.data_save, "field 'dataSave' and method 'onViewClicked'");
		target.dataSave = Utils.castView(view, R.id.data_save, "field 'dataSave'", Button.class);
		dataSaveView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.buyerIssue = Utils.findRequiredViewAsType(source, R.id.buyer_issue, "field 'buyerIssue'", LeftTextRightEditView.class);
		// The start and end time rows are tappable text rows rather than edit fields, so they also
		// route through onViewClicked.
		view = Utils.findRequiredView(source, R.id.buyer_startTime, "field 'buyerStartTime' and method 'onViewClicked'");
		target.buyerStartTime = Utils.castView(view, R.id.buyer_startTime, "field 'buyerStartTime'", LeftTextRightTextImgView.class);
		buyerStartTimeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.buyer_endTime, "field 'buyerEndTime' and method 'onViewClicked'");
		target.buyerEndTime = Utils.castView(view, R.id.buyer_endTime, "field 'buyerEndTime'", LeftTextRightTextImgView.class);
		buyerEndTimeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
  }

  @Override
  public void unbind() {
    BuyerInfoActivity target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity gives a NullPointerException.
    target.buyerSignMode = null;
    target.buyerAgentType = null;
    target.buyerAgentId = null;
    target.llAgentInfo = null;
    target.imgRv = null;
    target.buyerCustomerType = null;
    target.buyerLegalIdCard = null;
    target.buyerLegalName = null;
    target.buyerOrgName = null;
    target.buyerOrgAnUnifiedCode = null;
    target.buyerOrgAddress = null;
    target.buyerOrgMobile = null;
    target.buyerFace = null;
    target.buyerBack = null;
    target.buyerIdCard = null;
    target.buyerName = null;
    target.buyerMobile = null;
    target.buyerAddress = null;
    target.llBuyerInfo = null;
    target.dataSave = null;
    target.buyerIssue = null;
    target.buyerStartTime = null;
    target.buyerEndTime = null;

    // Detaching the listeners drops the references they hold to the activity, and each kept view
    // is nulled afterwards so this binding holds no views either.
    buyerSignModeView.setOnClickListener(null);
    buyerSignModeView = null;
    buyerAgentTypeView.setOnClickListener(null);
    buyerAgentTypeView = null;
    buyerAgentIdView.setOnClickListener(null);
    buyerAgentIdView = null;
    buyerCustomerTypeView.setOnClickListener(null);
    buyerCustomerTypeView = null;
    buyerFaceView.setOnClickListener(null);
    // The two image views also carry a long-click listener, which needs its own removal.
    buyerFaceView.setOnLongClickListener(null);
    buyerFaceView = null;
    buyerBackView.setOnClickListener(null);
    buyerBackView.setOnLongClickListener(null);
    buyerBackView = null;
    dataSaveView.setOnClickListener(null);
    dataSaveView = null;
    buyerStartTimeView.setOnClickListener(null);
    buyerStartTimeView = null;
    buyerEndTimeView.setOnClickListener(null);
    buyerEndTimeView = null;
  }
}

/*
 * Binds CreditActivity's view fields to views found under a root view and forwards clicks on
 * twenty of them to the activity's single onViewClicked(View) method. For each clickable view, the
 * constructor works in a fixed order: it finds the required view by id, casts it to the declared
 * widget type and assigns it to the activity field. It then keeps the view in one of this class's
 * own fields and attaches a DebouncingOnClickListener. Plain input and display views are found and
 * cast in one findRequiredViewAsType call and get no listener. unbind() reverses all of this and
 * may run only once per binding.
 */
package com.obnoria.newproject.mvp.activity.sellCar;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obnoria.newproject.R;
import com.obnoria.newproject.widget.LeftTextRightEditView;
import com.obnoria.newproject.widget.LeftTextRightTextImgView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Holds the activity it filled in, plus one field per click-bound view, so that unbind can both
 * clear the activity and detach the listeners it installed.
 */
public class CreditActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields were set by the constructor. unbind sets it to null, and that null is
     * how a second unbind call is detected and rejected.
     */
    public CreditActivity target;

    /**
     * Each of these twenty fields keeps one view that got a click listener, with the pairing fixed
     * in the constructor (for example, the view found as credit_buyerInfo goes into this first
     * field). They are read only by unbind, which needs them to remove the listeners.
     */
    public View view7f08012b;
    public View view7f08012a;
    public View view7f080133;
    public View view7f080129;
    public View view7f08010d;
    public View view7f08010a;
    public View view7f080114;
    public View view7f08010c;
    public View view7f080112;
    public View view7f080113;
    public View view7f080119;
    public View view7f080118;
    public View view7f080116;
    public View view7f080120;
    public View view7f080082;
    public View view7f08011e;
    public View view7f08011f;
    public View view7f080096;
    public View view7f08008d;
    public View view7f080093;

    /**
     * Convenience form for an activity: it uses the window's decor view as the search root, so any
     * view in the activity's content can be found. The content view has to be set before this
     * runs, otherwise the first required lookup fails.
     */
    public CreditActivity_ViewBinding(CreditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Performs every lookup eagerly. If any id is missing or has the wrong type, an exception is
     * thrown part-way through and the fields assigned so far stay set on the activity.
     */
    public CreditActivity_ViewBinding(final CreditActivity target, View source) {
        this.target = target;

        // Reused for each click-bound view, so the same view can be cast into the activity field
        // and also stored for unbind.
        View view;
        // Throws IllegalStateException, with the given description in its message, when no view
        // with this id exists under source. The description names both the field and the click
        // method because this view feeds both.
        view = Utils.findRequiredView(source, R.id.credit_buyerInfo, "field 'creditBuyerInfo' and method 'onViewClicked'");
        // castView checks the found view against LeftTextRightTextImgView and throws if the layout
        // declares a different class under this id.
        target.creditBuyerInfo = Utils.castView(view, R.id.credit_buyerInfo, "field 'creditBuyerInfo'", LeftTextRightTextImgView.class);
        // Stored only so unbind can clear this view's listener later.
        view7f08012b = view;
        // The debouncing listener drops further clicks on any debounced view until the main thread
        // has run the re-enable step posted with the first click, so a fast double tap calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every click-bound view calls the same handler with itself, so the activity tells
                // the views apart by v.getId().
                target.onViewClicked(v);
            }
        });
        // The bank, model and amount rows below follow the same find, cast, store and listen
        // sequence as the buyer-info row.
        view = Utils.findRequiredView(source, R.id.credit_bank, "field 'creditBank' and method 'onViewClicked'");
        target.creditBank = Utils.castView(view, R.id.credit_bank, "field 'creditBank'", LeftTextRightTextImgView.class);
        view7f08012a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.credit_model, "field 'creditModel' and method 'onViewClicked'");
        target.creditModel = Utils.castView(view, R.id.credit_model, "field 'creditModel'", LeftTextRightTextImgView.class);
        view7f080133 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.credit_amount, "field 'creditAmount' and method 'onViewClicked'");
        target.creditAmount = Utils.castView(view, R.id.credit_amount, "field 'creditAmount'", LeftTextRightTextImgView.class);
        view7f080129 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Editable rows such as car price and card number are not clickable, so
        // findRequiredViewAsType does the lookup and cast in one step and no reference is kept
        // here.
        target.creditCarPrice = Utils.findRequiredViewAsType(source, R.id.credit_carPrice, "field 'creditCarPrice'", LeftTextRightEditView.class);
        target.creditCardNo = Utils.findRequiredViewAsType(source, R.id.credit_cardNo, "field 'creditCardNo'", LeftTextRightEditView.class);
        // The first consumer's header row is looked up without a listener, unlike the buyer-info
        // row that shares its widget type.
        target.creditConsumer1 = Utils.findRequiredViewAsType(source, R.id.credit_consumer1, "field 'creditConsumer1'", LeftTextRightTextImgView.class);
        // The first consumer's face and back image views are click-bound and stored like the rows
        // above.
        view = Utils.findRequiredView(source, R.id.consumer1_face, "field 'consumer1Face' and method 'onViewClicked'");
        target.consumer1Face = Utils.castView(view, R.id.consumer1_face, "field 'consumer1Face'", ImageView.class);
        view7f08010d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.consumer1_back, "field 'consumer1Back' and method 'onViewClicked'");
        target.consumer1Back = Utils.castView(view, R.id.consumer1_back, "field 'consumer1Back'", ImageView.class);
        view7f08010a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.consumer1Idcard = Utils.findRequiredViewAsType(source, R.id.consumer1_idcard, "field 'consumer1Idcard'", LeftTextRightEditView.class);
        target.consumer1Name = Utils.findRequiredViewAsType(source, R.id.consumer1_name, "field 'consumer1Name'", LeftTextRightEditView.class);
        target.consumer1Issue = Utils.findRequiredViewAsType(source, R.id.consumer1_issue, "field 'consumer1Issue'", LeftTextRightEditView.class);
        // The start and end time rows use the text-with-image widget and get a listener, while the
        // ID, name and issue rows around them are edit rows with none.
        view = Utils.findRequiredView(source, R.id.consumer1_startTime, "field 'consumer1StartTime' and method 'onViewClicked'");
        target.consumer1StartTime = Utils.castView(view, R.id.consumer1_startTime, "field 'consumer1StartTime'", LeftTextRightTextImgView.class);
        view7f080114 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.consumer1_endTime, "field 'consumer1EndTime' and method 'onViewClicked'");
        target.consumer1EndTime = Utils.castView(view, R.id.consumer1_endTime, "field 'consumer1EndTime'", LeftTextRightTextImgView.class);
        view7f08010c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.consumer1Address = Utils.findRequiredViewAsType(source, R.id.consumer1_address, "field 'consumer1Address'", LeftTextRightEditView.class);
        // The relationship and relation-type rows are click-bound; the mobile and card-number rows
        // after them are edit rows without listeners.
        view = Utils.findRequiredView(source, R.id.consumer1_relationShip, "field 'consumer1RelationShip' and method 'onViewClicked'");
        target.consumer1RelationShip = Utils.castView(view, R.id.consumer1_relationShip, "field 'consumer1RelationShip'", LeftTextRightTextImgView.class);
        view7f080112 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.consumer1_relationType, "field 'consumer1RelationType' and method 'onViewClicked'");
        target.consumer1RelationType = Utils.castView(view, R.id.consumer1_relationType, "field 'consumer1RelationType'", LeftTextRightTextImgView.class);
        view7f080113 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.consumer1Mobile = Utils.findRequiredViewAsType(source, R.id.consumer1_mobile, "field 'consumer1Mobile'", LeftTextRightEditView.class);
        target.consumer1CardNo = Utils.findRequiredViewAsType(source, R.id.consumer1_cardNo, "field 'consumer1CardNo'", LeftTextRightEditView.class);
        // Container around the first consumer's rows, bound as a plain LinearLayout without a
        // listener.
        target.llConsumer1 = Utils.findRequiredViewAsType(source, R.id.ll_consumer1, "field 'llConsumer1'", LinearLayout.class);
        // The second consumer block repeats the first one's widget types, lookups and listeners,
        // each with its own stored view field.
        target.creditConsumer2 = Utils.findRequiredViewAsType(source, R.id.credit_consumer2, "field 'creditConsumer2'", LeftTextRightTextImgView.class);
        view = Utils.findRequiredView(source, R.id.consumer2_face, "field 'consumer2Face' and method 'onViewClicked'");
        target.consumer2Face = Utils.castView(view, R.id.consumer2_face, "field 'consumer2Face'", ImageView.class);
        view7f080119 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.consumer2_back, "field 'consumer2Back' and method 'onViewClicked'");
        target.consumer2Back = Utils.castView(view, R.id.consumer2_back, "field 'consumer2Back'", ImageView.class);
        view7f080116 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.consumer2Idcard = Utils.findRequiredViewAsType(source, R.id.consumer2_idcard, "field 'consumer2Idcard'", LeftTextRightEditView.class);
        target.consumer2Name = Utils.findRequiredViewAsType(source, R.id.consumer2_name, "field 'consumer2Name'", LeftTextRightEditView.class);
        target.consumer2Issue = Utils.findRequiredViewAsType(source, R.id.consumer2_issue, "field 'consumer2Issue'", LeftTextRightEditView.class);
        view = Utils.findRequiredView(source, R.id.consumer2_startTime, "field 'consumer2StartTime' and method 'onViewClicked'");
        target.consumer2StartTime = Utils.castView(view, R.id.consumer2_startTime, "field 'consumer2StartTime'", LeftTextRightTextImgView.class);
        view7f080120 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.consumer2_endTime, "field 'consumer2EndTime' and method 'onViewClicked'");
        target.consumer2EndTime = Utils.castView(view, R.id.consumer2_endTime, "field 'consumer2EndTime'", LeftTextRightTextImgView.class);
        view7f080118 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.consumer2Address = Utils.findRequiredViewAsType(source, R.id.consumer2_address, "field 'consumer2Address'", LeftTextRightEditView.class);
        view = Utils.findRequiredView(source, R.id.consumer2_relationShip, "field 'consumer2RelationShip' and method 'onViewClicked'");
        target.consumer2RelationShip = Utils.castView(view, R.id.consumer2_relationShip, "field 'consumer2RelationShip'", LeftTextRightTextImgView.class);
        view7f08011e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.consumer2_relationType, "field 'consumer2RelationType' and method 'onViewClicked'");
        target.consumer2RelationType = Utils.castView(view, R.id.consumer2_relationType, "field 'consumer2RelationType'", LeftTextRightTextImgView.class);
        view7f08011f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.consumer2Mobile = Utils.findRequiredViewAsType(source, R.id.consumer2_mobile, "field 'consumer2Mobile'", LeftTextRightEditView.class);
        target.consumer2CardNo = Utils.findRequiredViewAsType(source, R.id.consumer2_cardNo, "field 'consumer2CardNo'", LeftTextRightEditView.class);
        target.llConsumer2 = Utils.findRequiredViewAsType(source, R.id.ll_consumer2, "field 'llConsumer2'", LinearLayout.class);
        // llLender and the views from tvLender to llBigDataStatus are display-only, so none of
        // them is stored in this class.
        target.llLender = Utils.findRequiredViewAsType(source, R.id.ll_lender, "field 'llLender'", LinearLayout.class);
        // The add-consumer button is cast to Button; a layout that declares another widget class
        // under this id fails here.
        view = Utils.findRequiredView(source, R.id.btn_add_consumer, "field 'btnAddConsumer' and method 'onViewClicked'");
        target.btnAddConsumer = Utils.castView(view, R.id.btn_add_consumer, "field 'btnAddConsumer'", Button.class);
        view7f080082 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvLender = Utils.findRequiredViewAsType(source, R.id.tv_lender, "field 'tvLender'", TextView.class);
        target.tvCreditStatus = Utils.findRequiredViewAsType(source, R.id.tv_creditStatus, "field 'tvCreditStatus'", TextView.class);
        target.tvCreditTime = Utils.findRequiredViewAsType(source, R.id.tv_creditTime, "field 'tvCreditTime'", TextView.class);
        target.tvUseTime = Utils.findRequiredViewAsType(source, R.id.tv_useTime, "field 'tvUseTime'", TextView.class);
        target.llCreditTime = Utils.findRequiredViewAsType(source, R.id.ll_creditTime, "field 'llCreditTime'", LinearLayout.class);
        target.llCreditStatus = Utils.findRequiredViewAsType(source, R.id.ll_creditStatus, "field 'llCreditStatus'", LinearLayout.class);
        target.tvBigDataStatus = Utils.findRequiredViewAsType(source, R.id.tv_bigDataStatus, "field 'tvBigDataStatus'", TextView.class);
        target.llBigDataStatus = Utils.findRequiredViewAsType(source, R.id.ll_bigDataStatus, "field 'llBigDataStatus'", LinearLayout.class);
        // The save, commit and last buttons all route to onViewClicked as well. rvData between
        // them is only looked up, and its adapter and layout manager are left to the activity.
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
        view7f080096 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        view7f08008d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_h5url, "field 'btnH5url' and method 'onViewClicked'");
        target.btnH5url = Utils.castView(view, R.id.btn_h5url, "field 'btnH5url'", Button.class);
        view7f080093 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Must be called exactly once, after the constructor has completed. It first clears the
     * activity's fields and then detaches every listener installed here.
     */
    @Override
    public void unbind() {
        CreditActivity target = this.target;
        // A second call finds target already null and throws, instead of touching the views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field work, so even a failure below leaves the binding marked as
        // cleared.
        this.target = null;

        // Nulling each activity field stops the activity from holding views after unbind. The list
        // matches the fields assigned in the constructor one to one.
        target.creditBuyerInfo = null;
        target.creditBank = null;
        target.creditModel = null;
        target.creditAmount = null;
        target.creditCarPrice = null;
        target.creditCardNo = null;
        target.creditConsumer1 = null;
        target.consumer1Face = null;
        target.consumer1Back = null;
        target.consumer1Idcard = null;
        target.consumer1Name = null;
        target.consumer1Issue = null;
        target.consumer1StartTime = null;
        target.consumer1EndTime = null;
        target.consumer1Address = null;
        target.consumer1RelationShip = null;
        target.consumer1RelationType = null;
        target.consumer1Mobile = null;
        target.consumer1CardNo = null;
        target.llConsumer1 = null;
        target.creditConsumer2 = null;
        target.consumer2Face = null;
        target.consumer2Back = null;
        target.consumer2Idcard = null;
        target.consumer2Name = null;
        target.consumer2Issue = null;
        target.consumer2StartTime = null;
        target.consumer2EndTime = null;
        target.consumer2Address = null;
        target.consumer2RelationShip = null;
        target.consumer2RelationType = null;
        target.consumer2Mobile = null;
        target.consumer2CardNo = null;
        target.llConsumer2 = null;
        target.llLender = null;
        target.btnAddConsumer = null;
        target.tvLender = null;
        target.tvCreditStatus = null;
        target.tvCreditTime = null;
        target.tvUseTime = null;
        target.llCreditTime = null;
        target.llCreditStatus = null;
        target.tvBigDataStatus = null;
        target.llBigDataStatus = null;
        target.btnSave = null;
        target.btnCommit = null;
        target.rvData = null;
        target.btnH5url = null;

        // Each anonymous listener captures the final target parameter, so a view that kept its
        // listener would still keep the activity reachable; setting it to null breaks that link
        // before this class drops the view. None of these fields can be null here, since the
        // constructor throws before finishing if any lookup fails.
        view7f08012b.setOnClickListener(null);
        view7f08012b = null;
        view7f08012a.setOnClickListener(null);
        view7f08012a = null;
        view7f080133.setOnClickListener(null);
        view7f080133 = null;
        view7f080129.setOnClickListener(null);
        view7f080129 = null;
        view7f08010d.setOnClickListener(null);
        view7f08010d = null;
        view7f08010a.setOnClickListener(null);
        view7f08010a = null;
        view7f080114.setOnClickListener(null);
        view7f080114 = null;
        view7f08010c.setOnClickListener(null);
        view7f08010c = null;
        view7f080112.setOnClickListener(null);
        view7f080112 = null;
        view7f080113.setOnClickListener(null);
        view7f080113 = null;
        view7f080119.setOnClickListener(null);
        view7f080119 = null;
        view7f080116.setOnClickListener(null);
        view7f080116 = null;
        view7f080120.setOnClickListener(null);
        view7f080120 = null;
        view7f080118.setOnClickListener(null);
        view7f080118 = null;
        view7f08011e.setOnClickListener(null);
        view7f08011e = null;
        view7f08011f.setOnClickListener(null);
        view7f08011f = null;
        view7f080082.setOnClickListener(null);
        view7f080082 = null;
        view7f080096.setOnClickListener(null);
        view7f080096 = null;
        view7f08008d.setOnClickListener(null);
        view7f08008d = null;
        view7f080093.setOnClickListener(null);
        view7f080093 = null;
    }
}

/*
 * Connects a BuyBackOrderFragment to the views of its inflated layout. The constructor looks up
 * each view by id under the given root, stores typed references in the fragment's fields, and
 * attaches a debouncing click listener to seventeen views. Each listener forwards the click to the
 * fragment's single onViewClicked handler. Views that carry a listener are also kept in this
 * object's own fields, so that unbind can detach them later. The fragment calls unbind once, after
 * it stops using the views; unbind clears the fragment's view fields and the listeners, and a
 * second call throws.
 */
package com.obnoria.newproject.fragment.buyback;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnoria.newproject.R;
import com.obnoria.newproject.widget.LeftTextRightEditView;
import com.obnoria.newproject.widget.LeftTextRightTextImgView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BuyBackOrderFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled. It becomes null once unbind has run, and unbind checks
     * this to detect a repeated call.
     */
    public BuyBackOrderFragment target;

    /**
     * Each view field below holds a view that received a click listener in the constructor. The
     * binder keeps its own reference because six of these views have no matching fragment field,
     * and unbind needs all seventeen to remove the listeners.
     */
    public View view7f0802e1;
    public View view7f080307;
    public View view7f0802ec;
    public View view7f080316;
    public View view7f0802ea;
    public View view7f0802fe;
    public View view7f080306;
    public View view7f0802fd;
    public View view7f08024f;
    public View view7f08024e;
    public View view7f080304;
    public View view7f08013a;
    public View view7f08013b;
    public View view7f0802f6;
    public View view7f08045d;
    public View view7f08044c;
    public View view7f0801ea;

    /**
     * source is the root that every id is searched under. Each required lookup throws
     * IllegalStateException, naming the quoted field or method, when the id is missing or the view
     * has the wrong class. A layout that no longer matches therefore fails at bind time instead of
     * leaving a null field behind.
     */
    public BuyBackOrderFragment_ViewBinding(final BuyBackOrderFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType does the lookup and the cast in one step; the quoted string is
        // used only in the failure message.
        target.ivCarInfo = Utils.findRequiredViewAsType(source, R.id.iv_carinfo, "field 'ivCarInfo'", ImageView.class);
        target.tvCarLicense = Utils.findRequiredViewAsType(source, R.id.tv_carLicense, "field 'tvCarLicense'", TextView.class);
        target.ivBuyback = Utils.findRequiredViewAsType(source, R.id.iv_buyback, "field 'ivBuyback'", ImageView.class);
        target.tvCarBrandSeries = Utils.findRequiredViewAsType(source, R.id.tv_carBrandSeries, "field 'tvCarBrandSeries'", TextView.class);
        target.tvCarVin = Utils.findRequiredViewAsType(source, R.id.tv_carVin, "field 'tvCarVin'", TextView.class);
        target.llCarInfo = Utils.findRequiredViewAsType(source, R.id.ll_carinfo, "field 'llCarInfo'", LinearLayout.class);
        // Scratch variable shared by all clickable views, reassigned before each listener is
        // attached.
        View view;
        // For a view that is both a field and a click source, the plain lookup comes first and
        // castView follows. The same View object therefore ends up in the fragment field and in
        // the binder's field.
        view = Utils.findRequiredView(source, R.id.order_buyerInfo, "field 'orderBuyerInfo' and method 'onViewClicked'");
        target.orderBuyerInfo = Utils.castView(view, R.id.order_buyerInfo, "field 'orderBuyerInfo'", LeftTextRightTextImgView.class);
        view7f0802e1 = view;
        // The anonymous listener captures target, which keeps the fragment reachable from the view
        // until unbind removes the listener. The debouncing base class ignores any click, on this
        // or another debounced view, that arrives before the reset from the previous click has
        // been posted back. A quick double tap therefore reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener calls the same handler with the clicked view as the argument, so
                // onViewClicked has to tell the sources apart from the view it receives.
                target.onViewClicked(p0);
            }
        });
        target.tvBuyerModel = Utils.findRequiredViewAsType(source, R.id.tv_buyer_model, "field 'tvBuyerModel'", TextView.class);
        target.tvBuyerName = Utils.findRequiredViewAsType(source, R.id.tv_buyer_name, "field 'tvBuyerName'", TextView.class);
        target.tvBuyerSignMode = Utils.findRequiredViewAsType(source, R.id.tv_buyer_signMode, "field 'tvBuyerSignMode'", TextView.class);
        target.llBuyerInfo = Utils.findRequiredViewAsType(source, R.id.ll_buyerInfo, "field 'llBuyerInfo'", LinearLayout.class);
        // These edit rows for price, deposit, down payment and balance are stored without any
        // click listener.
        target.orderSellPrice = Utils.findRequiredViewAsType(source, R.id.order_sellPrice, "field 'orderSellPrice'", LeftTextRightEditView.class);
        target.orderSellDeposit = Utils.findRequiredViewAsType(source, R.id.order_sellDeposit, "field 'orderSellDeposit'", LeftTextRightEditView.class);
        target.orderDownPayment = Utils.findRequiredViewAsType(source, R.id.order_downPayment, "field 'orderDownPayment'", LeftTextRightEditView.class);
        target.orderBalancePayment = Utils.findRequiredViewAsType(source, R.id.order_balancePayment, "field 'orderBalancePayment'", LeftTextRightEditView.class);
        view = Utils.findRequiredView(source, R.id.order_payMethod, "field 'orderPayMethod' and method 'onViewClicked'");
        target.orderPayMethod = Utils.castView(view, R.id.order_payMethod, "field 'orderPayMethod'", LeftTextRightTextImgView.class);
        view7f080307 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_deliverTime, "field 'orderDeliverTime' and method 'onViewClicked'");
        target.orderDeliverTime = Utils.castView(view, R.id.order_deliverTime, "field 'orderDeliverTime'", LeftTextRightTextImgView.class);
        view7f0802ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_sellTime, "field 'orderSellTime' and method 'onViewClicked'");
        target.orderSellTime = Utils.castView(view, R.id.order_sellTime, "field 'orderSellTime'", LeftTextRightTextImgView.class);
        view7f080316 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_deliverLocation, "field 'orderDeliverLocation' and method 'onViewClicked'");
        target.orderDeliverLocation = Utils.castView(view, R.id.order_deliverLocation, "field 'orderDeliverLocation'", LeftTextRightTextImgView.class);
        view7f0802ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The address and vehicle-office edit rows, the remark text and the sell-car container are
        // only stored; none of them forwards clicks.
        target.orderDeliverLocationAddress = Utils.findRequiredViewAsType(source, R.id.order_deliverLocationAddress, "field 'orderDeliverLocationAddress'", LeftTextRightEditView.class);
        target.orderVehicleOffice = Utils.findRequiredViewAsType(source, R.id.order_vehicleOffice, "field 'orderVehicleOffice'", LeftTextRightEditView.class);
        target.orderResetRemark = Utils.findRequiredViewAsType(source, R.id.order_reset_remark, "field 'orderResetRemark'", TextView.class);
        target.llBtnSellCar = Utils.findRequiredViewAsType(source, R.id.ll_btn_sellCar, "field 'llBtnSellCar'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.order_isBondConvert, "field 'orderIsBondConvert' and method 'onViewClicked'");
        target.orderIsBondConvert = Utils.castView(view, R.id.order_isBondConvert, "field 'orderIsBondConvert'", LeftTextRightTextImgView.class);
        view7f0802fe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // orderPayingSellDiff is an edit row with no listener, placed between two clickable rows.
        target.orderPayingSellDiff = Utils.findRequiredViewAsType(source, R.id.order_payingSellDiff, "field 'orderPayingSellDiff'", LeftTextRightEditView.class);
        view = Utils.findRequiredView(source, R.id.order_payAccountType, "field 'orderPayAccountType' and method 'onViewClicked'");
        target.orderPayAccountType = Utils.castView(view, R.id.order_payAccountType, "field 'orderPayAccountType'", LeftTextRightTextImgView.class);
        view7f080306 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These bank and account text views and their container have no listener; the neighbouring
        // clickable rows are orderPayAccountType above and orderPayAccountDetail further down.
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bankName, "field 'tvBankName'", TextView.class);
        target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_accountName, "field 'tvAccountName'", TextView.class);
        target.tvAccountNo = Utils.findRequiredViewAsType(source, R.id.tv_accountNo, "field 'tvAccountNo'", TextView.class);
        target.llBankName = Utils.findRequiredViewAsType(source, R.id.ll_bankName, "field 'llBankName'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.order_invoice_method, "field 'orderInvoiceMethod' and method 'onViewClicked'");
        target.orderInvoiceMethod = Utils.castView(view, R.id.order_invoice_method, "field 'orderInvoiceMethod'", LeftTextRightTextImgView.class);
        view7f0802fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvStartEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_startEvaluate, "field 'tvStartEvaluate'", TextView.class);
        // Here the listener goes on the LinearLayout container, not on tvStartEvaluate. A tap
        // anywhere in the row reaches onViewClicked with the container as the view.
        view = Utils.findRequiredView(source, R.id.ll_startEvaluate, "field 'llStartEvaluate' and method 'onViewClicked'");
        target.llStartEvaluate = Utils.castView(view, R.id.ll_startEvaluate, "field 'llStartEvaluate'", LinearLayout.class);
        view7f08024f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvStartCredit = Utils.findRequiredViewAsType(source, R.id.tv_startCredit, "field 'tvStartCredit'", TextView.class);
        // Same arrangement as the evaluate row: the container ll_startCredit is the click source
        // and tvStartCredit only shows text.
        view = Utils.findRequiredView(source, R.id.ll_startCredit, "field 'llStartCredit' and method 'onViewClicked'");
        target.llStartCredit = Utils.castView(view, R.id.ll_startCredit, "field 'llStartCredit'", LinearLayout.class);
        view7f08024e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_payAccountDetail, "field 'orderPayAccountDetail' and method 'onViewClicked'");
        target.orderPayAccountDetail = Utils.castView(view, R.id.order_payAccountDetail, "field 'orderPayAccountDetail'", LeftTextRightTextImgView.class);
        view7f080304 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining six views are bound only for clicks. No fragment field receives them, so
        // the binder's own field is the only reference unbind has for detaching their listeners.
        view = Utils.findRequiredView(source, R.id.data_commit, "method 'onViewClicked'");
        view7f08013a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.data_save, "method 'onViewClicked'");
        view7f08013b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // order_invoice is a different id from order_invoice_method bound earlier. Both forward to
        // onViewClicked, so the handler sees two distinct views.
        view = Utils.findRequiredView(source, R.id.order_invoice, "method 'onViewClicked'");
        view7f0802f6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_copy here and iv_copy at the end are two separate views, and each is its own click
        // source.
        view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
        view7f08045d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_carInfo is a different id from iv_carinfo and ll_carinfo bound at the top; of the
        // three, only this one has a listener.
        view = Utils.findRequiredView(source, R.id.tv_carInfo, "method 'onViewClicked'");
        view7f08044c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_copy, "method 'onViewClicked'");
        view7f0801ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Copies target into a local and nulls the field before doing anything else. A second call
     * then hits the IllegalStateException instead of clearing fields again. The work uses the
     * local copy from here on.
     */
    @Override
    public void unbind() {
        BuyBackOrderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment no longer holds the old view hierarchy. Any fragment code that
        // reads these fields after unbind sees null.
        target.ivCarInfo = null;
        target.tvCarLicense = null;
        target.ivBuyback = null;
        target.tvCarBrandSeries = null;
        target.tvCarVin = null;
        target.llCarInfo = null;
        target.orderBuyerInfo = null;
        target.tvBuyerModel = null;
        target.tvBuyerName = null;
        target.tvBuyerSignMode = null;
        target.llBuyerInfo = null;
        target.orderSellPrice = null;
        target.orderSellDeposit = null;
        target.orderDownPayment = null;
        target.orderBalancePayment = null;
        target.orderPayMethod = null;
        target.orderDeliverTime = null;
        target.orderSellTime = null;
        target.orderDeliverLocation = null;
        target.orderDeliverLocationAddress = null;
        target.orderVehicleOffice = null;
        target.orderResetRemark = null;
        target.llBtnSellCar = null;
        target.orderIsBondConvert = null;
        target.orderPayingSellDiff = null;
        target.orderPayAccountType = null;
        target.tvBankName = null;
        target.tvAccountName = null;
        target.tvAccountNo = null;
        target.llBankName = null;
        target.orderInvoiceMethod = null;
        target.tvStartEvaluate = null;
        target.llStartEvaluate = null;
        target.tvStartCredit = null;
        target.llStartCredit = null;
        target.orderPayAccountDetail = null;

        // Removing each listener drops the anonymous object that captured target, so the view no
        // longer references the fragment; the binder's field is then nulled. A failed lookup
        // throws inside the constructor before the binder exists, so any binder that reaches this
        // point has all seventeen fields set and none of these calls meets null.
        view7f0802e1.setOnClickListener(null);
        view7f0802e1 = null;
        view7f080307.setOnClickListener(null);
        view7f080307 = null;
        view7f0802ec.setOnClickListener(null);
        view7f0802ec = null;
        view7f080316.setOnClickListener(null);
        view7f080316 = null;
        view7f0802ea.setOnClickListener(null);
        view7f0802ea = null;
        view7f0802fe.setOnClickListener(null);
        view7f0802fe = null;
        view7f080306.setOnClickListener(null);
        view7f080306 = null;
        view7f0802fd.setOnClickListener(null);
        view7f0802fd = null;
        view7f08024f.setOnClickListener(null);
        view7f08024f = null;
        view7f08024e.setOnClickListener(null);
        view7f08024e = null;
        view7f080304.setOnClickListener(null);
        view7f080304 = null;
        // The six click-only views are detached the same way. They were never stored on the
        // fragment, so this step is what releases them from the binder.
        view7f08013a.setOnClickListener(null);
        view7f08013a = null;
        view7f08013b.setOnClickListener(null);
        view7f08013b = null;
        view7f0802f6.setOnClickListener(null);
        view7f0802f6 = null;
        view7f08045d.setOnClickListener(null);
        view7f08045d = null;
        view7f08044c.setOnClickListener(null);
        view7f08044c = null;
        view7f0801ea.setOnClickListener(null);
        view7f0801ea = null;
    }
}

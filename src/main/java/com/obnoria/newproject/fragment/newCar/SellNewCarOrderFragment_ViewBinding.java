/*
 * Connects SellNewCarOrderFragment to the views of its order layout. The constructor walks the
 * views under source in a fixed order, assigning 32 fragment fields and hooking 15 views to the
 * fragment's single onViewClicked handler; unbind later clears both. Nine views are both a field
 * and a click target, six only forward clicks, and the rest are plain fields. The fifteen view
 * fields exist only so unbind can reach the clickable views again. The object must be constructed
 * before unbind, and unbind works once.
 */
package com.obnoria.newproject.fragment.newCar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnoria.newproject.R;
import com.obnoria.newproject.widget.EditTextWithDel;
import com.obnoria.newproject.widget.LeftTextRightEditView;
import com.obnoria.newproject.widget.LeftTextRightTextImgView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SellNewCarOrderFragment_ViewBinding implements Unbinder {
    /**
     * Kept until unbind; a null here means the bindings are already gone.
     */
    public SellNewCarOrderFragment target;

    /**
     * Each of these fifteen fields is assigned once in the constructor and read only by unbind,
     * which detaches its listener and then nulls it.
     */
    public View view7f0802e5;
    public View view7f0802ea;
    public View view7f0802ec;
    public View view7f080316;
    public View view7f080307;
    public View view7f0802e1;
    public View view7f080306;
    public View view7f0802fd;
    public View view7f080304;
    public View view7f08013a;
    public View view7f08013b;
    public View view7f08044c;
    public View view7f08045d;
    public View view7f0802f6;
    public View view7f0801ea;

    /**
     * target is final because every anonymous listener below captures it. Lookups run top to
     * bottom, so the first missing or wrongly typed view throws, leaving later fields unset while
     * earlier ones are already assigned.
     */
    public SellNewCarOrderFragment_ViewBinding(final SellNewCarOrderFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType does the lookup and the cast in one step and is used for views
        // that need no click handler.
        target.orderResetRemark = Utils.findRequiredViewAsType(source, R.id.order_reset_remark, "field 'orderResetRemark'", TextView.class);
        // The description names both the field and the method and appears in the exception message
        // if the id is absent, which tells which binding failed.
        view = Utils.findRequiredView(source, R.id.order_carVin, "field 'orderCarVin' and method 'onViewClicked'");
        // Casting the view already found means the field and the click target are the same
        // instance. A layout view of another class throws here.
        target.orderCarVin = Utils.castView(view, R.id.order_carVin, "field 'orderCarVin'", LeftTextRightTextImgView.class);
        // Without this reference, unbind could not reach the view to clear its listener.
        view7f0802e5 = view;
        // Because of debouncing, a double tap on any of these views reaches onViewClicked only
        // once within the listener's disabled window.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All fifteen listeners call the same method, and the view passed in is the only
                // thing that distinguishes them.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_deliverLocation, "field 'orderDeliverLocation' and method 'onViewClicked'");
        target.orderDeliverLocation = Utils.castView(view, R.id.order_deliverLocation, "field 'orderDeliverLocation'", LeftTextRightTextImgView.class);
        view7f0802ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Plain field binding: the address edit row gets no listener, even though the location row
        // above it does.
        target.orderDeliverLocationAddress = Utils.findRequiredViewAsType(source, R.id.order_deliverLocationAddress, "field 'orderDeliverLocationAddress'", LeftTextRightEditView.class);
        // Delivery time and, below it, sell time and pay method follow the same pattern of a field
        // plus a click listener.
        view = Utils.findRequiredView(source, R.id.order_deliverTime, "field 'orderDeliverTime' and method 'onViewClicked'");
        target.orderDeliverTime = Utils.castView(view, R.id.order_deliverTime, "field 'orderDeliverTime'", LeftTextRightTextImgView.class);
        view7f0802ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.orderSellPrice = Utils.findRequiredViewAsType(source, R.id.order_sellPrice, "field 'orderSellPrice'", LeftTextRightEditView.class);
        view = Utils.findRequiredView(source, R.id.order_sellTime, "field 'orderSellTime' and method 'onViewClicked'");
        target.orderSellTime = Utils.castView(view, R.id.order_sellTime, "field 'orderSellTime'", LeftTextRightTextImgView.class);
        view7f080316 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These four edit rows, like the sell price row, bind without listeners.
        target.orderSellDeposit = Utils.findRequiredViewAsType(source, R.id.order_sellDeposit, "field 'orderSellDeposit'", LeftTextRightEditView.class);
        target.orderDownPayment = Utils.findRequiredViewAsType(source, R.id.order_downPayment, "field 'orderDownPayment'", LeftTextRightEditView.class);
        target.orderBalancePayment = Utils.findRequiredViewAsType(source, R.id.order_balancePayment, "field 'orderBalancePayment'", LeftTextRightEditView.class);
        target.orderVehicleOffice = Utils.findRequiredViewAsType(source, R.id.order_vehicleOffice, "field 'orderVehicleOffice'", LeftTextRightEditView.class);
        view = Utils.findRequiredView(source, R.id.order_payMethod, "field 'orderPayMethod' and method 'onViewClicked'");
        target.orderPayMethod = Utils.castView(view, R.id.order_payMethod, "field 'orderPayMethod'", LeftTextRightTextImgView.class);
        view7f080307 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llBtnSellCar = Utils.findRequiredViewAsType(source, R.id.ll_btn_sellCar, "field 'llBtnSellCar'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.order_buyerInfo, "field 'orderBuyerInfo' and method 'onViewClicked'");
        target.orderBuyerInfo = Utils.castView(view, R.id.order_buyerInfo, "field 'orderBuyerInfo'", LeftTextRightTextImgView.class);
        view7f0802e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The buyer summary views and their container bind as plain fields; only the
        // order_buyerInfo row above them is clickable.
        target.tvBuyerModel = Utils.findRequiredViewAsType(source, R.id.tv_buyer_model, "field 'tvBuyerModel'", TextView.class);
        target.tvBuyerName = Utils.findRequiredViewAsType(source, R.id.tv_buyer_name, "field 'tvBuyerName'", TextView.class);
        target.tvBuyerSignMode = Utils.findRequiredViewAsType(source, R.id.tv_buyer_signMode, "field 'tvBuyerSignMode'", TextView.class);
        target.llBuyerInfo = Utils.findRequiredViewAsType(source, R.id.ll_buyerInfo, "field 'llBuyerInfo'", LinearLayout.class);
        // The id iv_carinfo is also used in NewCarInfoFragment's binding. The lookup searches only
        // under this source, so the two don't interfere. The field here is named ivCarInfo with a
        // capital I.
        target.ivCarInfo = Utils.findRequiredViewAsType(source, R.id.iv_carinfo, "field 'ivCarInfo'", ImageView.class);
        target.tvCarBrandSeries = Utils.findRequiredViewAsType(source, R.id.tv_carBrandSeries, "field 'tvCarBrandSeries'", TextView.class);
        target.tvCarVin = Utils.findRequiredViewAsType(source, R.id.tv_carVin, "field 'tvCarVin'", TextView.class);
        target.llCarInfo = Utils.findRequiredViewAsType(source, R.id.ll_carinfo, "field 'llCarInfo'", LinearLayout.class);
        // The pay account type row and, further down, the invoice method and pay account detail
        // rows are each both a field and a click target.
        view = Utils.findRequiredView(source, R.id.order_payAccountType, "field 'orderPayAccountType' and method 'onViewClicked'");
        target.orderPayAccountType = Utils.castView(view, R.id.order_payAccountType, "field 'orderPayAccountType'", LeftTextRightTextImgView.class);
        view7f080306 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bank detail text views and their container, bound without listeners.
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bankName, "field 'tvBankName'", TextView.class);
        target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_accountName, "field 'tvAccountName'", TextView.class);
        target.tvAccountNo = Utils.findRequiredViewAsType(source, R.id.tv_accountNo, "field 'tvAccountNo'", TextView.class);
        target.llBankName = Utils.findRequiredViewAsType(source, R.id.ll_bankName, "field 'llBankName'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.order_invoice_method, "field 'orderInvoiceMethod' and method 'onViewClicked'");
        target.orderInvoiceMethod = Utils.castView(view, R.id.order_invoice_method, "field 'orderInvoiceMethod'", LeftTextRightTextImgView.class);
        view7f0802fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Image, edit and container for the luxury consumption tax row. The edit is an
        // EditTextWithDel rather than a LeftTextRightEditView like the other inputs.
        target.ivLuxuryConsumeTax = Utils.findRequiredViewAsType(source, R.id.iv_luxuryConsumeTax, "field 'ivLuxuryConsumeTax'", ImageView.class);
        target.orderLuxuryConsumeTax = Utils.findRequiredViewAsType(source, R.id.order_luxuryConsumeTax, "field 'orderLuxuryConsumeTax'", EditTextWithDel.class);
        target.llOrderLuxuryConsumeTax = Utils.findRequiredViewAsType(source, R.id.ll_order_luxuryConsumeTax, "field 'llOrderLuxuryConsumeTax'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.order_payAccountDetail, "field 'orderPayAccountDetail' and method 'onViewClicked'");
        target.orderPayAccountDetail = Utils.castView(view, R.id.order_payAccountDetail, "field 'orderPayAccountDetail'", LeftTextRightTextImgView.class);
        view7f080304 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here on, views only forward clicks. findRequiredView still requires them to exist,
        // but no fragment field receives them, so the view fields are this object's only
        // references to them.
        view = Utils.findRequiredView(source, R.id.data_commit, "method 'onViewClicked'");
        view7f08013a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.data_save, "method 'onViewClicked'");
        view7f08013b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_carInfo, "method 'onViewClicked'");
        view7f08044c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
        view7f08045d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_invoice, "method 'onViewClicked'");
        view7f0802f6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The last binding. If any earlier lookup threw, none of the listeners after it are
        // attached.
        view = Utils.findRequiredView(source, R.id.iv_copy, "method 'onViewClicked'");
        view7f0801ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Must follow a successful construction; a second call throws because target is already null.
     */
    @Override
    public void unbind() {
        SellNewCarOrderFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field resets, so this object reads as unbound while the rest of the
        // method runs.
        this.target = null;

        // Nulls all 32 fields the constructor assigned, including the nine that share a view with
        // a listener. The fragment must not touch them afterwards.
        target.orderResetRemark = null;
        target.orderCarVin = null;
        target.orderDeliverLocation = null;
        target.orderDeliverLocationAddress = null;
        target.orderDeliverTime = null;
        target.orderSellPrice = null;
        target.orderSellTime = null;
        target.orderSellDeposit = null;
        target.orderDownPayment = null;
        target.orderBalancePayment = null;
        target.orderVehicleOffice = null;
        target.orderPayMethod = null;
        target.llBtnSellCar = null;
        target.orderBuyerInfo = null;
        target.tvBuyerModel = null;
        target.tvBuyerName = null;
        target.tvBuyerSignMode = null;
        target.llBuyerInfo = null;
        target.ivCarInfo = null;
        target.tvCarBrandSeries = null;
        target.tvCarVin = null;
        target.llCarInfo = null;
        target.orderPayAccountType = null;
        target.tvBankName = null;
        target.tvAccountName = null;
        target.tvAccountNo = null;
        target.llBankName = null;
        target.orderInvoiceMethod = null;
        target.ivLuxuryConsumeTax = null;
        target.orderLuxuryConsumeTax = null;
        target.llOrderLuxuryConsumeTax = null;
        target.orderPayAccountDetail = null;

        // Each anonymous listener captured the fragment, so setting the listener to null drops the
        // view's link back to it. The view field is then nulled so this object no longer holds the
        // view either.
        view7f0802e5.setOnClickListener(null);
        view7f0802e5 = null;
        view7f0802ea.setOnClickListener(null);
        view7f0802ea = null;
        view7f0802ec.setOnClickListener(null);
        view7f0802ec = null;
        view7f080316.setOnClickListener(null);
        view7f080316 = null;
        view7f080307.setOnClickListener(null);
        view7f080307 = null;
        view7f0802e1.setOnClickListener(null);
        view7f0802e1 = null;
        view7f080306.setOnClickListener(null);
        view7f080306 = null;
        view7f0802fd.setOnClickListener(null);
        view7f0802fd = null;
        view7f080304.setOnClickListener(null);
        view7f080304 = null;
        view7f08013a.setOnClickListener(null);
        view7f08013a = null;
        view7f08013b.setOnClickListener(null);
        view7f08013b = null;
        view7f08044c.setOnClickListener(null);
        view7f08044c = null;
        view7f08045d.setOnClickListener(null);
        view7f08045d = null;
        view7f0802f6.setOnClickListener(null);
        view7f0802f6 = null;
        view7f0801ea.setOnClickListener(null);
        view7f0801ea = null;
    }
}

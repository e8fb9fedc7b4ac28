/*
 * Binds the six label-value rows of an InvoiceActivity to its fields by id and clears them again
 * on unbind. Lookups start from the decor view unless a source view is passed in. Each lookup
 * throws if its id is absent or the view has another type. No click listeners are attached, so
 * unbind only nulls the fields. Calling unbind a second time throws.
 */
package com.obnoria.newproject.mvp.activity.sellCar;

import android.view.View;

import butterknife.Unbinder;

import com.obnoria.newproject.R;
import com.obnoria.newproject.widget.LeftTextRightTextView;

import butterknife.internal.Utils;

public class InvoiceActivity_ViewBinding implements Unbinder {
    public InvoiceActivity target;

    /**
     * Requires setContentView to have run already, since the rows are searched for under the decor
     * view.
     */
    public InvoiceActivity_ViewBinding(InvoiceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InvoiceActivity_ViewBinding(InvoiceActivity target, View source) {
        this.target = target;

        // InvoiceActivity later writes into the right-hand TextView of each of these rows.
        target.orderInvoiceName = Utils.findRequiredViewAsType(source, R.id.order_invoiceName, "field 'orderInvoiceName'", LeftTextRightTextView.class);
        target.orderInvoiceCertNo = Utils.findRequiredViewAsType(source, R.id.order_invoiceCertNo, "field 'orderInvoiceCertNo'", LeftTextRightTextView.class);
        target.orderInvoiceAddress = Utils.findRequiredViewAsType(source, R.id.order_invoiceAddress, "field 'orderInvoiceAddress'", LeftTextRightTextView.class);
        target.orderInvoiceTel = Utils.findRequiredViewAsType(source, R.id.order_invoiceTel, "field 'orderInvoiceTel'", LeftTextRightTextView.class);
        target.orderInvoiceAccountBank = Utils.findRequiredViewAsType(source, R.id.order_invoiceAccountBank, "field 'orderInvoiceAccountBank'", LeftTextRightTextView.class);
        target.orderInvoiceAccountNo = Utils.findRequiredViewAsType(source, R.id.order_invoiceAccountNo, "field 'orderInvoiceAccountNo'", LeftTextRightTextView.class);
    }

    @Override
    public void unbind() {
        InvoiceActivity target = this.target;
        // Guards against a double unbind; target is nulled before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orderInvoiceName = null;
        target.orderInvoiceCertNo = null;
        target.orderInvoiceAddress = null;
        target.orderInvoiceTel = null;
        target.orderInvoiceAccountBank = null;
        target.orderInvoiceAccountNo = null;
    }
}

/*
 * Connects each view of an AccountWithdrawActivity layout to its field on construction. Clicks on
 * the record list and the withdraw button are both routed to onViewClicked. unbind nulls every
 * field and detaches both listeners.
 */
package com.obnoria.newproject.mvp.activity.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnoria.newproject.R;
import com.obnoria.newproject.widget.LeftTextRightTextImgView;

public class AccountWithdrawActivity_ViewBinding implements Unbinder {
    public AccountWithdrawActivity target;

    /**
     * These keep the two clickable views so their listeners can be removed in unbind.
     */
    public View view7f08021a;
    public View view7f08009f;

    public AccountWithdrawActivity_ViewBinding(AccountWithdrawActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AccountWithdrawActivity_ViewBinding(final AccountWithdrawActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails if the view is missing or of the wrong type, and the quoted
        // text names the field in the error.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bankName, "field 'tvBankName'", TextView.class);
        target.tvCanWithdrawNum = Utils.findRequiredViewAsType(source, R.id.tv_canWithdraw_num, "field 'tvCanWithdrawNum'", TextView.class);
        target.etWithdraw = Utils.findRequiredViewAsType(source, R.id.et_withdraw, "field 'etWithdraw'", EditText.class);
        // A single lookup serves both the field cast and the click listener, so the field and the
        // listener share one view.
        view = Utils.findRequiredView(source, R.id.list_withdraw, "field 'listWithdraw' and method 'onViewClicked'");
        target.listWithdraw = Utils.castView(view, R.id.list_withdraw, "field 'listWithdraw'", LeftTextRightTextImgView.class);
        view7f08021a = view;
        // Rapid repeat clicks are dropped before onViewClicked, which tells the two views apart by
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'btnWithdraw' and method 'onViewClicked'");
        target.btnWithdraw = Utils.castView(view, R.id.btn_withdraw, "field 'btnWithdraw'", Button.class);
        view7f08009f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.rejectReason = Utils.findRequiredViewAsType(source, R.id.rejectReason, "field 'rejectReason'", TextView.class);
    }

    @Override
    public void unbind() {
        AccountWithdrawActivity target = this.target;
        // Clearing target before the fields means a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvBankName = null;
        target.tvCanWithdrawNum = null;
        target.etWithdraw = null;
        target.listWithdraw = null;
        target.btnWithdraw = null;
        target.rejectReason = null;

        // Removing the listeners stops clicks from reaching the activity after its bindings are
        // cleared.
        view7f08021a.setOnClickListener(null);
        view7f08021a = null;
        view7f08009f.setOnClickListener(null);
        view7f08009f = null;
    }
}

/*
 * Connects each view of an AccountTopUpActivity layout to its matching field on construction. The
 * list_topUp and btn_topUp views both route clicks to onViewClicked. unbind nulls every field and
 * removes both click listeners.
 */
package com.obnoria.newproject.mvp.activity.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnoria.newproject.R;
import com.obnoria.newproject.widget.LeftTextRightTextImgView;

public class AccountTopUpActivity_ViewBinding implements Unbinder {
    public AccountTopUpActivity target;

    /**
     * These keep the two clickable views so unbind can still detach their listeners after the
     * activity's fields have been nulled.
     */
    public View view7f080218;
    public View view7f08009b;

    public AccountTopUpActivity_ViewBinding(AccountTopUpActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AccountTopUpActivity_ViewBinding(final AccountTopUpActivity target, View source) {
        this.target = target;

        View view;
        // If a view is missing or of the wrong type, the lookup fails. The quoted text names the
        // field in that error.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bankName, "field 'tvBankName'", TextView.class);
        target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_accountName, "field 'tvAccountName'", TextView.class);
        target.tvAccountNo = Utils.findRequiredViewAsType(source, R.id.tv_accountNo, "field 'tvAccountNo'", TextView.class);
        target.etTopUp = Utils.findRequiredViewAsType(source, R.id.et_topUp, "field 'etTopUp'", EditText.class);
        // The view is fetched once as a plain View so it can be cast into the field and also given
        // a click listener.
        view = Utils.findRequiredView(source, R.id.list_topUp, "field 'listTopUp' and method 'onViewClicked'");
        target.listTopUp = Utils.castView(view, R.id.list_topUp, "field 'listTopUp'", LeftTextRightTextImgView.class);
        view7f080218 = view;
        // The debouncing listener drops rapid repeat clicks before passing the view on, so
        // onViewClicked can tell which view was clicked by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_topUp, "field 'btnTopUp' and method 'onViewClicked'");
        target.btnTopUp = Utils.castView(view, R.id.btn_topUp, "field 'btnTopUp'", Button.class);
        view7f08009b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.imgRv = Utils.findRequiredViewAsType(source, R.id.img_rv, "field 'imgRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AccountTopUpActivity target = this.target;
        // target is cleared first, so a repeated unbind throws rather than touching fields that
        // are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvBankName = null;
        target.tvAccountName = null;
        target.tvAccountNo = null;
        target.etTopUp = null;
        target.listTopUp = null;
        target.btnTopUp = null;
        target.imgRv = null;

        // Detaching the listeners stops them from calling into a target whose bindings are gone.
        view7f080218.setOnClickListener(null);
        view7f080218 = null;
        view7f08009b.setOnClickListener(null);
        view7f08009b = null;
    }
}

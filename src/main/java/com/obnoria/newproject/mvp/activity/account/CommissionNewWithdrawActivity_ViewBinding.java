/*
 * Binds the ten view fields of a CommissionNewWithdrawActivity from a root view. Taps on the order
 * count, the application-record row, the copy button and the commit button all go to its single
 * onViewClicked(View), each through a debouncing listener that passes the tapped view so the
 * activity can switch on its id. The four clicked views are kept in fields so that unbind can
 * detach their listeners after nulling the activity's fields.
 */
package com.obnoria.newproject.mvp.activity.account;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obnoria.newproject.R;
import com.obnoria.newproject.widget.LeftTextRightTextImgView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CommissionNewWithdrawActivity_ViewBinding implements Unbinder {
    public CommissionNewWithdrawActivity target;

    public View view7f080482;
    public View view7f080214;
    public View view7f08008e;
    public View view7f08008d;

    public CommissionNewWithdrawActivity_ViewBinding(CommissionNewWithdrawActivity target) {
        // Uses the window's decor view as the search root when only the activity is given.
        this(target, target.getWindow().getDecorView());
    }

    public CommissionNewWithdrawActivity_ViewBinding(final CommissionNewWithdrawActivity target, View source) {
        this.target = target;

        View view;
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bankName, "field 'tvBankName'", TextView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
        target.rvData2 = Utils.findRequiredViewAsType(source, R.id.rv_data2, "field 'rvData2'", RecyclerView.class);
        // tv_num is both a field and a click target, so a single lookup serves both: castView
        // checks the type of the same view that gets the listener. list_data below works the same
        // way.
        view = Utils.findRequiredView(source, R.id.tv_num, "field 'tvNum' and method 'onViewClicked'");
        target.tvNum = Utils.castView(view, R.id.tv_num, "field 'tvNum'", TextView.class);
        view7f080482 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSelectMoney = Utils.findRequiredViewAsType(source, R.id.tv_selectMoney, "field 'tvSelectMoney'", TextView.class);
        target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.list_data, "field 'listData' and method 'onViewClicked'");
        target.listData = Utils.castView(view, R.id.list_data, "field 'listData'", LeftTextRightTextImgView.class);
        view7f080214 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llOrderInfo = Utils.findRequiredViewAsType(source, R.id.ll_orderInfo, "field 'llOrderInfo'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_copy, "method 'onViewClicked'");
        view7f08008e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
        view7f08008d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CommissionNewWithdrawActivity target = this.target;
        // Binding is single-use; a second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBankName = null;
        target.tvUserName = null;
        target.tvPhone = null;
        target.tvEmail = null;
        target.rvData2 = null;
        target.tvNum = null;
        target.tvSelectMoney = null;
        target.rvData = null;
        target.listData = null;
        target.llOrderInfo = null;

        // Removing the listeners stops these views from keeping the activity reachable through the
        // anonymous listeners, which capture target.
        view7f080482.setOnClickListener(null);
        view7f080482 = null;
        view7f080214.setOnClickListener(null);
        view7f080214 = null;
        view7f08008e.setOnClickListener(null);
        view7f08008e = null;
        view7f08008d.setOnClickListener(null);
        view7f08008d = null;
    }
}

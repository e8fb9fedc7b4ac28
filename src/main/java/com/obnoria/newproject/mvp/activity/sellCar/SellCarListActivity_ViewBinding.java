/*
 * Connects SellCarListActivity's four fields and four clickable views to a view hierarchy, by
 * default the window's decor view. The status text, search, add and compute views all forward to
 * target.onClick, which tells them apart by view id. Each click goes through
 * DebouncingOnClickListener, so rapid repeat clicks are dropped. The fields view7f0803da,
 * view7f08037d, view7f080052 and view7f080107 keep those views so unbind can remove their
 * listeners.
 */
package com.obnoria.newproject.mvp.activity.sellCar;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnoria.newproject.R;

public class SellCarListActivity_ViewBinding implements Unbinder {
    public SellCarListActivity target;

    public View view7f0803da;
    public View view7f08037d;
    public View view7f080052;
    public View view7f080107;

    public SellCarListActivity_ViewBinding(SellCarListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required: a missing id fails at once, with the quoted field or method
     * name in the message.
     */
    public SellCarListActivity_ViewBinding(SellCarListActivity target, View source) {
        this.target = target;

        View view;
        // spType is both a bound field and a click source, so it is looked up once, then cast and
        // given a listener.
        view = Utils.findRequiredView(source, R.id.sp_type, "field 'spType' and method 'onClick'");
        target.spType = Utils.castView(view, R.id.sp_type, "field 'spType'", TextView.class);
        view7f0803da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
        target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_recycler_view, "field 'listRecyclerView'", RecyclerView.class);
        target.smartRefreshView = Utils.findRequiredViewAsType(source, R.id.smart_refresh_view, "field 'smartRefreshView'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.search_btn, "method 'onClick'");
        view7f08037d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_btn, "method 'onClick'");
        view7f080052 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.compute_btn, "method 'onClick'");
        view7f080107 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SellCarListActivity target = this.target;
        // Unbinding twice throws because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spType = null;
        target.searchEdit = null;
        target.listRecyclerView = null;
        target.smartRefreshView = null;

        // Removing each listener drops that view's reference to the listener, which holds the
        // activity.
        view7f0803da.setOnClickListener(null);
        view7f0803da = null;
        view7f08037d.setOnClickListener(null);
        view7f08037d = null;
        view7f080052.setOnClickListener(null);
        view7f080052 = null;
        view7f080107.setOnClickListener(null);
        view7f080107 = null;
    }
}

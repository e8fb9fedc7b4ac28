/*
 * Connects SquareFragment to the views under source. The constructor finds each view by id, stores
 * four of them in the fragment's fields and makes four of them forward clicks to onViewClicked,
 * and unbind reverses both steps. The four view fields hold the clickable views only so unbind can
 * detach their listeners.
 */
package com.obnoria.newproject.fragment.main;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnoria.newproject.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SquareFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Unbind treats null as already unbound and throws.
     */
    public SquareFragment target;

    public View view7f0803da;
    public View view7f08037d;
    public View view7f08044e;
    public View view7f0801e5;

    /**
     * target is final because the anonymous listeners capture it. A missing id or a view of the
     * wrong class makes the Utils call throw, which leaves the earlier fields set. sp_type is both
     * a field and a click target, and the other three clickable views are click-only.
     */
    public SquareFragment_ViewBinding(final SquareFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.sp_type, "field 'spType' and method 'onViewClicked'");
        target.spType = Utils.castView(view, R.id.sp_type, "field 'spType'", TextView.class);
        view7f0803da = view;
        // The debouncing listener ignores clicks while its shared flag is off, until a later
        // main-thread post resets it, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener here passes the clicked view to the same method, and that
                // argument is the only thing that differs between the four sources.
                target.onViewClicked(v);
            }
        });
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
        target.rvCarDealerCarList = Utils.findRequiredViewAsType(source, R.id.rv_cardealer_carList, "field 'rvCarDealerCarList'", RecyclerView.class);
        target.smartRefreshView = Utils.findRequiredViewAsType(source, R.id.smart_refresh_view, "field 'smartRefreshView'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.search_btn, "method 'onViewClicked'");
        view7f08037d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_carMore, "method 'onViewClicked'");
        view7f08044e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_cardealerBg, "method 'onViewClicked'");
        view7f0801e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SquareFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.spType = null;
        target.searchEdit = null;
        target.rvCarDealerCarList = null;
        target.smartRefreshView = null;

        // Removing the listeners drops the views' references to the captured fragment, and then
        // the field itself is cleared.
        view7f0803da.setOnClickListener(null);
        view7f0803da = null;
        view7f08037d.setOnClickListener(null);
        view7f08037d = null;
        view7f08044e.setOnClickListener(null);
        view7f08044e = null;
        view7f0801e5.setOnClickListener(null);
        view7f0801e5 = null;
    }
}

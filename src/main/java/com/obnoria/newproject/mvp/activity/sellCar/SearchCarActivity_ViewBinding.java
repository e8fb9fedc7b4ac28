/*
 * Connects a SearchCarActivity to its layout. Three views are only looked up and stored. The
 * filter label, the add button and the search button get debouncing click listeners that all call
 * the activity's one onClick, which branches on the view id. The search button has no field on the
 * activity, so only its View is kept here. Each clicked view is held in a field so unbind can
 * remove its listener. unbind nulls the activity's five view fields and may run only once.
 */
package com.obnoria.newproject.mvp.activity.sellCar;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnoria.newproject.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchCarActivity_ViewBinding implements Unbinder {
    public SearchCarActivity target;

    public View view7f0803da;
    public View view7f080052;
    public View view7f08037d;

    public SearchCarActivity_ViewBinding(SearchCarActivity target) {
        // The decor view is the lookup root, so the content view must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public SearchCarActivity_ViewBinding(final SearchCarActivity target, View source) {
        this.target = target;

        View view;
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
        target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_recycler_view, "field 'listRecyclerView'", RecyclerView.class);
        target.smartRefreshView = Utils.findRequiredViewAsType(source, R.id.smart_refresh_view, "field 'smartRefreshView'", SmartRefreshLayout.class);
        // findRequiredView and then castView let the same view object be stored in the typed field
        // and also receive the listener.
        view = Utils.findRequiredView(source, R.id.sp_type, "field 'spType' and method 'onClick'");
        target.spType = Utils.castView(view, R.id.sp_type, "field 'spType'", TextView.class);
        view7f0803da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onClick'");
        target.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", Button.class);
        view7f080052 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Looked up only for its listener, so the error text names the method rather than a field.
        view = Utils.findRequiredView(source, R.id.search_btn, "method 'onClick'");
        view7f08037d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SearchCarActivity target = this.target;
        // A second unbind throws, because target was already nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchEdit = null;
        target.listRecyclerView = null;
        target.smartRefreshView = null;
        target.spType = null;
        target.addBtn = null;

        // Clearing each listener releases the reference to the activity that the anonymous
        // listener captured.
        view7f0803da.setOnClickListener(null);
        view7f0803da = null;
        view7f080052.setOnClickListener(null);
        view7f080052 = null;
        view7f08037d.setOnClickListener(null);
        view7f08037d = null;
    }
}

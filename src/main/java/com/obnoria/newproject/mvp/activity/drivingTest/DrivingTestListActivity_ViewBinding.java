/*
 * Binds DrivingTestListActivity's views and click handling with ButterKnife. The status selector,
 * search box, list and refresh layout are looked up by id from the given root and assigned to the
 * activity's fields. The selector and the search and add buttons get debouncing listeners that all
 * forward to onViewClicked. Those three clicked views are held so unbind can detach them and clear
 * every reference, once.
 */
package com.obnoria.newproject.mvp.activity.drivingTest;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnoria.newproject.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DrivingTestListActivity_ViewBinding implements Unbinder {
    public DrivingTestListActivity target;

    public View view7f08037d;
    public View view7f0803da;
    public View view7f080052;

    public DrivingTestListActivity_ViewBinding(DrivingTestListActivity target) {
        // Searches from the window's decor view, which holds the activity's layout once its
        // content is set.
        this(target, target.getWindow().getDecorView());
    }

    public DrivingTestListActivity_ViewBinding(final DrivingTestListActivity target, View source) {
        this.target = target;

        View view;
        // sp_type is both a field and a click source, so the same view is cast to TextView and
        // given a listener.
        view = Utils.findRequiredView(source, R.id.sp_type, "field 'spType' and method 'onViewClicked'");
        target.spType = Utils.castView(view, R.id.sp_type, "field 'spType'", TextView.class);
        view7f0803da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
        target.rvData = Utils.findRequiredViewAsType(source, R.id.list_recycler_view, "field 'rvData'", RecyclerView.class);
        target.smartRefreshView = Utils.findRequiredViewAsType(source, R.id.smart_refresh_view, "field 'smartRefreshView'", SmartRefreshLayout.class);
        // The search and add buttons have no activity fields; they are held here only for
        // unbinding.
        view = Utils.findRequiredView(source, R.id.search_btn, "method 'onViewClicked'");
        view7f08037d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_btn, "method 'onViewClicked'");
        view7f080052 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DrivingTestListActivity target = this.target;
        // Calling unbind twice throws rather than dereferencing cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spType = null;
        target.searchEdit = null;
        target.rvData = null;
        target.smartRefreshView = null;

        // Removing the listeners drops the views' references back to the activity.
        view7f0803da.setOnClickListener(null);
        view7f0803da = null;
        view7f08037d.setOnClickListener(null);
        view7f08037d = null;
        view7f080052.setOnClickListener(null);
        view7f080052 = null;
    }
}

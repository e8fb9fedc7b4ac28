/*
 * Binds SearchDrivingTestCarActivity's search box, list and refresh layout by id, and routes
 * debounced search-button clicks to the no-argument onViewClicked. The button is held so unbind
 * can remove its listener; unbind clears every reference and throws if called again.
 */
package com.obnoria.newproject.mvp.activity.drivingTest;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnoria.newproject.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchDrivingTestCarActivity_ViewBinding implements Unbinder {
    public SearchDrivingTestCarActivity target;

    public View view7f08037d;

    public SearchDrivingTestCarActivity_ViewBinding(SearchDrivingTestCarActivity target) {
        // Uses the decor view as root, so the activity's content must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public SearchDrivingTestCarActivity_ViewBinding(final SearchDrivingTestCarActivity target, View source) {
        this.target = target;

        View view;
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
        target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_recycler_view, "field 'listRecyclerView'", RecyclerView.class);
        target.smartRefreshView = Utils.findRequiredViewAsType(source, R.id.smart_refresh_view, "field 'smartRefreshView'", SmartRefreshLayout.class);
        // The search button has no field; it is found only to attach the click listener and is
        // kept for unbind.
        view = Utils.findRequiredView(source, R.id.search_btn, "method 'onViewClicked'");
        view7f08037d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SearchDrivingTestCarActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchEdit = null;
        target.listRecyclerView = null;
        target.smartRefreshView = null;

        // Detaching the listener removes the button's path back to the cleared activity.
        view7f08037d.setOnClickListener(null);
        view7f08037d = null;
    }
}

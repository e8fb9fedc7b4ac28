/*
 * Assigns CarInfoListActivity's RecyclerView and SmartRefreshLayout fields from the layout by id,
 * requiring each view to exist with the stated type, and nulls them on unbind. The one-argument
 * constructor searches the window's decor view. unbind clears the target first, so a second call
 * throws IllegalStateException.
 */
package com.obnoria.newproject.mvp.activity.square;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnoria.newproject.R;

import butterknife.internal.Utils;

public class CarInfoListActivity_ViewBinding implements Unbinder {
    public CarInfoListActivity target;

    public CarInfoListActivity_ViewBinding(CarInfoListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CarInfoListActivity_ViewBinding(CarInfoListActivity target, View source) {
        this.target = target;

        target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_recycler_view, "field 'listRecyclerView'", RecyclerView.class);
        target.smartRefreshView = Utils.findRequiredViewAsType(source, R.id.smart_refresh_view, "field 'smartRefreshView'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CarInfoListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listRecyclerView = null;
        target.smartRefreshView = null;
    }
}

/*
 * Wires DrivingTestActivity's layout to its fields and click handler with ButterKnife. The
 * constructor looks up each view by id and assigns the two row views and four order text views. It
 * attaches debouncing click listeners that all forward to onViewClicked. The three clickable views
 * are kept in fields so unbind can detach their listeners and drop every reference; unbind may run
 * once only.
 */
package com.obnoria.newproject.mvp.activity.drivingTest;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnoria.newproject.R;
import com.obnoria.newproject.widget.LeftTextRightTextImgView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DrivingTestActivity_ViewBinding implements Unbinder {
    public DrivingTestActivity target;

    public View view7f08016a;
    public View view7f08016b;
    public View view7f08013b;

    public DrivingTestActivity_ViewBinding(DrivingTestActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must be set
        // before this is built.
        this(target, target.getWindow().getDecorView());
    }

    public DrivingTestActivity_ViewBinding(final DrivingTestActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, naming the field and method
        // from the description; castView then checks that the view is a LeftTextRightTextImgView.
        view = Utils.findRequiredView(source, R.id.driving_carVin, "field 'drivingCarVin' and method 'onViewClicked'");
        target.drivingCarVin = Utils.castView(view, R.id.driving_carVin, "field 'drivingCarVin'", LeftTextRightTextImgView.class);
        view7f08016a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.driving_startTime, "field 'drivingStartTime' and method 'onViewClicked'");
        target.drivingStartTime = Utils.castView(view, R.id.driving_startTime, "field 'drivingStartTime'", LeftTextRightTextImgView.class);
        view7f08016b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.orderBrandName = Utils.findRequiredViewAsType(source, R.id.order_brandName, "field 'orderBrandName'", TextView.class);
        target.orderSeriesName = Utils.findRequiredViewAsType(source, R.id.order_seriesName, "field 'orderSeriesName'", TextView.class);
        target.orderModelName = Utils.findRequiredViewAsType(source, R.id.order_modelName, "field 'orderModelName'", TextView.class);
        target.orderCarVin = Utils.findRequiredViewAsType(source, R.id.order_carVin, "field 'orderCarVin'", TextView.class);
        // The save button is bound for clicks only, so no activity field receives it.
        view = Utils.findRequiredView(source, R.id.data_save, "method 'onViewClicked'");
        view7f08013b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DrivingTestActivity target = this.target;
        // A second unbind fails here instead of touching already-cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.drivingCarVin = null;
        target.drivingStartTime = null;
        target.orderBrandName = null;
        target.orderSeriesName = null;
        target.orderModelName = null;
        target.orderCarVin = null;

        // Listeners are removed so the views no longer reference the activity through the
        // forwarding callbacks.
        view7f08016a.setOnClickListener(null);
        view7f08016a = null;
        view7f08016b.setOnClickListener(null);
        view7f08016b = null;
        view7f08013b.setOnClickListener(null);
        view7f08013b = null;
    }
}

/*
 * Connects CarInfoDetailActivity to its layout by assigning each labelled view to its public field
 * by id and type. It also attaches a debouncing click listener to the service button, which calls
 * the activity's onViewClicked. The button is kept in view7f08008b so unbind can detach that
 * listener. unbind clears the target first, so a second call throws IllegalStateException, then
 * nulls every field and removes the listener.
 */
package com.obnoria.newproject.mvp.activity.square;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.youth.banner.Banner;
import com.obnoria.newproject.R;
import com.obnoria.newproject.widget.TopTextBottomTextView2;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CarInfoDetailActivity_ViewBinding implements Unbinder {
    public CarInfoDetailActivity target;

    /**
     * Holds the service button so unbind can remove the listener it installed.
     */
    public View view7f08008b;

    /**
     * Searches the activity window's decor view, so every bound id must be present in the
     * activity's content.
     */
    public CarInfoDetailActivity_ViewBinding(CarInfoDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The target is final so the anonymous click listener below can capture it.
     */
    public CarInfoDetailActivity_ViewBinding(final CarInfoDetailActivity target, View source) {
        this.target = target;

        target.bannerCar = Utils.findRequiredViewAsType(source, R.id.banner_car, "field 'bannerCar'", Banner.class);
        target.tvCarPrice = Utils.findRequiredViewAsType(source, R.id.tv_carPrice, "field 'tvCarPrice'", TextView.class);
        target.tvCarPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_carPrice2, "field 'tvCarPrice2'", TextView.class);
        target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_carName, "field 'tvCarName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TopTextBottomTextView2.class);
        target.tvKilometers = Utils.findRequiredViewAsType(source, R.id.tv_kilometers, "field 'tvKilometers'", TopTextBottomTextView2.class);
        target.tvSeries = Utils.findRequiredViewAsType(source, R.id.tv_series, "field 'tvSeries'", TopTextBottomTextView2.class);
        target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TopTextBottomTextView2.class);
        target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TopTextBottomTextView2.class);
        target.tvSeatNumber = Utils.findRequiredViewAsType(source, R.id.tv_seatNumber, "field 'tvSeatNumber'", TopTextBottomTextView2.class);
        target.tvNewEnergyFlag = Utils.findRequiredViewAsType(source, R.id.tv_newEnergyFlag, "field 'tvNewEnergyFlag'", TopTextBottomTextView2.class);
        target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TopTextBottomTextView2.class);
        View view;
        // findRequiredView fails if the layout lacks btn_car_service, which names onViewClicked in
        // its message.
        view = Utils.findRequiredView(source, R.id.btn_car_service, "method 'onViewClicked'");
        view7f08008b = view;
        // The debouncing listener suppresses rapid repeat clicks, so one burst of taps triggers at
        // most one permission request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CarInfoDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bannerCar = null;
        target.tvCarPrice = null;
        target.tvCarPrice2 = null;
        target.tvCarName = null;
        target.tvTime = null;
        target.tvKilometers = null;
        target.tvSeries = null;
        target.tvModel = null;
        target.tvColor = null;
        target.tvSeatNumber = null;
        target.tvNewEnergyFlag = null;
        target.tvPosition = null;

        // Detaching the listener stops the button from calling into an activity whose fields are
        // now null.
        view7f08008b.setOnClickListener(null);
        view7f08008b = null;
    }
}

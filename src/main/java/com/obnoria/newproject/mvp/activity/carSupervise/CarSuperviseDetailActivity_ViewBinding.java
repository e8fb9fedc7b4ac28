/*
 * Connects CarSuperviseDetailActivity's public view fields to the views found by id under a root
 * view, and routes submit button clicks to onViewClicked. unbind clears those fields and the click
 * listener again.
 */
package com.obnoria.newproject.mvp.activity.carSupervise;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.obnoria.newproject.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CarSuperviseDetailActivity_ViewBinding implements Unbinder {
  public CarSuperviseDetailActivity target;

  /**
   * Holds the submit button so that unbind can remove the listener attached to it.
   */
  public View view7f080098;

  public CarSuperviseDetailActivity_ViewBinding(CarSuperviseDetailActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public CarSuperviseDetailActivity_ViewBinding(final CarSuperviseDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws if the id is missing or the view has a different
    // type, so the layout must contain every id used here.
    target.ivCarinfo = Utils.findRequiredViewAsType(source, R.id.iv_carinfo, "field 'ivCarinfo'", ImageView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_carName, "field 'tvCarName'", TextView.class);
    target.tvCarVin = Utils.findRequiredViewAsType(source, R.id.tv_carVin, "field 'tvCarVin'", TextView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    // The button is first found as a plain View so that the same reference can be both cast into
    // the field and given the click listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view7f080098 = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeated clicks before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_noData, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    CarSuperviseDetailActivity target = this.target;
    // A second unbind throws, because the target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCarinfo = null;
    target.tvCarName = null;
    target.tvCarVin = null;
    target.rvData = null;
    target.btnSubmit = null;
    target.tabLayout = null;
    target.tvNoData = null;

    // Detaching the listener drops the button's reference to the activity held through the
    // anonymous listener.
    view7f080098.setOnClickListener(null);
    view7f080098 = null;
  }
}

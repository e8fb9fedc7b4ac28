/*
 * Connects HalfScreenActivity's annotated fields and its click handler to views found by id. The
 * title, time row and submit button are each assigned to a field and send clicks to onViewClicked
 * through debouncing listeners, while the recycler view is only assigned. unbind clears the fields
 * and listeners and may run only once.
 */
package com.obnoria.newproject.mvp.activity.carSupervise;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obnoria.newproject.R;
import com.obnoria.newproject.widget.LeftTextRightTextImgView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HalfScreenActivity_ViewBinding implements Unbinder {
  public HalfScreenActivity target;

  /**
   * Each stored view keeps a click listener that unbind must remove; view7f0804ac holds the title
   * view.
   */
  public View view7f0804ac;

  public View view7f0803f2;

  public View view7f0804ab;

  public HalfScreenActivity_ViewBinding(HalfScreenActivity target) {
    // Looks up views under the window's decor view, which covers all of the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public HalfScreenActivity_ViewBinding(final HalfScreenActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing; castView then
    // checks the view's type before it is assigned to the field.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view7f0804ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The recycler view gets no listener, so unbind only clears its field.
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", Button.class);
    view7f0803f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The time row must be a LeftTextRightTextImgView, because the activity reads and writes its
    // right text.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", LeftTextRightTextImgView.class);
    view7f0804ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HalfScreenActivity target = this.target;
    // Clearing target first makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvData = null;
    target.sureBtn = null;
    target.tvTime = null;

    // Removing the listeners drops the references they hold to the activity.
    view7f0804ac.setOnClickListener(null);
    view7f0804ac = null;
    view7f0803f2.setOnClickListener(null);
    view7f0803f2 = null;
    view7f0804ab.setOnClickListener(null);
    view7f0804ab = null;
  }
}

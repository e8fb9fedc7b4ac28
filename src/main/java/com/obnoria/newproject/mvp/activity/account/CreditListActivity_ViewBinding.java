/*
 * Looks up the CreditListActivity views from a root view, assigns them to the activity's fields,
 * and sends tv_time clicks to the activity's no-argument onViewClicked(); unbind undoes all of
 * this. The one-argument constructor uses the window's decor view as the root, so the content view
 * must already be set when it runs. Every lookup is required: a missing id or a view of the wrong
 * type stops the bind at once, and the error names the quoted field description. unbind may run
 * only once for each binding.
 */
package com.obnoria.newproject.mvp.activity.account;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.PieChart;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnoria.newproject.R;
import com.obnoria.newproject.widget.LeftImgTextRightTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CreditListActivity_ViewBinding implements Unbinder {
  public CreditListActivity target;

  /**
   * Keeps the tv_time view so unbind can still remove its listener after the activity's tvTime
   * field has been cleared.
   */
  public View view7f0804ab;

  public CreditListActivity_ViewBinding(CreditListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreditListActivity_ViewBinding(final CreditListActivity target, View source) {
    this.target = target;

    View view;
    target.tvCreditNum = Utils.findRequiredViewAsType(source, R.id.tv_creditNum, "field 'tvCreditNum'", TextView.class);
    target.creditCanUse = Utils.findRequiredViewAsType(source, R.id.credit_canUse, "field 'creditCanUse'", LeftImgTextRightTextView.class);
    target.creditUsed = Utils.findRequiredViewAsType(source, R.id.credit_used, "field 'creditUsed'", LeftImgTextRightTextView.class);
    target.creditFrozen = Utils.findRequiredViewAsType(source, R.id.credit_frozen, "field 'creditFrozen'", LeftImgTextRightTextView.class);
    target.creditDay = Utils.findRequiredViewAsType(source, R.id.credit_day, "field 'creditDay'", LeftImgTextRightTextView.class);
    target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'listRecyclerView'", RecyclerView.class);
    target.smartRefreshView = Utils.findRequiredViewAsType(source, R.id.smart_refresh_view, "field 'smartRefreshView'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    view7f0804ab = view;
    // The debouncing listener ignores a click that follows too closely on the previous one, so a
    // quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'pieChart'", PieChart.class);
  }

  @Override
  public void unbind() {
    CreditListActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCreditNum = null;
    target.creditCanUse = null;
    target.creditUsed = null;
    target.creditFrozen = null;
    target.creditDay = null;
    target.listRecyclerView = null;
    target.smartRefreshView = null;
    target.tvTime = null;
    target.pieChart = null;

    view7f0804ab.setOnClickListener(null);
    view7f0804ab = null;
  }
}

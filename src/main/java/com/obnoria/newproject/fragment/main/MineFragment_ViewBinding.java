/*
 * Connects MineFragment's annotated fields and click handler to views in an inflated layout. The
 * constructor looks up each required id in source, casts it to the field's type and assigns it on
 * the target. For the nine clickable ids it also keeps the view and installs a debouncing listener
 * that forwards to onViewClicked. unbind undoes both: it clears the target's fields, detaches
 * every listener and drops the view references. A second call throws IllegalStateException.
 */
package com.obnoria.newproject.fragment.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnoria.newproject.R;
import com.obnoria.newproject.widget.LeftImgTextRightTextImgView;
import com.obnoria.newproject.widget.TopTextBottomTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks that the bindings have been cleared.
   */
  public MineFragment target;

  /**
   * Each clickable view is kept here so unbind can detach its listener. The last five have no
   * matching field on the target and are referenced only here.
   */
  public View tvBalanceView;
  public View tvDepositView;
  public View tvCommissionView;
  public View mineCreditView;
  public View mineAccountView;
  public View minePrivacyView;
  public View mineTelView;
  public View mineAbortView;
  public View mineCacheView;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // findRequiredView fails, naming the given description, when the id is absent from source, so
    // the layout must contain every listed id.
    target.mineBackground = Utils.findRequiredView(source, R.id.mine_background, "field 'mineBackground'");
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_accountName, "field 'tvAccountName'", TextView.class);
    target.tvAccountMobile = Utils.findRequiredViewAsType(source, R.id.tv_accountMobile, "field 'tvAccountMobile'", TextView.class);
    target.tvCarDealerName = Utils.findRequiredViewAsType(source, R.id.tv_carDealerName, "field 'tvCarDealerName'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    // One lookup serves both the field and the click listener. castView checks that the view is a
    // TopTextBottomTextView before it is assigned.
    View view = Utils.findRequiredView(source, R.id.tv_balance, "field 'tvBalance' and method 'onViewClicked'");
    target.tvBalance = Utils.castView(view, R.id.tv_balance, "field 'tvBalance'", TopTextBottomTextView.class);
    tvBalanceView = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding the view to
    // onViewClicked, which dispatches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deposit, "field 'tvDeposit' and method 'onViewClicked'");
    target.tvDeposit = Utils.castView(view, R.id.tv_deposit, "field 'tvDeposit'", TopTextBottomTextView.class);
    tvDepositView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commission, "field 'tvCommission' and method 'onViewClicked'");
    target.tvCommission = Utils.castView(view, R.id.tv_commission, "field 'tvCommission'", TopTextBottomTextView.class);
    tvCommissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCarDealerData = Utils.findRequiredViewAsType(source, R.id.ll_carDealerData, "field 'llCarDealerData'", LinearLayout.class);
    target.homeRefresh = Utils.findRequiredViewAsType(source, R.id.home_refresh, "field 'homeRefresh'", SmartRefreshLayout.class);
    target.llCarDealerCredit = Utils.findRequiredViewAsType(source, R.id.ll_carDealerCredit, "field 'llCarDealerCredit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mine_credit, "field 'mineCredit' and method 'onViewClicked'");
    target.mineCredit = Utils.castView(view, R.id.mine_credit, "field 'mineCredit'", LeftImgTextRightTextImgView.class);
    mineCreditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is bound only for its click; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.mine_account, "method 'onViewClicked'");
    mineAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_privacy, "method 'onViewClicked'");
    minePrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_tel, "method 'onViewClicked'");
    mineTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_abort, "method 'onViewClicked'");
    mineAbortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_cache, "method 'onViewClicked'");
    mineCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // Guards against a second unbind, since the view fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so that any later call hits the guard above.
    this.target = null;

    target.mineBackground = null;
    target.tvAccountName = null;
    target.tvAccountMobile = null;
    target.tvCarDealerName = null;
    target.tvSum = null;
    target.tvBalance = null;
    target.tvDeposit = null;
    target.tvCommission = null;
    target.llCarDealerData = null;
    target.homeRefresh = null;
    target.llCarDealerCredit = null;
    target.mineCredit = null;

    // Removing the listeners stops these views from keeping the fragment reachable through the
    // anonymous listener instances.
    tvBalanceView.setOnClickListener(null);
    tvBalanceView = null;
    tvDepositView.setOnClickListener(null);
    tvDepositView = null;
    tvCommissionView.setOnClickListener(null);
    tvCommissionView = null;
    mineCreditView.setOnClickListener(null);
    mineCreditView = null;
    mineAccountView.setOnClickListener(null);
    mineAccountView = null;
    minePrivacyView.setOnClickListener(null);
    minePrivacyView = null;
    mineTelView.setOnClickListener(null);
    mineTelView = null;
    mineAbortView.setOnClickListener(null);
    mineAbortView = null;
    mineCacheView.setOnClickListener(null);
    mineCacheView = null;
  }
}

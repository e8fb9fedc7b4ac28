/*
 * Connects the views of an inflated EarnestFragment layout to that fragment's fields, sends clicks
 * on seven views to its single onViewClicked method, and undoes both in unbind. The constructor
 * looks up each view under source, casts it to the field's type and stores it on target. The seven
 * clickable views are also kept in this object's own fields so that unbind can later detach their
 * listeners. Build one instance per inflated layout and call unbind at most once, because unbind
 * clears target and throws if it is called again.
 */
package com.obnoria.newproject.fragment.receiveCar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnoria.newproject.R;
import com.obnoria.newproject.widget.LeftTextRightEditView;
import com.obnoria.newproject.widget.LeftTextRightTextImgView;
import com.obnoria.newproject.widget.LeftTextRightTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EarnestFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields get filled; unbind sets this to null, which is how a second unbind
   * is detected.
   */
  public EarnestFragment target;

  /**
   * Kept only so that unbind can remove this view's click listener; the six view fields below
   * serve the same purpose for their views.
   */
  public View view7f080317;

  public View view7f08030e;

  public View view7f08030b;

  public View view7f08030f;

  public View view7f0800d9;

  public View view7f08013b;

  public View view7f08013a;

  /**
   * target is final because each anonymous listener captures it, and source is the root that every
   * lookup searches. If a required view is missing or has the wrong class, construction stops with
   * an exception whose message includes the quoted description.
   */
  public EarnestFragment_ViewBinding(final EarnestFragment target, View source) {
    this.target = target;

    target.orderType = Utils.findRequiredViewAsType(source, R.id.order_type, "field 'orderType'", LeftTextRightTextView.class);
    View view;
    // The description names both the field and the method, because this one view fills
    // orderSellerInfo and also gets a click listener. The lookup comes first and the cast second,
    // so the uncast View can be stored for unbind.
    view = Utils.findRequiredView(source, R.id.order_sellerInfo, "field 'orderSellerInfo' and method 'onViewClicked'");
    target.orderSellerInfo = Utils.castView(view, R.id.order_sellerInfo, "field 'orderSellerInfo'", LeftTextRightTextImgView.class);
    view7f080317 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a fast double tap calls onViewClicked once. The clicked view is passed on so the
    // handler can tell the seven sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSellerModel = Utils.findRequiredViewAsType(source, R.id.tv_seller_model, "field 'tvSellerModel'", TextView.class);
    target.tvSellerName = Utils.findRequiredViewAsType(source, R.id.tv_seller_name, "field 'tvSellerName'", TextView.class);
    target.tvSellerOrg = Utils.findRequiredViewAsType(source, R.id.tv_seller_org, "field 'tvSellerOrg'", TextView.class);
    target.llSellerInfo = Utils.findRequiredViewAsType(source, R.id.ll_sellerInfo, "field 'llSellerInfo'", LinearLayout.class);
    target.orderEarnest = Utils.findRequiredViewAsType(source, R.id.order_earnest, "field 'orderEarnest'", LeftTextRightEditView.class);
    target.orderReceiveAccountName = Utils.findRequiredViewAsType(source, R.id.order_receiveAccountName, "field 'orderReceiveAccountName'", LeftTextRightEditView.class);
    target.orderReceiveAccountNo = Utils.findRequiredViewAsType(source, R.id.order_receiveAccountNo, "field 'orderReceiveAccountNo'", LeftTextRightEditView.class);
    // Follows the same lookup, cast, store and listener steps as orderSellerInfo;
    // orderReceiveAccountBank, orderReceiveSp and carInfo repeat them below.
    view = Utils.findRequiredView(source, R.id.order_receiveBankRegion, "field 'orderReceiveBankRegion' and method 'onViewClicked'");
    target.orderReceiveBankRegion = Utils.castView(view, R.id.order_receiveBankRegion, "field 'orderReceiveBankRegion'", LeftTextRightTextImgView.class);
    view7f08030e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderResetRemark = Utils.findRequiredViewAsType(source, R.id.order_reset_remark, "field 'orderResetRemark'", TextView.class);
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.order_receiveAccountBank, "field 'orderReceiveAccountBank' and method 'onViewClicked'");
    target.orderReceiveAccountBank = Utils.castView(view, R.id.order_receiveAccountBank, "field 'orderReceiveAccountBank'", LeftTextRightTextImgView.class);
    view7f08030b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_receiveSp, "field 'orderReceiveSp' and method 'onViewClicked'");
    target.orderReceiveSp = Utils.castView(view, R.id.order_receiveSp, "field 'orderReceiveSp'", LeftTextRightTextImgView.class);
    view7f08030f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_info, "field 'carInfo' and method 'onViewClicked'");
    target.carInfo = Utils.castView(view, R.id.car_info, "field 'carInfo'", LeftTextRightTextImgView.class);
    view7f0800d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCarLicense = Utils.findRequiredViewAsType(source, R.id.tv_carLicense, "field 'tvCarLicense'", TextView.class);
    target.tvCarBrandSeries = Utils.findRequiredViewAsType(source, R.id.tv_carBrandSeries, "field 'tvCarBrandSeries'", TextView.class);
    target.tvCarVin = Utils.findRequiredViewAsType(source, R.id.tv_carVin, "field 'tvCarVin'", TextView.class);
    target.llCarInfo = Utils.findRequiredViewAsType(source, R.id.ll_carinfo, "field 'llCarInfo'", LinearLayout.class);
    // data_save and data_commit have no matching field on the fragment, so each view is only
    // stored here and given a listener, with no cast.
    view = Utils.findRequiredView(source, R.id.data_save, "method 'onViewClicked'");
    view7f08013b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_commit, "method 'onViewClicked'");
    view7f08013a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing this.target before touching any view makes a later unbind call hit the null check
    // and throw, rather than clearing everything a second time.
    EarnestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the view tree be released while the fragment object
    // itself stays alive.
    target.orderType = null;
    target.orderSellerInfo = null;
    target.tvSellerModel = null;
    target.tvSellerName = null;
    target.tvSellerOrg = null;
    target.llSellerInfo = null;
    target.orderEarnest = null;
    target.orderReceiveAccountName = null;
    target.orderReceiveAccountNo = null;
    target.orderReceiveBankRegion = null;
    target.orderResetRemark = null;
    target.llBtn = null;
    target.orderReceiveAccountBank = null;
    target.orderReceiveSp = null;
    target.carInfo = null;
    target.tvCarLicense = null;
    target.tvCarBrandSeries = null;
    target.tvCarVin = null;
    target.llCarInfo = null;
    // Each stored view loses its listener before its reference is dropped. Without this the view
    // would keep the anonymous listener, and through it the fragment, reachable.
    view7f080317.setOnClickListener(null);
    view7f080317 = null;
    view7f08030e.setOnClickListener(null);
    view7f08030e = null;
    view7f08030b.setOnClickListener(null);
    view7f08030b = null;
    view7f08030f.setOnClickListener(null);
    view7f08030f = null;
    view7f0800d9.setOnClickListener(null);
    view7f0800d9 = null;
    view7f08013b.setOnClickListener(null);
    view7f08013b = null;
    view7f08013a.setOnClickListener(null);
    view7f08013a = null;
  }
}

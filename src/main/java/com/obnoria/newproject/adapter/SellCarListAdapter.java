/*
 * Binds used-car sell orders into item_sell_car rows with time, order number, status, order-kind
 * icon, buyer, price, car details, markers, reject reason and a copy button. Which blocks show
 * depends on whether buyer name and VIN are present. Visibility and click listeners are reset on
 * every bind so recycled rows keep nothing from earlier items. Sell type 3 shows only iv_isBuyBack
 * and type 2 only iv_isNoBuyBack. Since Integer.valueOf(...).equals treats null as a mismatch, a
 * null or other type hides both markers.
 */
package com.obnoria.newproject.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnoria.newproject.R;
import com.obnoria.newproject.entity.sellCar.SellCarListEntity;
import com.obnoria.newproject.mvp.activity.certificateCamera.ShowImageActivity;
import com.obnoria.newproject.util.ClipBoardManager;
import com.obnoria.newproject.util.GlideUtils;
import com.obnoria.newproject.util.StringUtils;

import java.util.List;

public class SellCarListAdapter extends BaseQuickAdapter<SellCarListEntity, BaseViewHolder> {
    public SellCarListAdapter(List<SellCarListEntity> data) {
        super(R.layout.item_sell_car, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final SellCarListEntity data) {
        helper.setText(R.id.tv_createTime, "创建时间：" + data.getCreateTime())
                .setText(R.id.tv_orderNo, "订单号：" + data.getOrderNo())
                .setText(R.id.item_order_status_tv, data.getSellStatus());
        // The null check keeps a missing sell type from unboxing. Type 2 picks the buyback icon,
        // and any other value, null included, picks the sell icon.
        boolean isBuyBack = data.getSellType() != null && data.getSellType() == 2;
        helper.getView(R.id.iv_order).setBackgroundResource(isBuyBack ? R.mipmap.icon_item_buyback_car : R.mipmap.icon_item_sell_car);
        // The order-info block is removed only when both buyer name and VIN are empty; either one
        // alone keeps it.
        if (StringUtils.isEmpty(data.getBuyerName()) && StringUtils.isEmpty(data.getCarVin())) {
            helper.setGone(R.id.ll_orderInfo, true);
        } else {
            helper.setGone(R.id.ll_orderInfo, false);
        }

        if (!StringUtils.isEmpty(data.getBuyerName())) {
            helper.setText(R.id.tv_name, data.getBuyerName())
                    .setVisible(R.id.iv_buyer, true)
                    .setVisible(R.id.tv_name, true);
            // A price of zero or below clears the text instead of showing a zero amount. The VIN
            // branch applies the same rule, so the price is written whenever buyer or VIN is
            // present.
            if (data.getSellPrice() > 0) {
                helper.setText(R.id.tv_money, "¥ " + StringUtils.setMoney(data.getSellPrice()));
            } else {
                helper.setText(R.id.tv_money, "");
            }
        } else {
            helper.setGone(R.id.iv_buyer, true)
                    .setGone(R.id.tv_name, true);
        }
        if (!StringUtils.isEmpty(data.getCarVin())) {
            // Only the first picture is shown, and tapping it opens that same picture full screen.
            // When the list is null or empty, the picture and its tap action are cleared.
            if (data.getCarImage() != null && data.getCarImage().size() > 0) {
                String url = data.getCarImage().get(0).getUrl();
                GlideUtils.glideShow(getContext(), url, (ImageView) helper.getView(R.id.iv_carinfo));
                helper.getView(R.id.iv_carinfo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getContext().startActivity(new Intent(getContext(), ShowImageActivity.class).putExtra("imgUrl", url));
                    }
                });
            } else {
                ImageView ivCarinfo = helper.getView(R.id.iv_carinfo);
                Glide.with(getContext()).clear(ivCarinfo);
                ivCarinfo.setImageDrawable(null);
                // Clearing the listener and clickability stops a recycled row from opening a
                // previous car's picture.
                ivCarinfo.setOnClickListener(null);
                ivCarinfo.setClickable(false);
            }
            helper.setText(R.id.tv_carBrandSeries, "品牌车型：" + data.getBrandName() + " " + data.getSeriesName())
                    .setText(R.id.tv_carVin, StringUtils.isEmpty(data.getCarVin()) ? "" : "车架号码：" + data.getCarVin())
                    .setText(R.id.tv_carLicense, data.getCarLicenseTransfer())
                    .setGone(R.id.ll_carInfo, false);
            if (data.getSellPrice() > 0) {
                helper.setText(R.id.tv_money, "¥ " + StringUtils.setMoney(data.getSellPrice()));
            } else {
                helper.setText(R.id.tv_money, "");
            }
        } else {
            // Without a VIN the licence text is emptied as well as the car block being removed, so
            // no earlier row's licence remains in the view.
            helper.setGone(R.id.ll_carInfo, true)
                    .setText(R.id.tv_carLicense, "");
        }

        //回购标识
        helper.setGone(R.id.iv_isBuyBack, !Integer.valueOf(3).equals(data.getSellType()));
        //收购标识
        helper.setGone(R.id.iv_isNoBuyBack, !Integer.valueOf(2).equals(data.getSellType()));

        //驳回原因
        if (StringUtils.isEmpty(data.getRejectReason())) {
            helper.setGone(R.id.order_rejectReason, true);
        } else {
            helper.setVisible(R.id.order_rejectReason, true).setText(R.id.order_rejectReason, data.getRejectReason());
        }
        // The copy listener is replaced on every bind, so it always copies the order number of the
        // row currently shown and confirms with a toast.
        helper.getView(R.id.iv_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipBoardManager.writeData(getContext(), data.getOrderNo());
                Toast.makeText(getContext(), "复制成功！", Toast.LENGTH_SHORT).show();
            }
        });
    }
}

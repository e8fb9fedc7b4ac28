/*
 * Binds new-car sell orders into item_sell_car rows. The status field, set at construction,
 * decides the status text: 1 shows the order's sell status, and any other value shows a settlement
 * label mapped from the settle status code. The rest mirrors the used-car list, with the
 * order-kind icon fixed to the sell icon and the picture taken from a single image string. Both
 * buyback and purchase markers are always removed.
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
import com.obnoria.newproject.entity.newCar.SellNewCarOrderListEntity;
import com.obnoria.newproject.mvp.activity.certificateCamera.ShowImageActivity;
import com.obnoria.newproject.util.ClipBoardManager;
import com.obnoria.newproject.util.GlideUtils;
import com.obnoria.newproject.util.StringUtils;

import java.util.List;

public class SellNewCarListAdapter extends BaseQuickAdapter<SellNewCarOrderListEntity, BaseViewHolder> {

    /**
     * The constructor always overwrites the initializer 1. As a public field it can also be
     * changed later, which takes effect on the next bind.
     */
    public int status = 1;

    public SellNewCarListAdapter(List<SellNewCarOrderListEntity> data, int status) {
        super(R.layout.item_sell_car, data);
        this.status = status;
    }

    @Override
    public void convert(BaseViewHolder helper, final SellNewCarOrderListEntity entity) {
        helper.setText(R.id.tv_createTime, "创建时间：" + entity.getCreateTime())
                .setText(R.id.tv_orderNo, "订单号：" + entity.getOrderNo());
        if (status == 1) {
            helper.setText(R.id.item_order_status_tv, entity.getSellStatus());
        } else {
            String statusShow = "";
            // Codes map 1 to 未结算, 2 to 结算中 and 3 to 已结算. An empty code or any other value falls
            // back to 未结算, so with status 2 the code 3 shows 已结算 and the code 7 shows 未结算.
            if (StringUtils.isEmpty(entity.getSettleStatus())) {
                statusShow = "未结算";
            } else {
                switch (entity.getSettleStatus()) {
                    case "1":
                        statusShow = "未结算";
                        break;
                    case "2":
                        statusShow = "结算中";
                        break;
                    case "3":
                        statusShow = "已结算";
                        break;
                    default:
                        statusShow = "未结算";
                        break;
                }
            }
            helper.setText(R.id.item_order_status_tv, statusShow);
        }
        helper.getView(R.id.iv_order).setBackgroundResource(R.mipmap.icon_item_sell_car);
        if (!StringUtils.isEmpty(entity.getBuyerName())) {
            helper.setText(R.id.tv_name, entity.getBuyerName())
                    .setVisible(R.id.iv_buyer, true)
                    .setVisible(R.id.tv_name, true);
        } else {
            helper.setGone(R.id.iv_buyer, true)
                    .setGone(R.id.tv_name, true);
        }
        // Only null skips the load. The tap listener captures this row's url, so the full-screen
        // viewer opens the picture shown. The else branch clears image, listener and clickability
        // for recycled rows.
        if (entity.getCarImage() != null) {
            String url = entity.getCarImage();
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
            ivCarinfo.setOnClickListener(null);
            ivCarinfo.setClickable(false);
        }

        // The car block is forced visible on each bind. An empty VIN leaves the VIN line blank
        // rather than removing it.
        helper.setText(R.id.tv_carBrandSeries, "品牌车型：" + entity.getBrandName() + " " + entity.getSeriesName())
                .setText(R.id.tv_carVin, StringUtils.isEmpty(entity.getCarVin()) ? "" : "车架号码：" + entity.getCarVin())
                .setGone(R.id.ll_carInfo, false);
        // Zero or negative prices leave the amount empty; for example, 0 shows nothing and 1200
        // shows ¥ followed by setMoney(1200).
        if (entity.getSellPrice() > 0) {
            helper.setText(R.id.tv_money, "¥ " + StringUtils.setMoney(entity.getSellPrice()));
        } else {
            helper.setText(R.id.tv_money, "");
        }

        //回购标识 新车没有
        helper.setGone(R.id.iv_isBuyBack, true);
        //收购标识
        helper.setGone(R.id.iv_isNoBuyBack, true);

        //驳回原因
        if (StringUtils.isEmpty(entity.getRejectReason())) {
            helper.setGone(R.id.order_rejectReason, true);
        } else {
            helper.setVisible(R.id.order_rejectReason, true).setText(R.id.order_rejectReason, entity.getRejectReason());
        }
        // Set on each bind, so the copied order number always matches the row shown.
        helper.getView(R.id.iv_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipBoardManager.writeData(getContext(), entity.getOrderNo());
                Toast.makeText(getContext(), "复制成功！", Toast.LENGTH_SHORT).show();
            }
        });
    }
}

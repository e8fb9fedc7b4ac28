/*
 * Binds batch new-car sell orders into the shared item_sell_car layout, reusing its fields for a
 * batch. The order number gets the batch-order label, and the brand-series field shows the sold
 * count, so a count of 3 reads 出售数量：3台. The VIN row and the reject reason are always removed, and
 * the picture comes from a single image string.
 */
package com.obnoria.newproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnoria.newproject.R;
import com.obnoria.newproject.entity.newCarBatch.SellNewCarBatchListEntity;
import com.obnoria.newproject.util.ClipBoardManager;
import com.obnoria.newproject.util.GlideUtils;
import com.obnoria.newproject.util.StringUtils;

import java.util.List;

public class SellNewCarBatchListAdapter extends BaseQuickAdapter<SellNewCarBatchListEntity, BaseViewHolder> {
    public SellNewCarBatchListAdapter(List<SellNewCarBatchListEntity> data) {
        super(R.layout.item_sell_car, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final SellNewCarBatchListEntity entity) {
        helper.setText(R.id.tv_createTime, "创建时间：" + entity.getCreateTime())
                .setText(R.id.tv_orderNo, "批售单号：" + entity.getOrderNo())
                .setText(R.id.item_order_status_tv, entity.getSellStatus())
                .setText(R.id.tv_carBrandSeries, "出售数量：" + entity.getSellCount() + "台");
        // With no buyer, the name text is emptied and the buyer icon removed, while the name view
        // itself stays in layout.
        if (!StringUtils.isEmpty(entity.getBuyerName())) {
            helper.setText(R.id.tv_name, entity.getBuyerName())
                    .setVisible(R.id.iv_buyer, true);
        } else {
            helper.setText(R.id.tv_name, "")
                    .setGone(R.id.iv_buyer, true);
        }

        // The total price is always written here, zero included, since there is no positive-price
        // check.
        helper.setText(R.id.tv_money, "¥ " + StringUtils.setMoney(entity.getSellPrice()));

        GlideUtils.glideShow(getContext(), entity.getCarImage(), (ImageView) helper.getView(R.id.iv_carinfo));

        helper.setGone(R.id.ll_carVin, true);

        //驳回原因
        helper.setGone(R.id.order_rejectReason, true);
        // Replaced on each bind, so the copied order number belongs to the row shown.
        helper.getView(R.id.iv_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipBoardManager.writeData(getContext(), entity.getOrderNo());
                Toast.makeText(getContext(), "复制成功！", Toast.LENGTH_SHORT).show();
            }
        });
    }
}

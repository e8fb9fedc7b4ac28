/*
 * Row adapter for batch new-car settlement entries. convert loads the car image with GlideUtils
 * and writes the name, VIN, collected order number and dealer profit into the
 * item_settle_sell_new_car_batch layout.
 */
package com.obnoria.newproject.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnoria.newproject.R;
import com.obnoria.newproject.entity.newCarBatch.NewCarBatchEntity;
import com.obnoria.newproject.util.GlideUtils;

import java.util.List;

public class SettleNewCarBatchAdapter extends BaseQuickAdapter<NewCarBatchEntity, BaseViewHolder> {

    public SettleNewCarBatchAdapter(List<NewCarBatchEntity> data) {
        super(R.layout.item_settle_sell_new_car_batch, data);
    }

    @Override
    public void convert(BaseViewHolder helper, NewCarBatchEntity item) {

        GlideUtils.glideShow(getContext(), item.getCarImage(), (ImageView) helper.getView(R.id.iv_carinfo));
        // The tv_kickbackAmt view is filled here from getDealerProfit. Brand, series and model are
        // joined with spaces, as in the single-car adapter.
        helper.setText(R.id.tv_carName, item.getBrandName() + " " + item.getSeriesName() + " " + item.getModelName())
                .setText(R.id.tv_carVin, "车架号：" + item.getCarVin())
                .setText(R.id.tv_idNo, "订单号：" + item.getOrderCollectNo())
                .setText(R.id.tv_kickbackAmt, "¥ " + item.getDealerProfit());
    }
}

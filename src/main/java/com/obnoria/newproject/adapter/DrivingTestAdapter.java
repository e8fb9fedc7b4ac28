/*
 * Fills a driving-test row with the entity's status, VIN, brand, series, model, start time and
 * reason, each shown as given, with no dictionary lookups.
 */
package com.obnoria.newproject.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnoria.newproject.R;
import com.obnoria.newproject.entity.DrivingTestEntity;
import com.obnoria.newproject.util.StringUtils;

import java.util.List;

public class DrivingTestAdapter extends BaseQuickAdapter<DrivingTestEntity, BaseViewHolder> {

    public DrivingTestAdapter(List<DrivingTestEntity> data) {
        super(R.layout.item_driving_test, data);
    }

    @Override
    public void convert(BaseViewHolder holder, final DrivingTestEntity item) {
        holder.setText(R.id.item_order_status_tv, item.getStatus())
                .setText(R.id.order_carVin, item.getCarVin())
                .setText(R.id.order_brandName, item.getBrandName())
                .setText(R.id.order_seriesName, item.getSeriesName())
                .setText(R.id.order_modelName, item.getModelName())
                .setText(R.id.order_startTime, item.getBeginTime())
                .setText(R.id.order_reason, item.getReason());

        // Both branches set visibility, so a reused row hidden for an empty reason becomes visible
        // again when the next item has one.
        if (!StringUtils.isEmpty(item.getReason())) {
            holder.setVisible(R.id.order_reason, true);
        } else {
            holder.setGone(R.id.order_reason, true);
        }
    }
}

/*
 * Lists new cars for selection in item_new_car rows, showing VIN, brand, series, model and the car
 * picture. The public index field names the adapter position to highlight. convert compares it
 * with each row's position on every bind and writes the result into the item's btnStatus flag.
 */
package com.obnoria.newproject.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnoria.newproject.R;
import com.obnoria.newproject.entity.newCar.SellNewCarInfoEntity;
import com.obnoria.newproject.util.GlideUtils;

import java.util.List;

public class SearchNewCarAdapter extends BaseQuickAdapter<SellNewCarInfoEntity, BaseViewHolder> {
    public int index = -1;

    public SearchNewCarAdapter(List<SellNewCarInfoEntity> data) {
        super(R.layout.item_new_car, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SellNewCarInfoEntity item) {
        helper.setText(R.id.tv_carVin, "车架号：" + item.getCarVin())
                .setText(R.id.tv_carBrandSeries, item.getBrandName() + " " + item.getSeriesName() + " " + item.getModelName());

        // Only a null image skips loading. In that case the Glide request is cancelled and the
        // drawable cleared, so a recycled row shows no earlier car.
        if (item.getCarImage() != null) {
            GlideUtils.glideShow(getContext(), item.getCarImage(), (ImageView) helper.getView(R.id.iv_carinfo));
        } else {
            ImageView ivCarinfo = helper.getView(R.id.iv_carinfo);
            Glide.with(getContext()).clear(ivCarinfo);
            ivCarinfo.setImageDrawable(null);
        }
        // The matching position stays highlighted on every bind, and all other rows reset their
        // flag.
        if (index == helper.getAdapterPosition()) {
            item.setBtnStatus(true);
            helper.setBackgroundResource(R.id.ll_background, R.color.f1f3fa);
        } else {
            item.setBtnStatus(false);
            helper.setBackgroundResource(R.id.ll_background, R.color.white);
        }
    }


    /**
     * Unlike SearchCarListAdapter.setIndex, this setter never toggles. It also does not notify the
     * adapter, so rows change only when rebound.
     */
    public void setIndex(int index) {
        this.index = index;
    }
}

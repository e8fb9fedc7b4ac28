/*
 * Shows a car summary row: name, optional registration year with mileage, a guide-price range and
 * the first car image. The image view is cleared when there are no images, so a recycled row shows
 * no picture.
 */
package com.obnoria.newproject.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnoria.newproject.R;
import com.obnoria.newproject.entity.ocr.FileEntity;
import com.obnoria.newproject.entity.square.CarInfoEntity;
import com.obnoria.newproject.util.DateUtils;
import com.obnoria.newproject.util.GlideUtils;
import com.obnoria.newproject.util.StringUtils;

import java.util.List;

public class CarInfoAdapter extends BaseQuickAdapter<CarInfoEntity, BaseViewHolder> {
    /**
     * The layout is chosen by the caller. It must contain the tv_carName, tv_carInfo, tv_carPrice
     * and iv_carinfo ids.
     */
    public CarInfoAdapter(int layoutResId, List<CarInfoEntity> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CarInfoEntity item) {
        String registerYear = "";
        // The year prefix is added only when a registration date exists. For example, "2019-05-01"
        // becomes "2019年  |  ".
        if (item.getLicenseRegisterDate() != null) {
            Long longData = DateUtils.strToLong(item.getLicenseRegisterDate(), "yyyy-MM-dd");
            registerYear = DateUtils.longToStr(longData, "yyyy年") + "  |  ";
        }

        // The mileage is shown in units of 10,000 km using integer division, so 125000 km is shown
        // as "12万公里".
        helper.setText(R.id.tv_carName, item.getBrandSeriesModelName())
                .setText(R.id.tv_carInfo, new StringBuilder().append(registerYear).append(item.getKilometers().intValue() / 10000).append("万公里").toString())
                .setText(R.id.tv_carPrice, new StringBuilder().append("指导价：").append(StringUtils.getNumDiff(item.getMinPrice())).append("元-").append(StringUtils.getNumDiff(item.getMaxPrice())).append("元").toString());

        //车图
        if (item.getCarImages() != null && item.getCarImages().size() > 0) {
            // Only the first image is loaded, and the list element is cast to FileEntity to get
            // its URL.
            GlideUtils.glideFillShow(getContext(), ((FileEntity) item.getCarImages().get(0)).getUrl(), (ImageView) helper.getView(R.id.iv_carinfo));
        } else {
            ImageView ivCarinfo = helper.getView(R.id.iv_carinfo);
            // Clearing the pending Glide load and the drawable keeps a recycled row from showing
            // another car's image.
            Glide.with(getContext()).clear(ivCarinfo);
            ivCarinfo.setImageDrawable(null);
        }
    }
}

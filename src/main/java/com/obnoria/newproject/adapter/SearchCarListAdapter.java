/*
 * Lists used cars for a search screen, one item_search_sell_carinfo row per SellCarInfoEntity,
 * with at most one row highlighted. convert fills VIN, brand and series, licence text and the
 * first picture. It then counts the days left until the expiry date to build the deadline line and
 * to decide whether the buyback block shows. The public index field holds the selected adapter
 * position: setIndex changes it, and convert compares it with each row's position on every bind.
 */
package com.obnoria.newproject.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnoria.newproject.R;
import com.obnoria.newproject.entity.sellCar.SellCarInfoEntity;
import com.obnoria.newproject.util.DateUtils;
import com.obnoria.newproject.util.GlideUtils;

import java.util.List;

public class SearchCarListAdapter extends BaseQuickAdapter<SellCarInfoEntity, BaseViewHolder> {
    public int index = -1;

    public SearchCarListAdapter(List<SellCarInfoEntity> data) {
        super(R.layout.item_search_sell_carinfo, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SellCarInfoEntity item) {
        helper.setText(R.id.tv_carVin, "车架号：" + item.getCarVin())
                .setText(R.id.tv_carBrandSeries, item.getBrandName() + " " + item.getSeriesName())
                .setText(R.id.tv_carLicense, item.getCarLicenseTransfer());

        // Only the first image is loaded. With no list or an empty one, the Glide request is
        // cancelled and the drawable cleared, so a recycled row does not keep another car's
        // picture.
        if (item.getCarImage() != null && item.getCarImage().size() > 0) {
            GlideUtils.glideShow(getContext(), item.getCarImage().get(0).getUrl(), (ImageView) helper.getView(R.id.iv_carinfo));
        } else {
            ImageView ivCarinfo = helper.getView(R.id.iv_carinfo);
            Glide.with(getContext()).clear(ivCarinfo);
            ivCarinfo.setImageDrawable(null);
        }
        if (item.getExpireDate() != null) {
            long betweenDays = DateUtils.daysUntil(DateUtils.longToStr(DateUtils.strToLong(item.getExpireDate(), "yyyy-MM-dd"), "yyyy-MM-dd"));

            String msg;
            if (betweenDays <= 0) {
                msg = "已超期";
            } else {
                msg = "剩余" + betweenDays + "天";
            }

            helper.setText(R.id.tv_backTime, "到期时间：" + DateUtils.longToStr(DateUtils.strToLong(item.getExpireDate(), "yyyy-MM-dd"), "yyyy-MM-dd") + " | " + msg);

            // Seven days or fewer shows the buyback block, and iv_isBuyBack inside it appears only
            // once the date has passed. For 5 days: block visible, icon gone. For 0: overdue text,
            // block and icon visible. For 10: block gone.
            if (betweenDays <= 7) {
                helper.setVisible(R.id.ll_buyback, true);
                helper.setGone(R.id.iv_isBuyBack, betweenDays > 0);
            } else {
                helper.setGone(R.id.ll_buyback, true);
            }
        } else {
            helper.setGone(R.id.ll_buyback, true);
        }
        // Only the row at index is highlighted, however often it is bound again. Every other row is
        // reset.
        if (index == helper.getAdapterPosition()) {
            item.setBtnStatus(true);
            helper.setBackgroundResource(R.id.ll_background, R.color.f1f3fa);
        } else {
            item.setBtnStatus(false);
            helper.setBackgroundResource(R.id.ll_background, R.color.white);
        }
    }

    /**
     * A second tap on the selected row deselects it.
     */
    public void setIndex(int index) {
        // For example, with index 3, setIndex(3) gives -1 and setIndex(5) gives 5. The adapter is
        // not notified, so the highlight changes only when rows are rebound.
        this.index = index == this.index ? -1 : index;
    }
}

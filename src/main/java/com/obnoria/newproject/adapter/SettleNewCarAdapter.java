/*
 * Binds each car entry of a settlement order to one row of the item_settle_sell_new_car layout. It
 * loads the car photo through GlideUtils and fills in the name, VIN, purchase price, sale price
 * and kickback text.
 */
package com.obnoria.newproject.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnoria.newproject.R;
import com.obnoria.newproject.entity.account.SettleNewCarOrderListEntity;
import com.obnoria.newproject.util.GlideUtils;

import java.util.List;

public class SettleNewCarAdapter extends BaseQuickAdapter<SettleNewCarOrderListEntity.CarInfoListBean, BaseViewHolder> {

    public SettleNewCarAdapter(List<SettleNewCarOrderListEntity.CarInfoListBean> data) {
        super(R.layout.item_settle_sell_new_car, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SettleNewCarOrderListEntity.CarInfoListBean item) {
        GlideUtils.glideShow(getContext(), item.getCarUrl(), (ImageView) helper.getView(R.id.iv_carinfo));
        // The three name parts are joined with single spaces. A null part shows as the word null,
        // because Java string concatenation turns null into that text.
        helper.setText(R.id.tv_carName, item.getBrandName() + " " + item.getSeriesName() + " " + item.getModelName())
                .setText(R.id.tv_carVin, "车架号：" + item.getCarVin())
                .setText(R.id.tv_account, "采购价：¥ " + item.getPurchasePrice())
                .setText(R.id.tv_sellPrice, "销售价：¥ " + item.getSellPrice())
                .setText(R.id.tv_kickbackAmt, "¥ " + item.getKickbackAmt());
    }
}

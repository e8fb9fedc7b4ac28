/*
 * Lists received settlement payments in item_settle_account rows with the amount in 元, the date
 * and, when positive, the car count.
 */
package com.obnoria.newproject.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnoria.newproject.R;
import com.obnoria.newproject.entity.newCar.SellReceivedInfo;

import java.util.List;

public class SettleAccountAdapter extends BaseQuickAdapter<SellReceivedInfo, BaseViewHolder> {
    public SettleAccountAdapter(List<SellReceivedInfo> data) {
        super(R.layout.item_settle_account, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SellReceivedInfo item) {
        helper.setText(R.id.tv_account, item.getReceivedAmt() + " 元")
        .setText(R.id.tv_date, item.getReceivedDate());

        // A count of 2 shows "2 台". Zero or less removes the count view from layout.
        if (item.getReceivedNum() > 0){
            helper.setText(R.id.tv_carNum, item.getReceivedNum() + " 台");
        } else {
            helper.setGone(R.id.tv_carNum, true);
        }
    }
}

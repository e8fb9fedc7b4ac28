/*
 * Lists settlement orders with order number, VIN and profit, and styles each row as selected or
 * unselected from the item's btnStatus flag.
 */
package com.obnoria.newproject.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnoria.newproject.R;
import com.obnoria.newproject.entity.account.SettleListEntity;

import java.util.List;

public class SettleOrderAdapter extends BaseQuickAdapter<SettleListEntity, BaseViewHolder> {
    public SettleOrderAdapter(List<SettleListEntity> data) {
        super(R.layout.item_mulit_settle_order, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SettleListEntity item) {

        // Profit is formatted to two decimals, so 12.5 becomes 12.50, using the default locale's
        // decimal sign.
        helper.setText(R.id.tv_orderNo, "订单号：" + item.getOrderNo() )
                .setText(R.id.tv_vin, "车架号：" + item.getVin())
                .setText(R.id.tv_money, String.format("%.2f",item.getProfit()));
        // Both branches set the background and the text colour because row views are recycled;
        // without either branch a row could keep the previous item's styling.
        if(item.isBtnStatus()){
            helper.setBackgroundResource(R.id.title, R.drawable.shape_blue_loop_r15);
            helper.setTextColor(R.id.tv_money,getContext().getResources().getColor(R.color.blue));
        }else{
            helper.setBackgroundResource(R.id.title, R.color.white);
            helper.setTextColor(R.id.tv_money,getContext().getResources().getColor(R.color.text_b3000A24));
        }
    }
}

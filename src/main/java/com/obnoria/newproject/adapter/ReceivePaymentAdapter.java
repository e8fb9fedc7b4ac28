/*
 * Fills one payment record row: pay type and status names from the dictionary, creation time, and
 * paid and due amounts formatted by StringUtils.setMoney after a "¥" sign. Status -1 gives the row
 * a gray background; any other status gives white.
 */
package com.obnoria.newproject.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnoria.newproject.R;
import com.obnoria.newproject.db.DictDaoManager;
import com.obnoria.newproject.db.KeyEnum;
import com.obnoria.newproject.entity.receivePayment.ReceivePaymentEntity;
import com.obnoria.newproject.util.StringUtils;

import java.util.List;

public class ReceivePaymentAdapter extends BaseQuickAdapter<ReceivePaymentEntity, BaseViewHolder> {

    public ReceivePaymentAdapter(List<ReceivePaymentEntity> data) {
        super(R.layout.item_receive_payment, data);

    }

    @Override
    public void convert(BaseViewHolder helper, final ReceivePaymentEntity item) {
        // Pay type 3 blanks the status text instead of looking it up; every other type shows the
        // status name from CashierItemStatusEnum.
        helper.setText(R.id.tv_bankName, DictDaoManager.getInstance().queryNameByKey(KeyEnum.CashierPayTypeEnum.getKey(), item.getPayType()))
                .setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.tv_payedMoney, "¥" + StringUtils.setMoney(item.getPaidAmount()))
                .setText(R.id.tv_money, "¥" + StringUtils.setMoney(item.getPayAmount()))
                .setText(R.id.tv_status, item.getPayType() == 3 ? "" :DictDaoManager.getInstance().queryNameByKey(KeyEnum.CashierItemStatusEnum.getKey(), item.getStatus()));

        // Both outcomes set a background on every bind, so a recycled row never keeps the previous
        // item's shade.
        helper.setBackgroundResource(R.id.ll_background, item.getStatus() == -1 ? R.drawable.shape_f1f3fa_full_r15 : R.drawable.shape_white_full_r15);
    }
}

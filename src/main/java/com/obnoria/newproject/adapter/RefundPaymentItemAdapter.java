/*
 * Binds refund payment records into item_refund_payment_list rows. Amounts go through
 * StringUtils.setMoney, and three stored codes (refund method, original trade type, payment
 * status) become display names through DictDaoManager. The refund type then decides which account
 * the row shows and whether the bank line appears.
 */
package com.obnoria.newproject.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnoria.newproject.R;
import com.obnoria.newproject.db.DictDaoManager;
import com.obnoria.newproject.db.KeyEnum;
import com.obnoria.newproject.entity.receivePayment.RefundPaymentEntity;
import com.obnoria.newproject.util.StringUtils;

import java.util.List;

public class RefundPaymentItemAdapter extends BaseQuickAdapter<RefundPaymentEntity, BaseViewHolder> {
    public RefundPaymentItemAdapter(List<RefundPaymentEntity> data) {
        super(R.layout.item_refund_payment_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, RefundPaymentEntity item) {
        // Each queryNameByKey call pairs a KeyEnum category key with the item's raw code. The
        // three lookups therefore read different code tables through the same manager.
        helper.setText(R.id.tv_refundMethod, DictDaoManager.getInstance().queryNameByKey(
                KeyEnum.CashierRefundTypeEnum.getKey(), item.getRefundType()))
                .setText(R.id.tv_bankName, item.getReceiveAccountBank())
                .setText(R.id.tv_payTime, item.getPayTime())
                .setText(R.id.tv_refundAmount, StringUtils.setMoney(item.getOriginTradeAmount()))
                .setText(R.id.tv_refundAmt, StringUtils.setMoney(item.getPayAmount()))
                .setText(R.id.tv_refundType, DictDaoManager.getInstance().queryNameByKey(
                        KeyEnum.CashierTradeTypeEnum.getKey(), item.getOriginTradeType()))
                .setText(R.id.tv_refundStatus, DictDaoManager.getInstance().queryNameByKey(
                        KeyEnum.CashierPayStatusEnum.getKey(), item.getPayStatus()));
        // Refund type 1 shows the receiving account with its own pair of labels and makes the bank
        // line visible. Every other value shows the original payer's account under the second pair
        // of labels and removes the bank line from layout.
        if (item.getRefundType() == 1) {
            helper.setText(R.id.tv_acctName, item.getReceiveAccountName())
                    .setText(R.id.tv_acctNo, item.getReceiveAccountNo())
                    .setText(R.id.tv_acctNameName, "收款户名")
                    .setText(R.id.tv_acctNoName, "收款账号")
                    .setVisible(R.id.ll_bank, true);
        } else {
            helper.setText(R.id.tv_acctName, item.getOriginPayAccountName())
                    .setText(R.id.tv_acctNo, item.getOriginPayAccountNo())
                    .setText(R.id.tv_acctNameName, "原始付款人")
                    .setText(R.id.tv_acctNoName, "原始付款账号")
                    .setGone(R.id.ll_bank, true);
        }
    }
}

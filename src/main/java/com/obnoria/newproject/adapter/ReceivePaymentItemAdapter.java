/*
 * Fills one transaction row of a payment: account, account name, pay time and transaction code as
 * given, pay amount, fee and transaction amount through StringUtils.setMoney, and the status name
 * looked up under CashierPayStatusEnum via DictDaoManager. Nothing is clickable and no view is
 * hidden.
 */
package com.obnoria.newproject.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnoria.newproject.R;
import com.obnoria.newproject.db.DictDaoManager;
import com.obnoria.newproject.db.KeyEnum;
import com.obnoria.newproject.entity.receivePayment.ReceivePaymentItemEntity;
import com.obnoria.newproject.util.StringUtils;

import java.util.List;

public class ReceivePaymentItemAdapter extends BaseQuickAdapter<ReceivePaymentItemEntity, BaseViewHolder> {

    public ReceivePaymentItemAdapter(List<ReceivePaymentItemEntity> data) {
        super(R.layout.item_receive_payment_list, data);

    }

    @Override
    public void convert(BaseViewHolder helper, final ReceivePaymentItemEntity item) {
        // Every view is overwritten on each bind, so recycled rows need no separate reset.
        helper.setText(R.id.tv_acct, item.getAcct())
                .setText(R.id.tv_acctName, item.getAcctName())
                .setText(R.id.tv_payTime, item.getPayTime())
                .setText(R.id.tv_payAmount, StringUtils.setMoney(item.getPayAmount()))
                .setText(R.id.tv_fee, StringUtils.setMoney(item.getFee()))
                .setText(R.id.tv_trxAmt, StringUtils.setMoney(item.getTrxAmt()))
                .setText(R.id.tv_trxCode, item.getTrxCode())
                .setText(R.id.tv_trxStatus, DictDaoManager.getInstance().queryNameByKey(KeyEnum.CashierPayStatusEnum.getKey(), item.getTrxStatus()));

    }
}

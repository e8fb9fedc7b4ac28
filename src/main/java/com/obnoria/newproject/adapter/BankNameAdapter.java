/*
 * Shows each bank's opening-bank name in an item_bank row.
 */
package com.obnoria.newproject.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnoria.newproject.R;
import com.obnoria.newproject.entity.receiveCar.BankEntity;

import java.util.List;

public class BankNameAdapter extends BaseQuickAdapter<BankEntity, BaseViewHolder> {
    public BankNameAdapter(List<BankEntity> bankList) {
        super(R.layout.item_bank, bankList);
    }

    @Override
    public void convert(BaseViewHolder helper, BankEntity item) {
        helper.setText(R.id.tv_account, item.getOpenBankName());
    }
}

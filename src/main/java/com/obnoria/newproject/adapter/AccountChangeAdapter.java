/*
 * Shows one account-change entry per row. The title gets an optional car-count suffix, and the
 * amount is signed and colored by balance type.
 */
package com.obnoria.newproject.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnoria.newproject.R;
import com.obnoria.newproject.entity.account.AccountChangeEntity;

import java.util.List;

/**
 * 我的-账户-账户变更
 */
public class AccountChangeAdapter extends BaseQuickAdapter<AccountChangeEntity, BaseViewHolder> {

    public AccountChangeAdapter(List<AccountChangeEntity> accountChange) {
        super(R.layout.item_cardealer_account, accountChange);
    }

    @Override
    public void convert(BaseViewHolder helper, AccountChangeEntity item) {
        // The suffix is added only when the car count is positive. For example, 3 gives " 3台  >",
        // and 0 or a negative count gives an empty suffix.
        String shopName =  item.getCarNum() > 0? (new StringBuilder().append(" ").append(item.getCarNum()).append("台").append("  >").toString()) : "";
        helper.setText(R.id.message_odNo, item.getItem()+shopName)
                .setText(R.id.message_time, item.getChangeDate());
        // A balance type above 1 is shown as an outgoing amount, with "-" and blue; 0 or 1 is
        // shown as incoming, with "+" and green. For example, amount 12.5 with type 2 gives
        // "-12.50". The format uses the default locale.
        if (item.getBalanceType() > 1) {
            helper.setText(R.id.message_content, new StringBuilder().append("-").append(String.format("%.2f",item.getAmount())).toString());

        } else {
            helper.setText(R.id.message_content, new StringBuilder().append("+").append(String.format("%.2f",item.getAmount())).toString());
        }

        helper.setTextColor(R.id.message_content, item.getBalanceType() > 1 ? getContext().getResources().getColor(R.color.blue) : getContext().getResources().getColor(R.color.green));
    }
}

/*
 * Fills item_account rows from a list that mixes several item types. A row view is inflated once,
 * and its ViewHolder is kept in the view's tag for reuse. The text shown depends on each item's
 * runtime type.
 */
package com.obnoria.newproject.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnoria.newproject.R;
import com.obnoria.newproject.base.BaseListAdapter;
import com.obnoria.newproject.entity.AccountEntity;
import com.obnoria.newproject.entity.DictEntity;
import com.obnoria.newproject.entity.sellCar.ReceiptAccountEntity;

import java.util.List;

public class AccountAdapter extends BaseListAdapter<Object> {
    public AccountAdapter(Context context, List<Object> mList) {
        super(context, mList);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when there is no recycled view; otherwise the holder comes
        // from the tag set here.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_account, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The types are checked in order: String, AccountEntity, then ReceiptAccountEntity. Any
        // other item is cast to DictEntity, so an item of a different type throws
        // ClassCastException.
        if (getItem(position) instanceof String) {
            holder.tvAccount.setText(getItem(position).toString());
        } else if (getItem(position) instanceof AccountEntity) {
            holder.tvAccount.setText(((AccountEntity) getItem(position)).getUsername());
        } else if (getItem(position) instanceof ReceiptAccountEntity) {

            // Receipt accounts are the only items whose bank name is filled in and made visible,
            // with the account description in tvAccount.
            holder.tvBankName.setText(((ReceiptAccountEntity) getItem(position)).getReceiptAccountBankName());
            holder.tvAccount.setText(((ReceiptAccountEntity) getItem(position)).getDesc());
            holder.tvBankName.setVisibility(View.VISIBLE);

        } else {
            holder.tvAccount.setText(((DictEntity) getItem(position)).getLabel());
        }

        return convertView;
    }

    public static class ViewHolder {
        @BindView(R.id.tv_account) public TextView tvAccount;
        @BindView(R.id.tv_bankName) public TextView tvBankName;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

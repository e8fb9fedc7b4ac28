/*
 * Renders each DictEntity's label in a spinner row, with blue background and text when its
 * btnStatus flag is true and a light fill with dark text otherwise; convert attaches no click
 * handler, so the flag only changes outside it.
 */
package com.obnoria.newproject.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnoria.newproject.R;
import com.obnoria.newproject.entity.DictEntity;

import java.util.List;

public class MySpinnerAdapter extends BaseQuickAdapter<DictEntity, BaseViewHolder> {

    public MySpinnerAdapter(List<DictEntity> data) {
        super(R.layout.item_spinner, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DictEntity item) {
        helper.setText(R.id.tv_spinner, item.getLabel());

        // Both branches set background and text color, so a recycled row never keeps the other
        // state's styling.
        if (item.getBtnStatus()) {
            helper.setBackgroundResource(R.id.tv_spinner, R.drawable.shape_blue_loop_r80);
            helper.setTextColor(R.id.tv_spinner, getContext().getResources().getColor(R.color.blue));
        } else {
            helper.setBackgroundResource(R.id.tv_spinner, R.drawable.shape_f8f9fc_loop_r80);
            helper.setTextColor(R.id.tv_spinner, getContext().getResources().getColor(R.color.text_b3000A24));
        }
    }
}

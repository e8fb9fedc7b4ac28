/*
 * Renders each DictEntity as a "value.label" chip, blue when its btnStatus flag is true and gray
 * otherwise. Tapping a chip flips that flag on the entity itself and redraws the list, so
 * selection state lives in the data list.
 */
package com.obnoria.newproject.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnoria.newproject.R;
import com.obnoria.newproject.entity.DictEntity;

import java.util.List;

public class MultiChooseAdapter extends BaseQuickAdapter<DictEntity, BaseViewHolder> {

    public MultiChooseAdapter(List<DictEntity> data) {
        super(R.layout.item_mulit_choose, data);

    }

    @Override
    public void convert(BaseViewHolder helper, final DictEntity entity) {
        // For value 1 and label "A" the chip reads "1.A".
        helper.setText(R.id.title, entity.getValue() + "." + entity.getLabel());

        if (entity.getBtnStatus()) {
            helper.setBackgroundResource(R.id.title, R.drawable.shape_blue_loop_r80);
            helper.setTextColor(R.id.title, getContext().getResources().getColor(R.color.blue));
        } else {
            helper.setBackgroundResource(R.id.title, R.drawable.shape_gray_loop_r80);
            helper.setTextColor(R.id.title, getContext().getResources().getColor(R.color.text_b3000A24));
        }

        helper.getView(R.id.title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                entity.setBtnStatus(!entity.getBtnStatus());
                // notifyDataSetChanged rebinds every row, which reapplies colors from the flipped
                // flag; any number of chips can be selected at once.
                notifyDataSetChanged();
            }
        });

    }
}

/*
 * Shows batch-car rows with an editable selling price and writes each edit back to the bound item.
 * An EventBus event is posted after every edit. Recycling is handled by keeping the row's current
 * TextWatcher in the EditText's tag. Each bind removes the previous watcher before setting text,
 * and then attaches a new one.
 */
package com.obnoria.newproject.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnoria.newproject.R;
import com.obnoria.newproject.entity.eventbus.UpdatePriceEntity;
import com.obnoria.newproject.entity.newCarBatch.NewCarBatchEntity;
import com.obnoria.newproject.util.GlideUtils;
import com.obnoria.newproject.util.StringUtils;

import java.util.List;

public class BatchCarAdApter extends BaseQuickAdapter<NewCarBatchEntity, BaseViewHolder> {
    /**
     * Read at every bind to hide the delete icon and to enable or disable price editing. Changing
     * it only takes effect on rows bound again later.
     */
    public boolean isWrite;

    public BatchCarAdApter(List<NewCarBatchEntity> list, boolean isWrite) {
        super(R.layout.item_batch_car, list);
        this.isWrite = isWrite;

    }

    @Override
    public void convert(BaseViewHolder helper, NewCarBatchEntity item) {
        helper.setGone(R.id.iv_delete, !isWrite)
                .setText(R.id.tv_carBrandSeries, item.getBrandName() + item.getSeriesName() + item.getModelName())
                .setText(R.id.tv_carVin, item.getCarVin());
        EditText etSellCarPrice = helper.getView(R.id.et_sellCarPrice);
        // The old watcher must be removed before the setText below. Otherwise that programmatic
        // change would fire it and overwrite the price of whichever item the row showed before.
        Object oldWatcher = etSellCarPrice.getTag(R.id.et_sellCarPrice);
        if (oldWatcher instanceof TextWatcher) {
            etSellCarPrice.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // A price of 0 is shown as empty text, not as a formatted zero.
        helper.setText(R.id.et_sellCarPrice, item.getSellPrice() != 0 ? StringUtils.setMoney(item.getSellPrice()) : "");
        // 900000 is the threshold. For example, 950000 shows the remark and the fa5151 color,
        // while 899999 hides the remark and uses the normal color.
        if (item.getSellPrice() >= 90 * 10000) {
            helper.setVisible(R.id.tv_remark, true);
            helper.setTextColorRes(R.id.et_sellCarPrice, R.color.fa5151);
        } else {
            helper.setGone(R.id.tv_remark, true);
            helper.setTextColorRes(R.id.et_sellCarPrice, R.color.text_ff000A24);
        }

        //车图
        GlideUtils.glideShow(getContext(), item.getCarImage(), (ImageView) helper.getView(R.id.iv_carinfo));
        helper.getView(R.id.et_sellCarPrice).setEnabled(isWrite);
        TextWatcher priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The position is read when the edit happens, not captured at bind time, because
                // the holder may have been rebound since.
                int position = helper.getAdapterPosition();
                String sellCarPrice = s.toString();
                if (!StringUtils.isEmpty(sellCarPrice)) {
                    // Non-empty text is parsed as a double. Text such as "." that does not parse
                    // counts as 0, like empty input.
                    double sellPrice;
                    try {
                        sellPrice = Double.valueOf(sellCarPrice);
                    } catch (NumberFormatException e) {
                        sellPrice = 0.0;
                    }
                    // The same 900000 threshold as at bind time is applied while typing, so the
                    // remark and color follow the typed value.
                    if (sellPrice >= 90 * 10000) {
                        helper.setVisible(R.id.tv_remark, true);
                        helper.setTextColorRes(R.id.et_sellCarPrice, R.color.fa5151);
                    } else {
                        helper.setGone(R.id.tv_remark, true);
                        helper.setTextColorRes(R.id.et_sellCarPrice, R.color.text_ff000A24);
                    }
                    getItem(position).setSellPrice(sellPrice);

                } else {
                    // Clearing the field stores 0.0 and hides the remark.
                    helper.setGone(R.id.tv_remark, true);
                    getItem(position).setSellPrice(0.0);
                }

                // Every edit, empty or not, posts an UpdatePriceEntity to the default EventBus
                // after the item has been updated.
                org.greenrobot.eventbus.EventBus.getDefault().post(new UpdatePriceEntity());
            }
        };
        etSellCarPrice.addTextChangedListener(priceWatcher);
        // The watcher is saved in the tag so the next bind of this view can remove it.
        etSellCarPrice.setTag(R.id.et_sellCarPrice, priceWatcher);
    }


}

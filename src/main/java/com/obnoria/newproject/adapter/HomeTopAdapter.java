/*
 * Shows home menu entries as icon-and-label rows and forwards each tapped entry to an
 * OnHomeMenuClickListener.
 */
package com.obnoria.newproject.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnoria.newproject.R;
import com.obnoria.newproject.adapter.bean.HomeMenuIntent;
import com.obnoria.newproject.adapter.imp.OnHomeMenuClickListener;

public class HomeTopAdapter extends BaseQuickAdapter<HomeMenuIntent, BaseViewHolder> {
    public OnHomeMenuClickListener listener;

    public HomeTopAdapter() {
        // Built with only a layout; the entries are supplied later through the base adapter.
        super(R.layout.item_top_menu);
    }

    @Override
    public void convert(BaseViewHolder holder, final HomeMenuIntent item) {
        holder.setImageResource(R.id.iv, item.getImageId())
                .setText(R.id.tv, item.getName());

        holder.itemView.setOnClickListener(v -> {
            // Taps before a listener is set are ignored.
            if (listener != null)
                listener.itemClick(item);
        });
    }

    /**
     * Replaces any earlier listener; passing null turns click forwarding off.
     */
    public void setAdapterListener(OnHomeMenuClickListener listener) {
        this.listener = listener;
    }
}

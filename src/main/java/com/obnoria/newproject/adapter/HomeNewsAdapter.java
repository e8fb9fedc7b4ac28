/*
 * Binds one news row with its title, publish time, body text and, when the entity has an image
 * URL, a Glide-loaded picture.
 */
package com.obnoria.newproject.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnoria.newproject.R;
import com.obnoria.newproject.entity.home.HomeNewsEntity;
import com.obnoria.newproject.util.GlideUtils;

import java.util.List;

public class HomeNewsAdapter extends BaseQuickAdapter<HomeNewsEntity, BaseViewHolder> {
    public HomeNewsAdapter(List<HomeNewsEntity> data) {
        super(R.layout.item_home_news, data);
    }

    @Override
    public void convert(BaseViewHolder holder, final HomeNewsEntity item) {
        holder.setText(R.id.tv_news_title, item.getTitle())
                .setText(R.id.tv_news_time, new StringBuilder("发布时间：").append(item.getDeliverTime()).toString())
                .setText(R.id.tv_news_content, item.getContent());
        // A null URL skips loading entirely and leaves the image view as it was.
        if (item.getImageUrl() != null) {
            GlideUtils.glideFillShow(getContext(), item.getImageUrl(), holder.getView(R.id.iv_news_img));
        }
    }
}

/*
 * Shows one grid cell per list entry: entries whose text contains ".pdf" get a fixed PDF icon at
 * 150 by 150, and every other entry is handed to GlideUtils to load. Taps and long presses on the
 * cell image are forwarded, with the row position, to an optional listener set through
 * setOnItemImgClickListener. The holder gets its image view from ButterKnife binding in its
 * constructor.
 */
package com.obnoria.newproject.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obnoria.newproject.R;
import com.obnoria.newproject.adapter.imp.OnItemImgClickListener;
import com.obnoria.newproject.base.BaseRecyclerAdapter;
import com.obnoria.newproject.util.GlideUtils;

import java.util.List;

public class ImageAdapter extends BaseRecyclerAdapter<Object, ImageAdapter.MyViewHolder> {


    public OnItemImgClickListener onItemImgClickListener;

    public ImageAdapter(Context mContext, List<Object> list) {
        super(mContext, list);
    }

    @Override
    public ImageAdapter.MyViewHolder getHolder(View v) {
        return new ImageAdapter.MyViewHolder(v);
    }

    @Override
    public void getItemView(ImageAdapter.MyViewHolder holder, Object object, final int position) {
        // Reads from list by position instead of using the passed object; a null entry skips the
        // whole body, so a recycled holder keeps its earlier image and listeners.
        final Object viewData = list.get(position);
        if(viewData != null){
            //PDF 文件显示固定图标
            if(viewData.toString().contains(".pdf")){
                Glide.with(mContext).asDrawable().override(150, 150)
                        .placeholder(R.mipmap.icon_img_loading)
                        .load(R.mipmap.pdf)
                        .into(holder.itemImg);
            }else {
                GlideUtils.glideShow(mContext, viewData, holder.itemImg);
            }
            // The listener field is read at click time, not at bind time, so a listener set after
            // binding still receives clicks.
            holder.itemImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onItemImgClickListener != null){
                        onItemImgClickListener.onClick(v, position);
                    }
                }
            });
            holder.itemImg.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if(onItemImgClickListener != null){
                        onItemImgClickListener.onLongClick(v, position);
                    }
                    // Returning true consumes the long press whether or not a listener is set.
                    return true;
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_img_grid_mvp;
    }

    public void setOnItemImgClickListener(OnItemImgClickListener onItemImgClickListener) {
        this.onItemImgClickListener = onItemImgClickListener;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_img)
        public ImageView itemImg;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

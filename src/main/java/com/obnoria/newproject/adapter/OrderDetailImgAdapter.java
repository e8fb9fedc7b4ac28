/*
 * Shows groups of images, each row an OrderDetailImgBean with an optional type caption above a
 * nested grid of its images. Each bean keeps its own ImageAdapter, created on first bind and
 * reused by whatever row shows it. Clicks on a nested image reach the optional
 * OnTypeItemImgClickListener with the image position, the bean's type tag and the row position, so
 * a caller can tell which group and image were tapped.
 */
package com.obnoria.newproject.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnoria.newproject.R;
import com.obnoria.newproject.adapter.bean.OrderDetailImgBean;
import com.obnoria.newproject.adapter.imp.OnItemImgClickListener;
import com.obnoria.newproject.adapter.imp.OnTypeItemImgClickListener;
import com.obnoria.newproject.base.BaseRecyclerAdapter;
import com.obnoria.newproject.util.StringUtils;

import java.util.List;

public class OrderDetailImgAdapter extends BaseRecyclerAdapter<Object, OrderDetailImgAdapter.MyViewHolder> {

    /**
     * Columns per nested grid; read on every bind, so a change applies to rows bound afterwards.
     */
    public int spanCount = 4;
    public OnTypeItemImgClickListener onTypeItemImgClickListener;

    public OrderDetailImgAdapter(Context mContext, List<Object> list) {
        super(mContext, list);
    }

    @Override
    public OrderDetailImgAdapter.MyViewHolder getHolder(View v) {
        return new OrderDetailImgAdapter.MyViewHolder(v);
    }

    @Override
    public void getItemView(OrderDetailImgAdapter.MyViewHolder holder, Object object, final int parentPosition) {
        // Every item must be an OrderDetailImgBean; any other object throws ClassCastException
        // here.
        final OrderDetailImgBean bean = (OrderDetailImgBean) object;
        holder.itemsImgsTv.setText(bean.getImgType());
        // An empty type hides the caption completely instead of leaving a blank line.
        if (StringUtils.isEmpty(bean.getImgType())) {
            holder.itemsImgsTv.setVisibility(View.GONE);
        } else {
            holder.itemsImgsTv.setText(bean.getImgType());
            holder.itemsImgsTv.setVisibility(View.VISIBLE);
        }
        // A new GridLayoutManager is created on each bind, replacing the one the recycled holder
        // had.
        holder.itemsImgsGv.setLayoutManager(new GridLayoutManager(mContext, spanCount));
        // Caching the adapter on the bean keeps it with the data, so scrolling back rebinds the
        // same ImageAdapter instead of building another.
        if (bean.getImageAdapter() == null) {
            bean.setImageAdapter(new ImageAdapter(mContext, bean.getImgs()));
        }
        holder.itemsImgsGv.setAdapter(bean.getImageAdapter());
        // The nested listener is replaced on each bind so the captured parentPosition and bean
        // match the row currently showing this bean.
        bean.getImageAdapter().setOnItemImgClickListener(new OnItemImgClickListener() {
            @Override
            public void onClick(View view, int position) {
                if (onTypeItemImgClickListener != null) {
                    onTypeItemImgClickListener.onClick(view, position, bean.getImgTypeTag(), parentPosition);
                }
            }

            @Override
            public void onLongClick(View view, int position) {
                if (onTypeItemImgClickListener != null) {
                    onTypeItemImgClickListener.onLongClick(view, position, bean.getImgTypeTag(), parentPosition);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_order_detail_img;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.items_imgs_tv)
        public TextView itemsImgsTv;
        @BindView(R.id.items_imgs_gv)
        public RecyclerView itemsImgsGv;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnTypeItemImgClickListener(OnTypeItemImgClickListener onTypeItemImgClickListener) {
        this.onTypeItemImgClickListener = onTypeItemImgClickListener;
    }
}

/*
 * Generic RecyclerView adapter: subclasses give the layout id, wrap each inflated row in their
 * holder, and bind one list element per row in getItemView.
 */
package com.obnoria.newproject.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public List<T> list;
    public Context mContext;

    public BaseRecyclerAdapter(Context mContext, List<T> list) {
        this.list = list;
        this.mContext = mContext;
    }

    public List<T> getList() {
        return list;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates against the parent to get its layout params, with attachToRoot false because
        // RecyclerView attaches the row itself.
        return getHolder(LayoutInflater.from(mContext).inflate(getLayoutId(), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        getItemView(holder, list.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder and its list.get are never called.
        return list != null ? list.size() : 0;
    }

    public abstract VH getHolder(View view);

    public abstract void getItemView(VH holder, T bean, int position);

    public abstract int getLayoutId();
}

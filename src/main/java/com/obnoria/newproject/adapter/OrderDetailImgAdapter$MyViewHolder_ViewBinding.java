/*
 * Binds the holder's caption text view and nested image RecyclerView from the row by id;
 * ButterKnife's findRequiredViewAsType throws when a view is missing. Unbind nulls both fields.
 */
package com.obnoria.newproject.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obnoria.newproject.R;

import butterknife.internal.Utils;

public class OrderDetailImgAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public OrderDetailImgAdapter.MyViewHolder target;

  public OrderDetailImgAdapter$MyViewHolder_ViewBinding(OrderDetailImgAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.itemsImgsTv = Utils.findRequiredViewAsType(source, R.id.items_imgs_tv, "field 'itemsImgsTv'", TextView.class);
    target.itemsImgsGv = Utils.findRequiredViewAsType(source, R.id.items_imgs_gv, "field 'itemsImgsGv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderDetailImgAdapter.MyViewHolder target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemsImgsTv = null;
    target.itemsImgsGv = null;
  }
}

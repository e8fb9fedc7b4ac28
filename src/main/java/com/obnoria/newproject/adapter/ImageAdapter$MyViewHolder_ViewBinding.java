/*
 * Binds the holder's image view to the item_img view found in the row, and on unbind clears that
 * field so the holder no longer holds the view.
 */
package com.obnoria.newproject.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.obnoria.newproject.R;

import butterknife.internal.Utils;

public class ImageAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public ImageAdapter.MyViewHolder target;

  public ImageAdapter$MyViewHolder_ViewBinding(ImageAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.itemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImageAdapter.MyViewHolder target = this.target;
    // Unbind nulls target before clearing fields, so a second call fails here; unbind may run only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemImg = null;
  }
}

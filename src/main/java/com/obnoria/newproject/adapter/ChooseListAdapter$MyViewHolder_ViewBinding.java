/*
 * Connects ChooseListAdapter.MyViewHolder's two annotated fields to their views in a row, and
 * clears them on unbind, in the form ButterKnife bindings use.
 */
package com.obnoria.newproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnoria.newproject.R;

import butterknife.internal.Utils;

public class ChooseListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public ChooseListAdapter.MyViewHolder target;

    public ChooseListAdapter$MyViewHolder_ViewBinding(ChooseListAdapter.MyViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type,
        // naming the field in the message.
        target.chooseSelIcon = Utils.findRequiredViewAsType(source, R.id.choose_sel_icon, "field 'chooseSelIcon'", ImageView.class);
        target.chooseName = Utils.findRequiredViewAsType(source, R.id.choose_name, "field 'chooseName'", TextView.class);
    }

    @Override
    public void unbind() {
        ChooseListAdapter.MyViewHolder target = this.target;
        // A second unbind fails fast instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chooseSelIcon = null;
        target.chooseName = null;
    }
}

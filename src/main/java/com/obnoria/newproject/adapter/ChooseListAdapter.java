/*
 * Shows a list of TextImp options, each with a selection icon, and updates their selected flags
 * when a row is tapped. The list holds the selection state itself, on the items; the adapter only
 * flips the flags and redraws. It then reports the choice through an optional OnItemClickListener.
 */
package com.obnoria.newproject.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnoria.newproject.R;
import com.obnoria.newproject.base.BaseRecyclerAdapter;
import com.obnoria.newproject.dialog.imp.OnItemClickListener;
import com.obnoria.newproject.dialog.imp.TextImp;

import java.util.List;

public class ChooseListAdapter extends BaseRecyclerAdapter<TextImp, ChooseListAdapter.MyViewHolder> {

    /**
     * May stay null; clicks then only change selection.
     */
    public OnItemClickListener onItemClickListener;

    public ChooseListAdapter(Context context, List<TextImp> list) {
        super(context, list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_choose_list;
    }

    @Override
    public MyViewHolder getHolder(View itemView) {
        return new MyViewHolder(itemView);
    }

    @Override
    public void getItemView(MyViewHolder holder, TextImp obj, int position) {
        // The item is read from the backing list by position, not taken from the obj parameter.
        TextImp textImp = getList().get(position);

        holder.chooseSelIcon.setSelected(textImp.getHasSel());
        holder.chooseName.setText(textImp.getShowVar());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With more than one option, selection is single-choice: every flag is cleared,
                // then the tapped one is set, so tapping a selected row keeps it selected. With a
                // single option, a tap toggles it.
                if (getList().size() > 1) {
                    for (TextImp t : getList()) {
                        t.setHasSel(false);
                    }
                    textImp.setHasSel(true);
                } else {
                    textImp.setHasSel(!textImp.getHasSel());
                }
                // The whole list is redrawn because a tap can clear the icon on any other row.
                notifyDataSetChanged();

                if (onItemClickListener != null) {
                    // null is reported only when the tapped item ends up unselected, which can
                    // happen only when the list has one option.
                    onItemClickListener.onClick(v, textImp.getHasSel() ? textImp : null);
                }
            }
        });
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.choose_sel_icon)
        public ImageView chooseSelIcon;
        @BindView(R.id.choose_name)
        public TextView chooseName;

        public MyViewHolder(View v) {
            super(v);
            // Fills the @BindView fields through the generated binding class.
            ButterKnife.bind(this, v);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}

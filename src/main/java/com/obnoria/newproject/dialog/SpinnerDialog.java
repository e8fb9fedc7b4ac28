/*
 * Builds a dialog that shows a list in a three-column grid under a title, where tapping the title
 * closes the dialog. The builder's calls depend on each other: create() inflates the layout and
 * finds the grid and title, setData() installs the adapter and title text,
 * setOnItemClickListener() passes a listener to that adapter, and builder() puts the inflated view
 * into a new dialog. The builder keeps every view and the dialog in public fields that later calls
 * read.
 */
package com.obnoria.newproject.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obnoria.newproject.R;
import com.obnoria.newproject.adapter.MySpinnerAdapter;

import java.util.List;

public class SpinnerDialog extends Dialog {

    public SpinnerDialog(Context context) {
        this(context, 0);
    }

    public SpinnerDialog(Context context, int theme) {
        super(context, theme);
    }


    public static class Build {

        public Context context;
        public View view;
        public RecyclerView dialog_choose_rv;
        public TextView tvTitle;
        public MySpinnerAdapter mySpinnerAdapter;
        public SpinnerDialog spinnerDialog;

        public Build(Context context) {
            this.context = context;
        }

        /**
         * Needs create() to have run first, because it uses the inflated view and the title view
         * found there.
         */
        public SpinnerDialog builder() {
            spinnerDialog = new SpinnerDialog(context, R.style.trans_bg_dialog_style);
            spinnerDialog.setContentView(view);
            tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (spinnerDialog.isShowing()) spinnerDialog.dismiss();
                }
            });
            return spinnerDialog;
        }

        public Build create() {
            view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_spinner, null);
            dialog_choose_rv = view.findViewById(R.id.dialog_choose_rv);
            tvTitle = view.findViewById(R.id.tv_title);
            return this;
        }

        public Build setData(String value, final List arrays) {
            // Only the first call takes effect; once the adapter exists, any later list and title
            // are ignored.
            if (mySpinnerAdapter == null) {
                mySpinnerAdapter = new MySpinnerAdapter(arrays);
                dialog_choose_rv.setAdapter(mySpinnerAdapter);
                dialog_choose_rv.setLayoutManager(new GridLayoutManager(context,3));
                tvTitle.setText(value);
            }
            return this;
        }

        /**
         * 设置item点击事件
         */
        public Build setOnItemClickListener(OnItemClickListener listener) {

            // A null listener is ignored; a non-null one needs setData() to have created the
            // adapter first.
            if (listener != null) {
                mySpinnerAdapter.setOnItemClickListener(listener);
            }
            return this;
        }
    }
}

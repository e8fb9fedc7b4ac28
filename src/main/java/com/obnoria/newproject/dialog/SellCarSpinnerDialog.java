/*
 * Dialog with two three-column grids of DictEntity options, each allowing one selection, plus a
 * confirm button that reports the selected position in each grid. Build holds the views and shared
 * state. create() inflates the layout, setData() fills both grids and wires selection,
 * setOnItemClickListener() wires confirm, and builder() makes the dialog and wires cancel and the
 * title. create() must come first, and builder() must have run before confirm is pressed, because
 * the confirm handler uses spinnerDialog.
 */
package com.obnoria.newproject.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obnoria.newproject.R;
import com.obnoria.newproject.adapter.MySpinnerAdapter;
import com.obnoria.newproject.entity.DictEntity;

import java.util.List;

/**
 * 配置参数 选择框
 */
public class SellCarSpinnerDialog extends Dialog {
    public SellCarSpinnerDialog(Context context) {
        this(context, 0);
    }

    public SellCarSpinnerDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Build {
        public View view;
        public Context context;
        public TextView tvTitle;
        public MySpinnerAdapter mySpinnerAdapter;
        public MySpinnerAdapter mySpinnerAdapter2;
        public SellCarSpinnerDialog spinnerDialog;
        public RecyclerView dialog_choose_rv;
        public RecyclerView dialog_choose_rv2;
        public TextView tvFirstTitle;
        public TextView tvSecondTitle;
        /**
         * Selected positions in the first and second grid. Both are 0 until the user picks,
         * matching the entry setData marks.
         */
        public int code1 = 0;
        public int code2 = 0;


        public Build(Context context) {
            this.context = context;
        }

        public Build create() {
            view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_sellcar_spinner, null);
            tvTitle = view.findViewById(R.id.tv_title);
            dialog_choose_rv = view.findViewById(R.id.dialog_choose_rv);
            tvFirstTitle = view.findViewById(R.id.tv_first_title);
            dialog_choose_rv2 = view.findViewById(R.id.dialog_choose_rv2);
            tvSecondTitle = view.findViewById(R.id.tv_second_title);
            return this;
        }

        public SellCarSpinnerDialog builder() {
            spinnerDialog = new SellCarSpinnerDialog(context, R.style.trans_bg_dialog_style);
            spinnerDialog.setContentView(view);
            // Cancel does not close the dialog. It moves both selections back to the first entry
            // and redraws both grids, so setData must have run first.
            view.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    code1 = 0;
                    code2 = 0;
                    listCheck(mySpinnerAdapter.getData(), code1);
                    listCheck(mySpinnerAdapter2.getData(), code2);
                    mySpinnerAdapter.notifyDataSetChanged();
                    mySpinnerAdapter2.notifyDataSetChanged();

                }
            });
            // Tapping the title closes the dialog without reporting a result.
            tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (spinnerDialog.isShowing()) {
                        spinnerDialog.dismiss();
                    }
                }
            });
            return spinnerDialog;
        }

        /**
         *
         * @param title 总标题
         * @param firstTitle rv - 1
         * @param dictEntityList rv-1list rv 列表
         * @param secondTitle rv -2 list
         * @param dictEntityList2  rv-2
         * @return
         */
        public Build setData(String title, String firstTitle, List<DictEntity> dictEntityList, String secondTitle,
                             List<DictEntity> dictEntityList2) {
            // Both lists start with only their first entry marked. An empty list throws here
            // because listCheck reads index 0.
            listCheck(dictEntityList, 0);
            listCheck(dictEntityList2, 0);
            mySpinnerAdapter = new MySpinnerAdapter(dictEntityList);
            mySpinnerAdapter2 = new MySpinnerAdapter(dictEntityList2);
            dialog_choose_rv.setAdapter(mySpinnerAdapter);
            // Three items per row in each grid.
            dialog_choose_rv.setLayoutManager(new GridLayoutManager(context, 3));
            dialog_choose_rv2.setAdapter(mySpinnerAdapter2);
            dialog_choose_rv2.setLayoutManager(new GridLayoutManager(context, 3));
            tvTitle.setText(title);
            tvFirstTitle.setText(firstTitle);
            tvSecondTitle.setText(secondTitle);
            mySpinnerAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Marks only the tapped entry, stores its position for confirm and redraws the
                    // grid.
                    listCheck((List<DictEntity>) adapter.getData(), position);
                    code1 = position;
                    adapter.notifyDataSetChanged();
                }
            });
            mySpinnerAdapter2.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    listCheck((List<DictEntity>) adapter.getData(), position);
                    code2 = position;
                    adapter.notifyDataSetChanged();
                }
            });
            return this;
        }


        /**
         * Clears every flag, then flips the one at index, which was just cleared, leaving it as
         * the only marked entry. index must lie within the list, or get throws.
         */
        private void listCheck(List<DictEntity> dictEntityList, int index) {
            DictEntity dictEntity = dictEntityList.get(index);
            for (DictEntity entity : dictEntityList) {
                entity.setBtnStatus(false);
            }
            dictEntity.setBtnStatus(!dictEntity.getBtnStatus());
        }


        /**
         * Confirm closes the dialog if it is showing, then passes both positions to the listener
         * if one was given. It reads view, so create() must come first.
         */
        public Build setOnItemClickListener(final OnItemCodeClickListener itemCodeClickListener) {
            view.findViewById(R.id.sure_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (spinnerDialog.isShowing()) {
                        spinnerDialog.dismiss();
                    }
                    if (itemCodeClickListener != null)
                        itemCodeClickListener.onClick(v, code1, code2);
                }
            });
            return this;
        }
    }

    public interface OnItemCodeClickListener {
        void onClick(View v, int code1, int code2);
    }
}

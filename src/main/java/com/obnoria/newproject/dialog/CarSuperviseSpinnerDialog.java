/*
 * A bottom-style picker with three three-column grids of DictEntity chips and a confirm button
 * that reports two chosen values. A tap in the first grid selects that chip, clears the other two
 * grids and resets code1 and code2 to -1. A tap in the second or third grid sets code1 or code2
 * from the tapped entry's value and clears the first grid, so the second and third grids can both
 * hold a choice while the first excludes both. The builder must run create, then setData, then
 * builder. setOnItemClickListener needs create first, and its button needs builder to have run
 * before it is tapped.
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

public class CarSuperviseSpinnerDialog extends Dialog {
    public CarSuperviseSpinnerDialog(Context context) {
        this(context, 0);
    }

    public CarSuperviseSpinnerDialog(Context context, int theme) {
        super(context, theme);
    }


    public static class Build {

        public Context context;
        public View view;
        public CarSuperviseSpinnerDialog spinnerDialog;
        public RecyclerView dialog_choose_rv1, dialog_choose_rv2, dialog_choose_rv3;

        /**
         * Values reported on confirm. -1 means no choice, and only taps change them.
         */
        public int code1 = -1, code2 = -1;
        public TextView tvTitle, tvFirstTitle, tvSecondTitle;
        public MySpinnerAdapter mySpinnerAdapter, mySpinnerAdapter2, mySpinnerAdapter3;

        public Build(Context context) {
            this.context = context;
        }

        /**
         * Clears the flag and id of every entry and then flips the entry at position. Because that
         * entry was just cleared, it always ends up selected. For example, position 2 leaves index
         * 2 as the only selected entry, and -1 leaves none.
         */
        private void listCheck(List<DictEntity> list, int position) {

            for (DictEntity entity : list) {
                entity.setBtnStatus(false);
                entity.setId(null);
            }

            if (position > -1) {
                DictEntity entity = list.get(position);
                boolean status = entity.getBtnStatus();
                entity.setBtnStatus(!status);
            }
        }


        /**
         * Selects every entry whose value equals code, so with duplicates all matches are flagged.
         * For example, code 5 flags each entry with value 5 and clears all others.
         */
        private void listCheckCode(List<DictEntity> list, int code) {
            for (DictEntity entity : list) {
                entity.setId(null);
                entity.setBtnStatus(false);
                if (entity.getValue() == code) {
                    entity.setBtnStatus(true);
                }
            }
        }

        /**
         * The title view acts as a close control, dismissing the dialog if it is showing.
         */
        public CarSuperviseSpinnerDialog builder() {
            spinnerDialog = new CarSuperviseSpinnerDialog(context, R.style.trans_bg_dialog_style);
            spinnerDialog.setContentView(view);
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

        public Build create() {
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.dialog_choose_carsurprvise_spinner, null);
            tvTitle = view.findViewById(R.id.tv_title);
            dialog_choose_rv1 = view.findViewById(R.id.dialog_choose_rv1);
            tvFirstTitle = view.findViewById(R.id.tv_first_title);
            dialog_choose_rv2 = view.findViewById(R.id.dialog_choose_rv2);
            dialog_choose_rv3 = view.findViewById(R.id.dialog_choose_rv3);
            tvSecondTitle = view.findViewById(R.id.tv_second_title);
            return this;
        }

        /**
         * The raw lists must hold only DictEntity elements, because the helpers iterate them as
         * DictEntity and a cast would fail on any other type.
         */
        public Build setData(String title, List firstList, String firstTitle, List secondList, int checkedCode1, String secondTitle, List thirdList, int checkedCode2) {
            // When either preset code is given, the first grid starts empty and each later grid
            // either selects its matching values or starts empty.
            if (checkedCode1 > -1 || checkedCode2 > -1) {
                listCheck(firstList, -1);
                if (checkedCode1 > -1) {
                    listCheckCode(secondList, checkedCode1);
                } else {
                    listCheck(secondList, -1);
                }

                if (checkedCode2 > -1) {
                    listCheckCode(thirdList, checkedCode2);
                } else {
                    listCheck(thirdList, -1);
                }
            } else {
                // With no presets, the first chip is preselected. This needs firstList to have at
                // least one entry, because get(0) throws on an empty list.
                listCheck(firstList, 0);
                listCheck(secondList, -1);
                listCheck(thirdList, -1);
            }

            mySpinnerAdapter3 = new MySpinnerAdapter(thirdList);
            mySpinnerAdapter = new MySpinnerAdapter(firstList);
            mySpinnerAdapter2 = new MySpinnerAdapter(secondList);
            dialog_choose_rv2.setAdapter(mySpinnerAdapter2);
            // Each grid lays out its chips three per row.
            dialog_choose_rv2.setLayoutManager(new GridLayoutManager(context, 3));
            dialog_choose_rv1.setAdapter(mySpinnerAdapter);
            dialog_choose_rv1.setLayoutManager(new GridLayoutManager(context, 3));

            dialog_choose_rv3.setAdapter(mySpinnerAdapter3);
            dialog_choose_rv3.setLayoutManager(new GridLayoutManager(context, 3));

            tvTitle.setText(title);
            tvFirstTitle.setText(firstTitle);
            tvSecondTitle.setText(secondTitle);

            // Selecting in the first grid wipes both later grids and both codes, then redraws all
            // three.
            mySpinnerAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    List<DictEntity> tempList = (List<DictEntity>) adapter.getData();
                    listCheck(tempList, position);
                    listCheck(mySpinnerAdapter2.getData(), -1);
                    listCheck(mySpinnerAdapter3.getData(), -1);
                    code1 = code2 = -1;
                    mySpinnerAdapter2.notifyDataSetChanged();
                    mySpinnerAdapter3.notifyDataSetChanged();
                    adapter.notifyDataSetChanged();


                }
            });
            // Only the first and second grids are redrawn, so a choice already made in the third
            // grid stays visible.
            mySpinnerAdapter2.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    List<DictEntity> tempList = (List<DictEntity>) adapter.getData();
                    listCheck(tempList, position);
                    listCheck(mySpinnerAdapter.getData(), -1);
                    DictEntity entity = (DictEntity) adapter.getData().get(position);
                    code1 = entity.getValue();
                    mySpinnerAdapter.notifyDataSetChanged();
                    mySpinnerAdapter2.notifyDataSetChanged();
                }
            });
            // Mirrors the second grid's handler for code2, leaving the second grid's choice
            // untouched.
            mySpinnerAdapter3.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    List<DictEntity> tempList = (List<DictEntity>) adapter.getData();
                    listCheck(tempList, position);
                    listCheck(mySpinnerAdapter.getData(), -1);
                    DictEntity entity = (DictEntity) adapter.getData().get(position);
                    code2 = entity.getValue();
                    mySpinnerAdapter.notifyDataSetChanged();
                    mySpinnerAdapter3.notifyDataSetChanged();
                }
            });

            return this;
        }

        /**
         * The listener type is borrowed from SellCarSpinnerDialog. It receives the confirm view
         * plus code1 and code2 as they stand at tap time, and the dialog is dismissed before the
         * callback runs.
         */
        public Build setOnItemClickListener(SellCarSpinnerDialog.OnItemCodeClickListener onItemCodeClickListener) {
            view.findViewById(R.id.sure_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (spinnerDialog.isShowing()) {
                        spinnerDialog.dismiss();
                    }
                    if (onItemCodeClickListener != null) {
                        onItemCodeClickListener.onClick(v, code1, code2);
                    }
                }
            });
            return this;
        }
    }


}

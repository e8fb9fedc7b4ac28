/*
 * A bottom-sheet single-choice list with a search box. The builder keeps the full list in oldData
 * and the shown subset in tempData. The adapter is built on tempData itself, so filtering refills
 * that list in place and then notifies the adapter. A row tap only records tempTextImp. The
 * confirm button passes that item to the listener and the back button calls the cancel callback.
 * The expected order is create, then setData, then builder, because the search listener and
 * setData read views and lists that earlier steps set up.
 */
package com.obnoria.newproject.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnoria.newproject.R;
import com.obnoria.newproject.adapter.ChooseListAdapter;
import com.obnoria.newproject.dialog.imp.OnBtnClickListener;
import com.obnoria.newproject.dialog.imp.OnItemClickListener;
import com.obnoria.newproject.dialog.imp.TextImp;
import com.obnoria.newproject.widget.MyItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ChooseListDialog extends Dialog {
    public ChooseListDialog(Context context) {
        this(context, 0);
    }

    public ChooseListDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Must run after setContentView, as builder does. It sizes the window to the full display
     * width and 80% of its height; for example, a 1080 by 2340 display gives 1080 by 1872. It also
     * lays out edge to edge, turns off the dimmed backdrop, uses a translucent background colour
     * and slides in from the bottom.
     */
    public void init() {
        WindowManager manager = getWindow().getWindowManager();
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setBackgroundDrawableResource(R.color.eight_transparent);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.choose_dialog_animation_style);
        Display display = manager.getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        Point size = new Point();
        display.getSize(size);
        params.width = size.x;
        params.height = (int) (size.y * 0.8);
        getWindow().setAttributes(params);
    }

    public static class Build implements View.OnClickListener {
        public Context context;
        public OnBtnClickListener onBtnClickListener;
        public ChooseListDialog chooseListDialog;
        public View view;
        public ChooseListAdapter adapter;
        public RecyclerView choose_recyclerView;
        public ImageView back_btn;
        public TextView sure_btn;
        public SearchView choose_list_searchlayout;
        public List<TextImp> oldData = null;
        /**
         * The list instance the adapter shows. It is cleared and refilled, never replaced, so the
         * adapter keeps seeing current contents.
         */
        public List<TextImp> tempData = new ArrayList<>();
        /**
         * The last tapped row. It survives filtering, so it can still be confirmed after the
         * search hides its row.
         */
        public TextImp tempTextImp = null;

        /**
         * When true, which is the default, either button closes the dialog before any callback.
         */
        public boolean isDismiss = true;

        public Build(Context context) {
            this.context = context;
        }

        public ChooseListDialog builder() {
            chooseListDialog = new ChooseListDialog(context);
            chooseListDialog.setContentView(view);
            chooseListDialog.init();
            return chooseListDialog;
        }


        public Build create() {
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.dialog_choose_list, null);
            back_btn = view.findViewById(R.id.back_btn);
            sure_btn = view.findViewById(R.id.sure_btn);
            choose_recyclerView = view.findViewById(R.id.choose_recyclerView);
            choose_list_searchlayout = view.findViewById(R.id.choose_list_searchlayout);
            // The filter is a case-sensitive substring match on getShowVar against oldData, so
            // setData must have supplied oldData before the user types. Empty or null text
            // restores the whole list.
            choose_list_searchlayout.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    tempData.clear();
                    if (newText != null && !"".equals(newText)) {
                        for (TextImp imp : oldData) {
                            if (imp.getShowVar().contains(newText)) tempData.add(imp);
                        }
                    } else {
                        tempData.addAll(oldData);
                    }
                    adapter.notifyDataSetChanged();
                    return false;
                }
            });

            back_btn.setOnClickListener(this);
            sure_btn.setOnClickListener(this);
            adapter = new ChooseListAdapter(context, tempData);
            choose_recyclerView.setAdapter(adapter);
            choose_recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            choose_recyclerView.addItemDecoration(new MyItemDecoration(context));
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onClick(View v, TextImp data) {
                    tempTextImp = data;
                }
            });
            return this;
        }


        /**
         * Resets the choice and copies the new list into tempData. oldData is assigned before the
         * query is cleared, so any change callback fired by setQuery filters the new list.
         */
        public Build setData(List<TextImp> oldData) {
            tempTextImp = null;
            tempData.clear();
            this.oldData = oldData;
            tempData.addAll(oldData);
            choose_list_searchlayout.setQuery("", false);
            adapter.notifyDataSetChanged();
            return this;
        }


        public Build setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
            this.onBtnClickListener = onBtnClickListener;
            return this;
        }

        public Build setDialogBtnClickAutoDismiss(boolean dismiss) {
            isDismiss = dismiss;
            return this;
        }

        /**
         * With auto-dismiss on, a confirm tap with nothing chosen closes the dialog but reports
         * nothing. A missing listener also ends the method after the optional dismiss.
         */
        @Override
        public void onClick(View v) {
            if (isDismiss) {
                chooseListDialog.dismiss();
            }
            if (onBtnClickListener == null) {
                return;
            }
            if (v.getId() == R.id.back_btn) {
                onBtnClickListener.onCancelBtnClick(v);
            } else if (v.getId() == R.id.sure_btn) {
                if (tempTextImp == null) {
                    return;
                }
                onBtnClickListener.onConfirmBtnClick(v, tempTextImp);
            }
        }
    }


}

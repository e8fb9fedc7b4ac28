/*
 * A bottom-anchored dialog that shows a titled list of accounts and reports taps on its rows. The
 * nested builder must run create first, because it inflates the layout and finds the list and
 * title views that setData and setOnItemClickListener write to. builder must also come after
 * create, because it installs that inflated view as the dialog content.
 */
package com.obnoria.newproject.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obnoria.newproject.R;
import com.obnoria.newproject.adapter.AccountAdapter;
import com.obnoria.newproject.widget.MyListView;

import java.util.List;

public class AccountDialog extends Dialog {
    public AccountDialog(Context context) {
        this(context, 0);
    }

    public AccountDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Before showing, stretches the window to full width with content height, pins it to the
     * bottom edge and lets a touch outside cancel it.
     */
    @Override
    public void show() {
        this.setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
        super.show();
    }


    public static class Build {

        public Context context;
        public View view;
        public AccountDialog accountDialog;
        public MyListView dialog_choose_listView;
        public AccountAdapter accountAdapter;
        public TextView tvTitle;

        public Build(Context context) {
            this.context = context;
        }

        public AccountDialog builder() {
            // Each call makes a new dialog around the same inflated view.
            accountDialog = new AccountDialog(context, R.style.trans_bg_dialog_style);
            accountDialog.setContentView(view);
            return accountDialog;
        }

        public Build create() {
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.dialog_choose_account, null);
            dialog_choose_listView = view.findViewById(R.id.dialog_choose_listview);
            tvTitle = view.findViewById(R.id.tv_title);
            return this;
        }

        /**
         * Only the first call takes effect: once accountAdapter exists, later calls change neither
         * the rows nor the title.
         */
        public Build setData(String title, List data) {
            if (accountAdapter == null) {
                accountAdapter = new AccountAdapter(context, data);
                dialog_choose_listView.setAdapter(accountAdapter);
                tvTitle.setText(title);
            }
            return this;
        }

        public Build setOnItemClickListener(AdapterView.OnItemClickListener listener) {
            if (listener != null) {
                dialog_choose_listView.setOnItemClickListener(listener);
            }
            return this;
        }
    }
}

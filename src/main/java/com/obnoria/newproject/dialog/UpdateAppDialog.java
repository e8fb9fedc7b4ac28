/*
 * Builds an app-update dialog with a title, a message, a progress bar or divider, and one or two
 * buttons. The builder inflates the layout in its constructor, so the update methods act on the
 * views directly and work before or after the dialog exists. create() puts that view into a
 * dialog, looks up and wires the buttons, shows or hides the cancel button from the stored flag,
 * and sizes the window. Because create() reads the cancel flag only once, updateBtn() must be
 * called before it.
 */
package com.obnoria.newproject.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obnoria.newproject.R;

public class UpdateAppDialog extends Dialog {

    public UpdateAppDialog(Context context) {
        this(context, 0);
    }

    public UpdateAppDialog(Context context, int theme) {
        super(context, theme);
    }


    /**
     * Fills the background with eight_transparent and sizes the window to the reported display
     * size, plus 100 pixels of height: a reported 1080 x 2160 gives 1080 x 2260.
     */
    private void init() {
        WindowManager mWindowManage = getWindow().getWindowManager();
        getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        getWindow().setBackgroundDrawableResource(R.color.eight_transparent);
        Display defaultDisplay = mWindowManage.getDefaultDisplay();
        WindowManager.LayoutParams attributes = getWindow()
                .getAttributes();
        Point point = new Point();
        defaultDisplay.getSize(point);
        attributes.width = point.x;
        attributes.height = point.y + 100;
        getWindow().setAttributes(attributes);
    }


    public static class Build implements View.OnClickListener {

        public View view;
        public Context context;
        public TextView upload_app_title;
        public TextView upload_app_cancel, upload_app_sure, upload_app_line;
        public LinearLayout upload_app_btn_ll;
        public ProgressBar upload_app_progress;
        public TextView upload_app_mes;

        public boolean hasCancelBtn;

        public OnViewClickListener onViewClickListener;

        public Build(Context context) {
            this.context = context;

            view = LayoutInflater.from(context).inflate(R.layout.dialog_system_update_app, null);
            upload_app_title = (TextView) view.findViewById(R.id.upload_app_title);
            upload_app_line = (TextView) view.findViewById(R.id.upload_app_line);
            upload_app_progress = (ProgressBar) view.findViewById(R.id.upload_app_progress);
            upload_app_mes = (TextView) view.findViewById(R.id.upload_app_mes);
            upload_app_btn_ll = (LinearLayout) view.findViewById(R.id.upload_app_btn_ll);
        }

        public UpdateAppDialog create() {

            UpdateAppDialog dialog = new UpdateAppDialog(context, R.style.dialog_loading_style);

            dialog.setContentView(view);


            // The buttons are looked up here rather than in the constructor, so upload_app_cancel
            // and upload_app_sure stay null until create() runs.
            upload_app_cancel = (TextView) view.findViewById(R.id.upload_app_cancel);
            upload_app_sure = (TextView) view.findViewById(R.id.upload_app_sure);
            // The buttons are wired only when a listener is already set, so
            // setOnViewClickListener() must come before create().
            if (onViewClickListener != null) {
                upload_app_cancel.setOnClickListener(this);
                upload_app_sure.setOnClickListener(this);
            }

            // The weight sum is 2 with the cancel button shown and 1 when it is gone, matching the
            // number of visible buttons.
            if (hasCancelBtn) {
                upload_app_btn_ll.setWeightSum(2f);
                upload_app_cancel.setVisibility(View.VISIBLE);
            } else {
                upload_app_btn_ll.setWeightSum(1f);
                upload_app_cancel.setVisibility(View.GONE);
            }

            dialog.init();

            return dialog;

        }


        public Build setOnViewClickListener(OnViewClickListener onViewClickListener) {
            this.onViewClickListener = onViewClickListener;
            return this;
        }


        @Override
        public void onClick(View v) {
            // Reached only when create() wired the buttons, which happens only with a non-null
            // listener, so neither branch sees a null listener.
            if (v.getId() == R.id.upload_app_cancel) {
                onViewClickListener.onCancelClick(v);
            } else if (v.getId() == R.id.upload_app_sure) {
                onViewClickListener.onSureClick(v);
            }
        }


        public interface OnViewClickListener {
            public void onCancelClick(View v);

            public void onSureClick(View v);
        }

        /**
         * 更新标题
         */
        public Build updateTitle(String title) {
            upload_app_title.setText(title);
            return this;
        }


        /**
         * 更新进度条和分隔线的可见性
         *
         * @param isBtn 进度条是否可见
         */
        public Build updateProgressVisible(boolean isBtn) {
            // The hidden progress bar uses INVISIBLE and keeps its space, while the hidden divider
            // uses GONE. The two swap, so after any call exactly one of them is visible.
            if (isBtn) {//进度条可见
                upload_app_progress.setVisibility(View.VISIBLE);
                upload_app_line.setVisibility(View.GONE);
            } else {
                upload_app_progress.setVisibility(View.INVISIBLE);
                upload_app_line.setVisibility(View.VISIBLE);
            }

            return this;
        }


        /**
         * 更新是否有取消按钮
         */
        public Build updateBtn(boolean hasCancelBtn) {
            // Only stores the flag. create() reads it, so a call after create() does not change
            // the built dialog.
            this.hasCancelBtn = hasCancelBtn;
            return this;
        }

        /**
         * 更新进度提示
         */
        public Build updateMessage(String mes) {
            upload_app_mes.setText(mes);
            return this;
        }

        /**
         * 进度条更新
         */
        public Build updateProgress(int progress) {
            // On API 24 and later the bar animates to the new value; on earlier versions it jumps.
            // ProgressBar clamps the value to its own range.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                upload_app_progress.setProgress(progress, true);
            } else {
                upload_app_progress.setProgress(progress);
            }
            return this;
        }


    }

}

/*
 * Builds a full-screen message dialog and keeps handles to its icon, title, message text and
 * buttons so callers can change them after create(). The content has two modes: updateMes(status,
 * mes) shows one of four status icons, while updateMes(title, mes) hides the icon and shows a
 * title instead. Button clicks go to the builder's onClick, which forwards them to either a
 * two-button listener or a sure-only listener. Every method that touches a view needs create() to
 * have run first, because the view fields stay null until then.
 */
package com.obnoria.newproject.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;

import com.obnoria.newproject.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SystemMessageDialog extends Dialog {


    public SystemMessageDialog(Context context) {
        this(context, 0);
    }

    public SystemMessageDialog(Context context, int theme) {
        super(context, theme);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Clears the window dim and fills the background with eight_transparent, then sizes the window
     * to the width and height Display.getSize() reports. Must run after setContentView().
     */
    private void init() {
        WindowManager mWindowManage = getWindow().getWindowManager();
        getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setBackgroundDrawableResource(R.color.eight_transparent);
        Display defaultDisplay = mWindowManage.getDefaultDisplay();
        WindowManager.LayoutParams attributes = getWindow()
                .getAttributes();
        Point point = new Point();
        defaultDisplay.getSize(point);
        attributes.width = point.x;
        attributes.height = point.y;
        getWindow().setAttributes(attributes);
    }

    public static class Build implements View.OnClickListener {

        public Context context;
        public ImageView messageImg;
        public TextView messageTitle, textView;
        public LinearLayout messageBtnLl;
        public TextView cancelBtn, sureBtn;

        public OnViewClickListener onViewClickListener;
        public OnSureViewClickListener onSureViewClickListener;

        /**
         * 正常状态
         */
        public static final int SUCCESS = 1;
        /**
         * 警告状态 黄色
         */
        public static final int WARNING_YELLOW = 2;
        /**
         * 警告状态 红色
         */
        public static final int WARNING_RED = 3;
        /**
         * 错误状态
         */
        public static final int ERROR = 4;


        public Build(Context context) {
            this.context = context;
        }


        public SystemMessageDialog create() {

            SystemMessageDialog dialog = new SystemMessageDialog(context, R.style.dialog_loading_style);

            View view = LayoutInflater.from(context).inflate(R.layout.dialog_system_message, null);
            dialog.setContentView(view);
            messageImg = (ImageView) view.findViewById(R.id.message_img);
            messageTitle = (TextView) view.findViewById(R.id.message_tv);
            // The dialog starts in icon mode, with the title hidden and the image shown.
            messageTitle.setVisibility(View.GONE);
            messageImg.setVisibility(View.VISIBLE);
            textView = (TextView) view.findViewById(R.id.message_mes);
            messageBtnLl = (LinearLayout) view.findViewById(R.id.message_btn_ll);

            cancelBtn = (TextView) view.findViewById(R.id.message_cancel);
            sureBtn = view.findViewById(R.id.message_sure);

            // keyListener consumes a plain back press, so the back key cannot close this dialog.
            dialog.setOnKeyListener(keyListener);


            dialog.init();

            return dialog;

        }

        public DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    return true;
                } else {
                    return false; //默认返回false
                }
            }
        };


        /**
         * Limits the status argument of updateMes to the four constants. CLASS retention keeps the
         * annotation out of run-time reflection.
         */
        @IntDef(value = {SUCCESS, WARNING_YELLOW, WARNING_RED, ERROR})
        @Retention(RetentionPolicy.CLASS)
        public @interface STATUS_LEAVE {
        }


        //更新提示信息
        public void updateMes(@STATUS_LEAVE int status, String mes) {

            // A status that is not one of the four constants leaves the current image unchanged,
            // but the text is still set. This overload does not change visibility, so after
            // updateMes(title, mes) the image stays hidden.
            switch (status) {

                case SUCCESS:
                    messageImg.setImageResource(R.drawable.status_success);
                    break;

                case WARNING_YELLOW:
                    messageImg.setImageResource(R.drawable.status_warning_yellow);
                    break;

                case WARNING_RED:
                    messageImg.setImageResource(R.drawable.status_warning_red);
                    break;

                case ERROR:
                    messageImg.setImageResource(R.drawable.status_error);
                    break;


            }
            textView.setText(mes);
        }


        /**
         * Switches to title mode. No method here switches back to showing the image.
         */
        public void updateMes(String title, String mes) {
            messageTitle.setText(title);
            messageTitle.setVisibility(View.VISIBLE);
            messageImg.setVisibility(View.GONE);
            textView.setText(mes);
        }

        /**
         * 更新底部按钮的状态
         *
         * @param hasCancelBtn 是否包含取消按钮，默认都含有确定按钮。
         */
        public void updateBtn(boolean hasCancelBtn) {
            // Sets the row's weight sum to 2 when the cancel button shows and to 1 when it is
            // gone, so the sum matches the number of visible buttons.
            if (hasCancelBtn) {
                messageBtnLl.setWeightSum(2f);
                cancelBtn.setVisibility(View.VISIBLE);
            } else {
                messageBtnLl.setWeightSum(1f);
                cancelBtn.setVisibility(View.GONE);
            }
        }


        public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
            this.onViewClickListener = onViewClickListener;
            // Wires both buttons only if create() has already found them. If this is called
            // earlier, the listener is stored but no button gets a click handler.
            if (this.onViewClickListener != null && cancelBtn != null && sureBtn != null) {
                cancelBtn.setOnClickListener(this);
                sureBtn.setOnClickListener(this);
            }
        }


        public void setOnSureViewClickListener(OnSureViewClickListener onSureViewClickListener) {
            this.onSureViewClickListener = onSureViewClickListener;
            // Wires only the sure button; the cancel button gets a handler only through
            // setOnViewClickListener().
            if (this.onSureViewClickListener != null && sureBtn != null) {
                sureBtn.setOnClickListener(this);
            }
        }


        @Override
        public void onClick(View v) {
            // The cancel button is wired only by setOnViewClickListener(), after it stores a
            // non-null listener. For the sure button the two-button listener wins when both are
            // set, since OnViewClickListener also carries onSureClick.
            if (v.getId() == R.id.message_cancel) {
                onViewClickListener.onCancelClick(v);
            } else if (v.getId() == R.id.message_sure) {
                if (onViewClickListener != null) {
                    onViewClickListener.onSureClick(v);
                } else if (onSureViewClickListener != null) {
                    onSureViewClickListener.onSureClick(v);
                }
            }
        }


        public TextView getCancelBtn() {
            return cancelBtn;
        }

        public TextView getSureBtn() {
            return sureBtn;
        }

        /**
         * Extends the sure-only interface, so one implementation handles both buttons.
         */
        public interface OnViewClickListener extends OnSureViewClickListener {
            void onCancelClick(View v);
        }


        public interface OnSureViewClickListener {
            void onSureClick(View v);
        }
    }


}

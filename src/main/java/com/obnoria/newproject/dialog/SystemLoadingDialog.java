/*
 * Builds a full-screen loading dialog that shows one message. The builder collects the message and
 * two cancel settings, then create() inflates the layout, sets the text, applies the settings and
 * calls init() to size the window. Every constructor sets the window to full-screen, including the
 * one-argument form, which passes theme 0 to the themed constructor. init() then removes the dim,
 * makes the background transparent and stretches the window to the display. With the builder's
 * defaults the back key cancels the dialog but a touch outside it does not.
 */
package com.obnoria.newproject.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.obnoria.newproject.R;

public class SystemLoadingDialog extends Dialog {
    public SystemLoadingDialog(Context context) {
        this(context, 0);
    }

    public SystemLoadingDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public SystemLoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }


    /**
     * Must run after setContentView(), as create() does. The window takes the size
     * Display.getSize() reports, so a reported 1080 x 2160 becomes a 1080 by 2160 pixel window.
     */
    private void init() {
        WindowManager mWindowManage = getWindow().getWindowManager();
        getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Display defaultDisplay = mWindowManage.getDefaultDisplay();
        WindowManager.LayoutParams attributes = getWindow()
                .getAttributes();
        Point point = new Point();
        defaultDisplay.getSize(point);
        attributes.width = point.x;
        attributes.height = point.y;
        getWindow().setAttributes(attributes);
    }

    public static class Builder {
        public Context context;
        public String message;
        public boolean isCancelable = true;
        public boolean isCancelOutside = false;


        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            isCancelable = cancelable;
            return this;
        }


        public Builder setCancelOutside(boolean cancelOutside) {
            isCancelOutside = cancelOutside;
            return this;
        }


        public SystemLoadingDialog create() {

            SystemLoadingDialog dialog = new SystemLoadingDialog(context, R.style.dialog_loading_style);

            View view = LayoutInflater.from(context).inflate(R.layout.dialog_system_loading, null);
            TextView dialog_loading_tv = view.findViewById(R.id.dialog_loading_tv);
            // If setMessage() was never called, message is null and the text view shows no text.
            dialog_loading_tv.setText(message);
            dialog.setContentView(view);

            dialog.setCancelable(isCancelable);
            dialog.setCanceledOnTouchOutside(isCancelOutside);

            dialog.init();

            return dialog;
        }
    }


}

/*
 * Password field with a right-hand eye icon that toggles between masked and visible text. isShow
 * holds the mode, and setDrawable applies the matching input type and icon. onTouchEvent flips
 * isShow when a touch ends on the icon area. The field starts masked because isShow defaults to
 * false.
 */
package com.obnoria.newproject.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.Selection;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.obnoria.newproject.R;

public class EditTextPassWord extends AppCompatEditText {

    public boolean isShow;
    public Context mContext;

    public Drawable imgVisible;
    public Drawable imgUnVisible;

    public EditTextPassWord(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    public EditTextPassWord(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public EditTextPassWord(Context context) {
        super(context);
        mContext = context;
        init();
    }


    private void init() {
        // Both icons are loaded once here and then swapped by setDrawable on each toggle.
        imgVisible = mContext.getResources().getDrawable(R.mipmap.icon_see);
        imgUnVisible = mContext.getResources().getDrawable(R.mipmap.icon_password);
        setDrawable();
    }

    private void setDrawable() {
        if (isShow) {
            // 显示可见
            this.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            this.setCompoundDrawablesWithIntrinsicBounds(null,
                    null, imgVisible, null);
        } else {
            // 隐藏不可见
            this.setCompoundDrawablesWithIntrinsicBounds(null,
                    null, imgUnVisible, null);
            this.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // Puts the cursor after the last character once the input type and icon have been applied.
        Selection.setSelection(this.getText(), this.getText().length());
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // The raw event coordinates are compared with the view's global visible rect
                // narrowed to its rightmost 120 pixels; only a release inside that strip toggles
                // the mode.
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();
                Rect rect = new Rect();
                this.getGlobalVisibleRect(rect);
                rect.left = rect.right - 120;
                if (rect.contains(x, y)) {
                    isShow = !isShow;
                    setDrawable();
                }
                break;
        }
        // The event is always passed on, so a tap on the icon is still handled by the field's
        // normal touch handling.
        return super.onTouchEvent(event);
    }
}

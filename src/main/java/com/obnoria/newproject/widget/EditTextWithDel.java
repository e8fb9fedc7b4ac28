/*
 * Edit field that shows a delete icon at its right edge and clears its text when that icon is
 * tapped. setDrawable recomputes the icon from focus and length and records the result in isShow.
 * It runs at construction, after every text change and on every focus change. onTouchEvent tests
 * for taps on the icon only while isShow is true.
 */
package com.obnoria.newproject.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.obnoria.newproject.R;

/**
 * @description: 自定义带清除图标edittext
 */
public class EditTextWithDel extends AppCompatEditText {

    /**
     * True only while the icon is displayed, which means the field is focused and non-empty.
     */
    public boolean isShow;
    public Context mContext;

    public Drawable imgDel;

    public EditTextWithDel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    public EditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public EditTextWithDel(Context context) {
        super(context);
        mContext = context;
        init();
    }


    private void init() {
        imgDel = mContext.getResources().getDrawable(R.mipmap.del);
        this.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void afterTextChanged(Editable s) {
                setDrawable();
            }
        });

        // Losing focus hides the icon even when text remains, and regaining focus shows it again
        // if there is text.
        this.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                setDrawable();
            }
        });

        // During construction the field has no focus, so no icon is set yet.
        setDrawable();
    }

    private void setDrawable() {
        if (this.hasFocus() && this.length() > 0) {
            isShow = true;
            this.setCompoundDrawablesWithIntrinsicBounds(null,
                    null, imgDel, null);
        } else {
            isShow = false;
            this.setCompoundDrawablesWithIntrinsicBounds(null,
                    null, null, null);
        }
    }


    @Override
    public void finalize() throws Throwable {
        super.finalize();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                if (isShow) {
                    int x = (int) event.getRawX();
                    int y = (int) event.getRawY();
                    Rect rect = new Rect();
                    this.getGlobalVisibleRect(rect);
                    // Only the rightmost 50 pixels of the global visible rect count as the icon.
                    rect.left = rect.right - 50;
                    if (rect.contains(x, y)) {
                        // Clearing fires afterTextChanged, which sees length 0, removes the icon
                        // and resets isShow.
                        setText("");
                    }
                }
                break;
        }
        return super.onTouchEvent(event);
    }
}

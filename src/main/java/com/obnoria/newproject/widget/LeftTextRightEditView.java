/*
 * Builds a form row with a left label, an EditTextWithDel input and a trailing text view,
 * configured from XML attributes. Index 5 decides whether the input can be edited and focused.
 * Index 6 decides whether the trailing text is shown or removed from layout. Font sizes are read
 * as dimensions, passed through SizeUtils.px2sp and applied in sp. The trailing text reuses the
 * input's size, so the two stay the same size.
 */
package com.obnoria.newproject.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obnoria.newproject.R;
import com.obnoria.newproject.util.SizeUtils;

/**
 * 左边文本 + 右边输入框 + 右边文本
 */
public class LeftTextRightEditView extends RelativeLayout {
    public TextView leftText;
    /**
     * Declared as EditTextWithDel but returned as EditText by getRightEdit, so callers see only
     * the EditText API.
     */
    public EditTextWithDel rightEdit;
    public TextView rightText;

    public LeftTextRightEditView(Context context) {
        this(context, null);
    }

    public LeftTextRightEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeftTextRightEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.LeftTextRightEditView);
        //获取自定义属性和默认值
        String leftImgText = ta.getString(0);
        // With no size attribute the label uses 17 sp and the input 15 sp, each converted by
        // SizeUtils.sp2px so the default takes the same path as a given value.
        float leftImgFontSize = ta.getDimension(1, SizeUtils.sp2px(getContext(), 17));
        float leftImgFontSizePx = SizeUtils.px2sp(getContext(), leftImgFontSize);
        String rightEditText = ta.getString(2);
        String rightEditHint = ta.getString(3);
        float rightEditFontSize = ta.getDimension(4, SizeUtils.sp2px(getContext(), 15));
        float rightEditFontSizePx = SizeUtils.px2sp(getContext(), rightEditFontSize);
        // Both flags default to true: a row with no attributes is editable and shows its trailing
        // text.
        boolean rightEditEnabled = ta.getBoolean(5, true);
        boolean rightTextImgVisible = ta.getBoolean(6, true);

        ta.recycle();
        initView(leftImgText, leftImgFontSizePx, rightEditText, rightEditHint, rightEditFontSizePx, rightEditEnabled, rightTextImgVisible);
    }

    private void initView(String leftImgText, float leftImgFontSize, String rightEditText, String rightEditHint, float rightEditFontSize, boolean rightEditEnabled, boolean rightTextImgVisiable) {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_lefttextrightedit_view, this);
        this.leftText = findViewById(R.id.leftText);
        this.rightEdit = findViewById(R.id.rightEdit);
        this.rightText = findViewById(R.id.rightText);

        this.leftText.setText(leftImgText);
        this.leftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, leftImgFontSize);
        rightEdit.setText(rightEditText);
        rightEdit.setHint(rightEditHint);
        rightEdit.setHintTextColor(Color.GRAY);
        rightEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, rightEditFontSize);
        // Focusable is set together with enabled, so a read-only row can neither take input nor
        // take focus; both branches set both values explicitly.
        if (!rightEditEnabled) {
            rightEdit.setEnabled(false);
            rightEdit.setFocusable(false);
        } else {
            rightEdit.setEnabled(true);
            rightEdit.setFocusable(true);
        }
        // GONE rather than INVISIBLE, so a hidden trailing text takes no space and the input can
        // use its width.
        if(rightTextImgVisiable){
            this.rightText.setVisibility(VISIBLE);
        }else {
            this.rightText.setVisibility(GONE);
        }
        // The trailing text has no size attribute of its own and takes the input's size.
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, rightEditFontSize);
    }

    public TextView getLeftText() {
        return leftText;
    }

    /**
     * Returns the same child as the public rightEdit field, typed as its EditText base.
     */
    public EditText getRightEdit() {
        return rightEdit;
    }

    public TextView getRightText() {
        return rightText;
    }
}

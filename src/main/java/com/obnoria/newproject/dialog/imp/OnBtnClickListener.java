/*
 * Callbacks for a selection dialog's cancel and confirm buttons.
 */
package com.obnoria.newproject.dialog.imp;

import android.view.View;

/**
 * 选择列表弹框的取消和确定回调
 */
public interface OnBtnClickListener {
    void onCancelBtnClick(View v);

    void onConfirmBtnClick(View v, TextImp data);
}

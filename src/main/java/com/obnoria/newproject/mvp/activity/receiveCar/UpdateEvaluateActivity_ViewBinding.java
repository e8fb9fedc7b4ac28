/*
 * Connects the activity's five view fields and the confirm button to the layout, and clears them
 * again on unbind. The one-argument constructor binds against the window's decor view, so the
 * activity's content must already be set. Unbinding nulls the target first, so a second unbind
 * throws IllegalStateException.
 */
package com.obnoria.newproject.mvp.activity.receiveCar;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obnoria.newproject.R;
import com.obnoria.newproject.widget.LeftTextRightEditView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * 依赖注入框架 绑定界面
 */

public class UpdateEvaluateActivity_ViewBinding implements Unbinder {

    /**
     * Bound activity; it becomes null after unbind, which is how a repeated unbind is detected.
     */
    public UpdateEvaluateActivity target;

    public UpdateEvaluateActivity_ViewBinding(UpdateEvaluateActivity target) {
        this(target, target.getWindow().getDecorView());
    }


    public UpdateEvaluateActivity_ViewBinding(final UpdateEvaluateActivity target, View source) {
        this.target = target;
        // A missing id or a view of another type fails here, and the quoted text names the field
        // in that error.
        target.etCarVin = (LeftTextRightEditView) Utils.findRequiredViewAsType(source, R.id.et_carVin, "field 'etCarVin'", LeftTextRightEditView.class);
        target.etEvaluateFee = (LeftTextRightEditView) Utils.findRequiredViewAsType(source, R.id.et_evaluateFee, "field 'etEvaluateFee'", LeftTextRightEditView.class);
        target.etUpdateEvaluate = (EditText) Utils.findRequiredViewAsType(source, R.id.et_update_evaluate, "field 'etUpdateEvaluate'", EditText.class);
        target.etRemark = (EditText) Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        target.imgRv = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.img_rv, "field 'imgRv'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.sure_btn, "method 'onViewClicked'");
        // Kept so that unbind can remove the click listener.
        this.view = view;
        // DebouncingOnClickListener ignores rapid repeat taps, so one burst of taps submits only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });

    }

    public View view;

    @Override
    public void unbind() {
        UpdateEvaluateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.etCarVin = null;
        target.etEvaluateFee = null;
        target.etUpdateEvaluate = null;
        target.etRemark = null;
        target.imgRv = null;
        // Removes the listener so the button no longer calls back into the released activity.
        view.setOnClickListener(null);
        this.view = null;
    }
}

/*
 * Wires an EvaluateActivity to its layout. The constructor looks up four required views by id and
 * stores them in the activity's fields. Clicks on the address row and on the evaluate button go to
 * the activity's single onViewClicked method through debouncing listeners. Those two clickable
 * views are also kept here so that unbind can detach their listeners. unbind may run only once,
 * and afterwards the activity's view fields are null.
 */
package com.obnoria.newproject.mvp.activity.sellCar;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obnoria.newproject.R;
import com.obnoria.newproject.widget.LeftTextRightTextImgView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EvaluateActivity_ViewBinding implements Unbinder {
    public EvaluateActivity target;

    public View view7f08019f;
    public View view7f080092;

    /**
     * The window's decor view is the lookup root, so the activity's content view must already be
     * set when this constructor runs.
     */
    public EvaluateActivity_ViewBinding(EvaluateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EvaluateActivity_ViewBinding(final EvaluateActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error message.
        target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_carName, "field 'tvCarName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.evaluate_address, "field 'evaluateAddress' and method 'onViewClicked'");
        target.evaluateAddress = Utils.castView(view, R.id.evaluate_address, "field 'evaluateAddress'", LeftTextRightTextImgView.class);
        // Kept so that unbind can clear this view's listener.
        view7f08019f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_evaluate, "field 'btnEvaluate' and method 'onViewClicked'");
        target.btnEvaluate = Utils.castView(view, R.id.btn_evaluate, "field 'btnEvaluate'", Button.class);
        view7f080092 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EvaluateActivity target = this.target;
        // A second call fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCarName = null;
        target.evaluateAddress = null;
        target.rvData = null;
        target.btnEvaluate = null;

        // Removing the listeners drops the reference from each view back to the activity that the
        // listeners captured.
        view7f08019f.setOnClickListener(null);
        view7f08019f = null;
        view7f080092.setOnClickListener(null);
        view7f080092 = null;
    }
}

/*
 * Wires a TextActivity's text_tv view into its textTv field when constructed, and sets that field
 * back to null on unbind. The one-argument constructor looks the view up under the activity
 * window's decor view.
 */
package com.obnoria.newproject.mvp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnoria.newproject.R;

public class TextActivity_ViewBinding implements Unbinder {
    public TextActivity target;

    public TextActivity_ViewBinding(TextActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TextActivity_ViewBinding(TextActivity target, View source) {
        this.target = target;

        target.textTv = Utils.findRequiredViewAsType(source, R.id.text_tv, "field 'textTv'", TextView.class);
    }

    @Override
    public void unbind() {
        TextActivity target = this.target;
        // Because target is cleared before the field is reset, a second unbind call throws instead
        // of quietly running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textTv = null;
    }
}

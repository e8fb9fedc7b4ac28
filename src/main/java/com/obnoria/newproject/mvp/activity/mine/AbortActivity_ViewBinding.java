/*
 * Connects AbortActivity's tvAppCode field to the R.id.tv_appCode view and clears it again in
 * unbind. The one-argument constructor searches the activity's window decor view.
 */
package com.obnoria.newproject.mvp.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obnoria.newproject.R;

import butterknife.internal.Utils;

public class AbortActivity_ViewBinding implements Unbinder {
  public AbortActivity target;

  public AbortActivity_ViewBinding(AbortActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AbortActivity_ViewBinding(AbortActivity target, View source) {
    this.target = target;

    target.tvAppCode = Utils.findRequiredViewAsType(source, R.id.tv_appCode, "field 'tvAppCode'", TextView.class);
  }

  @Override
  public void unbind() {
    AbortActivity target = this.target;
    // A second unbind call fails here, because the first call sets target to null before it clears
    // the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAppCode = null;
  }
}

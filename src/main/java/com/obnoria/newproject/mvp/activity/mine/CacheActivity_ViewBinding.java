/*
 * Looks up CacheActivity's three LeftTextRightTextView rows and its clear button in the given view
 * tree. It stores the rows in the activity's fields and routes button clicks to the no-argument
 * onViewClicked. unbind nulls those fields and detaches the listener.
 */
package com.obnoria.newproject.mvp.activity.mine;

import android.view.View;

import butterknife.Unbinder;

import com.obnoria.newproject.R;
import com.obnoria.newproject.widget.LeftTextRightTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CacheActivity_ViewBinding implements Unbinder {
  public CacheActivity target;

  public View view7f080086;

  public CacheActivity_ViewBinding(CacheActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public CacheActivity_ViewBinding(CacheActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has another type, so a
    // layout lacking any of these views fails at binding time rather than later.
    target.cacheTemp = Utils.findRequiredViewAsType(source, R.id.cache_temp, "field 'cacheTemp'", LeftTextRightTextView.class);
    target.cacheLog = Utils.findRequiredViewAsType(source, R.id.cache_log, "field 'cacheLog'", LeftTextRightTextView.class);
    target.cacheDatabase = Utils.findRequiredViewAsType(source, R.id.cache_database, "field 'cacheDatabase'", LeftTextRightTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_cache, "method 'onViewClicked'");
    view7f080086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local lets the activity's fields be cleared after this.target is set to
    // null.
    CacheActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cacheTemp = null;
    target.cacheLog = null;
    target.cacheDatabase = null;

    view7f080086.setOnClickListener(null);
    view7f080086 = null;
  }
}

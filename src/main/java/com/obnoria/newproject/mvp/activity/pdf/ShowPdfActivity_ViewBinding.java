/*
 * Connects ShowPdfActivity's PDF view and exit button fields and routes the button's clicks to
 * onViewClicked through a debouncing listener. unbind clears both fields and the listener; calling
 * it again throws because target is already null.
 */
package com.obnoria.newproject.mvp.activity.pdf;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.barteksc.pdfviewer.PDFView;
import com.obnoria.newproject.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShowPdfActivity_ViewBinding implements Unbinder {
  public ShowPdfActivity target;

  /**
   * Held so unbind can detach the button's listener.
   */
  public View view7f0802cb;

  public ShowPdfActivity_ViewBinding(ShowPdfActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShowPdfActivity_ViewBinding(final ShowPdfActivity target, View source) {
    this.target = target;

    target.viewPdf = Utils.findRequiredViewAsType(source, R.id.view_pdf, "field 'viewPdf'", PDFView.class);
    View view;
    // Looked up once, then cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", TextView.class);
    view7f0802cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no arguments, so the clicked view is dropped.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ShowPdfActivity target = this.target;
    // Guards against a second unbind after the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPdf = null;
    target.nextBtn = null;

    view7f0802cb.setOnClickListener(null);
    view7f0802cb = null;
  }
}

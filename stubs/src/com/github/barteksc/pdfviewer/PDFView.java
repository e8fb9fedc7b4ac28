// Stand-in for com.github.barteksc.pdfviewer.PDFView (barteksc AndroidPdfViewer), a native PDF
// renderer. It holds the file the app gives it and shows the file's name. The listener and
// scroll-handle settings take the library's types as Object: the app passes null to each.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;

public class PDFView extends RelativeLayout {

    //显示文件名
    private final TextView fileText;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
        fileText = new TextView(context);
        fileText.setGravity(Gravity.CENTER);
        addView(fileText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public class Configurator {

        private final File file;

        private Configurator(File file) {
            this.file = file;
        }

        /**
         * Each of these settings is ignored and returns the configurator unchanged, whereas the
         * library applies them when load() renders the file.
         */
        public Configurator enableSwipe(boolean enableSwipe) {
            return this;
        }

        public Configurator enableDoubletap(boolean enableDoubletap) {
            return this;
        }

        public Configurator scrollHandle(Object scrollHandle) {
            return this;
        }

        public Configurator onLoad(Object onLoadCompleteListener) {
            return this;
        }

        public Configurator onPageScroll(Object onPageScrollListener) {
            return this;
        }

        public Configurator onError(Object onErrorListener) {
            return this;
        }

        public Configurator onPageError(Object onPageErrorListener) {
            return this;
        }

        public Configurator onTap(Object onTapListener) {
            return this;
        }

        public Configurator onDraw(Object onDrawListener) {
            return this;
        }

        public Configurator onRender(Object onRenderListener) {
            return this;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            return this;
        }

        public Configurator password(String password) {
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            return this;
        }

        /**
         * 展示文件: 显示文件名
         */
        public void load() {
            fileText.setText(file.getName());
        }
    }
}

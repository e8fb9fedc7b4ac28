/*
 * Shows a PDF with an exit button. getIntentData stores the "url" extra, initViewData passes it to
 * FilePresenter.getFile, and the path later delivered to onGetFile is opened as a local file in
 * the PDFView. The view fields are injected through @BindView.
 */
package com.obnoria.newproject.mvp.activity.pdf;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.barteksc.pdfviewer.PDFView;
import com.obnoria.newproject.R;
import com.obnoria.newproject.base.BaseActivity;
import com.obnoria.newproject.mvp.presenter.FilePresenter;
import com.obnoria.newproject.mvp.view.FileView;

import java.io.File;

public class ShowPdfActivity extends BaseActivity<FilePresenter,FileView> implements FileView {
    @BindView(R.id.view_pdf)
    public PDFView viewPdf;
    @BindView(R.id.next_btn)
    public TextView nextBtn;

    public String url;

    @Override
    public boolean getIntentData() {
        // Null when the extra is absent; initViewData passes it on as is.
        url = getIntent().getStringExtra("url");
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_show_pdf;
    }

    @Override
    public void findView() {

    }

    @Override
    public void initViewData() {
        titleBarLeftFinish("pdf展示", null);
        nextBtn.setText("退出");

        // Nothing is shown until onGetFile is called back with a path.
        getPresenter().getFile(url);

    }

    /**
     * 展示pdf
     */
    private void pdfShow(String pdf) {
        // Opens the file with vertical scrolling, swipe and double tap enabled, annotations
        // rendered, no listeners and no password.
        viewPdf.fromFile(new File(pdf))
                .enableSwipe(true)
                .enableDoubletap(true)
                .scrollHandle(null)
                .onLoad(null)//OnLoadCompleteListener  文件加载完成监听
                .onPageScroll(null)//OnPageScrollListener  滚动监听
                .onError(null)//OnErrorListener  加载失败监听
                .onPageError(null)//OnPageErrorListener  页面加载失败监听
                .onTap(null)//OnTapListener  点击监听
                .onDraw(null)//OnDrawListener  绘制监听
                .onRender(null)//OnRenderListener  渲染完成监听
                .enableAnnotationRendering(true)//渲染文件的注释(Annotation)
                .password(null)//默认没有密码
                .swipeHorizontal(false)//设置水平或者垂直滑动，默认false，为垂直滚动
                .load();

    }

    @Override
    public FilePresenter createPresenter() {
        return new FilePresenter(mContext);
    }

    @Override
    public FileView createView() {
        return this;
    }

    @Override
    public void onGetFile(String filePath) {
        pdfShow(filePath);
    }

    @OnClick(R.id.next_btn)
    public void onViewClicked() {
        // The exit button only closes this screen.
        finish();
    }
}

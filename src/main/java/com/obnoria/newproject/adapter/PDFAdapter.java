/*
 * Lists PDF files with name, size formatted by FileUtils, time, and a check icon chosen from the
 * item's select flag; the flag is only read here, so changing selection means updating the item
 * and notifying the adapter.
 */
package com.obnoria.newproject.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnoria.newproject.R;
import com.obnoria.newproject.entity.PDFFileInfo;
import com.obnoria.newproject.util.FileUtils;

import java.util.List;

public class PDFAdapter extends BaseQuickAdapter<PDFFileInfo, BaseViewHolder> {

    public PDFAdapter(List<PDFFileInfo> data) {
        super(R.layout.item_pdf, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PDFFileInfo item) {

        helper.setText(R.id.tv_name, item.getFileName());
        helper.setText(R.id.tv_size, FileUtils.formatFileSize(getContext(), item.getFileSize()));
        helper.setText(R.id.tv_time, item.getTime());
        boolean status = item.isSelect();

        // The check icon is set as the view's background, not its image source.
        helper.getView(R.id.img_select).setBackgroundResource(status? R.mipmap.check_true :  R.mipmap.check_false);

    }
}

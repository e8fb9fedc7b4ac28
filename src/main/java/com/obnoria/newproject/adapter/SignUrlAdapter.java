/*
 * Shows each signer's name, signing code and status. Tapping the URL view copies that signer's
 * address to the clipboard and shows a toast.
 */
package com.obnoria.newproject.adapter;

import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnoria.newproject.R;
import com.obnoria.newproject.entity.sellCar.SignUrlEntity;
import com.obnoria.newproject.util.ClipBoardManager;

import java.util.List;

public class SignUrlAdapter extends BaseQuickAdapter<SignUrlEntity, BaseViewHolder> {
    public SignUrlAdapter(List<SignUrlEntity> list) {
        super(R.layout.item_sign_url, list);
    }

    @Override
    public void convert(BaseViewHolder helper, SignUrlEntity item) {
        // A status of 1 shows the signed label; every other value, including 0, shows the unsigned
        // label.
        helper.setText(R.id.tv_title, item.getUserName()+"  签署码")
                .setText(R.id.tv_code,  item.getCode())
                .setText(R.id.tv_status, "状态："+ (item.getStatus()==1?"已签署":"未签署"));

        // The listener is replaced on every bind, so the copied address always belongs to the
        // row's current item.
        helper.getView(R.id.tv_url).setOnClickListener( (view)->{
            ClipBoardManager.writeData(getContext(),item.getAddress());
            Toast.makeText(getContext(),"复制成功！",Toast.LENGTH_SHORT).show();
        });
    }
}

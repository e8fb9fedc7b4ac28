/*
 * Binds one application record for a supervised car: type name, colored status, a time line whose
 * wording depends on the application type, and an upload button. The upload button opens
 * HalfScreenActivity for that record. Type and status codes are looked up through DictDaoManager
 * under KeyEnum keys.
 */
package com.obnoria.newproject.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnoria.newproject.R;
import com.obnoria.newproject.db.DictDaoManager;
import com.obnoria.newproject.db.KeyEnum;
import com.obnoria.newproject.entity.carSupervise.ApplyRecordEntity;
import com.obnoria.newproject.mvp.activity.carSupervise.HalfScreenActivity;
import com.obnoria.newproject.util.StringUtils;

import java.util.List;

public class CarSuperviseApplyAdapter extends BaseQuickAdapter<ApplyRecordEntity, BaseViewHolder> {
    public CarSuperviseApplyAdapter(List<ApplyRecordEntity> data) {
        super(R.layout.item_car_supervise_apply, data);
    }

    @Override
    public void convert(BaseViewHolder holder, final ApplyRecordEntity item) {
        holder.setText(R.id.tv_name, DictDaoManager.getInstance().queryNameByKey(KeyEnum.OrderAssetApplyTypeEnum.getKey(), item.getApplyType()))
                .setText(R.id.tv_status, new StringBuilder("状态：").append(DictDaoManager.getInstance().queryNameByKey(KeyEnum.OrderAssetApplyStatusEnum.getKey(), item.getStatus())).toString());
        // Status 3 is shown in red; every other status uses the normal text color.
        holder.setTextColor(R.id.tv_status, item.getStatus() == 3 ? getContext().getResources().getColor(R.color.red) : getContext().getResources().getColor(R.color.text_b3000A24));

        StringBuilder s;
        // Type 1 and any type other than 1 or 2 share the same shape. They show only the start
        // time, or "start 至 deadline" when the status is 2. Type 2 shows the return time, or
        // nothing after the label when it is empty.
        if (item.getApplyType() == 1) {
            s = item.getStatus() == 2 ? new StringBuilder().append("借出时间: ").append(item.getBorrowTime()).append(" 至 ").append(item.getReturnDeadlineTime()) :
                    new StringBuilder().append("借出时间: ").append(item.getBorrowTime());
        } else if (item.getApplyType() == 2) {
            s = new StringBuilder("归还时间: ").append(StringUtils.isEmpty(item.getReturnTime()) ? "" : item.getReturnTime());
        } else {
            s = item.getStatus() == 2 ? new StringBuilder().append("展期时间: ").append(item.getBorrowTime()).append(" 至 ").append(item.getReturnDeadlineTime()) :
                    new StringBuilder().append("展期时间: ").append(item.getBorrowTime());
        }
        holder.setText(R.id.tv_time, s.toString());

        // Both views are hidden with GONE for every type except 3.
        holder.setGone(R.id.view_last, item.getApplyType() != 3);
        holder.setGone(R.id.ll_borrow, item.getApplyType() != 3);

        // In BRVAH, setVisible(false) uses INVISIBLE, so the button keeps its space when hidden.
        holder.setVisible(R.id.btn_upload, item.isUploadView());
        // The listener is replaced on each bind so it captures the current item's id, not the id
        // of a row the view showed earlier.
        holder.getView(R.id.btn_upload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(new Intent(getContext(), HalfScreenActivity.class).putExtra("id", item.getId()));
            }
        });
    }
}

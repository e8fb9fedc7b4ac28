/*
 * Shows one application-record row per item: title, date, shortened reject reason and a signed
 * amount. It then uses the status to choose between showing the amount and showing a reject-reason
 * line. Views are recycled, so each status branch sets both the visibility and the text color it
 * needs.
 */
package com.obnoria.newproject.adapter;

import android.content.res.ColorStateList;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnoria.newproject.R;
import com.obnoria.newproject.db.DictDaoManager;
import com.obnoria.newproject.db.KeyEnum;
import com.obnoria.newproject.entity.account.AccountChangeEntity;
import com.obnoria.newproject.util.StringUtils;

import java.util.List;

/**
 * 申请记录
 */
public class ApplicationRecordAdapter extends BaseQuickAdapter<AccountChangeEntity, BaseViewHolder> {

    public ApplicationRecordAdapter(List<AccountChangeEntity> accountChange) {
        super(R.layout.item_application_record, accountChange);
    }

    @Override
    public void convert(BaseViewHolder helper, AccountChangeEntity item) {
        helper.setText(R.id.message_odNo, item.getItem())
                .setText(R.id.message_time, item.getChangeDate())
                .setText(R.id.message_rejectReason, StringUtils.ellipsizeText(item.getRejectReason(), 25));
        // The same signed amount goes to both message_num and message_content, using the same
        // rule: a balance type above 1 gives "-", otherwise "+".
        if (item.getBalanceType() > 1) {
            helper.setText(R.id.message_num, new StringBuilder().append("-").append(String.format("%.2f", item.getAmount())).toString());

        } else {
            helper.setText(R.id.message_num, new StringBuilder().append("+").append(String.format("%.2f", item.getAmount())).toString());
        }

        if (item.getBalanceType() > 1) {
            helper.setText(R.id.message_content, new StringBuilder().append("-").append(String.format("%.2f", item.getAmount())).toString());

        } else {
            helper.setText(R.id.message_content, new StringBuilder().append("+").append(String.format("%.2f", item.getAmount())).toString());
        }

        helper.setTextColor(R.id.message_content, item.getBalanceType() > 1 ? getContext().getResources().getColor(R.color.blue) : getContext().getResources().getColor(R.color.green));
        // 状态为3时显示金额，其余状态显示驳回原因或状态名称
        if(item.getStatus()== 3){

            // Status 3 shows the amount and hides the reject-reason block.
            helper.setVisible(R.id.message_content,true);
            helper.setGone(R.id.ll_rejectReason,true);
        }else{
            // The view's original text colors are saved in its tag once, on its first non-3 bind.
            // A recycled view that was turned red for status 2 can then be restored.
            TextView rejectReasonView = helper.getView(R.id.message_rejectReason);
            if (rejectReasonView.getTag(R.id.message_rejectReason) == null) {
                rejectReasonView.setTag(R.id.message_rejectReason, rejectReasonView.getTextColors());
            }
            // Status 2 turns the reject reason red and keeps its text. Any other status other than
            // 3 restores the saved colors and replaces the text with the TransferStatusEnum
            // dictionary name for that status.
            if(item.getStatus()== 2){
                helper.setTextColor(R.id.message_rejectReason, getContext().getResources().getColor(R.color.red));
            }else {
                rejectReasonView.setTextColor((ColorStateList) rejectReasonView.getTag(R.id.message_rejectReason));
                helper.setText(R.id.message_rejectReason,
                        DictDaoManager.getInstance().queryNameByKey(KeyEnum.TransferStatusEnum.getKey(), item.getStatus()));
            }
            // The amount is hidden and the reject-reason block shown for all statuses except 3.
            helper.setGone(R.id.message_content,true);
            helper.setVisible(R.id.ll_rejectReason,true);

        }
    }
}

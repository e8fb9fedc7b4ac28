/*
 * Binds one evaluation result. Status 3 shows the price, the expiry date with a red expired flag,
 * and a link that opens the report in ShowPdfActivity. Any other status shows the dictionary name
 * of the status and, if present, a red failure reason in the same report view. Because both
 * branches share tv_report, the view's original colors are saved once and restored when needed.
 */
package com.obnoria.newproject.adapter;

import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.content.res.ColorStateList;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnoria.newproject.R;
import com.obnoria.newproject.db.DictDaoManager;
import com.obnoria.newproject.db.KeyEnum;
import com.obnoria.newproject.entity.carInfo.EvaluateEntity;
import com.obnoria.newproject.mvp.activity.pdf.ShowPdfActivity;
import com.obnoria.newproject.util.StringUtils;

import java.util.List;

public class EvaluateAdapter extends BaseQuickAdapter<EvaluateEntity, BaseViewHolder> {
    public EvaluateAdapter(List<EvaluateEntity> data) {
        super(R.layout.item_evaluate, data);
    }

    @Override
    public void convert(BaseViewHolder holder, final EvaluateEntity item) {
        TextView tvReport = holder.getView(R.id.tv_report);
        // The view's default text colors are stored in its own tag, keyed by its id, only on first
        // bind. Rebinds then never capture the red left by a failure.
        if (tvReport.getTag(R.id.tv_report) == null) {
            tvReport.setTag(R.id.tv_report, tvReport.getTextColors());
        }
        if (item.getEvaluateStatus() == 3) {
            // The expired flag is added as red HTML only when isEvaluateExpire() is true;
            // otherwise only the date follows the label.
            Spanned spanned = Html.fromHtml(new StringBuilder("有效截止日：").append(item.getEvaluateExpireDate()).append(item.isEvaluateExpire() ? "<font color=red>已过期</font>" : "").toString());
            holder.setText(R.id.tv_price, new StringBuilder("¥ ").append(item.getEvaluatePrice()).toString())
                    .setText(R.id.tv_startTime, spanned)
                    .setText(R.id.tv_report, "查看评估报告 \u3009")
                    .setVisible(R.id.ll_startTime, true)
                    .setGone(R.id.tv_report, false);
            // Restores the saved default colors after a failure bind may have turned this reused
            // view red.
            tvReport.setTextColor((ColorStateList) tvReport.getTag(R.id.tv_report));

            holder.getView(R.id.tv_report).setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), ShowPdfActivity.class);
                intent.putExtra("url", item.getEvaluateReport());
                getContext().startActivity(intent);
            });
        } else {
            holder.setText(R.id.tv_price, DictDaoManager.getInstance().queryNameByKey(KeyEnum.CardPeriodEvaluateStatusEnum.getKey(), item.getEvaluateStatus()))
                    .setGone(R.id.ll_startTime, true);

            if (!StringUtils.isEmpty(item.getEvaluateFailReason())) {
                holder.setText(R.id.tv_report, item.getEvaluateFailReason())
                        .setGone(R.id.tv_report, false);
                // Removes the report click listener a previous status-3 bind may have left on this
                // view.
                tvReport.setOnClickListener(null);
                holder.setTextColor(R.id.tv_report, getContext().getResources().getColor(R.color.red));
            } else {
                holder.setGone(R.id.tv_report, true);
            }
        }
    }
}

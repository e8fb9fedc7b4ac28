/*
 * Binds one credit change: a title joining the scene and trade type names, the trade time, and a
 * signed amount whose color depends on the trade type. The names come from DictDaoManager under
 * KeyEnum keys.
 */
package com.obnoria.newproject.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnoria.newproject.R;
import com.obnoria.newproject.db.DictDaoManager;
import com.obnoria.newproject.db.KeyEnum;
import com.obnoria.newproject.entity.account.CreditChangeEntity;

import java.util.List;

public class CreditChangeAdapter extends BaseQuickAdapter<CreditChangeEntity, BaseViewHolder> {
    public CreditChangeAdapter(List<CreditChangeEntity> data) {
        super(R.layout.item_cardealer_account, data);
    }

    @Override
    public void convert(BaseViewHolder holder, final CreditChangeEntity item) {
        // Trade types 1 and 3 get a minus sign and all others a plus sign, formatted to two
        // decimals. For example, type 1 with quota 1500 shows "-1500.00". String.format uses the
        // default locale, so the decimal separator follows the device settings.
        holder.setText(R.id.message_odNo, DictDaoManager.getInstance().queryNameByKey(KeyEnum.SceneTypeEnum.getKey(), item.getSceneType()) +
                "-" + DictDaoManager.getInstance().queryNameByKey(KeyEnum.TradeTypeEnum.getKey(), item.getTradeType()))
                .setText(R.id.message_time, item.getTradeTime())
                .setText(R.id.message_content, item.getTradeType() == 1 || item.getTradeType() == 3 ? new StringBuilder("-").append(String.format("%.2f", item.getTradeQuota())).toString() : new StringBuilder("+").append(String.format("%.2f", item.getTradeQuota())).toString());
        // Type 1 is blue, type 3 uses the text_66000A24 color, and everything else uses
        // text_b3000A24.
        holder.setTextColor(R.id.message_content, item.getTradeType() == 1 ? getContext().getResources().getColor(R.color.blue) : item.getTradeType() == 3 ?
                getContext().getResources().getColor(R.color.text_66000A24) : getContext().getResources().getColor(R.color.text_b3000A24));
    }
}

/*
 * Fills one vehicle collection order card: creation time, order number, status, seller, vehicle,
 * buyback expiry, reject reason and status labels. Sections show or hide depending on which fields
 * are empty. The back button and the lease and certificate labels depend on codes looked up in
 * DictDaoManager under KeyEnum keys. The copy icon writes the VIN to the clipboard and shows a
 * toast.
 */
package com.obnoria.newproject.adapter;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnoria.newproject.R;
import com.obnoria.newproject.db.DictDaoManager;
import com.obnoria.newproject.db.KeyEnum;
import com.obnoria.newproject.entity.receiveCar.ReceiveCarListEntity;
import com.obnoria.newproject.util.ClipBoardManager;
import com.obnoria.newproject.util.ColorUtils;
import com.obnoria.newproject.util.DateUtils;
import com.obnoria.newproject.util.StringUtils;

import java.util.List;

public class ReceiveCarListAdapter extends BaseQuickAdapter<ReceiveCarListEntity, BaseViewHolder> {
    public ReceiveCarListAdapter(List<ReceiveCarListEntity> data) {
        super(R.layout.item_receive_car, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final ReceiveCarListEntity item) {
        helper.setText(R.id.tv_createTime, "创建时间：" + item.getCreateTime())
                .setText(R.id.tv_orderNo, "订单号：" + item.getOrderNo())
                .setText(R.id.item_order_status_tv, item.getCollectStatus());
        //订单信息
        if (StringUtils.isEmpty(item.getSellName()) && StringUtils.isEmpty(item.getCarVin())) {
            // Reached only when both seller name and VIN are empty; either one alone keeps the
            // order block visible.
            helper.setGone(R.id.ll_orderInfo, true);
        } else {
            helper.setVisible(R.id.ll_orderInfo, true);
        }

        //卖家信息
        if (!StringUtils.isEmpty(item.getSellName())) {
            helper.setText(R.id.tv_name, item.getSellName())
                    .setVisible(R.id.iv_seller, true)
                    .setVisible(R.id.tv_name, true);

            // The price shows only when positive, so zero or less leaves the money field blank;
            // the vehicle branch writes the same value, so either filled section sets it.
            if (item.getCollectPrice() > 0) {
                helper.setText(R.id.tv_money, "¥ " + StringUtils.setMoney(item.getCollectPrice()));
            } else {
                helper.setText(R.id.tv_money, "");
            }
        } else {
            helper.setGone(R.id.iv_seller, true)
                    .setGone(R.id.tv_name, true);
        }

        //车辆信息
        if (!StringUtils.isEmpty(item.getCarVin())) {
            // A missing brand or series becomes an empty string, so brand "X" with no series gives
            // "品牌车系：X " with a trailing space.
            helper.setText(R.id.tv_carVin, StringUtils.isEmpty(item.getCarVin()) ? "" : "车架号码：" + item.getCarVin())
                    .setText(R.id.tv_carBrandSeries, "品牌车系：" + (StringUtils.isEmpty(item.getBrandName()) ? "" : item.getBrandName()) + " " + (StringUtils.isEmpty(item.getSeriesName()) ? "" : item.getSeriesName()))
                    .setText(R.id.tv_carLicense, StringUtils.isEmpty(item.getCarLicense()) ? "" : item.getCarLicense())
                    .setVisible(R.id.ll_carInfo, true);

            if (item.getCollectPrice() > 0) {
                helper.setText(R.id.tv_money, "¥ " + StringUtils.setMoney(item.getCollectPrice()));
            } else {
                helper.setText(R.id.tv_money, "");
            }
        } else {
            helper.setGone(R.id.ll_carInfo, true)
                    .setText(R.id.tv_carLicense, "");
        }

        //回购信息
        helper.setGone(R.id.ll_buyback, !item.isShowBuyback());
        if (item.isShowBuyback()) {
            // The expiry is parsed with the yyyy-MM-dd pattern into a long and formatted back with
            // that same pattern.
            helper.setText(R.id.tv_backTime, "回购到期时间：" + DateUtils.longToStr(DateUtils.strToLong(item.getExpireDate(),"yyyy-MM-dd"), "yyyy-MM-dd"));
        }

        //底部按钮
        int statusNum = DictDaoManager.getInstance().queryIdByName(KeyEnum.CollectStatusEnum.getKey(), item.getCollectStatus());
        // The status text is mapped back to its dictionary id, and the back button shows only for
        // ids 20, 30, 45, 50 and 70.
        if (statusNum == 20 || statusNum == 30 || statusNum == 45 || statusNum == 50 || statusNum == 70) {
            helper.setVisible(R.id.btn_back, true);
        } else {
            helper.setGone(R.id.btn_back, true);
        }
        //退回原因
        if (StringUtils.isEmpty(item.getRejectReason())) {
            helper.setGone(R.id.order_rejectReason, true);
        } else {
            helper.setVisible(R.id.order_rejectReason, true).setText(R.id.order_rejectReason, item.getRejectReason());
        }
        //复制
        helper.getView(R.id.iv_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captures the item bound at this time; each bind replaces the listener, so a
                // recycled card copies its current VIN.
                ClipBoardManager.writeData(getContext(), item.getCarVin());
                Toast.makeText(getContext(), "复制成功！", Toast.LENGTH_SHORT).show();
            }
        });

        // Collect type 3 picks the alternate icon; every other value uses the default one.
        helper.getView(R.id.iv_collectType).setBackgroundResource(item.getCarCollectType() == 3 ? R.mipmap.icon_item_receive_car2 : R.mipmap.icon_item_receive_car);

        helper.setGone(R.id.tv_isShowNoReport, !item.isShowNoDetectReportLabel());
        //是否在租
        boolean isShowCarLeaseStatus = false;
        // A null status or status 1 keeps the lease label hidden; any other value shows it.
        if (item.getCarStatus() != null && item.getCarStatus().intValue() != 1) {
            isShowCarLeaseStatus = true;
        }
        helper.setGone(R.id.tv_carStatus, !isShowCarLeaseStatus);
        // The text is set even while hidden, from the dictionary name for the status; coloring is
        // skipped for a null status.
        helper.setText(R.id.tv_carStatus, "车辆" + DictDaoManager.getInstance().queryNameByKey(KeyEnum.AssetCarLeaseStatusEnum.getKey(), item.getCarStatus()));
        if (item.getCarStatus() != null) {
            ColorUtils.carSuperviseStatusColor(getContext(), (TextView) helper.getView(R.id.tv_carStatus), item.getCarStatus());
        }
        //是否出证
        boolean isShowCertificateStatus = false;
        // Same rule as the lease label: null or 1 hides the certificate label.
        if (item.getCertificateStatus() != null && item.getCertificateStatus().intValue() != 1) {
            isShowCertificateStatus = true;
        }
        helper.setGone(R.id.tv_certificateStatus, !isShowCertificateStatus);
        helper.setText(R.id.tv_certificateStatus, "登记证书" + DictDaoManager.getInstance().queryNameByKey(KeyEnum.AssetCertificateLeaseStatusEnum.getKey(), item.getCertificateStatus()));
        if (item.getCertificateStatus() != null) {
            ColorUtils.carSuperviseStatusColor(getContext(), (TextView) helper.getView(R.id.tv_certificateStatus), item.getCertificateStatus());
        }
        // The whole status row collapses only when all three labels are hidden.
        helper.setGone(R.id.ll_carStatus, !(item.isShowNoDetectReportLabel() || isShowCarLeaseStatus || isShowCertificateStatus));
    }
}

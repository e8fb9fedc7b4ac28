/*
 * Binds one supervised-car row: model name, VIN, car and certificate lease statuses, first photo,
 * pending-application remarks and a sold marker. Each status code is turned into display text
 * through DictDaoManager under a KeyEnum key and colored through ColorUtils. Every view is set on
 * every bind, in both branches, because RecyclerView reuses rows.
 */
package com.obnoria.newproject.adapter;

import android.text.Html;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnoria.newproject.R;
import com.obnoria.newproject.db.DictDaoManager;
import com.obnoria.newproject.db.KeyEnum;
import com.obnoria.newproject.entity.carSupervise.CarSuperviseEntity;
import com.obnoria.newproject.entity.ocr.FileEntity;
import com.obnoria.newproject.util.ColorUtils;
import com.obnoria.newproject.util.GlideUtils;
import com.obnoria.newproject.util.StringUtils;

import java.util.List;

public class CarSuperviseAdapter extends BaseQuickAdapter<CarSuperviseEntity, BaseViewHolder> {
    public CarSuperviseAdapter(List<CarSuperviseEntity> entity) {
        super(R.layout.item_car_supervise, entity);
    }

    @Override
    public void convert(BaseViewHolder holder, final CarSuperviseEntity item) {
        holder.setText(R.id.tv_carName, item.getModelSeriesName())
                .setText(R.id.tv_carVin, new StringBuilder("车架号：").append(item.getCarVin()).toString())
                .setText(R.id.tv_carStatus, DictDaoManager.getInstance().queryNameByKey(KeyEnum.AssetCarLeaseStatusEnum.getKey(), item.getCarStatus()))
                .setText(R.id.tv_certificateStatus, DictDaoManager.getInstance().queryNameByKey(KeyEnum.AssetCertificateLeaseStatusEnum.getKey(), item.getCertificateStatus()));

        // Only the first image in the list is loaded. A null or empty image list clears the image
        // view.
        if (item.getCarImage() != null && item.getCarImage().size() > 0) {
            // The list holds untyped elements, so the first one is cast to FileEntity to read its
            // URL.
            GlideUtils.glideFillShow(getContext(), ((FileEntity) item.getCarImage().get(0)).getUrl(), holder.getView(R.id.iv_carinfo));
        } else {
            // Cancelling the Glide request and clearing the drawable stops a reused row from
            // showing the previous car's photo.
            ImageView ivCarinfo = holder.getView(R.id.iv_carinfo);
            Glide.with(getContext()).clear(ivCarinfo);
            ivCarinfo.setImageDrawable(null);
        }

        // Text and color come from the same status codes, so the label and its color always
        // describe the same value.
        ColorUtils.carSuperviseStatusColor(getContext(), holder.getView(R.id.tv_carStatus), item.getCarStatus());
        ColorUtils.carSuperviseStatusColor(getContext(), holder.getView(R.id.tv_certificateStatus), item.getCertificateStatus());

        // Builds a small HTML string from up to two segments, one for the car and one for the
        // certificate, each showing the application type and its approval status in red.
        String remark = "";
        // Only approval statuses above zero and other than 2 produce a segment.
        if (item.getCarApproveStatus() > 0 && item.getCarApproveStatus() != 2) {
            remark = new StringBuilder("【车辆】 ").append(DictDaoManager.getInstance().queryNameByKey(
                    KeyEnum.OrderAssetApplyTypeEnum.getKey(), item.getCarApplyType())).append(" <font color=red>").append(DictDaoManager.getInstance().
                    queryNameByKey(KeyEnum.OrderAssetApplyStatusEnum.getKey(), item.getCarApproveStatus())).append("</font>").toString();
        }
        if (item.getCertificateApproveStatus() > 0 && item.getCertificateApproveStatus() != 2) {
            // The break goes in only when a car segment already exists. For example, car status 1
            // and certificate status 3 give two lines. Certificate status 3 alone gives one line
            // with no leading break.
            if (!StringUtils.isEmpty(remark)) {
                remark = remark + "<br>";
            }
            remark = new StringBuilder(remark).append("【登记证书】 ").append(DictDaoManager.getInstance().queryNameByKey(
                    KeyEnum.OrderAssetApplyTypeEnum.getKey(), item.getCertificateApplyType())).append(" <font color=red>").append(DictDaoManager.getInstance()
                    .queryNameByKey(KeyEnum.OrderAssetApplyStatusEnum.getKey(), item.getCertificateApproveStatus())).append("</font>").toString();
        }

        // An empty remark hides the row with GONE, so it takes no space.
        if (!StringUtils.isEmpty(remark)) {
            holder.setText(R.id.tv_remark, Html.fromHtml(remark));
            holder.setGone(R.id.tv_remark, false);
        } else {
            holder.setGone(R.id.tv_remark, true);
        }

        // Sold cars are dimmed to 30% opacity. Setting 1 in the other case undoes the dimming left
        // on a reused row.
        holder.getView(R.id.ll_car_supervise).setAlpha(item.isSold() ? 0.3f : 1);
        holder.setVisible(R.id.tv_issold, item.isSold());
    }
}

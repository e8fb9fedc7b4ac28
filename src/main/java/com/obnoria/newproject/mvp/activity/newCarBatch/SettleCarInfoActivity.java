/*
 * Shows the settlement breakdown for one car of a new-car batch as read-only rows. getIntentData
 * reads the car from the "carInfo" extra. initViewData fills the header from that car and asks the
 * presenter for settlement data by the car's id. The presenter answers through onGetSettleCarInfo,
 * which converts the payload to SettleSellCarEntity and writes each amount into its row.
 * initViewData dereferences carBatchEntity, so it depends on getIntentData having set it, and a
 * missing extra leads to a NullPointerException there.
 */
package com.obnoria.newproject.mvp.activity.newCarBatch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.obnoria.newproject.R;
import com.obnoria.newproject.base.BaseActivity;
import com.obnoria.newproject.base.BaseModel;
import com.obnoria.newproject.db.DictDaoManager;
import com.obnoria.newproject.db.KeyEnum;
import com.obnoria.newproject.entity.newCarBatch.NewCarBatchEntity;
import com.obnoria.newproject.entity.sellCar.SettleSellCarEntity;
import com.obnoria.newproject.mvp.presenter.newCarBatch.SettleCarInfoPresenter;
import com.obnoria.newproject.mvp.view.newCarBatch.SettleCarInfoView;
import com.obnoria.newproject.util.GlideUtils;
import com.obnoria.newproject.util.JSONUtil;
import com.obnoria.newproject.widget.EditTextWithDel;
import com.obnoria.newproject.widget.LeftTextRightEditView;

/**
 * 结算详情
 */

public class SettleCarInfoActivity extends BaseActivity<SettleCarInfoPresenter, SettleCarInfoView> implements SettleCarInfoView {

    @BindView(R.id.iv_car_info)
    public ImageView ivCarInfo;
    @BindView(R.id.tv_car_brand_series)
    public TextView tvCarBrandSeries;
    @BindView(R.id.tv_id_no)
    public TextView tvIdNo;
    @BindView(R.id.tv_car_vin)
    public TextView tvCarVin;
    @BindView(R.id.settle_settle_status)
    public LeftTextRightEditView settleSettleStatus;
    @BindView(R.id.settle_settle_type)
    public LeftTextRightEditView settleSettleType;
    @BindView(R.id.settle_collect_car_price)
    public LeftTextRightEditView settleCollectCarPrice;
    @BindView(R.id.settle_sell_car_price)
    public LeftTextRightEditView settleSellCarPrice;
    @BindView(R.id.settle_cash_deposit)
    public LeftTextRightEditView settleCashDeposit;
    @BindView(R.id.settle_difference_price)
    public LeftTextRightEditView settleDifferencePrice;
    @BindView(R.id.settle_capital_price)
    public LeftTextRightEditView settleCapitalPrice;
    @BindView(R.id.settle_collect_date)
    public LeftTextRightEditView settleCollectDate;
    @BindView(R.id.settle_financiing_days)
    public LeftTextRightEditView settleFinancingDays;
    @BindView(R.id.settle_invoicing_total)
    public LeftTextRightEditView settleInvoicingTotal;
    @BindView(R.id.settle_urban_constr_tax)
    public LeftTextRightEditView settleUrbanConstrTax;
    @BindView(R.id.settle_value_added_tax)
    public LeftTextRightEditView settleValueAddedTax;
    @BindView(R.id.settle_kickback)
    public LeftTextRightEditView settleKickback;
    @BindView(R.id.settle_service_price)
    public LeftTextRightEditView settleServicePrice;
    @BindView(R.id.ll_invoicingTotal)
    public LinearLayout llInvoicingTotal;
    @BindView(R.id.iv_settle_invoicingTotal)
    public ImageView ivSettleInvoicingTotal;
    @BindView(R.id.iv_settle_stamp_tax)
    public ImageView ivSettleStampTax;
    @BindView(R.id.et_settle_stamp_tax)
    public EditTextWithDel etSettleStampTax;


    /**
     * Car passed in by the caller; its id drives the settlement request and its fields fill the
     * header.
     */
    public NewCarBatchEntity carBatchEntity;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_settle_car_info;
    }

    @Override
    public SettleCarInfoPresenter createPresenter() {
        return new SettleCarInfoPresenter(mContext);
    }

    @Override
    public SettleCarInfoView createView() {
        return this;
    }

    @Override
    public void initViewData() {
        titleBarLeftFinish("结算详情", null);
        // Unit suffixes: yuan for every money row and days for the financing-days row; the status,
        // type and collect-date rows get none.
        settleCollectCarPrice.getRightText().setText("元");
        settleSellCarPrice.getRightText().setText("元");
        settleCashDeposit.getRightText().setText("元");
        settleDifferencePrice.getRightText().setText("元");
        settleCapitalPrice.getRightText().setText("元");
        settleFinancingDays.getRightText().setText("天");
        settleInvoicingTotal.getRightText().setText("元");
        settleUrbanConstrTax.getRightText().setText("元");
        settleValueAddedTax.getRightText().setText("元");
        settleKickback.getRightText().setText("元");
        settleServicePrice.getRightText().setText("元");
        // The stamp-tax info icon only shows a fixed explanatory toast.
        ivSettleStampTax.setOnClickListener(v -> ToastUtils.show("车辆采购及销售均需征收印花税，具体金额参见结算信息，如有疑问请联系您的业务经理！"));

        // The kickback amount is shown in red, unlike the other amounts.
        settleKickback.getRightEdit().setTextColor(mContext.getResources().getColor(R.color.red));

        // Image loading is skipped when the car has no image, which leaves the view's default
        // content.
        if (carBatchEntity.getCarImage() != null)
            GlideUtils.glideShow(mContext, carBatchEntity.getCarImage(), ivCarInfo);

        // Brand, series and model are joined with no separator; a null part appears as the text
        // "null".
        tvCarBrandSeries.setText(carBatchEntity.getBrandName() + carBatchEntity.getSeriesName() + carBatchEntity.getModelName());
        tvIdNo.setText(new StringBuilder().append("订单号：").append(carBatchEntity.getOrderCollectNo()).toString());
        tvCarVin.setText(new StringBuilder().append("车架号：").append(carBatchEntity.getCarVin()).toString());

        getPresenter().getSettleCarInfo(carBatchEntity.getId());
    }

    @Override
    public boolean getIntentData() {
        // The extra must hold a NewCarBatchEntity, because any other Serializable type makes this
        // cast throw a ClassCastException. The method returns true whether or not the extra was
        // present.
        carBatchEntity = (NewCarBatchEntity) getIntent().getSerializableExtra("carInfo");
        return true;
    }

    @Override
    public void findView() {

    }


    @OnClick({R.id.iv_settle_invoicingTotal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_settle_invoicingTotal:

                // Each tap flips the invoicing section between visible and gone.
                llInvoicingTotal.setVisibility(llInvoicingTotal.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                // The arrow follows the new visibility: up when the section is now open, down when
                // it is closed.
                ivSettleInvoicingTotal.setBackground(llInvoicingTotal.getVisibility() == View.VISIBLE ? mContext.getDrawable(R.mipmap.icon_up) : mContext.getDrawable(R.mipmap.icon_down));
                break;
        }
    }

    /**
     * 结算信息
     */
    @Override
    public void onGetSettleCarInfo(BaseModel data) {
       // The payload is converted into SettleSellCarEntity before display; the amount rows are
       // filled only from this response.
       setData(JSONUtil.treeMapToObject(data.getData(), SettleSellCarEntity.class));

    }

    private void setData(SettleSellCarEntity settleSellCarEntity) {
        // Status and type arrive as codes and are turned into display labels through the
        // dictionary table for each enum key.
        settleSettleStatus.getRightEdit().setText(DictDaoManager.getInstance().queryNameByKey(KeyEnum.SettleStatusEnum.getKey(), settleSellCarEntity.getSettleStatus()));
        settleSettleType.getRightEdit().setText(DictDaoManager.getInstance().queryNameByKey(KeyEnum.SettleTypeEnum.getKey(), settleSellCarEntity.getSettleType()));
        settleCollectCarPrice.getRightEdit().setText(settleSellCarEntity.getCollectPrice() + "");
        settleSellCarPrice.getRightEdit().setText(settleSellCarEntity.getSettlePrice() + "");
        settleCashDeposit.getRightEdit().setText(settleSellCarEntity.getCashDeposit() + "");
        settleDifferencePrice.getRightEdit().setText(settleSellCarEntity.getDifferencePrice() + "");
        settleCapitalPrice.getRightEdit().setText(settleSellCarEntity.getCapitalPrice() + "");
        // The loan time is set as it is, while the numeric values are turned into text by
        // appending an empty string.
        settleCollectDate.getRightEdit().setText(settleSellCarEntity.getLoanTime());
        settleFinancingDays.getRightEdit().setText(settleSellCarEntity.getStockDays() + "");
        settleUrbanConstrTax.getRightEdit().setText(settleSellCarEntity.getUrbanConstrTax() + "");
        settleValueAddedTax.getRightEdit().setText(settleSellCarEntity.getValueAddedTax() + "");
        settleKickback.getRightEdit().setText(settleSellCarEntity.getKickBack() + "");
        settleServicePrice.getRightEdit().setText(settleSellCarEntity.getServicePrice() + "");
        etSettleStampTax.setText(settleSellCarEntity.getStampTax() + "");
        // Disabling the stamp-tax field keeps the fetched value from being edited on this screen.
        etSettleStampTax.setEnabled(false);
        // The invoicing total is filled even while its section is collapsed, so opening the
        // section shows the value at once.
        settleInvoicingTotal.getRightEdit().setText(settleSellCarEntity.getInvoicingTotal() + "");




    }
}

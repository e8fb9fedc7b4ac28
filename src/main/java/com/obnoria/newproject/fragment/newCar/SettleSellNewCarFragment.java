/*
 * Shows a read-only settlement summary for a sold car. The caller passes a SettleSellCarEntity to
 * newInstance, and initView then copies its amounts, its dictionary-resolved status and type
 * names, and unit suffixes into the bound rows. The view fields are filled from their @BindView
 * ids, and initView reads entity without a null check, so newInstance must run before initView.
 * Two icons expand and collapse the fee list and the invoicing block through onViewClicked, and
 * two other icons show fixed toasts.
 */
package com.obnoria.newproject.fragment.newCar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.obnoria.newproject.R;
import com.obnoria.newproject.adapter.SettleAccountAdapter;
import com.obnoria.newproject.base.BaseFragment;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.base.BaseView;
import com.obnoria.newproject.db.DictDaoManager;
import com.obnoria.newproject.db.KeyEnum;
import com.obnoria.newproject.entity.sellCar.SettleSellCarEntity;
import com.obnoria.newproject.widget.EditTextWithDel;
import com.obnoria.newproject.widget.LeftTextRightEditView;

public class SettleSellNewCarFragment extends BaseFragment<BasePresenter, BaseView> implements BaseView {
    @BindView(R.id.settle_settleStatus)
    public LeftTextRightEditView settleSettleStatus;
    @BindView(R.id.settle_settleType)
    public LeftTextRightEditView settleSettleType;
    @BindView(R.id.settle_collectCarPrice)
    public LeftTextRightEditView settleCollectCarPrice;
    @BindView(R.id.settle_sellCarPrice)
    public LeftTextRightEditView settleSellCarPrice;
    @BindView(R.id.settle_differencePrice)
    public LeftTextRightEditView settleDifferencePrice;
    @BindView(R.id.settle_cashDeposit)
    public LeftTextRightEditView settleCashDeposit;
    @BindView(R.id.settle_stockDays)
    public LeftTextRightEditView settleStockDays;
    @BindView(R.id.settle_fee)
    public LeftTextRightEditView settleFee;
    @BindView(R.id.iv_settle_fee)
    public ImageView ivSettleFee;
    @BindView(R.id.rv_settle_fee)
    public RecyclerView rvSettleFee;
    @BindView(R.id.settle_capitalPrice)
    public LeftTextRightEditView settleCapitalPrice;
    @BindView(R.id.settle_invoicingTotal)
    public LeftTextRightEditView settleInvoicingTotal;
    @BindView(R.id.iv_settle_invoicingTotal)
    public ImageView ivSettleInvoicingTotal;
    @BindView(R.id.iv_settle_stampTax)
    public ImageView ivSettleStampTax;
    @BindView(R.id.et_settle_stampTax)
    public EditTextWithDel etSettleStampTax;
    @BindView(R.id.settle_urbanConstrTax)
    public LeftTextRightEditView settleUrbanConstrTax;
    @BindView(R.id.settle_valueAddedTax)
    public LeftTextRightEditView settleValueAddedTax;
    @BindView(R.id.iv_settle_luxuryConsumeTax)
    public ImageView ivSettleLuxuryConsumeTax;
    @BindView(R.id.et_settle_luxuryConsumeTax)
    public EditTextWithDel etSettleLuxuryConsumeTax;
    @BindView(R.id.ll_invoicingTotal)
    public LinearLayout llInvoicingTotal;
    @BindView(R.id.settle_kickback)
    public LeftTextRightEditView settleKickback;
    @BindView(R.id.settle_servicePrice)
    public LeftTextRightEditView settleServicePrice;
    @BindView(R.id.settle_deductPayFee)
    public LeftTextRightEditView settleDeductPayFee;

    /**
     * Source of every value shown by initView. After newInstance it is never null, because a null
     * argument is replaced with an empty entity.
     */
    public SettleSellCarEntity entity;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return this;
    }

    @Override
    public void initView() {
        // Status and type are stored as keys; DictDaoManager resolves each one to a display name
        // under the dictionary key of the matching KeyEnum entry.
        settleSettleStatus.getRightEdit().setText(DictDaoManager.getInstance().queryNameByKey(KeyEnum.SettleStatusEnum.getKey(), entity.getSettleStatus()));
        settleSettleType.getRightEdit().setText(DictDaoManager.getInstance().queryNameByKey(KeyEnum.SettleTypeEnum.getKey(), entity.getSettleType()));
        // Values are concatenated with an empty string, so they appear in their default Java
        // string form with no rounding; for example, a double 1500 would show as 1500.0.
        settleCollectCarPrice.getRightEdit().setText(entity.getCollectPrice() + "");
        settleSellCarPrice.getRightEdit().setText(entity.getSettlePrice() + "");
        settleCashDeposit.getRightEdit().setText(entity.getCashDeposit() + "");
        settleDifferencePrice.getRightEdit().setText(entity.getDifferencePrice() + "");
        settleCapitalPrice.getRightEdit().setText(entity.getCapitalPrice() + "");
        settleStockDays.getRightEdit().setText(entity.getStockDays() + "");
        settleUrbanConstrTax.getRightEdit().setText(entity.getUrbanConstrTax() + "");
        settleValueAddedTax.getRightEdit().setText(entity.getValueAddedTax() + "");
        settleKickback.getRightEdit().setText(entity.getKickBack() + "");
        settleServicePrice.getRightEdit().setText(entity.getServicePrice() + "");
        etSettleStampTax.setText(entity.getStampTax() + "");
        // Both tax fields are editable widgets, so each is disabled right after it is filled to
        // keep it read-only.
        etSettleStampTax.setEnabled(false);
        etSettleLuxuryConsumeTax.setText(entity.getLuxuryConsumeTax() + "");
        etSettleLuxuryConsumeTax.setEnabled(false);
        settleInvoicingTotal.getRightEdit().setText(entity.getInvoicingTotal() + "");

        // Unit suffixes: the currency unit on money rows and the day unit on stock days. settleFee
        // gets a count instead, and settleDeductPayFee gets its suffix only when it is shown.
        settleCollectCarPrice.getRightText().setText("元");
        settleSellCarPrice.getRightText().setText("元");
        settleCashDeposit.getRightText().setText("元");
        settleDifferencePrice.getRightText().setText("元");
        settleCapitalPrice.getRightText().setText("元");
        settleStockDays.getRightText().setText("天");
        settleInvoicingTotal.getRightText().setText("元");
        settleUrbanConstrTax.getRightText().setText("元");
        settleValueAddedTax.getRightText().setText("元");
        settleKickback.getRightText().setText("元");
        settleServicePrice.getRightText().setText("元");

        // These two icons only pop a fixed toast. Their listeners are set here rather than through
        // @OnClick, so the binding's unbind does not remove them.
        ivSettleStampTax.setOnClickListener(v -> ToastUtils.show("车辆采购及销售均需征收印花税，具体金额参见结算信息，如有疑问请联系您的业务经理！"));
        settleKickback.getRightEdit().setTextColor(mContext.getResources().getColor(R.color.red));
        ivSettleLuxuryConsumeTax.setOnClickListener(v -> ToastUtils.show("卖车价≧90W需额外缴纳“豪车消费税”。"));

        rvSettleFee.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvSettleFee.setAdapter(new SettleAccountAdapter(entity.getSellReceivedInfo()));
        // The fee row shows how many received entries there are, not their total. With a null
        // list, the count text is left unset.
        if (entity.getSellReceivedInfo() != null) {
            settleFee.getRightText().setText(entity.getSellReceivedInfo().size() + "");
        }
        // The deduction row is made visible only for a non-null, non-zero amount; null or 0.0
        // leaves it in its layout state. This method never hides it.
        if (entity.getDeductPayFee() != null && entity.getDeductPayFee().doubleValue() != 0) {
            settleDeductPayFee.getRightEdit().setText(entity.getDeductPayFee() + "");
            settleDeductPayFee.getRightText().setText("元");
            settleDeductPayFee.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Despite its name, this is an instance setter and not a factory: it must be called on an
     * existing fragment before initView. A null argument becomes a fresh empty entity, so initView
     * then shows that entity's defaults.
     */
    public void newInstance(SettleSellCarEntity entity) {
        if (entity == null) {
            entity = new SettleSellCarEntity();
        }
        this.entity = entity;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_settle_sell_new_car;
    }

    @OnClick({R.id.iv_settle_fee, R.id.iv_settle_invoicingTotal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_settle_fee:
                rvSettleFee.setVisibility(rvSettleFee.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                ivSettleFee.setBackground(rvSettleFee.getVisibility() == View.VISIBLE ? mContext.getDrawable(R.mipmap.icon_up) : mContext.getDrawable(R.mipmap.icon_down));
                break;
            case R.id.iv_settle_invoicingTotal:
                llInvoicingTotal.setVisibility(llInvoicingTotal.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                ivSettleInvoicingTotal.setBackground(llInvoicingTotal.getVisibility() == View.VISIBLE ? mContext.getDrawable(R.mipmap.icon_up) : mContext.getDrawable(R.mipmap.icon_down));
                break;
            default:
                break;
        }
    }
}

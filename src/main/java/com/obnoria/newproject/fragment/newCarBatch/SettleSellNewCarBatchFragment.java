/*
 * Shows a read-only settlement summary for a batch car sale from a SettleNewCarBatchEntity.
 * initView copies amounts, counts, a dictionary status name and a received-fee list into bound
 * rows. onViewClicked toggles that fee list or opens the sold-car list. newInstance must be called
 * before initView, because initView reads entity without a null check. No presenter is created;
 * the fragment serves as its own BaseView.
 */
package com.obnoria.newproject.fragment.newCarBatch;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obnoria.newproject.R;
import com.obnoria.newproject.adapter.SettleAccountAdapter;
import com.obnoria.newproject.base.BaseFragment;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.base.BaseView;
import com.obnoria.newproject.db.DictDaoManager;
import com.obnoria.newproject.db.KeyEnum;
import com.obnoria.newproject.entity.newCarBatch.NewCarBatchEntity;
import com.obnoria.newproject.entity.newCarBatch.SettleNewCarBatchEntity;
import com.obnoria.newproject.mvp.activity.newCarBatch.SellNewCarBatchCarListActivity;
import com.obnoria.newproject.util.StringUtils;
import com.obnoria.newproject.widget.LeftTextRightEditView;

import java.io.Serializable;
import java.util.List;

public class SettleSellNewCarBatchFragment extends BaseFragment<BasePresenter, BaseView> implements BaseView {

    @BindView(R.id.settle_settleStatus)
    public LeftTextRightEditView settleSettleStatus;
    @BindView(R.id.settle_collectCarPrice)
    public LeftTextRightEditView settleCollectCarPrice;
    @BindView(R.id.settle_sellCarPrice)
    public LeftTextRightEditView settleSellCarPrice;
    @BindView(R.id.settle_carNum)
    public LeftTextRightEditView settleCarNum;
    @BindView(R.id.settle_fee)
    public LeftTextRightEditView settleFee;
    @BindView(R.id.rv_settle_fee)
    public RecyclerView rvSettleFee;
    @BindView(R.id.settle_cashDeposit)
    public LeftTextRightEditView settleCashDeposit;
    @BindView(R.id.settle_capitalPrice)
    public LeftTextRightEditView settleCapitalPrice;
    @BindView(R.id.settle_invoicingTotal)
    public LeftTextRightEditView settleInvoicingTotal;
    @BindView(R.id.settle_kickback)
    public LeftTextRightEditView settleKickback;
    @BindView(R.id.settle_servicePrice)
    public LeftTextRightEditView settleServicePrice;
    @BindView(R.id.iv_settle_fee)
    public ImageView ivSettleFee;
    /**
     * Not bound from the layout; set only by newInstance, which never leaves it null.
     */
    public SettleNewCarBatchEntity entity;
    @BindView(R.id.settle_sellCashRevDate)
    public LeftTextRightEditView settleSellCashRevDate;
    @BindView(R.id.ll_settle_fee)
    public LinearLayout llSettleFee;

    /**
     * odId and newCarBatchEntityList are stored by newInstance only to be passed on when the car
     * list is opened.
     */
    public String odId;
    public List<NewCarBatchEntity> newCarBatchEntityList;

    /**
     * Returns no presenter, so nothing here loads data; everything shown comes from the entity
     * handed to newInstance.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_settle_sell_new_car_batch;
    }

    @Override
    public void initView() {
        // The status code is turned into a display name by a dictionary lookup under the
        // settle-status enum key.
        settleSettleStatus.getRightEdit().setText(DictDaoManager.getInstance().queryNameByKey(KeyEnum.SettleStatusEnum.getKey(), Integer.valueOf(entity.getSettleStatus())));

        settleCollectCarPrice.getRightEdit().setText(StringUtils.setMoney(entity.getPurchasePrice()));
        settleSellCarPrice.getRightEdit().setText(StringUtils.setMoney(entity.getSettlePrice()));
        settleCashDeposit.getRightEdit().setText(StringUtils.setMoney(entity.getBondTotal()));
        settleCapitalPrice.getRightEdit().setText(StringUtils.setMoney(entity.getFundTotal()));
        settleKickback.getRightEdit().setText(StringUtils.setMoney(entity.getProfitTotal()));
        settleServicePrice.getRightEdit().setText(StringUtils.setMoney(entity.getPlatformServiceTotal()));
        settleInvoicingTotal.getRightEdit().setText(StringUtils.setMoney(entity.getInvoicingTotal()));

        // revFlag decides which part survives: when true the cash-received date row is hidden;
        // when false the date is shown and the whole settle-fee section is hidden instead.
        if (entity.isRevFlag()) {
            settleSellCashRevDate.setVisibility(View.GONE);
        } else {
            settleSellCashRevDate.getRightEdit().setText(entity.getSellCashRevDate());

            llSettleFee.setVisibility(View.GONE);
        }

        settleCarNum.getRightEdit().setText(entity.getSellCount() + "");

        // Unit labels go in each row's right text: the car count gets one label and every money
        // amount shares another.
        settleCarNum.getRightText().setText("台");
        settleCollectCarPrice.getRightText().setText("元");
        settleSellCarPrice.getRightText().setText("元");
        settleCashDeposit.getRightText().setText("元");
        settleCapitalPrice.getRightText().setText("元");
        settleInvoicingTotal.getRightText().setText("元");
        settleKickback.getRightText().setText("元");
        settleServicePrice.getRightText().setText("元");

        settleKickback.getRightEdit().setTextColor(mContext.getResources().getColor(R.color.red));

        rvSettleFee.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The adapter gets the received-info list as returned, possibly null; only the fee count
        // below checks for null, and when it is null the count text is left as the layout set it.
        rvSettleFee.setAdapter(new SettleAccountAdapter(entity.getSellReceivedInfo()));

        if (entity.getSellReceivedInfo() != null) {
            // size() is an int, and TextView.setText(int) would read it as a string resource id,
            // so it is turned into text first.
            settleFee.getRightText().setText(entity.getSellReceivedInfo().size() + "");
        }
    }

    public void newInstance(SettleNewCarBatchEntity entity, String odId, List<NewCarBatchEntity> entityList) {
        // A null entity becomes an empty SettleNewCarBatchEntity so initView can still read from
        // it; odId and entityList are kept as given, null included.
        this.entity = entity == null ? new SettleNewCarBatchEntity() : entity;
        this.odId = odId;
        this.newCarBatchEntityList = entityList;
    }

    @OnClick({R.id.iv_settle_fee, R.id.btn_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_settle_fee:
                // Any state other than VISIBLE, including INVISIBLE, switches to VISIBLE; VISIBLE
                // switches to GONE.
                rvSettleFee.setVisibility(rvSettleFee.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                // The arrow is chosen after the toggle, from the new state: up while the list
                // shows, down while it is hidden.
                ivSettleFee.setBackground(rvSettleFee.getVisibility() == View.VISIBLE ? mContext.getDrawable(R.mipmap.icon_up) : mContext.getDrawable(R.mipmap.icon_down));
                break;
            case R.id.btn_car:
                // The list is cast to Serializable for the extra; null passes, but a List
                // implementation that is not Serializable throws ClassCastException here.
                startActivity(new Intent(mContext, SellNewCarBatchCarListActivity.class)
                        .putExtra("odId", odId)
                        .putExtra("type", 2)
                        .putExtra("carList", (Serializable) newCarBatchEntityList)
                );
                break;
        }
    }
}

/*
 * Bundles the data shown for one vehicle acquisition into a single serializable object: car,
 * material, buyer and order data, remittance and receiving-account details, optional settlement
 * data, and a few display and alert flags. Each part is a public field with a plain getter and
 * setter. The bundle holds references to the nested entities without copying them, so a change
 * made through a nested entity is seen by anyone holding this bundle. Only getSurplusPayFee adds
 * logic, returning 0 for a missing amount.
 */
package com.obnoria.newproject.entity.sellCar;

import com.obnoria.newproject.entity.buyBack.RemitEntity;
import com.obnoria.newproject.entity.carInfo.CarEntity;
import com.obnoria.newproject.entity.receiveCar.MaterialInfoEntity;

import java.io.Serializable;

/**
 * 车辆收购
 *
 */
public class SellCarPoEntity implements Serializable {
    public CarEntity carInfo;

    public MaterialInfoEntity materialInfo;

    public BuyerEntity buyerInfo;

    /**
     * Set on its own, apart from buyerInfo; nothing here inspects the buyer data to work it out.
     */
    public boolean buyerInfoWhetherPerfect;
    public SellCarOrderEntity orderInfo;
    public RemitEntity remittanceInfo;
    public AccountEntity orgReceiptAccountInfo;

    /**
     * 是否显示交易差结算
     */
    public boolean isShowSettleInfo;
    public SettleSellCarEntity settleInfo;
    /**
     * Starts as the string "1" rather than null, so a bundle whose dealer was never set still
     * reports that value.
     */
    public String dealerId = "1";

    //告警：应付收购差额
    public Double surplusPayFee;
    /**
     * The alert flag is stored apart from surplusPayFee, and setting the amount never turns the
     * flag on or off.
     */
    public boolean isAlertPayFee;


    public boolean isBuyerInfoWhetherPerfect() {
        return buyerInfoWhetherPerfect;
    }

    public void setBuyerInfoWhetherPerfect(boolean buyerInfoWhetherPerfect) {
        this.buyerInfoWhetherPerfect = buyerInfoWhetherPerfect;
    }

    public String getDealerId() {
        return dealerId;
    }

    public void setDealerId(String dealerId) {
        this.dealerId = dealerId;
    }

    /**
     * This flag and settleInfo are set separately, so the flag can be true while settleInfo is
     * null; a reader that uses settleInfo when the flag is true must still handle null.
     */
    public boolean isShowSettleInfo() {
        return isShowSettleInfo;
    }

    public void setShowSettleInfo(boolean showSettleInfo) {
        isShowSettleInfo = showSettleInfo;
    }

    public SettleSellCarEntity getSettleInfo() {
        return settleInfo;
    }

    public void setSettleInfo(SettleSellCarEntity settleInfo) {
        this.settleInfo = settleInfo;
    }

    public MaterialInfoEntity getMaterialInfo() {
        return materialInfo;
    }

    public void setMaterialInfo(MaterialInfoEntity materialInfo) {
        this.materialInfo = materialInfo;
    }

    public RemitEntity getRemittanceInfo() {
        return remittanceInfo;
    }

    public void setRemittanceInfo(RemitEntity remittanceInfo) {
        this.remittanceInfo = remittanceInfo;
    }

    public AccountEntity getOrgReceiptAccountInfo() {
        return orgReceiptAccountInfo;
    }

    public void setOrgReceiptAccountInfo(AccountEntity orgReceiptAccountInfo) {
        this.orgReceiptAccountInfo = orgReceiptAccountInfo;
    }

    public BuyerEntity getBuyerInfo() {
        return buyerInfo;
    }

    public void setBuyerInfo(BuyerEntity buyerInfo) {
        this.buyerInfo = buyerInfo;
    }

    public SellCarOrderEntity getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(SellCarOrderEntity orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setSurplusPayFee(Double surplusPayFee) {
        this.surplusPayFee = surplusPayFee;
    }

    /**
     * Returns 0 when the amount was never set or was set to null, and otherwise the stored value,
     * so 1200.5 comes back as 1200.5. The field itself stays null, so direct reads of
     * surplusPayFee still see null.
     */
    public double getSurplusPayFee() {
        return surplusPayFee != null ? surplusPayFee : 0;
    }

    public boolean isAlertPayFee() {
        return isAlertPayFee;
    }

    public void setAlertPayFee(boolean alertPayFee) {
        isAlertPayFee = alertPayFee;
    }

    public CarEntity getCarInfo() {
        return carInfo;
    }

    public void setCarInfo(CarEntity carInfo) {
        this.carInfo = carInfo;
    }
}

/*
 * Holds the settlement figures for a new-car batch. These are totals for bond, fund, invoicing,
 * platform service and profit, purchase and settle prices, a sale count, a revFlag, a cash receipt
 * date as a string, integer settlement status and type, and a list of SellReceivedInfo payments.
 * Every value is stored as set, and no total is computed or checked against the payment list or
 * the other totals here. Fields are public with plain getters and setters.
 */
package com.obnoria.newproject.entity.newCarBatch;

import com.obnoria.newproject.entity.newCar.SellReceivedInfo;

import java.util.List;

public class SettleNewCarBatchEntity {
    /**
     * All money amounts are doubles, so values like 0.1 are approximate, and sums built from them
     * may differ in the last digits.
     */
    public double        bondTotal;
    public double        fundTotal;
    public double        invoicingTotal;
    public double        platformServiceTotal;
    public double        profitTotal;
    public double        purchasePrice;
    public boolean       revFlag;
    public String        sellCashRevDate;
    public int           sellCount;
    /**
     * The list reference is stored and returned as is. It may be null when unset, and it shares
     * any changes with whoever passed it in.
     */
    public List<SellReceivedInfo> sellReceivedInfo;
    public double        settlePrice;
    /**
     * Status and type are raw int codes, so an unset field reads 0 and cannot be told apart from
     * one set to 0.
     */
    public int           settleStatus;
    public int           settleType;

    public double getBondTotal() {
        return bondTotal;
    }

    public double getFundTotal() {
        return fundTotal;
    }

    public double getInvoicingTotal() {
        return invoicingTotal;
    }

    public double getPlatformServiceTotal() {
        return platformServiceTotal;
    }

    public double getProfitTotal() {
        return profitTotal;
    }

    public double getPurchasePrice() {
        return purchasePrice;
    }

    public String getSellCashRevDate() {
        return sellCashRevDate;
    }

    public int getSellCount() {
        return sellCount;
    }

    public List<SellReceivedInfo> getSellReceivedInfo() {
        return sellReceivedInfo;
    }

    public double getSettlePrice() {
        return settlePrice;
    }

    public int getSettleStatus() {
        return settleStatus;
    }

    public int getSettleType() {
        return settleType;
    }

    public boolean isRevFlag() {
        return revFlag;
    }

    public void setBondTotal(double bondTotal) {
        this.bondTotal = bondTotal;
    }

    public void setFundTotal(double fundTotal) {
        this.fundTotal = fundTotal;
    }

    public void setInvoicingTotal(double invoicingTotal) {
        this.invoicingTotal = invoicingTotal;
    }

    public void setPlatformServiceTotal(double platformServiceTotal) {
        this.platformServiceTotal = platformServiceTotal;
    }

    public void setProfitTotal(double profitTotal) {
        this.profitTotal = profitTotal;
    }

    public void setPurchasePrice(double purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public void setRevFlag(boolean revFlag) {
        this.revFlag = revFlag;
    }

    public void setSellCashRevDate(String sellCashRevDate) {
        this.sellCashRevDate = sellCashRevDate;
    }

    public void setSellCount(int sellCount) {
        this.sellCount = sellCount;
    }

    public void setSellReceivedInfo(List<SellReceivedInfo> sellReceivedInfo) {
        this.sellReceivedInfo = sellReceivedInfo;
    }

    public void setSettlePrice(double settlePrice) {
        this.settlePrice = settlePrice;
    }

    public void setSettleStatus(int settleStatus) {
        this.settleStatus = settleStatus;
    }

    public void setSettleType(int settleType) {
        this.settleType = settleType;
    }
}

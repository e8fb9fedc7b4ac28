/*
 * Carries the figures of one sale calculation as public fields that also have getter and setter
 * pairs, so callers may use either route. The figures are payment times and amounts, deposits,
 * fees, taxes, fund amounts with their day counts, and display flags. No method computes anything,
 * and each value is returned exactly as it was set. The two delay-bond getters are the exception:
 * they replace a null with 0.00 on first read and keep it. Numeric primitives start at 0 and boxed
 * fields start as null, except the two flags given an explicit default.
 */
package com.obnoria.newproject.entity.sellCar;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the runtime derives one from the class
 * structure; adding, removing or retyping a field changes that identifier, and instances written
 * with the old shape will no longer deserialize.
 */
public class CalculateEntity implements Serializable {

    /**
     * 展期时间
     */
    public String firstPaymentTime;
    /**
     * Held as a string like firstPaymentTime; the class does no parsing or formatting, so whatever
     * text is set is returned unchanged.
     */
    public String secondPaymentTime;
    public double advanceDeposit;//保证金转预付金
    public double buybackBondAmount;//回购保证金转回购服务费
    public double capitalPrice;
    public double cashDeposit;//保证金
    public double dealerProfit;
    public double deductionBondAmt;//留购保证金转部分回购
    public double detectFee;
    //差价款
    public double differencePrice;
    public double evaluateFee;
    public double firstFundAmt;
    public double firstPaymentAmt;
    /**
     * Day counts are int and default to 0 when never set, so an unset count cannot be told apart
     * from a real zero-day value.
     */
    public int fundUsedDays;
    public double invoicingTotal;
    /**
     * The public field keeps the is prefix while its accessors are isLoss() and setLoss(), so
     * bean-style tools name the property loss; isDisplayDeposit and isFundDisplaySingle follow the
     * same pattern.
     */
    public boolean isLoss;
    public double kickback;//回购费返款
    public double realLossAmt;
    public double secondFundAmt;
    public int secondFundUsedDays;
    public double secondPaymentAmt;
    public double servicePrice;
    public double stampTax;
    public int stockDays;
    public double urbanConstrTax;
    public double valueAddedTax;
    //页面显示个款项
    public boolean isDisplayDeposit;
    /**
     * Starts true, so a new instance reports the single fund display until
     * setFundDisplaySingle(false) is called.
     */
    public boolean isFundDisplaySingle = true;

    public double getSecondFundAmt() {
        return secondFundAmt;
    }

    public void setSecondFundAmt(double secondFundAmt) {
        this.secondFundAmt = secondFundAmt;
    }

    //默认关闭回购状态
    public Boolean isBuybackDelay = false;
    public Double delayBondRatio;//保证金比例
    public Double delayBondAmount;//保证金金额

    /**
     * 豪华车消费税
     */
    public Double luxuryConsumeTax;

    public double getAdvanceDeposit() {
        return advanceDeposit;
    }

    public double getBuybackBondAmount() {
        return buybackBondAmount;
    }

    public Boolean getBuybackDelay() {
        return isBuybackDelay;
    }

    public double getCapitalPrice() {
        return capitalPrice;
    }

    public double getCashDeposit() {
        return cashDeposit;
    }

    public double getDealerProfit() {
        return dealerProfit;
    }

    public double getDeductionBondAmt() {
        return deductionBondAmt;
    }

    public Double getDelayBondAmount() {
        // Lazy default: the first read of a null amount writes 0.00 back into the field, so later
        // direct field reads also see 0.0. For example, on a new instance the field is null,
        // getDelayBondAmount() returns 0.0, and the field now holds 0.0. A later
        // setDelayBondAmount(null) restores null until the next read.
        if (delayBondAmount == null){
            delayBondAmount = 0.00;
        }
        return delayBondAmount;
    }

    public Double getDelayBondRatio() {
        // Same null-to-0.00 fallback as the amount getter, applied independently, so reading one
        // of the two leaves the other field still null.
        if (delayBondRatio == null){
            delayBondRatio = 0.00;
        }
        return delayBondRatio;
    }

    public double getDetectFee() {
        return detectFee;
    }

    public double getDifferencePrice() {
        return differencePrice;
    }

    public double getEvaluateFee() {
        return evaluateFee;
    }

    public double getFirstFundAmt() {
        return firstFundAmt;
    }

    public double getFirstPaymentAmt() {
        return firstPaymentAmt;
    }

    public String getFirstPaymentTime() {
        return firstPaymentTime;
    }

    public int getFundUsedDays() {
        return fundUsedDays;
    }

    public double getInvoicingTotal() {
        return invoicingTotal;
    }

    public double getKickback() {
        return kickback;
    }

    /**
     * Unlike the delay-bond getters, there is no fallback here: it returns null until a value is
     * set.
     */
    public Double getLuxuryConsumeTax() {
        return luxuryConsumeTax;
    }

    public double getRealLossAmt() {
        return realLossAmt;
    }

    public int getSecondFundUsedDays() {
        return secondFundUsedDays;
    }

    public double getSecondPaymentAmt() {
        return secondPaymentAmt;
    }

    public String getSecondPaymentTime() {
        return secondPaymentTime;
    }

    public double getServicePrice() {
        return servicePrice;
    }

    public double getStampTax() {
        return stampTax;
    }

    public int getStockDays() {
        return stockDays;
    }

    public double getUrbanConstrTax() {
        return urbanConstrTax;
    }

    public double getValueAddedTax() {
        return valueAddedTax;
    }

    public boolean isDisplayDeposit() {
        return isDisplayDeposit;
    }

    public boolean isFundDisplaySingle() {
        return isFundDisplaySingle;
    }

    public boolean isLoss() {
        return isLoss;
    }

    public void setAdvanceDeposit(double advanceDeposit) {
        this.advanceDeposit = advanceDeposit;
    }

    public void setBuybackBondAmount(double buybackBondAmount) {
        this.buybackBondAmount = buybackBondAmount;
    }

    /**
     * Writes the boxed value as given, null included; the field keeps the is prefix while the bean
     * property reads buybackDelay.
     */
    public void setBuybackDelay(Boolean buybackDelay) {
        isBuybackDelay = buybackDelay;
    }

    public void setCapitalPrice(double capitalPrice) {
        this.capitalPrice = capitalPrice;
    }

    public void setCashDeposit(double cashDeposit) {
        this.cashDeposit = cashDeposit;
    }

    public void setDealerProfit(double dealerProfit) {
        this.dealerProfit = dealerProfit;
    }

    public void setDeductionBondAmt(double deductionBondAmt) {
        this.deductionBondAmt = deductionBondAmt;
    }

    public void setDelayBondAmount(Double delayBondAmount) {
        this.delayBondAmount = delayBondAmount;
    }

    public void setDelayBondRatio(Double delayBondRatio) {
        this.delayBondRatio = delayBondRatio;
    }

    public void setDetectFee(double detectFee) {
        this.detectFee = detectFee;
    }

    public void setDifferencePrice(double differencePrice) {
        this.differencePrice = differencePrice;
    }

    public void setDisplayDeposit(boolean displayDeposit) {
        isDisplayDeposit = displayDeposit;
    }

    public void setEvaluateFee(double evaluateFee) {
        this.evaluateFee = evaluateFee;
    }

    public void setFirstFundAmt(double firstFundAmt) {
        this.firstFundAmt = firstFundAmt;
    }

    public void setFirstPaymentAmt(double firstPaymentAmt) {
        this.firstPaymentAmt = firstPaymentAmt;
    }

    public void setFirstPaymentTime(String firstPaymentTime) {
        this.firstPaymentTime = firstPaymentTime;
    }

    public void setFundDisplaySingle(boolean fundDisplaySingle) {
        isFundDisplaySingle = fundDisplaySingle;
    }

    public void setFundUsedDays(int fundUsedDays) {
        this.fundUsedDays = fundUsedDays;
    }

    public void setInvoicingTotal(double invoicingTotal) {
        this.invoicingTotal = invoicingTotal;
    }

    public void setKickback(double kickback) {
        this.kickback = kickback;
    }

    public void setLoss(boolean loss) {
        isLoss = loss;
    }

    public void setLuxuryConsumeTax(Double luxuryConsumeTax) {
        this.luxuryConsumeTax = luxuryConsumeTax;
    }

    public void setRealLossAmt(double realLossAmt) {
        this.realLossAmt = realLossAmt;
    }

    public void setSecondFundUsedDays(int secondFundUsedDays) {
        this.secondFundUsedDays = secondFundUsedDays;
    }

    public void setSecondPaymentAmt(double secondPaymentAmt) {
        this.secondPaymentAmt = secondPaymentAmt;
    }

    public void setSecondPaymentTime(String secondPaymentTime) {
        this.secondPaymentTime = secondPaymentTime;
    }

    public void setServicePrice(double servicePrice) {
        this.servicePrice = servicePrice;
    }

    public void setStampTax(double stampTax) {
        this.stampTax = stampTax;
    }

    public void setStockDays(int stockDays) {
        this.stockDays = stockDays;
    }

    public void setUrbanConstrTax(double urbanConstrTax) {
        this.urbanConstrTax = urbanConstrTax;
    }

    public void setValueAddedTax(double valueAddedTax) {
        this.valueAddedTax = valueAddedTax;
    }
}

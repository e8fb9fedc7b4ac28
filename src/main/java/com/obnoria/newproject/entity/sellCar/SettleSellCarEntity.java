/*
 * Carries the figures of one acquisition settlement on top of whatever CalculateEntity provides:
 * prices, kickBack, a deduction, loan details, status and type codes, and a list of
 * SellReceivedInfo entries. It is a passive serializable holder. Each accessor only reads or
 * writes its own field, and no amount here is computed from another.
 */
package com.obnoria.newproject.entity.sellCar;

import com.obnoria.newproject.entity.newCar.SellReceivedInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 车辆收购交易差结算
 *
 */
public class SettleSellCarEntity extends CalculateEntity implements Serializable {

    /**
     * The primitive price fields below start at 0.0, so an unset price reads the same as a real
     * zero.
     */
    public double kickBack;

    public double settlePrice;

    public double collectPrice;

    /**
     * Separate from SellCarOrderEntity.accurateEvaluatePrice; neither class copies the value into
     * the other.
     */
    public double accurateEvaluatePrice;

    public String collectLoanType;//代偿类型

    public String loanTime;//放款时间

    /**
     * Unlike the primitive prices, this is a Double wrapper, so it can be null, and a caller that
     * unboxes it must check first.
     */
    public Double deductPayFee;

    /**
     * Both the status and the type codes are nullable Integer wrappers with no default, so a fresh
     * object returns null for each.
     */
    public Integer settleStatus;

    public Integer settleType;

    public List<SellReceivedInfo> sellReceivedInfo;

    public Integer getSettleType() {
        return settleType;
    }

    public void setSettleType(Integer settleType) {
        this.settleType = settleType;
    }

    public double getSettlePrice() {
        return settlePrice;
    }

    public void setSettlePrice(double settlePrice) {
        this.settlePrice = settlePrice;
    }

    public double getCollectPrice() {
        return collectPrice;
    }

    public void setCollectPrice(double collectPrice) {
        this.collectPrice = collectPrice;
    }

    public double getKickBack() {
        return kickBack;
    }

    public void setKickBack(double kickBack) {
        this.kickBack = kickBack;
    }

    public Double getDeductPayFee() {
        return deductPayFee;
    }

    public void setDeductPayFee(Double deductPayFee) {
        this.deductPayFee = deductPayFee;
    }

    public List<SellReceivedInfo> getSellReceivedInfo() {
        return sellReceivedInfo;
    }

    /**
     * Stores the caller's list reference as given, without a copy, so later changes to that list
     * show through getSellReceivedInfo; null is stored as-is.
     */
    public void setSellReceivedInfo(List<SellReceivedInfo> sellReceivedInfo) {
        this.sellReceivedInfo = sellReceivedInfo;
    }

    public Integer getSettleStatus() {
        return settleStatus;
    }

    public void setSettleStatus(Integer settleStatus) {
        this.settleStatus = settleStatus;
    }

    public double getAccurateEvaluatePrice() {
        return accurateEvaluatePrice;
    }

    public void setAccurateEvaluatePrice(double accurateEvaluatePrice) {
        this.accurateEvaluatePrice = accurateEvaluatePrice;
    }

    public String getCollectLoanType() {
        return collectLoanType;
    }

    public void setCollectLoanType(String collectLoanType) {
        this.collectLoanType = collectLoanType;
    }

    public String getLoanTime() {
        return loanTime;
    }

    public void setLoanTime(String loanTime) {
        this.loanTime = loanTime;
    }
}

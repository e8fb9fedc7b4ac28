/*
 * Holds one request to delay a buy-back as a Serializable bean. It stores the bond amount and
 * ratio, the original and new expiry dates, the day count, the reason, the opinion and the
 * approval status. Values are stored as given: bondAmount is not computed from bondRatio, and
 * expireDate is not derived from originExpireDate plus delayDays.
 */
package com.obnoria.newproject.entity.receiveCar;

import java.io.Serializable;

public class BuyBackDelayEntity implements Serializable {

    public double bondAmount; //回租保证金
    public double bondRatio; //保证金比例
    public String carVin;
    public int delayDays; //延期天数
    public String expireDate; //延期时间
    public String opinion; //审批意见
    public String originExpireDate;
    public String reason; //申请原因
    /**
     * status is a primitive int, so before it is set it reads 0, which is not one of the listed
     * codes; the bean does not reject any other value either.
     */
    public int status; //审批状态 1申请中  2审核通过  3审核不通过

    public double getBondAmount() {
        return bondAmount;
    }

    public void setBondAmount(double bondAmount) {
        this.bondAmount = bondAmount;
    }

    public double getBondRatio() {
        return bondRatio;
    }

    public void setBondRatio(double bondRatio) {
        this.bondRatio = bondRatio;
    }

    public String getCarVin() {
        return carVin;
    }

    public void setCarVin(String carVin) {
        this.carVin = carVin;
    }

    public int getDelayDays() {
        return delayDays;
    }

    public void setDelayDays(int delayDays) {
        this.delayDays = delayDays;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public String getOriginExpireDate() {
        return originExpireDate;
    }

    public void setOriginExpireDate(String originExpireDate) {
        this.originExpireDate = originExpireDate;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

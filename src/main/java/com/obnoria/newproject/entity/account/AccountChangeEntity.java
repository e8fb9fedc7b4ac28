/*
 * Plain data holder for one account change record: eight public fields, each paired with a getter
 * and setter that read or write it directly, with no validation or derived values.
 */
package com.obnoria.newproject.entity.account;

public class AccountChangeEntity {

    /**
     * amount is a boxed Double, so unlike the primitive fields it starts as null and getAmount
     * returns null when unset; unboxing it then throws NullPointerException.
     */
    public Double amount;
    public int balanceType;
    public int carNum;
    public String changeDate;
    public String item;
    public String rejectReason;
    public long settleId;
    /**
     * status and balanceType are raw ints with no checks here, so any value a setter receives is
     * stored unchanged, and an unset one reads 0.
     */
    public int status;

    public Double getAmount() {
        return amount;
    }

    public int getBalanceType() {
        return balanceType;
    }

    public int getCarNum() {
        return carNum;
    }

    public String getChangeDate() {
        return changeDate;
    }

    public String getItem() {
        return item;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public long getSettleId() {
        return settleId;
    }

    public int getStatus() {
        return status;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setBalanceType(int balanceType) {
        this.balanceType = balanceType;
    }

    public void setCarNum(int carNum) {
        this.carNum = carNum;
    }

    public void setChangeDate(String changeDate) {
        this.changeDate = changeDate;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public void setSettleId(long settleId) {
        this.settleId = settleId;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

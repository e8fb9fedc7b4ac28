/*
 * Holds one transaction line of a received payment: amounts, fee, time, the counterpart account,
 * and a transaction code with its status. Every field is public, with a matching getter and setter
 * and no further logic.
 */
package com.obnoria.newproject.entity.receivePayment;

public class ReceivePaymentItemEntity {
    public long id;
    public double payAmount;
    public double trxAmt;
    public double fee;
    public String payTime;
    //0 代付中   1代收中   2交易成功  3交易失败
    public int trxStatus;
    public String acctName;
    public String acct;
    public String trxCode;

    public String getAcct() {
        return acct;
    }

    public String getAcctName() {
        return acctName;
    }

    /**
     * The fee is kept as its own field, and nothing here derives it from payAmount or trxAmt.
     */
    public double getFee() {
        return fee;
    }

    public long getId() {
        return id;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public String getPayTime() {
        return payTime;
    }

    public double getTrxAmt() {
        return trxAmt;
    }

    public String getTrxCode() {
        return trxCode;
    }

    /**
     * An unset trxStatus reads as 0, the first code in the status list, so a new instance looks
     * like a pending payout until its status is written.
     */
    public int getTrxStatus() {
        return trxStatus;
    }

    public void setAcct(String acct) {
        this.acct = acct;
    }

    public void setAcctName(String acctName) {
        this.acctName = acctName;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setTrxAmt(double trxAmt) {
        this.trxAmt = trxAmt;
    }

    public void setTrxCode(String trxCode) {
        this.trxCode = trxCode;
    }

    public void setTrxStatus(int trxStatus) {
        this.trxStatus = trxStatus;
    }
}

/*
 * Holds a car dealer's account figures and bank account details as public fields with getters and
 * setters. Most getters return the field as is, but getCarNum, getNewCarKickback and
 * getOldCarKickback replace a null with zero and store that zero. After one of those calls the
 * field itself is no longer null. Setters store any value unchanged, including null.
 */
package com.obnoria.newproject.entity.account;

public class CarDealerAccountEntity {

    /**
     * kickbackBankName 返点银行户名
     * accountNo : 卡号
     * bankName : 银行名称
     * dealerName : 交易商
     * bond : 保证金
     * newCarKickback : 新车返点
     * oldCarKickback : 二手车返点
     */

    public String accountNo;
    public String bankName;
    public String dealerName;
    public String kickbackBankName;
    /**
     * All numeric fields are boxed types, so each starts as null; getTotal, getBond, getFee and
     * getKickback can return null, and callers that unbox them must check first.
     */
    public Double total;
    public Integer carNum;
    public Double bond;
    public Double fee;
    public Double kickback;
    public String kickbackAccountNo;
    public Double newCarKickback;
    public Double oldCarKickback;


    public String getAccountNo() {
        return accountNo;
    }

    public String getBankName() {
        return bankName;
    }


    public Double getBond() {
        return bond;
    }

    public Integer getCarNum() {
        // Null is replaced by 0 and written back, so a record with no carNum returns 0 here, and
        // later direct reads of the carNum field also see 0 instead of null.
        if (carNum == null) {
            carNum = 0;
        }
        return carNum;
    }

    public String getDealerName() {
        return dealerName;
    }

    public Double getFee() {
        return fee;
    }

    public Double getKickback() {
        return kickback;
    }

    public String getKickbackAccountNo() {
        return kickbackAccountNo;
    }

    public String getKickbackBankName() {
        return kickbackBankName;
    }

    public Double getNewCarKickback() {
        // Follows the same null-to-zero rule as getCarNum, writing 0.0 into the field;
        // getOldCarKickback below does the same for oldCarKickback.
        if (newCarKickback == null) {
            newCarKickback = 0.0;
        }
        return newCarKickback;
    }

    public Double getOldCarKickback() {
        if (oldCarKickback == null) {
            oldCarKickback = 0.0;
        }
        return oldCarKickback;
    }

    public Double getTotal() {
        return total;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }


    public void setBond(Double bond) {
        this.bond = bond;
    }

    public void setCarNum(Integer carNum) {
        this.carNum = carNum;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public void setFee(Double fee) {
        this.fee = fee;
    }

    public void setKickback(Double kickback) {
        this.kickback = kickback;
    }

    public void setKickbackAccountNo(String kickbackAccountNo) {
        this.kickbackAccountNo = kickbackAccountNo;
    }

    public void setKickbackBankName(String kickbackBankName) {
        this.kickbackBankName = kickbackBankName;
    }

    public void setNewCarKickback(Double newCarKickback) {
        this.newCarKickback = newCarKickback;
    }

    public void setOldCarKickback(Double oldCarKickback) {
        this.oldCarKickback = oldCarKickback;
    }

    public void setTotal(Double total) {
        this.total = total;
    }
}

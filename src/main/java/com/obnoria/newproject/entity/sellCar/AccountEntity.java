/*
 * Collects the receiving account and the price breakdown for a car sale, including deposit, down
 * payment, balance and luxury consumption tax. It also holds flags for showing account information
 * and for whether payment proof was uploaded. Fields are public with direct getters and setters,
 * and the class is Serializable.
 */
package com.obnoria.newproject.entity.sellCar;

import java.io.Serializable;

public class AccountEntity implements Serializable {

    public String accountBank;
    public String accountName;
    public String accountNo;
    public double sellPrice;

    /**
     * 0:转账 1:预试单付款
     */
    public int payMethod;

    public double balancePayment;
    public double downPayment;
    public double luxuryConsumeTax;
    public boolean accountInfoShowFlag;
    public double sellDeposit;
    // 是否上传了回款凭证
    public boolean isUploadPayment = true;

    public String getAccountBank() {
        return accountBank;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    /**
     * Each amount is stored separately, and no method here sums them or checks them against
     * sellPrice.
     */
    public double getBalancePayment() {
        return balancePayment;
    }

    public double getDownPayment() {
        return downPayment;
    }

    public double getLuxuryConsumeTax() {
        return luxuryConsumeTax;
    }

    /**
     * 0 means transfer and 1 the pre-trial order payment. An unset instance reads as 0, so it
     * defaults to transfer.
     */
    public int getPayMethod() {
        return payMethod;
    }

    public double getSellDeposit() {
        return sellDeposit;
    }

    public double getSellPrice() {
        return sellPrice;
    }

    /**
     * Primitive boolean, so account information starts hidden (false) unless set.
     */
    public boolean isAccountInfoShowFlag() {
        return accountInfoShowFlag;
    }

    public void setAccountBank(String accountBank) {
        this.accountBank = accountBank;
    }

    public void setAccountInfoShowFlag(boolean accountInfoShowFlag) {
        this.accountInfoShowFlag = accountInfoShowFlag;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setBalancePayment(double balancePayment) {
        this.balancePayment = balancePayment;
    }

    public void setDownPayment(double downPayment) {
        this.downPayment = downPayment;
    }

    public void setLuxuryConsumeTax(double luxuryConsumeTax) {
        this.luxuryConsumeTax = luxuryConsumeTax;
    }

    public void setPayMethod(int payMethod) {
        this.payMethod = payMethod;
    }

    public void setSellDeposit(double sellDeposit) {
        this.sellDeposit = sellDeposit;
    }

    public void setSellPrice(double sellPrice) {
        this.sellPrice = sellPrice;
    }

    /**
     * Starts true, unlike the other flag, so an instance reports the payment proof as uploaded
     * until setUploadPayment(false) is called.
     */
    public boolean isUploadPayment() {
        return isUploadPayment;
    }

    public void setUploadPayment(boolean uploadPayment) {
        isUploadPayment = uploadPayment;
    }
}

/*
 * Holds the figures and account details for a loan application on a collected car as a
 * Serializable bean. Amounts are boxed Double values, and the ids and status codes are boxed Long
 * and Integer. Each of these stays null until set, so unboxing an unset one into a primitive
 * throws NullPointerException. The bean only stores what it is given: it does not add up the
 * amounts or check, for example, that totalFee matches any sum of the other fees.
 */
package com.obnoria.newproject.entity.receiveCar;

import java.io.Serializable;

/**
 * 提交申请贷款实体类
 */
public class ApplyLoanEntity implements Serializable {

    public Double collectPrice; //回款金额（元）
    public Double firstPaymentAmt; //首付金额
    public Double secondPaymentAmt; //回款结余金额
    public Double depositPaymentAmt; //保证金金额
    public Double dealerAmount;//商户费用金额
    public Double platformFee; //平台费用
    public Double totalFee; //本次需要冻结
    public Double tradeCompanyFee; //平台保证金
    public Long orderCollectId;
    /**
     * The class enforces none of the listed collectStatus values, and null is allowed; the field
     * is only stored and returned.
     */
    public Integer collectStatus; //商户解除保证金标识，大于1标识在正常周期内可以解除保证金，等于0标识不可以解除保证金
    public Integer btnType;
    public String carVin;//车辆车架号
    /**
     * The three receiving-account fields are independent strings, and the bean does not check that
     * they describe the same account.
     */
    public String receiveAccountName; //账户姓名
    public String receiveAccountNo; //账户账号
    public String receiveAccountBank; //账户开户行
    /**
     * For isDisplayDeposit and isFundDisplaySingle, the accessors drop the is prefix, so the bean
     * property names are displayDeposit and fundDisplaySingle while the fields keep the prefix.
     * Code that reads fields and code that reads accessors therefore see different names.
     */
    public boolean isDisplayDeposit; //是否显示保证金提示
    public boolean isFundDisplaySingle; //是否显示部分资金支持通道
    /**
     * expireDate is a string, and no method compares it with the current date.
     */
    public String expireDate; //保证金到期时间
    /**
     * It is set to false, the same as a boolean's default, so it reads false unless
     * setDisPlayPaymentBtn(true) is called or the field is assigned directly.
     */
    public boolean disPlayPaymentBtn = false;

    public String getCarVin() {
        return carVin;
    }

    public void setCarVin(String carVin) {
        this.carVin = carVin;
    }

    public Double getCollectPrice() {
        return collectPrice;
    }

    public void setCollectPrice(Double collectPrice) {
        this.collectPrice = collectPrice;
    }

    public Double getFirstPaymentAmt() {
        return firstPaymentAmt;
    }

    public void setFirstPaymentAmt(Double firstPaymentAmt) {
        this.firstPaymentAmt = firstPaymentAmt;
    }

    public Double getSecondPaymentAmt() {
        return secondPaymentAmt;
    }

    public void setSecondPaymentAmt(Double secondPaymentAmt) {
        this.secondPaymentAmt = secondPaymentAmt;
    }

    public Double getDepositPaymentAmt() {
        return depositPaymentAmt;
    }

    public void setDepositPaymentAmt(Double depositPaymentAmt) {
        this.depositPaymentAmt = depositPaymentAmt;
    }

    public Double getDealerAmount() {
        return dealerAmount;
    }

    public void setDealerAmount(Double dealerAmount) {
        this.dealerAmount = dealerAmount;
    }

    public Double getPlatformFee() {
        return platformFee;
    }

    public void setPlatformFee(Double platformFee) {
        this.platformFee = platformFee;
    }

    public Double getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(Double totalFee) {
        this.totalFee = totalFee;
    }

    public Long getOrderCollectId() {
        return orderCollectId;
    }

    public void setOrderCollectId(Long orderCollectId) {
        this.orderCollectId = orderCollectId;
    }

    public Integer getCollectStatus() {
        return collectStatus;
    }

    public void setCollectStatus(Integer collectStatus) {
        this.collectStatus = collectStatus;
    }

    public Integer getBtnType() {
        return btnType;
    }

    public void setBtnType(Integer btnType) {
        this.btnType = btnType;
    }

    public String getReceiveAccountName() {
        return receiveAccountName;
    }

    public void setReceiveAccountName(String receiveAccountName) {
        this.receiveAccountName = receiveAccountName;
    }

    public String getReceiveAccountNo() {
        return receiveAccountNo;
    }

    public void setReceiveAccountNo(String receiveAccountNo) {
        this.receiveAccountNo = receiveAccountNo;
    }

    public String getReceiveAccountBank() {
        return receiveAccountBank;
    }

    public void setReceiveAccountBank(String receiveAccountBank) {
        this.receiveAccountBank = receiveAccountBank;
    }

    public boolean isDisplayDeposit() {
        return isDisplayDeposit;
    }

    public void setDisplayDeposit(boolean displayDeposit) {
        isDisplayDeposit = displayDeposit;
    }

    public boolean isFundDisplaySingle() {
        return isFundDisplaySingle;
    }

    public void setFundDisplaySingle(boolean fundDisplaySingle) {
        isFundDisplaySingle = fundDisplaySingle;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public Double getTradeCompanyFee() {
        return tradeCompanyFee;
    }

    public void setTradeCompanyFee(Double tradeCompanyFee) {
        this.tradeCompanyFee = tradeCompanyFee;
    }

    public boolean isDisPlayPaymentBtn() {
        return disPlayPaymentBtn;
    }

    public void setDisPlayPaymentBtn(boolean disPlayPaymentBtn) {
        this.disPlayPaymentBtn = disPlayPaymentBtn;
    }
}

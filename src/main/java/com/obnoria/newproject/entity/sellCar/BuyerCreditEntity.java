/*
 * Carries a buyer's credit check for one sell order: bank code and card, credit result and expiry,
 * the main verification status, the app review link, contacts, signing links, planned loan figures
 * and push status. Several getters fill a null with a default and write it back into the field.
 * Reading through a getter therefore changes what direct field access sees afterwards.
 * bigDataStatus and creditStatus each have both a boxed and a primitive setter.
 */
package com.obnoria.newproject.entity.sellCar;

import java.io.Serializable;
import java.util.List;

public class BuyerCreditEntity implements Serializable {


    public Long id;
    public long orderSellId;
    /**
     * <p>
     * 银行编号
     * </p>
     */
    public String bkCode;
    /**
     * <p>
     * 买方安硕卡号
     * </p>
     */
    public String buyerBankCard;
    /**
     * <p>
     * 买方征信到期日
     * </p>
     */
    public String creditExpireTime;
    /**
     * <p>
     * 买方征信失败原因
     * </p>
     */
    public String creditFail;
    /**
     * 买方征信审查状态  0：审核通过，1：审核失败
     */
    public Integer creditStatus;
    public int odPlanLoanAmt;
    /**
     * 主认证状态
     * 状态(-1未申请，0申请中，1成功，2失败)
     */
    public Integer bigDataStatus;
    /**
     * <p>
     * app审查url
     * </p>
     */
    public String eh5Url;
    /**
     * <p>
     * 联系人
     * </p>
     */
    public List<ConsumerEntity> csrList;
    public List<SignUrlEntity> signInfos;
    public Boolean h5BtnFlag;
    public Boolean commitBtnFlag;
    public double odPlanCarPrice;
    public int odBusinessType;
    //1 未推送 0已推送
    public Integer orderStatus;

    public String getCreditFail() {
        return creditFail;
    }

    /**
     * Null becomes -1 (not applied) and is stored back. For example, a fresh instance returns -1,
     * and its field then holds -1 instead of null.
     */
    public int getBigDataStatus() {
        if(bigDataStatus == null) bigDataStatus = -1;
        return bigDataStatus;
    }

    /**
     * Primitive overload. A call with an int argument resolves here, while an Integer argument,
     * including null, goes to the boxed setter.
     */
    public void setBigDataStatus(int bigDataStatus) {
        this.bigDataStatus = bigDataStatus;
    }

    public String getBkCode() {
        return bkCode;
    }

    public String getBuyerBankCard() {
        return buyerBankCard;
    }

    public void setBuyerBankCard(String buyerBankCard) {
        this.buyerBankCard = buyerBankCard;
    }

    public String getCreditExpireTime() {
        return creditExpireTime;
    }

    /**
     * Null becomes -1 and is stored back. -1 lies outside the listed 0 (passed) and 1 (failed), so
     * callers can tell it apart from both.
     */
    public int getCreditStatus() {
        if(creditStatus == null) creditStatus = -1;
        return creditStatus;
    }

    public List<ConsumerEntity> getCsrList() {
        return csrList;
    }

    public String getEh5Url() {
        return eh5Url;
    }

    public Long getId() {
        return id;
    }

    public int getOdBusinessType() {
        return odBusinessType;
    }

    public double getOdPlanCarPrice() {
        return odPlanCarPrice;
    }

    /**
     * The planned loan amount is an int while the planned car price is a double, so this field
     * cannot hold a fractional loan amount.
     */
    public int getOdPlanLoanAmt() {
        return odPlanLoanAmt;
    }

    public long getOrderSellId() {
        return orderSellId;
    }

    /**
     * Null becomes 1, which the field comment gives as not pushed, and that value is written back.
     */
    public int getOrderStatus() {
        if(orderStatus == null) orderStatus = 1;
        return orderStatus;
    }

    public List<SignUrlEntity> getSignInfos() {
        return signInfos;
    }

    public void setSignInfos(List<SignUrlEntity> signInfos) {
        this.signInfos = signInfos;
    }

    /**
     * Null becomes false and is stored. The setter takes a primitive boolean, so only direct field
     * access can put null back.
     */
    public boolean isCommitBtnFlag() {
        if(commitBtnFlag == null) commitBtnFlag = false;
        return commitBtnFlag;
    }

    /**
     * Same lazy default as isCommitBtnFlag: a null reads as false and stays false.
     */
    public boolean isH5BtnFlag() {
        if(h5BtnFlag == null) h5BtnFlag = false;
        return h5BtnFlag;
    }

    public void setBigDataStatus(Integer bigDataStatus) {
        this.bigDataStatus = bigDataStatus;
    }

    public void setBkCode(String bkCode) {
        this.bkCode = bkCode;
    }

    public void setCommitBtnFlag(boolean commitBtnFlag) {
        this.commitBtnFlag = commitBtnFlag;
    }

    public void setCreditExpireTime(String creditExpireTime) {
        this.creditExpireTime = creditExpireTime;
    }

    public void setCreditFail(String creditFail) {
        this.creditFail = creditFail;
    }

    /**
     * Storing null here is allowed, and the next getCreditStatus call turns it into -1 again.
     */
    public void setCreditStatus(Integer creditStatus) {
        this.creditStatus = creditStatus;
    }

    public void setCsrList(List<ConsumerEntity> csrList) {
        this.csrList = csrList;
    }

    public void setEh5Url(String eh5Url) {
        this.eh5Url = eh5Url;
    }

    public void setH5BtnFlag(boolean h5BtnFlag) {
        this.h5BtnFlag = h5BtnFlag;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOdBusinessType(int odBusinessType) {
        this.odBusinessType = odBusinessType;
    }

    public void setOdPlanCarPrice(double odPlanCarPrice) {
        this.odPlanCarPrice = odPlanCarPrice;
    }

    public void setOdPlanLoanAmt(int odPlanLoanAmt) {
        this.odPlanLoanAmt = odPlanLoanAmt;
    }

    public void setOrderSellId(long orderSellId) {
        this.orderSellId = orderSellId;
    }

    public void setCreditStatus(int creditStatus) {
        this.creditStatus = creditStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }
}

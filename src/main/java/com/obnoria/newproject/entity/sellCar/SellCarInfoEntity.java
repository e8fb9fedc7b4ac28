/*
 * Carries one vehicle's sale details as public fields with accessors: names, VIN and licence
 * strings, images, bond and delay-bond values, and collection order identifiers. It also holds
 * fund amounts with day counts and a fee, plus page flags. Nothing is computed, and values are
 * returned as set, except that the two delay-bond getters turn a null into 0.00 and store it.
 * Several fields repeat those of CalculateEntity, such as the delay-bond pair, firstFundAmt,
 * secondFundAmt and isFundDisplaySingle, but no code here copies values between the two classes.
 */
package com.obnoria.newproject.entity.sellCar;

import com.obnoria.newproject.entity.ocr.FileEntity;

import java.io.Serializable;
import java.util.List;

public class SellCarInfoEntity implements Serializable {

    public String brandName;
    public String modelName;
    public String seriesName;
    public String carVin;
    public String carLicense;
    public String carLicenseTransfer;
    /**
     * The list is stored and returned by reference with no copy, so changes a caller makes to it
     * through either accessor show up in this object; it is null until set.
     */
    public List<FileEntity> carImage;
    public double bondAmount;
    public Double delayBondRatio;
    public double buybackBondAmount;
    public Double delayBondAmount;

    /**
     * One field sits behind two getter names, isShowBuyback() and isIsShowBuyback(), and two
     * setter names, setShowBuyback and setIsShowBuyback. Bean introspection therefore sees both a
     * showBuyback and an isShowBuyback property, each reading and writing this same value.
     */
    public boolean isShowBuyback;
    /**
     * Primitive boolean here, unlike the Boolean in CalculateEntity, so it cannot hold null and
     * defaults to false; getBuybackDelay and setBuybackDelay map it to a property named
     * buybackDelay.
     */
    public boolean isBuybackDelay = false;

    public String orderCollectId;
    public String orderCollectNo;
    public double firstFundAmt;
    public double secondFundAmt;
    public String loanTime;
    /**
     * Day counts default to 0, so a 0 here may mean either unset or a real zero; the class does
     * not distinguish the two.
     */
    public int financeDay;
    public int secondFundDays;
    public double collectPrice;
    /**
     * Starts true, matching the default in CalculateEntity.
     */
    public boolean isFundDisplaySingle = true;
    public double fundFee;

    public double getFundFee() {
        return fundFee;
    }

    public double getSecondFundAmt() {
        return secondFundAmt;
    }

    public int getSecondFundDays() {
        return secondFundDays;
    }

    public String getOrderCollectId() {
        return orderCollectId;
    }

    public String getOrderCollectNo() {
        return orderCollectNo;
    }

    public double getBondAmount() {
        return bondAmount;
    }

    public double getBuybackBondAmount() {
        return buybackBondAmount;
    }

    public boolean getBuybackDelay() {
        return isBuybackDelay;
    }

    public double getCollectPrice() {
        return collectPrice;
    }

    public double getFirstFundAmt() {
        return firstFundAmt;
    }

    public int getFinanceDay() {
        return financeDay;
    }

    public String getLoanTime() {
        return loanTime;
    }

    public Double getDelayBondAmount() {
        // The first read of a null amount writes 0.00 into the field. For example, an instance
        // built without calling setDelayBondAmount returns 0.0, and direct field access afterwards
        // also sees 0.0.
        if (delayBondAmount == null){
            delayBondAmount = 0.00;
        }
        return delayBondAmount;
    }

    public Double getDelayBondRatio() {
        // Same fallback as the amount getter, applied independently of it.
        if (delayBondRatio == null){
            delayBondRatio = 0.00;
        }
        return delayBondRatio;
    }

    public boolean isFundDisplaySingle() {
        return isFundDisplaySingle;
    }

    public boolean isShowBuyback() {
        return isShowBuyback;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCarLicense() {
        return carLicense;
    }

    public List<FileEntity> getCarImage() {
        return carImage;
    }

    public String getCarLicenseTransfer() {
        return carLicenseTransfer;
    }

    public String getCarVin() {
        return carVin;
    }

    public String getModelName() {
        return modelName;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public boolean isIsShowBuyback() {
        return isShowBuyback;
    }


    public void setBondAmount(double bondAmount) {
        this.bondAmount = bondAmount;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBuybackBondAmount(double buybackBondAmount) {
        this.buybackBondAmount = buybackBondAmount;
    }

    public void setBuybackDelay(boolean buybackDelay) {
        isBuybackDelay = buybackDelay;
    }

    public void setCarImage(List<FileEntity> carImage) {
        this.carImage = carImage;
    }

    public void setCarLicense(String carLicense) {
        this.carLicense = carLicense;
    }

    public void setCarLicenseTransfer(String carLicenseTransfer) {
        this.carLicenseTransfer = carLicenseTransfer;
    }

    public void setCarVin(String carVin) {
        this.carVin = carVin;
    }

    public void setCollectPrice(double collectPrice) {
        this.collectPrice = collectPrice;
    }

    public void setDelayBondAmount(Double delayBondAmount) {
        this.delayBondAmount = delayBondAmount;
    }

    public void setDelayBondRatio(Double delayBondRatio) {
        this.delayBondRatio = delayBondRatio;
    }

    public void setFinanceDay(int financeDay) {
        this.financeDay = financeDay;
    }

    public void setFirstFundAmt(double firstFundAmt) {
        this.firstFundAmt = firstFundAmt;
    }

    public void setFundDisplaySingle(boolean fundDisplaySingle) {
        isFundDisplaySingle = fundDisplaySingle;
    }

    public void setIsShowBuyback(boolean showBuyback) {
        isShowBuyback = showBuyback;
    }

    public void setLoanTime(String loanTime) {
        this.loanTime = loanTime;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setOrderCollectId(String orderCollectId) {
        this.orderCollectId = orderCollectId;
    }

    public void setOrderCollectNo(String orderCollectNo) {
        this.orderCollectNo = orderCollectNo;
    }

    public void setSecondFundAmt(double secondFundAmt) {
        this.secondFundAmt = secondFundAmt;
    }

    public void setSecondFundDays(int secondFundDays) {
        this.secondFundDays = secondFundDays;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public void setShowBuyback(boolean showBuyback) {
        isShowBuyback = showBuyback;
    }

    public void setFundFee(double fundFee) {
        this.fundFee = fundFee;
    }

    /**
     * 提交按钮状态
     */
    public boolean btnStatus = false;

    /**
     * Starts false on every new instance and changes only through setBtnStatus or direct field
     * writes.
     */
    public boolean isBtnStatus() {
        return btnStatus;
    }

    public void setBtnStatus(boolean btnStatus) {
        this.btnStatus = btnStatus;
    }

    /**
     * Kept as a free-form string with no parsing, so any date format set here is returned
     * unchanged.
     */
    public String expireDate;

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }
}

/*
 * One row of a car sale list, exposed as public fields with getters and setters. It holds vehicle
 * names and VIN, images, the buyer, order and collection identifiers, price, status and type, a
 * reject reason and a buyback flag. Nothing is derived or validated, and the accessors store and
 * return exactly what they are given.
 */
package com.obnoria.newproject.entity.sellCar;

import com.obnoria.newproject.entity.ocr.FileEntity;

import java.io.Serializable;
import java.util.List;

public class SellCarListEntity implements Serializable {

    public String buyerName;
    /**
     * Stored and returned by reference with no copy, so the list a caller sets or gets is the same
     * object.
     */
    public List<FileEntity> carImage;
    public String carVin;
    /**
     * Boxed Long, as is id, so both are null until set, and unboxing a null to long throws a
     * NullPointerException.
     */
    public Long collectId;
    public String createTime;
    public Long id;
    public String modelName;
    public String orderNo;
    public String rejectReason;
    /**
     * A primitive double, so an unset price reads as 0.0 rather than null.
     */
    public double sellPrice;
    public String sellStatus;
    /**
     * Boxed Integer, null until set; sellStatus beside it is free text, and the class links
     * neither to the other.
     */
    public Integer sellType;
    public String carLicenseTransfer;
    public String brandName;
    public String seriesName;
    /**
     * The field keeps the is prefix while the accessors isBuyback and setBuyback name the property
     * buyback, so field-based and accessor-based mapping see different names.
     */
    public boolean isBuyback;

    public String getBrandName() {
        return brandName;
    }

    public boolean isBuyback() {
        return isBuyback;
    }

    public String getBuyerName() {
        return buyerName;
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

    public Long getCollectId() {
        return collectId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Long getId() {
        return id;
    }

    public String getModelName() {
        return modelName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public double getSellPrice() {
        return sellPrice;
    }

    public String getSellStatus() {
        return sellStatus;
    }

    public Integer getSellType() {
        return sellType;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBuyback(boolean buyback) {
        isBuyback = buyback;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public void setCarImage(List<FileEntity> carImage) {
        this.carImage = carImage;
    }

    public void setCarLicenseTransfer(String carLicenseTransfer) {
        this.carLicenseTransfer = carLicenseTransfer;
    }

    public void setCarVin(String carVin) {
        this.carVin = carVin;
    }

    public void setCollectId(Long collectId) {
        this.collectId = collectId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public void setSellPrice(double sellPrice) {
        this.sellPrice = sellPrice;
    }

    public void setSellStatus(String sellStatus) {
        this.sellStatus = sellStatus;
    }

    public void setSellType(Integer sellType) {
        this.sellType = sellType;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }
}

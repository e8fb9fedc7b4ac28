/*
 * Holds one row of a new-car sale record list: order number, buyer, car names and VIN, image,
 * creation time, sale price, a rejection reason and two status values. The status values and the
 * creation time are kept as strings rather than numbers or dates. They pass through unchanged, and
 * any comparison or formatting is left to the code that reads them. Every field is public with a
 * matching getter and setter.
 */
package com.obnoria.newproject.entity.newCar;

/**
 * 新车销售记录
 */
public class SellNewCarOrderListEntity {
    public String brandName;
    public String buyerName;
    public String carImage;
    public String carVin;
    /**
     * Links the sale to a collect record by id. As a primitive long it reads 0 when unset rather
     * than null.
     */
    public long   collectId;
    public String createTime;
    public long   id;
    public String modelName;
    public String orderNo;
    /**
     * A plain string that stays null unless the setter or a direct write fills it.
     */
    public String rejectReason;
    /**
     * The sale price is a double, so values like 0.1 are approximate, and totals added up from it
     * may show rounding error.
     */
    public double sellPrice;
    public String sellStatus;
    public String seriesName;
    public String settleStatus;

    public String getBrandName() {
        return brandName;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public String getCarImage() {
        return carImage;
    }

    public String getCarVin() {
        return carVin;
    }

    public long getCollectId() {
        return collectId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getId() {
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

    public String getSeriesName() {
        return seriesName;
    }

    public String getSettleStatus() {
        return settleStatus;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public void setCarImage(String carImage) {
        this.carImage = carImage;
    }

    public void setCarVin(String carVin) {
        this.carVin = carVin;
    }

    public void setCollectId(long collectId) {
        this.collectId = collectId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(long id) {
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

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public void setSettleStatus(String settleStatus) {
        this.settleStatus = settleStatus;
    }
}

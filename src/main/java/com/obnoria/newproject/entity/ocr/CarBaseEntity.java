/*
 * Holds a vehicle's basic identity and price data as a plain mutable bean. Every field is public
 * and can also be reached through a getter and setter pair that reads or writes that same field,
 * with no checks or conversion. Nothing is computed or validated, so each value stays exactly as
 * whoever filled the object supplied it.
 */
package com.obnoria.newproject.entity.ocr;

/**
 * 车辆基本信息
 */
public class CarBaseEntity {

    /**
     * The three id fields are primitive int, so an unset id reads as 0 rather than null, and
     * callers cannot tell a missing id from a real id of 0.
     */
    public int brandId;
    public String brandName;
    public String carVin; //车架号
    /**
     * Price and seat count are kept as strings, so any arithmetic or comparison needs parsing by
     * the caller, and a null or non-numeric value passes through unchanged.
     */
    public String guidePrice;
    /**
     * 生产日期
     */
    public String manufactureDate;
    public int modelId;
    public String modelName;
    public String seatNumber;
    public int seriesId;
    public String seriesName;


    public int getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCarVin() {
        return carVin;
    }

    public String getGuidePrice() {
        return guidePrice;
    }

    public String getManufactureDate() {
        return manufactureDate;
    }

    public int getModelId() {
        return modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public String getSeatNumber() {
        return seatNumber;
    }

    public int getSeriesId() {
        return seriesId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCarVin(String carVin) {
        this.carVin = carVin;
    }

    public void setGuidePrice(String guidePrice) {
        this.guidePrice = guidePrice;
    }

    public void setManufactureDate(String manufactureDate) {
        this.manufactureDate = manufactureDate;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setSeatNumber(String seatNumber) {
        this.seatNumber = seatNumber;
    }

    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }
}

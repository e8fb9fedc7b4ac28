/*
 * Describes one new car offered for sale: brand, series and model names, image, VIN, a collect
 * price, its own id, the related collect order id and number, and a button flag. It implements
 * Serializable so instances can be written with Java serialization. Every field is public with a
 * plain getter and setter that store values as given.
 */
package com.obnoria.newproject.entity.newCar;

import java.io.Serializable;

public class SellNewCarInfoEntity implements Serializable {
    public String brandName;
    public String carImage;
    public String carVin;
    /**
     * The price is a double, so amounts that are not exact binary fractions, such as 0.1, are held
     * approximately, and sums can pick up rounding error.
     */
    public double collectPrice;
    public long id;
    public String modelName;
    public long orderCollectId;
    public String orderCollectNo;
    public String seriesName;
    /**
     * Initialized to false explicitly, which matches the default a boolean field would get anyway.
     */
    public boolean btnStatus = false;

    public String getBrandName() {
        return brandName;
    }

    public String getCarImage() {
        return carImage;
    }

    public String getCarVin() {
        return carVin;
    }

    public double getCollectPrice() {
        return collectPrice;
    }

    public long getId() {
        return id;
    }

    public String getModelName() {
        return modelName;
    }

    public long getOrderCollectId() {
        return orderCollectId;
    }

    public String getOrderCollectNo() {
        return orderCollectNo;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public boolean isBtnStatus() {
        return btnStatus;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBtnStatus(boolean btnStatus) {
        this.btnStatus = btnStatus;
    }

    public void setCarImage(String carImage) {
        this.carImage = carImage;
    }

    public void setCarVin(String carVin) {
        this.carVin = carVin;
    }

    public void setCollectPrice(double collectPrice) {
        this.collectPrice = collectPrice;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setOrderCollectId(long orderCollectId) {
        this.orderCollectId = orderCollectId;
    }

    public void setOrderCollectNo(String orderCollectNo) {
        this.orderCollectNo = orderCollectNo;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }
}

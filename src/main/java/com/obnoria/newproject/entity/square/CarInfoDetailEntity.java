/*
 * Holds the full detail of one car as public fields with a getter and setter for each, and is
 * Serializable, so Java serialization can write out every field, including the carImages list and
 * its FileEntity elements.
 */
package com.obnoria.newproject.entity.square;

import com.obnoria.newproject.entity.ocr.FileEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 广场 车详情模型
 */
public class CarInfoDetailEntity implements Serializable {

    /**
     * brandName : 比亚迪
     * brandSeriesModelName : 高级2.0T
     * carImages : []
     * color : 白
     * kilometers : 450
     * licenseRegisterDate : 2010-04
     * maxPrice : 600000.0
     * minPrice : 500000.0
     * mobile : null
     * modelName : 高级2.0T
     * newEnergyFlag : true
     * position : null
     * seatNumber : 2座
     * seriesName : 高配
     */

    public String brandName;
    public String brandSeriesModelName;
    public String color;
    /**
     * A primitive int, so a detail that never had kilometers set reads as 0; CarInfoEntity instead
     * stores an Integer and swaps null for 0 on read.
     */
    public int kilometers;
    public String licenseRegisterDate;
    /**
     * The price range is held as two doubles, and nothing here requires minPrice to be at most
     * maxPrice; callers get exactly what was set.
     */
    public double maxPrice;
    public double minPrice;
    public String mobile;
    public String modelName;
    /**
     * Defaults to false when nothing sets it, so an unset flag and an explicit false look the same
     * to isNewEnergyFlag.
     */
    public boolean newEnergyFlag;
    public String position;
    public String seatNumber;
    public String seriesName;
    /**
     * Stays null until setCarImages or a direct assignment gives it a list, so readers must handle
     * null as well as an empty list.
     */
    public List<FileEntity> carImages;

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandSeriesModelName() {
        return brandSeriesModelName;
    }

    public void setBrandSeriesModelName(String brandSeriesModelName) {
        this.brandSeriesModelName = brandSeriesModelName;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getKilometers() {
        return kilometers;
    }

    public void setKilometers(int kilometers) {
        this.kilometers = kilometers;
    }

    public String getLicenseRegisterDate() {
        return licenseRegisterDate;
    }

    public void setLicenseRegisterDate(String licenseRegisterDate) {
        this.licenseRegisterDate = licenseRegisterDate;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public boolean isNewEnergyFlag() {
        return newEnergyFlag;
    }

    public void setNewEnergyFlag(boolean newEnergyFlag) {
        this.newEnergyFlag = newEnergyFlag;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getSeatNumber() {
        return seatNumber;
    }

    public void setSeatNumber(String seatNumber) {
        this.seatNumber = seatNumber;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes images changes
     * this entity's list.
     */
    public List<FileEntity> getCarImages() {
        return carImages;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here too.
     */
    public void setCarImages(List<FileEntity> carImages) {
        this.carImages = carImages;
    }

}

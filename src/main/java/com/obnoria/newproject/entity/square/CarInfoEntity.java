/*
 * Holds one car row with public fields and getters and setters, and is Serializable for Java
 * serialization. Unlike the detail entity, it carries the ids id and orderCollectId and keeps
 * kilometers nullable, with the getter turning null into 0.
 */
package com.obnoria.newproject.entity.square;

import com.obnoria.newproject.entity.ocr.FileEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 广场 车列表
 */
public class CarInfoEntity implements Serializable {

    /**
     * brandName : 比亚迪
     * brandSeriesModelName : 高级2.0T
     * carImages : []
     * id : 1
     * kilometers : 450
     * licenseRegisterDate : 2009-09-22
     * maxPrice : 6000000.0
     * minPrice : 5500000.0
     * modelName : 高级2.0T
     * orderCollectId : 1
     * seriesName : 高配
     */

    public String brandName;
    public String brandSeriesModelName;
    /**
     * A primitive long, so id and orderCollectId read as 0 until set.
     */
    public long id;
    /**
     * Boxed so that a missing value can stay null in the field; only getKilometers maps it to 0.
     */
    public Integer kilometers;
    public String licenseRegisterDate;
    public double maxPrice;
    public double minPrice;
    public String modelName;
    public long orderCollectId;
    public String seriesName;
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

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Reading has a side effect: a null field is overwritten with 0 before it is returned, so
     * after the first call the field itself is no longer null.
     */
    public Integer getKilometers() {
        if (kilometers == null)
            kilometers = 0;
        return kilometers;
    }

    /**
     * Takes an int, so this setter can never put null back; only a direct write to the public
     * field can.
     */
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

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public long getOrderCollectId() {
        return orderCollectId;
    }

    public void setOrderCollectId(long orderCollectId) {
        this.orderCollectId = orderCollectId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public List<FileEntity> getCarImages() {
        return carImages;
    }

    public void setCarImages(List<FileEntity> carImages) {
        this.carImages = carImages;
    }

}

/*
 * Holds one test-drive record: the car's brand, series, model and VIN, the start time, a status
 * and a reason, all as strings with plain getters.
 */
package com.obnoria.newproject.entity;

/**
 * 试驾记录
 */
public class DrivingTestEntity {
    public String brandName;
    public String seriesName;
    public String modelName;
    public String carVin;
    public String beginTime;
    public String status;
    public String reason;

    public String getBrandName() {
        return brandName;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public String getModelName() {
        return modelName;
    }

    public String getCarVin() {
        return carVin;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }
}

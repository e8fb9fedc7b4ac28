/*
 * Holds a vehicle inspection request as a Serializable bean. It carries the request inputs, such
 * as address, VIN, plate, contact, model, expected time, city and coordinates, and result fields
 * for the report link, status and contract id. All accessors only read and write the public
 * fields.
 */
package com.obnoria.newproject.entity.receiveCar;

import java.io.Serializable;

/**
 * 车辆检测相关参数实体类
 */
public class DetectionEntity implements Serializable {
    public String address;
    public String vin;
    public String carno;
    public String name;
    public String phone;
    public String modelname;
    /**
     * Expected time, city id and coordinates are strings, so any date or numeric handling, such as
     * a distance computed from longitude and latitude, needs parsing by the caller.
     */
    public String expecttime;
    public String cityid;
    public String longitude;
    public String latitude;

    /**
     * detectType is a boxed Integer set to 0, so it is not null unless setDetectType(null) is
     * called. orderCollectId, by contrast, starts as null.
     */
    public Integer detectType = 0;
    /**
     * The accessors isEdit and setEdit name the property edit, while the field keeps the is
     * prefix.
     */
    public boolean isEdit;

    public String reportUrl; //检测报告链接
    /**
     * detectStatus is a primitive int that reads 0 until set, and the bean defines no meaning for
     * its values.
     */
    public int detectStatus; //检测结果

    public Long orderCollectId; //合同id

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getCarno() {
        return carno;
    }

    public void setCarno(String carno) {
        this.carno = carno;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getModelname() {
        return modelname;
    }

    public void setModelname(String modelname) {
        this.modelname = modelname;
    }

    public String getExpecttime() {
        return expecttime;
    }

    public void setExpecttime(String expecttime) {
        this.expecttime = expecttime;
    }

    public String getCityid() {
        return cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public Integer getDetectType() {
        return detectType;
    }

    public void setDetectType(Integer detectType) {
        this.detectType = detectType;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }


    public int getDetectStatus() {
        return detectStatus;
    }

    public void setDetectStatus(int detectStatus) {
        this.detectStatus = detectStatus;
    }

    public Long getOrderCollectId() {
        return orderCollectId;
    }

    public void setOrderCollectId(Long orderCollectId) {
        this.orderCollectId = orderCollectId;
    }
}

/*
 * Bundles the data for starting a vehicle evaluation: a list of EvaluateEntity results, a flag
 * saying whether a new evaluation may be launched, the province and city names and codes, and the
 * sell-order key. All fields start at Java defaults, so launchFlag is false, orderSellId is 0, and
 * the list and strings are null until set.
 */
package com.obnoria.newproject.entity.carInfo;

import java.util.List;

public class StartEvaluateEntity {
    /** 车辆评估信息*/
    public List<EvaluateEntity> evaluateInfoList;
    /** 是否可发起评估*/
    public boolean launchFlag;
    /** 市*/
    public String cityName;
    /** 省*/
    public String provinceName;
    /** 售车主键*/
    public long orderSellId;
    /** 省代码*/
    public String provinceCode;
    /** 市代码*/
    public String cityCode;

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    /**
     * Returns the stored list itself, which is null until set, so callers must check for null
     * before iterating.
     */
    public List<EvaluateEntity> getEvaluateInfoList() {
        return evaluateInfoList;
    }

    /**
     * A primitive long, so 0 is returned both when unset and when set to 0.
     */
    public long getOrderSellId() {
        return orderSellId;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public boolean isLaunchFlag() {
        return launchFlag;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setEvaluateInfoList(List<EvaluateEntity> evaluateInfoList) {
        this.evaluateInfoList = evaluateInfoList;
    }

    public void setLaunchFlag(boolean launchFlag) {
        this.launchFlag = launchFlag;
    }

    public void setOrderSellId(long orderSellId) {
        this.orderSellId = orderSellId;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }
}

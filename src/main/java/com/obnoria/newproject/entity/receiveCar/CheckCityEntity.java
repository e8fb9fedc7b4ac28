/*
 * Holds a city entry with its province, names and numeric codes as a plain bean with public fields
 * and matching accessors. Unlike the other receiveCar beans shown, it does not implement
 * Serializable.
 */
package com.obnoria.newproject.entity.receiveCar;

/**
 *     详细地址
 */
public class CheckCityEntity {

    public String city;
    /**
     * The three numeric ids are primitive int, so any that are unset read 0.
     */
    public int cityGbCode;
    public int cityId;
    public int id;
    public String province;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getCityGbCode() {
        return cityGbCode;
    }

    public void setCityGbCode(int cityGbCode) {
        this.cityGbCode = cityGbCode;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}

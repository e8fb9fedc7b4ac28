/*
 * Carries the fields read from the front side of a vehicle license, such as owner, plate, VIN and
 * dates, together with request metadata, as a mutable bean. Each getter and setter reads or writes
 * the public field of the same name, and values are kept as the given strings without parsing or
 * validation.
 */
package com.obnoria.newproject.entity.ocr;

/**
 * 行驶证正面Bean
 */
public class DrivingLicenseFaceEntity {

    /**
     * success defaults to false, so an instance that was never filled looks the same as a failed
     * read, and this flag alone cannot tell the two apart.
     */
    public boolean success;
    public String request_id;
    public String vehicle_type;        //车辆类型
    /**
     * The issue and register dates are plain strings, so comparing or ordering them means the
     * caller must parse them in whatever format they arrive.
     */
    public String issue_date;          //发证日期
    public String use_character;       //使用性质
    public String plate_num;           //车牌号
    public String owner;               //所有人
    public String model;
    public String engine_num;          //发动机号
    public String addr;                //住址
    public String register_date;       //注册日期
    public String vin;                 //车辆识别代号
    public String issue_authority;
    /**
     * config_str and is_copy have the same names as in the back-side bean, but the two classes
     * share no type, so code that handles both sides must read each one separately.
     */
    public String config_str;
    public boolean is_copy;

    public boolean isSuccess() {
        return success;
    }

    public String getRequest_id() {
        return request_id;
    }

    public String getVehicle_type() {
        return vehicle_type;
    }

    public String getIssue_date() {
        return issue_date;
    }

    public String getUse_character() {
        return use_character;
    }

    public String getPlate_num() {
        return plate_num;
    }

    public String getOwner() {
        return owner;
    }

    public String getModel() {
        return model;
    }

    public String getEngine_num() {
        return engine_num;
    }

    public String getAddr() {
        return addr;
    }

    public String getRegister_date() {
        return register_date;
    }

    public String getVin() {
        return vin;
    }

    public String getIssue_authority() {
        return issue_authority;
    }

    public String getConfig_str() {
        return config_str;
    }

    public boolean isIs_copy() {
        return is_copy;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public void setVehicle_type(String vehicle_type) {
        this.vehicle_type = vehicle_type;
    }

    public void setIssue_date(String issue_date) {
        this.issue_date = issue_date;
    }

    public void setUse_character(String use_character) {
        this.use_character = use_character;
    }

    public void setPlate_num(String plate_num) {
        this.plate_num = plate_num;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setEngine_num(String engine_num) {
        this.engine_num = engine_num;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setRegister_date(String register_date) {
        this.register_date = register_date;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setIssue_authority(String issue_authority) {
        this.issue_authority = issue_authority;
    }

    public void setConfig_str(String config_str) {
        this.config_str = config_str;
    }

    public void setIs_copy(boolean is_copy) {
        this.is_copy = is_copy;
    }
}

/*
 * Carries the fields read from the back side of a vehicle license, plus request metadata, as a
 * mutable bean with public fields. Field names use underscores, and each accessor puts get, is or
 * set in front of the field name, so the property names keep that form. Every measurement, date
 * and dimension is text, and nothing is parsed or checked.
 */
package com.obnoria.newproject.entity.ocr;

/**
 * 行驶证反面Bean
 */
public class DrivingLicenseBackEntity {

    /**
     * request_id and config_str are carried next to the recognised fields; nothing in this bean
     * reads or uses them.
     */
    public String request_id;
    public String file_no; //档案编号
    public String plate_num; //车牌号
    public String appproved_passenger_capacity; //载人数
    /**
     * The mass and capacity fields are strings, so a derived figure such as gross_mass minus
     * unladen_mass needs both values parsed first. The caller must also handle null or non-numeric
     * text.
     */
    public String gross_mass; //总质量
    public String approved_load;  //载物质量
    public String traction_mass; //牵引质量
    public String unladen_mass;  //整备质量
    public String barcode_number;
    public String overall_dimension; //外廓尺寸
    public String qualifiedDueDate; //检验有效起止日期
    public String config_str;
    /**
     * Both flags are primitive booleans that default to false, so an object that was never filled
     * reports success as false and is_copy as false.
     */
    public boolean is_copy;
    public boolean success; //是否识别成功

    public String getRequest_id() {
        return request_id;
    }

    public String getFile_no() {
        return file_no;
    }

    public String getPlate_num() {
        return plate_num;
    }

    public String getAppproved_passenger_capacity() {
        return appproved_passenger_capacity;
    }

    public String getGross_mass() {
        return gross_mass;
    }

    public String getApproved_load() {
        return approved_load;
    }

    public String getTraction_mass() {
        return traction_mass;
    }

    public String getUnladen_mass() {
        return unladen_mass;
    }

    public String getBarcode_number() {
        return barcode_number;
    }

    public String getOverall_dimension() {
        return overall_dimension;
    }

    public String getQualifiedDueDate() {
        return qualifiedDueDate;
    }

    public String getConfig_str() {
        return config_str;
    }

    /**
     * The getter is named isIs_copy because the is prefix is added in front of the field name
     * is_copy.
     */
    public boolean isIs_copy() {
        return is_copy;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public void setFile_no(String file_no) {
        this.file_no = file_no;
    }

    public void setPlate_num(String plate_num) {
        this.plate_num = plate_num;
    }

    public void setAppproved_passenger_capacity(String appproved_passenger_capacity) {
        this.appproved_passenger_capacity = appproved_passenger_capacity;
    }

    public void setGross_mass(String gross_mass) {
        this.gross_mass = gross_mass;
    }

    public void setApproved_load(String approved_load) {
        this.approved_load = approved_load;
    }

    public void setTraction_mass(String traction_mass) {
        this.traction_mass = traction_mass;
    }

    public void setUnladen_mass(String unladen_mass) {
        this.unladen_mass = unladen_mass;
    }

    public void setBarcode_number(String barcode_number) {
        this.barcode_number = barcode_number;
    }

    public void setOverall_dimension(String overall_dimension) {
        this.overall_dimension = overall_dimension;
    }

    public void setQualifiedDueDate(String qualifiedDueDate) {
        this.qualifiedDueDate = qualifiedDueDate;
    }

    public void setConfig_str(String config_str) {
        this.config_str = config_str;
    }

    public void setIs_copy(boolean is_copy) {
        this.is_copy = is_copy;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }


}

/*
 * Holds vehicle registration certificate details, including the initial registration and the
 * latest transfer, as a plain mutable bean of strings. Getters and setters only read and write the
 * public fields; nothing is parsed, checked or derived.
 */
package com.obnoria.newproject.entity.ocr;

public class RegistrationEntity {

    public String brandName;
    public String certificateNum; //证书编号
    public String initialDate; //注册时间
    public String modelName; //车辆型号
    /**
     * seatNum is text rather than a number, so numeric use needs parsing, and a null value passes
     * through unchanged.
     */
    public String seatNum;
    /**
     * The transfer fields are independent strings. When no transfer is recorded they stay null,
     * and the bean does not compare transferDate with initialDate.
     */
    public String transferDate; //转移登记日期
    public String transferIdentityNo;
    public String transferName;
    public String vehicleType; //车辆类型

    public String getBrandName() {
        return brandName;
    }

    public String getCertificateNum() {
        return certificateNum;
    }

    public String getInitialDate() {
        return initialDate;
    }

    public String getModelName() {
        return modelName;
    }

    public String getSeatNum() {
        return seatNum;
    }

    public String getTransferDate() {
        return transferDate;
    }

    public String getTransferIdentityNo() {
        return transferIdentityNo;
    }

    public String getTransferName() {
        return transferName;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCertificateNum(String certificateNum) {
        this.certificateNum = certificateNum;
    }

    public void setInitialDate(String initialDate) {
        this.initialDate = initialDate;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setSeatNum(String seatNum) {
        this.seatNum = seatNum;
    }

    public void setTransferDate(String transferDate) {
        this.transferDate = transferDate;
    }

    public void setTransferIdentityNo(String transferIdentityNo) {
        this.transferIdentityNo = transferIdentityNo;
    }

    public void setTransferName(String transferName) {
        this.transferName = transferName;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }
}

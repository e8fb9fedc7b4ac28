/*
 * Describes one supervised vehicle in a list: id, VIN, model name, a sold flag, images, and three
 * integer codes each for upload, approval and flow state, one set for the car itself and one for
 * its certificate documents. All fields are public and each has a matching getter and setter with
 * no validation. Unset ints read as 0, the boolean as false and references as null.
 */
package com.obnoria.newproject.entity.carSupervise;

import com.obnoria.newproject.entity.ocr.FileEntity;

import java.util.List;

public class CarSuperviseEntity {

    /**
     * 车辆上传状态
     */
    public int         carApplyType;
    /**
     * 车辆审核状态
     */
    public int         carApproveStatus;
    /**
     * 实物流转状态
     */
    public int         carStatus;
    /**
     * 车架号
     */
    public String      carVin;
    /**
     * 资料上传状态
     */
    public int         certificateApplyType;
    /**
     * 资料审核状态
     */
    public int         certificateApproveStatus;
    /**
     * 资料流转状态
     */
    public int         certificateStatus;
    /**
     * id
     */
    public long        id;
    /**
     * 品牌 / 车系 / 车型
     */
    public String      modelSeriesName;
    /**
     * 是否交易
     */
    public boolean     isSold;
    /**
     * 车辆图片
     */
    public List<FileEntity> carImage;

    /**
     * Status codes are plain ints with no named constants here, so a field that was never set
     * cannot be told apart from one set to 0.
     */
    public int getCarApplyType() {
        return carApplyType;
    }

    public int getCarApproveStatus() {
        return carApproveStatus;
    }

    /**
     * Returns the stored list itself, so changes made through the result also change this entity.
     */
    public List<FileEntity> getCarImage() {
        return carImage;
    }

    public int getCarStatus() {
        return carStatus;
    }

    public String getCarVin() {
        return carVin;
    }

    public int getCertificateApplyType() {
        return certificateApplyType;
    }

    public int getCertificateApproveStatus() {
        return certificateApproveStatus;
    }

    public int getCertificateStatus() {
        return certificateStatus;
    }

    public long getId() {
        return id;
    }

    public String getModelSeriesName() {
        return modelSeriesName;
    }

    /**
     * Bean accessor for a property named sold, while the field keeps the is prefix. isSold() and
     * setSold() reach the same field that direct access to isSold does.
     */
    public boolean isSold() {
        return isSold;
    }

    public void setCarApplyType(int carApplyType) {
        this.carApplyType = carApplyType;
    }

    public void setCarApproveStatus(int carApproveStatus) {
        this.carApproveStatus = carApproveStatus;
    }

    public void setCarImage(List<FileEntity> carImage) {
        this.carImage = carImage;
    }

    public void setCarStatus(int carStatus) {
        this.carStatus = carStatus;
    }

    public void setCarVin(String carVin) {
        this.carVin = carVin;
    }

    public void setCertificateApplyType(int certificateApplyType) {
        this.certificateApplyType = certificateApplyType;
    }

    public void setCertificateApproveStatus(int certificateApproveStatus) {
        this.certificateApproveStatus = certificateApproveStatus;
    }

    public void setCertificateStatus(int certificateStatus) {
        this.certificateStatus = certificateStatus;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setModelSeriesName(String modelSeriesName) {
        this.modelSeriesName = modelSeriesName;
    }

    public void setSold(boolean sold) {
        isSold = sold;
    }
}

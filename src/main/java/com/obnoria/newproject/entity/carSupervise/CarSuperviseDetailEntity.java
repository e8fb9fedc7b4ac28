/*
 * Carries the detail view of one vehicle: integer car and certificate status codes, the VIN, a
 * model and series name, the borRetButton value, its ApplyRecordEntity records and its FileEntity
 * images. Fields are public and mirrored by getters and setters that store and return references
 * as given, so lists are shared with the caller rather than copied.
 */
package com.obnoria.newproject.entity.carSupervise;

import com.obnoria.newproject.entity.ocr.FileEntity;

import java.util.List;

/**
 * 车辆详情
 */

public class CarSuperviseDetailEntity {

    public int                    carStatus;
    public int                    certificateStatus;
    public String                 carVin;
    public String                 modelSeriesName;
    /**
     * Boxed rather than int, so it stays null when never set, and callers unboxing the result of
     * getBorRetButton() must check for null first.
     */
    public Integer                borRetButton;
    public List<ApplyRecordEntity> applyRecords;
    public List<FileEntity>        carImage;

    public List<ApplyRecordEntity> getApplyRecords() {
        return applyRecords;
    }

    public Integer getBorRetButton() {
        return borRetButton;
    }

    public List<FileEntity> getCarImage() {
        return carImage;
    }

    public int getCarStatus() {
        return carStatus;
    }

    public String getCarVin() {
        return carVin;
    }

    public int getCertificateStatus() {
        return certificateStatus;
    }

    public String getModelSeriesName() {
        return modelSeriesName;
    }

    public void setApplyRecords(List<ApplyRecordEntity> applyRecords) {
        this.applyRecords = applyRecords;
    }

    public void setBorRetButton(Integer borRetButton) {
        this.borRetButton = borRetButton;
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

    public void setCertificateStatus(int certificateStatus) {
        this.certificateStatus = certificateStatus;
    }

    public void setModelSeriesName(String modelSeriesName) {
        this.modelSeriesName = modelSeriesName;
    }
}

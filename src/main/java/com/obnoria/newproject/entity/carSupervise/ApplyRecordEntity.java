/*
 * Holds one borrow-and-return application record as a mutable value. It keeps an id, integer type
 * and status codes, three time values kept as strings, and a flag for whether a location was
 * taken. Every field is public and also has a plain getter and setter, so both paths read and
 * write the same storage, and nothing is validated or converted.
 */
package com.obnoria.newproject.entity.carSupervise;

public class ApplyRecordEntity {

    /**
     * 申请类型
     */
    public int applyType;

    /**
     * 借出时间
     */
    public String borrowTime;

    /**
     * id
     */
    public long id;

    /**
     * 归还截止时间
     */
    public String returnDeadlineTime;

    /**
     * 归还时间
     */
    public String returnTime;

    /**
     * 状态
     */
    public int status;


    /**
     * 是否定位过
     */
    public boolean isUploadView;

    public int getApplyType() {
        return applyType;
    }

    public String getBorrowTime() {
        return borrowTime;
    }

    public long getId() {
        return id;
    }

    public String getReturnDeadlineTime() {
        return returnDeadlineTime;
    }

    public String getReturnTime() {
        return returnTime;
    }

    public int getStatus() {
        return status;
    }

    public boolean isUploadView() {
        return isUploadView;
    }

    public void setApplyType(int applyType) {
        this.applyType = applyType;
    }

    public void setBorrowTime(String borrowTime) {
        this.borrowTime = borrowTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setReturnDeadlineTime(String returnDeadlineTime) {
        this.returnDeadlineTime = returnDeadlineTime;
    }

    public void setReturnTime(String returnTime) {
        this.returnTime = returnTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The accessor pair follows bean naming for a property called uploadView while the field keeps
     * its is prefix, so isUploadView() and this setter reach the same boolean.
     */
    public void setUploadView(boolean uploadView) {
        isUploadView = uploadView;
    }
}

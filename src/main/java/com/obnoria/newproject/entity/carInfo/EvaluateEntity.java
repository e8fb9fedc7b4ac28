/*
 * Holds one evaluation result: report reference, price, expiry date, expiry flag, status code and
 * failure reason, read and written through public fields or matching accessors. Unlike the other
 * records here, it is not Serializable. The expiry flag is stored apart from the expiry date and
 * neither is derived from the other, so a caller that changes one must update the other.
 */
package com.obnoria.newproject.entity.carInfo;

public class EvaluateEntity {
    /** 评估报告*/
    public String evaluateReport;
    /** 评估价格*/
    public double evaluatePrice;
    /** 评估到期日*/
    public String evaluateExpireDate;
    /** 评估是否过期*/
    public boolean isEvaluateExpire;
    /** 评估状态*/
    public int evaluateStatus;
    /** 评估失败原因*/
    public String evaluateFailReason;

    public String getEvaluateExpireDate() {
        return evaluateExpireDate;
    }

    public String getEvaluateFailReason() {
        return evaluateFailReason;
    }

    /**
     * Primitive double, so an unset price reads as 0.0.
     */
    public double getEvaluatePrice() {
        return evaluatePrice;
    }

    public String getEvaluateReport() {
        return evaluateReport;
    }

    public int getEvaluateStatus() {
        return evaluateStatus;
    }

    public boolean isEvaluateExpire() {
        return isEvaluateExpire;
    }

    public void setEvaluateExpire(boolean evaluateExpire) {
        isEvaluateExpire = evaluateExpire;
    }

    public void setEvaluateExpireDate(String evaluateExpireDate) {
        this.evaluateExpireDate = evaluateExpireDate;
    }

    public void setEvaluateFailReason(String evaluateFailReason) {
        this.evaluateFailReason = evaluateFailReason;
    }

    public void setEvaluatePrice(double evaluatePrice) {
        this.evaluatePrice = evaluatePrice;
    }

    public void setEvaluateReport(String evaluateReport) {
        this.evaluateReport = evaluateReport;
    }

    public void setEvaluateStatus(int evaluateStatus) {
        this.evaluateStatus = evaluateStatus;
    }
}

/*
 * Describes one bank loan product by code and name, with its term and separate interest rates for
 * new and used cars. Fields are public behind plain getters and setters.
 */
package com.obnoria.newproject.entity.sellCar;

public class BankProductEntity {
    /**
     * 银行产品编号
     */
    public String bpId;
    /**
     * 银行产品名称
     */
    public String bpName;
    /**
     * 贷款期限
     */
    public String limit;
    /**
     * 新车利率
     */
    public double newRate;
    /**
     * 二手车利率
     */
    public double oldRate;



    public String getBpId() {
        return bpId;
    }

    public String getBpName() {
        return bpName;
    }

    /**
     * The term is kept as text, so any numeric use has to parse it first.
     */
    public String getLimit() {
        return limit;
    }

    /**
     * Rates are primitive doubles and read as 0.0 when not supplied.
     */
    public double getNewRate() {
        return newRate;
    }

    public double getOldRate() {
        return oldRate;
    }

    public void setBpId(String bpId) {
        this.bpId = bpId;
    }

    public void setBpName(String bpName) {
        this.bpName = bpName;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setNewRate(double newRate) {
        this.newRate = newRate;
    }

    public void setOldRate(double oldRate) {
        this.oldRate = oldRate;
    }


}

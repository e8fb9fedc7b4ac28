/*
 * Describes one new-car settlement order: a header with id, launch date, car count and kickback
 * total, plus a list of CarInfoListBean entries for the cars in it. Both classes are plain public
 * fields with direct getters and setters. The header totals are stored, not computed, so carNum
 * need not equal carInfoList.size(). Likewise kickbackTotal need not equal the sum of each car's
 * kickbackAmt unless whoever fills the object makes them match.
 */
package com.obnoria.newproject.entity.account;

import java.io.Serializable;
import java.util.List;

public class SettleNewCarOrderListEntity implements Serializable {

    public int carNum;
    public long id;
    public double kickbackTotal;
    public String launchDate;
    /**
     * Starts null until set. getCarInfoList returns the stored list itself, so changes made
     * through the returned list are seen by this object.
     */
    public List<CarInfoListBean> carInfoList;

    public List<CarInfoListBean> getCarInfoList() {
        return carInfoList;
    }

    public int getCarNum() {
        return carNum;
    }

    public long getId() {
        return id;
    }

    public double getKickbackTotal() {
        return kickbackTotal;
    }

    public String getLaunchDate() {
        return launchDate;
    }

    public void setCarInfoList(List<CarInfoListBean> carInfoList) {
        this.carInfoList = carInfoList;
    }

    public void setCarNum(int carNum) {
        this.carNum = carNum;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setKickbackTotal(double kickbackTotal) {
        this.kickbackTotal = kickbackTotal;
    }

    public void setLaunchDate(String launchDate) {
        this.launchDate = launchDate;
    }

    /**
     * One car in the order, with brand, series and model names, carUrl, carVin and sellId as
     * strings or ids. Its prices and kickbackAmt are primitive doubles, so a missing value reads
     * 0.0 rather than null.
     */
    public static class CarInfoListBean {

        public String brandName;
        public String carUrl;
        public String carVin;
        public double kickbackAmt;
        public String modelName;
        /**
         * purchasePrice, sellPrice and kickbackAmt are stored independently; no margin or kickback
         * is derived from the prices here.
         */
        public double purchasePrice;
        public long sellId;
        public double sellPrice;
        public String seriesName;

        public String getBrandName() {
            return brandName;
        }

        public String getCarUrl() {
            return carUrl;
        }

        public String getCarVin() {
            return carVin;
        }

        public double getKickbackAmt() {
            return kickbackAmt;
        }

        public String getModelName() {
            return modelName;
        }

        public double getPurchasePrice() {
            return purchasePrice;
        }

        public long getSellId() {
            return sellId;
        }

        public double getSellPrice() {
            return sellPrice;
        }

        public String getSeriesName() {
            return seriesName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setCarUrl(String carUrl) {
            this.carUrl = carUrl;
        }

        public void setCarVin(String carVin) {
            this.carVin = carVin;
        }

        public void setKickbackAmt(double kickbackAmt) {
            this.kickbackAmt = kickbackAmt;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public void setPurchasePrice(double purchasePrice) {
            this.purchasePrice = purchasePrice;
        }

        public void setSellId(long sellId) {
            this.sellId = sellId;
        }

        public void setSellPrice(double sellPrice) {
            this.sellPrice = sellPrice;
        }

        public void setSeriesName(String seriesName) {
            this.seriesName = seriesName;
        }
    }
}

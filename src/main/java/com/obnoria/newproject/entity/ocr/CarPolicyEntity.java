/*
 * Holds an insurance policy read-out in three parts: a page string, a list of per-coverage items
 * in ProductListBean, and one ResBean with the holder, vehicle and term details. The field names
 * match the keys of the sample structure in the class comment, so the nesting mirrors that shape:
 * the outer object owns the list and the single res record. All values, including amounts, rates
 * and dates, are strings. No method parses, checks or derives anything; getters and setters only
 * read and write the public fields.
 */
package com.obnoria.newproject.entity.ocr;

import java.util.List;

/**
 * 车辆保险信息
 */
public class CarPolicyEntity {

    /**
     * page : string
     * productList : [{"basicAmnt":"string","deductibleAmount":"string","deductibleRate":"string","isDeductible":"string","name":"string","prem":"string","riskPremSum":"string"}]
     * res : {"begin":"string","carNum":"string","companyName":"string","cost":"string","coverYears":"string","end":"string","engineNum":"string","id":"string","name":"string","policyNum":"string","upper":"string","vin":"string"}
     */

    public String page;
    /**
     * Stays null until it is set, so an absent list must be checked for null before iterating.
     * getProductList returns this same list reference, so a caller that adds or removes items
     * changes this object's contents.
     */
    public List<ProductListBean> productList;
    /**
     * Stays null until it is set, so a call such as getRes().getVin() needs a null check on res
     * first.
     */
    public ResBean res;

    public String getPage() {
        return page;
    }

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public ResBean getRes() {
        return res;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setProductList(List<ProductListBean> productList) {
        this.productList = productList;
    }

    public void setRes(ResBean res) {
        this.res = res;
    }

    /**
     * One coverage item of the policy, one instance per element of productList. The amount,
     * deductible, rate and premium fields are strings as received, so summing over items, for
     * example adding each prem, means parsing each value and handling null or blank entries.
     */
    public static class ProductListBean {
        /**
         * basicAmnt : string
         * deductibleAmount : string
         * deductibleRate : string
         * isDeductible : string
         * name : string
         * prem : string
         * riskPremSum : string
         */

        public String basicAmnt;
        public String deductibleAmount;
        public String deductibleRate;
        /**
         * isDeductible is a string rather than a boolean, so callers compare its text; the bean
         * does not map it to true or false.
         */
        public String isDeductible;
        public String name;
        public String prem;
        public String riskPremSum;

        public String getBasicAmnt() {
            return basicAmnt;
        }

        public String getDeductibleAmount() {
            return deductibleAmount;
        }

        public String getDeductibleRate() {
            return deductibleRate;
        }

        public String getIsDeductible() {
            return isDeductible;
        }

        public String getName() {
            return name;
        }

        public String getPrem() {
            return prem;
        }

        public String getRiskPremSum() {
            return riskPremSum;
        }

        public void setBasicAmnt(String basicAmnt) {
            this.basicAmnt = basicAmnt;
        }

        public void setDeductibleAmount(String deductibleAmount) {
            this.deductibleAmount = deductibleAmount;
        }

        public void setDeductibleRate(String deductibleRate) {
            this.deductibleRate = deductibleRate;
        }

        public void setIsDeductible(String isDeductible) {
            this.isDeductible = isDeductible;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrem(String prem) {
            this.prem = prem;
        }

        public void setRiskPremSum(String riskPremSum) {
            this.riskPremSum = riskPremSum;
        }
    }

    /**
     * Policy-level details: the holder, the vehicle identifiers and the policy term.
     */
    public static class ResBean {
        /**
         * begin : string
         * carNum : string
         * companyName : string
         * cost : string
         * coverYears : string
         * end : string
         * engineNum : string
         * id : string
         * name : string
         * policyNum : string
         * upper : string
         * vin : string
         */

        public String begin;
        public String carNum; //车牌号
        public String companyName; //保险公司
        public String cost; //保费
        /**
         * coverYears is kept as text next to the separate start and end fields. Nothing here
         * derives one from the others, so they can disagree if they are filled inconsistently.
         */
        public String coverYears;
        public String end; //保险终止日期
        public String engineNum; //发动机号
        public String id; //身份证号
        public String name; //持有保险人
        public String policyNum;
        public String upper; //保险起始日期
        public String vin; //车架号

        public String getBegin() {
            return begin;
        }

        public String getCarNum() {
            return carNum;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCost() {
            return cost;
        }

        public String getCoverYears() {
            return coverYears;
        }

        public String getEnd() {
            return end;
        }

        public String getEngineNum() {
            return engineNum;
        }

        public String getId() {
            return id;
        }

        /**
         * ResBean.getName returns the policy holder field, which is separate from
         * ProductListBean.getName, the name of a coverage item.
         */
        public String getName() {
            return name;
        }

        public String getPolicyNum() {
            return policyNum;
        }

        public String getUpper() {
            return upper;
        }

        public String getVin() {
            return vin;
        }

        public void setBegin(String begin) {
            this.begin = begin;
        }

        public void setCarNum(String carNum) {
            this.carNum = carNum;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public void setCoverYears(String coverYears) {
            this.coverYears = coverYears;
        }

        public void setEnd(String end) {
            this.end = end;
        }

        public void setEngineNum(String engineNum) {
            this.engineNum = engineNum;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPolicyNum(String policyNum) {
            this.policyNum = policyNum;
        }

        public void setUpper(String upper) {
            this.upper = upper;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }
    }
}

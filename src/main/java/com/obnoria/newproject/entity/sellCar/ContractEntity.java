/*
 * Groups the details of a contract download, namely its location, creation time and file name,
 * with one more string, paperContract. Each is a public field with a getter and setter that store
 * and return the text unchanged.
 */
package com.obnoria.newproject.entity.sellCar;

import java.io.Serializable;

public class ContractEntity implements Serializable {

    /**
     * 合同下载路径
     */
    public String downloadContractUrl;
    /**
     * 合同下载时间
     */
    public String downloadContractCreateTime;
    /**
     * 合同下载文件名
     */
    public String downloadContractName;


    /**
     * A string rather than a flag, so any value set here is kept as is; the class gives it no
     * meaning of its own.
     */
    public String paperContract;

    public String getDownloadContractCreateTime() {
        return downloadContractCreateTime;
    }

    public String getDownloadContractName() {
        return downloadContractName;
    }

    public String getDownloadContractUrl() {
        return downloadContractUrl;
    }

    public String getPaperContract() {
        return paperContract;
    }

    public void setDownloadContractCreateTime(String downloadContractCreateTime) {
        this.downloadContractCreateTime = downloadContractCreateTime;
    }

    public void setDownloadContractName(String downloadContractName) {
        this.downloadContractName = downloadContractName;
    }

    public void setDownloadContractUrl(String downloadContractUrl) {
        this.downloadContractUrl = downloadContractUrl;
    }

    public void setPaperContract(String paperContract) {
        this.paperContract = paperContract;
    }
}

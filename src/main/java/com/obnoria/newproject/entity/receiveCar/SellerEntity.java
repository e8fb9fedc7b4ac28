/*
 * Seller record for a car intake, adding agent and delegation details to the inherited customer
 * data, and marked Serializable so instances can go through Java serialization. Every field is
 * public and also has a plain getter and setter over the same storage.
 */
package com.obnoria.newproject.entity.receiveCar;

import com.obnoria.newproject.entity.buyBack.CustomerEntity;

import java.io.Serializable;

public class SellerEntity extends CustomerEntity implements Serializable {
    public Long agentId;
    public String agentName;
    // 代办人类型 1我方员工 2其他 3自己办理
    public int agentType = 3;
    public String delegateContract;
    public String delegateVideo;
    /**
     * Boxed, so it stays null until set, and getDrawBill returns that null rather than false.
     */
    public Boolean isDrawBill;


    public Long getAgentId() {
        return agentId;
    }
    public String getAgentName() {
        return agentName;
    }
    public int getAgentType() {
        return agentType;
    }
    public String getDelegateContract() {
        return delegateContract;
    }
    public String getDelegateVideo() {
        return delegateVideo;
    }
    public Boolean getDrawBill() {
        return isDrawBill;
    }

    public void setAgentId(Long agentId) {
        this.agentId = agentId;
    }
    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }
    public void setAgentType(int agentType) {
        this.agentType = agentType;
    }
    public void setDelegateContract(String delegateContract) {
        this.delegateContract = delegateContract;
    }
    public void setDelegateVideo(String delegateVideo) {
        this.delegateVideo = delegateVideo;
    }
    public void setDrawBill(Boolean drawBill) {
        isDrawBill = drawBill;
    }
}

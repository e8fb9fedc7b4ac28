/*
 * Buyer record for a car sale, adding agent, contract and real-name verification details to the
 * inherited customer data. Fields are public with plain accessors, and the class is Serializable.
 */
package com.obnoria.newproject.entity.sellCar;

import com.obnoria.newproject.entity.buyBack.CustomerEntity;

import java.io.Serializable;

public class BuyerEntity extends CustomerEntity implements Serializable {
    public Long agentId;
    public String agentName;
    public int agentType;
    public String paperContract;
    //纸质合同(0)和电子签署(1)
    public int signMode = 1;
    /**
     * <p>
     * 实名认证状态(0已推送且为认证，1已认证)
     * </p>
     */
    public Integer status;

    public Long getAgentId() {
        return agentId;
    }
    public String getAgentName() {
        return agentName;
    }
    /**
     * Unlike the seller entity, agentType has no initializer here and reads as 0 when unset.
     */
    public int getAgentType() {
        return agentType;
    }
    public String getPaperContract() {
        return paperContract;
    }
    /**
     * Defaults to 1 (electronic signing), and 0 selects the paper contract.
     */
    public int getSignMode() {
        return signMode;
    }
    /**
     * Boxed, so it returns null when no verification status was set.
     */
    public Integer getStatus() {
        return status;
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
    public void setPaperContract(String paperContract) {
        this.paperContract = paperContract;
    }
    public void setSignMode(int signMode) {
        this.signMode = signMode;
    }
    public void setStatus(Integer status) {
        this.status = status;
    }

}

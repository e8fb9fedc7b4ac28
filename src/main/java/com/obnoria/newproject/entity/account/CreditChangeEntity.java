/*
 * Plain data holder for one credit change record, with five primitive public fields and a direct
 * getter and setter for each; nothing is validated or derived.
 */
package com.obnoria.newproject.entity.account;

public class CreditChangeEntity {

    public long id;
    public int sceneType;
    /**
     * Because this is a primitive double, an unset quota reads 0.0 rather than null and cannot be
     * told apart from a real zero.
     */
    public double tradeQuota;
    public String tradeTime;
    public int tradeType;

    public long getId() {
        return id;
    }

    public int getSceneType() {
        return sceneType;
    }

    public double getTradeQuota() {
        return tradeQuota;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public int getTradeType() {
        return tradeType;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSceneType(int sceneType) {
        this.sceneType = sceneType;
    }

    public void setTradeQuota(double tradeQuota) {
        this.tradeQuota = tradeQuota;
    }

    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }
}

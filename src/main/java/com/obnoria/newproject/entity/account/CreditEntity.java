/*
 * Holds a credit summary of total, used, frozen and available quota plus effectDue, as public
 * fields with plain getters and setters. It implements Serializable, so instances can be written
 * and read with Java serialization.
 */
package com.obnoria.newproject.entity.account;

import java.io.Serializable;

public class CreditEntity implements Serializable{

    /**
     * Every field starts at zero explicitly, the same as Java's default. Nothing here keeps
     * availableQuota consistent with totalQuota, usedQuota and freezeQuota, so callers must set
     * each one themselves.
     */
    public double availableQuota = 0.0d;
    public int effectDue = 0;
    public double freezeQuota = 0.0d;
    public double totalQuota = 0.0d;
    public double usedQuota = 0.0d;

    public double getAvailableQuota() {
        return availableQuota;
    }

    public int getEffectDue() {
        return effectDue;
    }

    public double getFreezeQuota() {
        return freezeQuota;
    }

    public double getTotalQuota() {
        return totalQuota;
    }

    public double getUsedQuota() {
        return usedQuota;
    }

    public void setAvailableQuota(double availableQuota) {
        this.availableQuota = availableQuota;
    }

    public void setEffectDue(int effectDue) {
        this.effectDue = effectDue;
    }

    public void setFreezeQuota(double freezeQuota) {
        this.freezeQuota = freezeQuota;
    }

    public void setTotalQuota(double totalQuota) {
        this.totalQuota = totalQuota;
    }

    public void setUsedQuota(double usedQuota) {
        this.usedQuota = usedQuota;
    }
}

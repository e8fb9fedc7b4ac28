/*
 * Holds deposit account figures: balance, frozen, total, withdrawal, giveback and shift-to
 * amounts, plus a separate buyback bond group with its own total, balance and freeze. All nine
 * fields are primitive doubles with direct getters and setters. Unset values therefore read 0.0,
 * and no field is computed from another.
 */
package com.obnoria.newproject.entity.account;

public class DepositEntity {

    /**
     * balanceAmt, freezeAmt and totalAmt are each set independently; no relation such as total
     * equals balance plus freeze is enforced here.
     */
    public double balanceAmt;
    /**
     * The three buyback bond fields form a group parallel to the main amounts and are just as
     * independent. Setting buybackBondTotal leaves buybackBondBalance and buybackBondFreeze
     * unchanged.
     */
    public double buybackBondBalance;
    public double buybackBondFreeze;
    public double buybackBondTotal;
    public double freezeAmt;
    public double givebackAmt;
    public double shiftToAmt;
    public double totalAmt;
    /**
     * Being doubles, these amounts carry binary rounding, so summing them can give results such as
     * 0.30000000000000004 for 0.1 plus 0.2.
     */
    public double withdrawalAmt;

    public double getBalanceAmt() {
        return balanceAmt;
    }

    public double getBuybackBondBalance() {
        return buybackBondBalance;
    }

    public double getBuybackBondFreeze() {
        return buybackBondFreeze;
    }

    public double getBuybackBondTotal() {
        return buybackBondTotal;
    }

    public double getFreezeAmt() {
        return freezeAmt;
    }

    public double getGivebackAmt() {
        return givebackAmt;
    }

    public double getShiftToAmt() {
        return shiftToAmt;
    }

    public double getTotalAmt() {
        return totalAmt;
    }

    public double getWithdrawalAmt() {
        return withdrawalAmt;
    }

    public void setBalanceAmt(double balanceAmt) {
        this.balanceAmt = balanceAmt;
    }

    public void setBuybackBondBalance(double buybackBondBalance) {
        this.buybackBondBalance = buybackBondBalance;
    }

    public void setBuybackBondFreeze(double buybackBondFreeze) {
        this.buybackBondFreeze = buybackBondFreeze;
    }

    public void setBuybackBondTotal(double buybackBondTotal) {
        this.buybackBondTotal = buybackBondTotal;
    }

    public void setFreezeAmt(double freezeAmt) {
        this.freezeAmt = freezeAmt;
    }

    public void setGivebackAmt(double givebackAmt) {
        this.givebackAmt = givebackAmt;
    }

    public void setShiftToAmt(double shiftToAmt) {
        this.shiftToAmt = shiftToAmt;
    }

    public void setTotalAmt(double totalAmt) {
        this.totalAmt = totalAmt;
    }

    public void setWithdrawalAmt(double withdrawalAmt) {
        this.withdrawalAmt = withdrawalAmt;
    }
}

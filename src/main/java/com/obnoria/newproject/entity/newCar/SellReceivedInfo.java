/*
 * Holds one received payment entry: an amount as a double, a date kept as a string, and an integer
 * receivedNum. It implements Serializable, so these entries can be written with Java
 * serialization.
 */
package com.obnoria.newproject.entity.newCar;

import java.io.Serializable;

public class SellReceivedInfo implements Serializable {
    public double receivedAmt;
    public String receivedDate;
    public int receivedNum;

    public double getReceivedAmt() {
        return receivedAmt;
    }

    public String getReceivedDate() {
        return receivedDate;
    }

    public int getReceivedNum() {
        return receivedNum;
    }

    public void setReceivedAmt(double receivedAmt) {
        this.receivedAmt = receivedAmt;
    }

    public void setReceivedDate(String receivedDate) {
        this.receivedDate = receivedDate;
    }

    public void setReceivedNum(int receivedNum) {
        this.receivedNum = receivedNum;
    }
}

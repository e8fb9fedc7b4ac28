/*
 * Settlement list item that Android can pass between components as a Parcelable. writeToParcel and
 * the Parcel constructor must write and read the same fields in the same order: orderId, orderNo,
 * a null flag then profit, vin, and btnStatus as a byte. CREATOR rebuilds instances through that
 * constructor.
 */
package com.obnoria.newproject.entity.account;

import android.os.Parcel;
import android.os.Parcelable;

public class SettleListEntity implements Parcelable {

    public long orderId;
    public String orderNo;
    public Double profit;
    public String vin;
    /**
     * Starts false and is written into the parcel, so a true value survives a round trip through
     * writeToParcel and the constructor.
     */
    public boolean btnStatus = false;

    /**
     * Reads in the exact order writeToParcel writes. Changing the order, or adding a field on one
     * side only, would shift every later read.
     */
    public SettleListEntity(Parcel in) {
        orderId = in.readLong();
        orderNo = in.readString();
        // A 0 flag byte means profit was null and no double follows; otherwise the next value is
        // the double. For example, a null profit writes only the 0 flag, so the read moves
        // straight on to vin.
        if (in.readByte() == 0) {
            profit = null;
        } else {
            profit = in.readDouble();
        }
        vin = in.readString();
        // Any nonzero byte reads as true; writeToParcel writes 1 for true and 0 for false.
        btnStatus = in.readByte() != 0;
    }

    public boolean isBtnStatus() {
        return btnStatus;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Double getProfit() {
        return profit;
    }

    public String getVin() {
        return vin;
    }

    public void setBtnStatus(boolean btnStatus) {
        this.btnStatus = btnStatus;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setProfit(Double profit) {
        this.profit = profit;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }


    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(orderId);
        dest.writeString(orderNo);
        if (profit == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(profit);
        }
        dest.writeString(vin);
        dest.writeByte((byte) (btnStatus ? 1 : 0));
    }

    /**
     * Parcelable requires this field. createFromParcel delegates to the Parcel constructor, and
     * newArray allocates an array of the given size with every slot null.
     */
    public static final Creator<SettleListEntity> CREATOR = new Creator<SettleListEntity>() {
        @Override
        public SettleListEntity createFromParcel(Parcel in) {
            return new SettleListEntity(in);
        }

        @Override
        public SettleListEntity[] newArray(int size) {
            return new SettleListEntity[size];
        }
    };
}

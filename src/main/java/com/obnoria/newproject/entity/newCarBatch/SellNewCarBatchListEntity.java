/*
 * Holds one row of a new-car wholesale record list: order number, buyer, image, creation time as a
 * string, number of cars sold, a sale price and a status string. Every field is public with a
 * matching getter and setter that stores values unchanged.
 */
package com.obnoria.newproject.entity.newCarBatch;

/**
 * 新车批发记录
 */
public class SellNewCarBatchListEntity {
  public String buyerName;
  public String carImage;
  public String createTime;
  public long   id;
  public String orderNo;
  /**
   * sellCount is an int, so an unset value reads 0 rather than null.
   */
  public int    sellCount;
  public double sellPrice;
  public String sellStatus;

  public String getBuyerName() {
    return buyerName;
  }

  public String getCarImage() {
    return carImage;
  }

  public String getCreateTime() {
    return createTime;
  }

  public long getId() {
    return id;
  }

  public String getOrderNo() {
    return orderNo;
  }

  public int getSellCount() {
    return sellCount;
  }

  public double getSellPrice() {
    return sellPrice;
  }

  public String getSellStatus() {
    return sellStatus;
  }

  public void setBuyerName(String buyerName) {
    this.buyerName = buyerName;
  }

  public void setCarImage(String carImage) {
    this.carImage = carImage;
  }

  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }

  public void setId(long id) {
    this.id = id;
  }

  public void setOrderNo(String orderNo) {
    this.orderNo = orderNo;
  }

  public void setSellCount(int sellCount) {
    this.sellCount = sellCount;
  }

  public void setSellPrice(double sellPrice) {
    this.sellPrice = sellPrice;
  }

  public void setSellStatus(String sellStatus) {
    this.sellStatus = sellStatus;
  }
}

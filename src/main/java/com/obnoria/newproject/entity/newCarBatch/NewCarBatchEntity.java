/*
 * Describes one car within a new-car batch: names, image, VIN, its id, the related collect order
 * id and number, and three money values for collect price, dealer profit and sell price. All
 * fields are public with plain getters and setters, and the class implements Serializable. No
 * relation between the three amounts is computed here; each is stored exactly as set.
 */
package com.obnoria.newproject.entity.newCarBatch;

import java.io.Serializable;

public class NewCarBatchEntity implements Serializable {
  public String brandName;
  public String carImage;
  public String carVin;
  /**
   * Money values are doubles, so amounts like 0.1 are held approximately, and any sums across a
   * batch can gather rounding error.
   */
  public double collectPrice;
  public double dealerProfit;
  public long   id;
  public String modelName;
  public long   orderCollectId;
  public String orderCollectNo;
  public double sellPrice;
  public String seriesName;

  public String getBrandName() {
    return brandName;
  }

  public String getCarImage() {
    return carImage;
  }

  public String getCarVin() {
    return carVin;
  }

  public double getCollectPrice() {
    return collectPrice;
  }

  public double getDealerProfit() {
    return dealerProfit;
  }

  public long getId() {
    return id;
  }

  public String getModelName() {
    return modelName;
  }

  public long getOrderCollectId() {
    return orderCollectId;
  }

  public String getOrderCollectNo() {
    return orderCollectNo;
  }

  public double getSellPrice() {
    return sellPrice;
  }

  public String getSeriesName() {
    return seriesName;
  }

  public void setBrandName(String brandName) {
    this.brandName = brandName;
  }

  public void setCarImage(String carImage) {
    this.carImage = carImage;
  }

  public void setCarVin(String carVin) {
    this.carVin = carVin;
  }

  public void setCollectPrice(double collectPrice) {
    this.collectPrice = collectPrice;
  }

  public void setDealerProfit(double dealerProfit) {
    this.dealerProfit = dealerProfit;
  }

  public void setId(long id) {
    this.id = id;
  }

  public void setModelName(String modelName) {
    this.modelName = modelName;
  }

  public void setOrderCollectId(long orderCollectId) {
    this.orderCollectId = orderCollectId;
  }

  public void setOrderCollectNo(String orderCollectNo) {
    this.orderCollectNo = orderCollectNo;
  }

  public void setSellPrice(double sellPrice) {
    this.sellPrice = sellPrice;
  }

  public void setSeriesName(String seriesName) {
    this.seriesName = seriesName;
  }
}

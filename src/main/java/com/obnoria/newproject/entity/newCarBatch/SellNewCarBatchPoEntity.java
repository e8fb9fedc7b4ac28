/*
 * Gathers everything about one new-car batch sale: the list of cars, buyer info, order info, the
 * receiving account, settlement info, three flags and a remaining fee. It implements Serializable.
 * Fields are public with plain getters and setters, except that the fee getter turns a missing
 * value into 0.
 */
package com.obnoria.newproject.entity.newCarBatch;

import com.obnoria.newproject.entity.sellCar.AccountEntity;
import com.obnoria.newproject.entity.sellCar.BuyerEntity;
import com.obnoria.newproject.entity.sellCar.SellCarOrderEntity;

import java.io.Serializable;
import java.util.List;

public class SellNewCarBatchPoEntity implements Serializable {
  public List<NewCarBatchEntity> batchCars;
  public BuyerEntity             buyerInfo;
  public boolean                 buyerInfoWhetherPerfect;
  public boolean                 isAlertPayFee;
  public boolean                 isShowSettleInfo;
  public SellCarOrderEntity      orderInfo;
  public AccountEntity      orgReceiptAccountInfo;
  public SettleNewCarBatchEntity settleInfo;
  /**
   * A boxed Double, so the field itself can tell an absent fee apart from a fee of zero.
   */
  public Double                  surplusPayFee;

  public List<NewCarBatchEntity> getBatchCars() {
    return batchCars;
  }

  public BuyerEntity getBuyerInfo() {
    return buyerInfo;
  }

  public SellCarOrderEntity getOrderInfo() {
    return orderInfo;
  }

  public AccountEntity getOrgReceiptAccountInfo() {
    return orgReceiptAccountInfo;
  }

  public SettleNewCarBatchEntity getSettleInfo() {
    return settleInfo;
  }

  /**
   * Returns the stored fee, or 0 when it is null, so callers get a primitive without a null check.
   * For example, a null field yields 0.0 and 12.5 yields 12.5, while direct reads of the public
   * field still see null.
   */
  public double getSurplusPayFee() {
    if (surplusPayFee != null) {
      return surplusPayFee;
    } else {
      return 0;
    }
  }

  public boolean isAlertPayFee() {
    return isAlertPayFee;
  }

  public boolean isBuyerInfoWhetherPerfect() {
    return buyerInfoWhetherPerfect;
  }

  public boolean isShowSettleInfo() {
    return isShowSettleInfo;
  }

  public void setAlertPayFee(boolean alertPayFee) {
    isAlertPayFee = alertPayFee;
  }

  public void setBatchCars(List<NewCarBatchEntity> batchCars) {
    this.batchCars = batchCars;
  }

  public void setBuyerInfo(BuyerEntity buyerInfo) {
    this.buyerInfo = buyerInfo;
  }

  public void setBuyerInfoWhetherPerfect(boolean buyerInfoWhetherPerfect) {
    this.buyerInfoWhetherPerfect = buyerInfoWhetherPerfect;
  }

  public void setOrderInfo(SellCarOrderEntity orderInfo) {
    this.orderInfo = orderInfo;
  }

  public void setOrgReceiptAccountInfo(AccountEntity orgReceiptAccountInfo) {
    this.orgReceiptAccountInfo = orgReceiptAccountInfo;
  }

  public void setSettleInfo(SettleNewCarBatchEntity settleInfo) {
    this.settleInfo = settleInfo;
  }

  public void setShowSettleInfo(boolean showSettleInfo) {
    isShowSettleInfo = showSettleInfo;
  }

  public void setSurplusPayFee(Double surplusPayFee) {
    this.surplusPayFee = surplusPayFee;
  }
}

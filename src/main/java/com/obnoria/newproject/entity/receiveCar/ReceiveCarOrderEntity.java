/*
 * Holds the full order for one received car: prices and payments, collection and rejection status,
 * the payee bank account, repayment state, delivery details and a row of completion flags. Each
 * field is public, and each accessor reads or writes it directly with no validation or derived
 * values. Amounts such as collectPrice, advanceDeposit, finalPayment and firstPaymentAmt are
 * therefore independent, and nothing here keeps them consistent. Fields and accessors are
 * interleaved, with id declared last; declaration order has no effect on how the accessors behave.
 */
package com.obnoria.newproject.entity.receiveCar;

import java.io.Serializable;

public class ReceiveCarOrderEntity implements Serializable {
	/**
	 * Money values are primitive doubles, so unset amounts read as 0.0 and sums can carry binary
	 * rounding; for example, 0.1 + 0.2 gives 0.30000000000000004.
	 */
	public double advanceDeposit;
	public String bankCode;
	public String bankFirmCode;
	public String bankingOutlet;
	public String cityCode;
	public double collectPrice; // 收车价
	/**
	 * collectStatus is an int here but a String in ReceiveCarListEntity; collectStatusDesc is
	 * stored separately and is not derived from the code.
	 */
	public int collectStatus;
	public String collectStatusDesc;
	public String collectTime;
	public String createTime;
	public double finalPayment;
	/**
	 * Boxed and initialised to 1, so a new order reports delivery way 1 until a setter changes it.
	 * Of the two setDeliverWay overloads, the int one always stores a non-null value, while the
	 * Integer one can store null; getDeliverWay unboxes the field and throws NullPointerException
	 * in that case, so callers must not pass null there while anything still reads getDeliverWay.
	 */
	public Integer deliverWay = 1;

	/**
	 * Returns the boxed value, which is null for a new order because carCollectType has no
	 * initialiser; compare it with equals, or unbox it only after a null check.
	 */
	public Integer getCarCollectType() {
		return carCollectType;
	}

	public void setCarCollectType(Integer carCollectType) {
		this.carCollectType = carCollectType;
	}

	/**
	 * Its comment gives 1 and 2 as the codes, whereas ReceiveCarListEntity describes 0 and 1 for a
	 * field of the same name, so values need mapping when they move between the two classes.
	 */
	public Integer carCollectType; // 上牌方式（1是普通上牌，2极速上牌）

	public int getDeliverWay() {
		return deliverWay;
	}

	public void setDeliverWay(int deliverWay) {
		this.deliverWay = deliverWay;
	}

	public String loanTime;
	public String orderNo;
	/**
	 * A primitive int, so an unset pay type reads as 0.
	 */
	public int payType;
	public String receiveAccountBank;
	public String receiveAccountName;
	public String receiveAccountNo;
	public String receiveBankRegion;
	public String rejectReason;
	public String rejectTime;
	public int repayStatus;
	public String repayTime;


	public double firstPaymentAmt;

	public double getFirstPaymentAmt() {
		return firstPaymentAmt;
	}

	public void setFirstPaymentAmt(double firstPaymentAmt) {
		this.firstPaymentAmt = firstPaymentAmt;
	}

	public void setDeliverWay(Integer deliverWay) {
		this.deliverWay = deliverWay;
	}



	/**
	 * A boxed Boolean with a get-style accessor, so it has three states: true, false, and null
	 * when never set.
	 */
	public Boolean isUpgradeCar;

	public String expireDate;  //车证过期日期
	public String vehicleOffice;   //车辆经销商门店
	/**
	 * These four completion flags are primitive booleans that start false. Their setters drop the
	 * is prefix, so bean-based tools see properties named carRegist, carMonitor, keySave and
	 * transfer.
	 */
	public boolean isCarRegist;  //是否完成上牌
	public boolean isCarMonitor;  //是否完成监控安装
	public boolean isKeySave;  //是否完成备用钥匙
	public boolean isTransfer;  //是否完成过户
	public String transferDate;  //过户日期
	public String deliverTime;  //交车时间
	public String deliverLocation;  //交车地点
	public String deliverLocationAddress;  //交车地点详细地址

	public Boolean getUpgradeCar() {
		return isUpgradeCar;
	}

	public void setUpgradeCar(Boolean upgradeCar) {
		isUpgradeCar = upgradeCar;
	}

	public String getExpireDate() {
		return expireDate;
	}

	public void setExpireDate(String expireDate) {
		this.expireDate = expireDate;
	}

	public String getVehicleOffice() {
		return vehicleOffice;
	}

	public void setVehicleOffice(String vehicleOffice) {
		this.vehicleOffice = vehicleOffice;
	}

	public boolean isCarRegist() {
		return isCarRegist;
	}

	public void setCarRegist(boolean carRegist) {
		isCarRegist = carRegist;
	}

	public boolean isCarMonitor() {
		return isCarMonitor;
	}

	public void setCarMonitor(boolean carMonitor) {
		isCarMonitor = carMonitor;
	}

	public boolean isKeySave() {
		return isKeySave;
	}

	public void setKeySave(boolean keySave) {
		isKeySave = keySave;
	}

	public boolean isTransfer() {
		return isTransfer;
	}

	public void setTransfer(boolean transfer) {
		isTransfer = transfer;
	}

	public String getTransferDate() {
		return transferDate;
	}

	public void setTransferDate(String transferDate) {
		this.transferDate = transferDate;
	}

	public String getDeliverTime() {
		return deliverTime;
	}

	public void setDeliverTime(String deliverTime) {
		this.deliverTime = deliverTime;
	}

	public String getDeliverLocation() {
		return deliverLocation;
	}

	public void setDeliverLocation(String deliverLocation) {
		this.deliverLocation = deliverLocation;
	}

	public String getDeliverLocationAddress() {
		return deliverLocationAddress;
	}

	public void setDeliverLocationAddress(String deliverLocationAddress) {
		this.deliverLocationAddress = deliverLocationAddress;
	}

	public double getAdvanceDeposit() {
		return advanceDeposit;
	}

	public void setAdvanceDeposit(double advanceDeposit) {
		this.advanceDeposit = advanceDeposit;
	}

	public String getBankCode() {
		return bankCode;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public String getBankFirmCode() {
		return bankFirmCode;
	}

	public void setBankFirmCode(String bankFirmCode) {
		this.bankFirmCode = bankFirmCode;
	}

	public String getBankingOutlet() {
		return bankingOutlet;
	}

	public void setBankingOutlet(String bankingOutlet) {
		this.bankingOutlet = bankingOutlet;
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public double getCollectPrice() {
		return collectPrice;
	}

	public void setCollectPrice(double collectPrice) {
		this.collectPrice = collectPrice;
	}

	public int getCollectStatus() {
		return collectStatus;
	}

	public void setCollectStatus(int collectStatus) {
		this.collectStatus = collectStatus;
	}

	public String getCollectStatusDesc() {
		return collectStatusDesc;
	}

	public void setCollectStatusDesc(String collectStatusDesc) {
		this.collectStatusDesc = collectStatusDesc;
	}

	public String getCollectTime() {
		return collectTime;
	}

	public void setCollectTime(String collectTime) {
		this.collectTime = collectTime;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public double getFinalPayment() {
		return finalPayment;
	}

	public void setFinalPayment(double finalPayment) {
		this.finalPayment = finalPayment;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getLoanTime() {
		return loanTime;
	}

	public void setLoanTime(String loanTime) {
		this.loanTime = loanTime;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public int getPayType() {
		return payType;
	}

	public void setPayType(int payType) {
		this.payType = payType;
	}

	public String getReceiveAccountBank() {
		return receiveAccountBank;
	}

	public void setReceiveAccountBank(String receiveAccountBank) {
		this.receiveAccountBank = receiveAccountBank;
	}

	public String getReceiveAccountName() {
		return receiveAccountName;
	}

	public void setReceiveAccountName(String receiveAccountName) {
		this.receiveAccountName = receiveAccountName;
	}

	public String getReceiveAccountNo() {
		return receiveAccountNo;
	}

	public void setReceiveAccountNo(String receiveAccountNo) {
		this.receiveAccountNo = receiveAccountNo;
	}

	public String getReceiveBankRegion() {
		return receiveBankRegion;
	}

	public void setReceiveBankRegion(String receiveBankRegion) {
		this.receiveBankRegion = receiveBankRegion;
	}

	public String getRejectReason() {
		return rejectReason;
	}

	public void setRejectReason(String rejectReason) {
		this.rejectReason = rejectReason;
	}

	public String getRejectTime() {
		return rejectTime;
	}

	public void setRejectTime(String rejectTime) {
		this.rejectTime = rejectTime;
	}

	public int getRepayStatus() {
		return repayStatus;
	}

	public void setRepayStatus(int repayStatus) {
		this.repayStatus = repayStatus;
	}

	public String getRepayTime() {
		return repayTime;
	}

	public void setRepayTime(String repayTime) {
		this.repayTime = repayTime;
	}

	/**
	 * The record id is a boxed Long and is null until assigned.
	 */
	public Long id;
}

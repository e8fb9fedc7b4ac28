/*
 * Describes one row of a receive-car listing: car identity, order and dealer names, collection
 * price and status, repayment state, key dates and two display flags. Each accessor reads or
 * writes its public field with no checks. The two boolean flags have is-style getters and setters
 * without the is prefix, so bean-based tools expose them as showNoDetectReportLabel and
 * showBuyback, while field-based tools use the field names.
 */
package com.obnoria.newproject.entity.receiveCar;

import java.io.Serializable;

public class ReceiveCarListEntity implements Serializable {
	public Long id;
	public String modelName;  //车型名
	public String seriesName;  //车系名
	public String brandName;  //品牌名
	public String carLicense;  //车牌号
	public String carVin;   //车架号
	/**
	 * Creation, repayment, expiry, loan and assignment times are all plain strings, so sorting or
	 * comparing them depends on the format the source supplies.
	 */
	public String createTime;  //下单时间
	public String orderNo;   //单据编号
	public String sellName;  //经销商名称
	/**
	 * carStatus and certificateStatus are boxed Integers and may be null, while repayStatus is a
	 * primitive int that defaults to 0; code reading carStatus must handle null before unboxing.
	 */
	public Integer carStatus;  //车辆状态 1：已还款 0：未还款
	public Integer certificateStatus;  //证件类型
	public double collectPrice;  //收车价
	/**
	 * collectStatus is a String here, so comparisons must use string values such as "1", not the
	 * int used by ReceiveCarOrderEntity.collectStatus.
	 */
	public String collectStatus;  //收车状态 0待审批1收车成功2驳回
	public String dealerName;  //经销商名称
	public String rejectReason;  //驳回原因
	public int repayStatus;  //还款状态 0未还款 1已还款
	public String repayTime;  //还款时间
	public String vehicleOffice;   //车辆经销商门店
	public String expireDate;  //过期日期
	public String loanTime;  //发放贷款时间

	public String assignedTime; // 指派时间
	/**
	 * Explicitly set to 0, which the comment beside it gives as the ordinary type, so rows built
	 * without a value read as ordinary. ReceiveCarOrderEntity documents a different numbering for
	 * its own carCollectType.
	 */
	public int carCollectType = 0; //0-普通 1-急速发放
	public boolean isShowNoDetectReportLabel; // 显示无检测报告标签

	public boolean isShowNoDetectReportLabel() {
		return isShowNoDetectReportLabel;
	}

	public void setShowNoDetectReportLabel(boolean showNoDetectReportLabel) {
		isShowNoDetectReportLabel = showNoDetectReportLabel;
	}

	public int getCarCollectType() {
		return carCollectType;
	}

	public void setCarCollectType(int carCollectType) {
		this.carCollectType = carCollectType;
	}

	public String getAssignedTime() {
		return assignedTime;
	}

	public void setAssignedTime(String assignedTime) {
		this.assignedTime = assignedTime;
	}

	/**
	 * Like isShowNoDetectReportLabel it is a primitive boolean, so it reads false unless a value
	 * is set.
	 */
	public boolean isShowBuyback; // 是否可以申请车辆管理

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public boolean isShowBuyback() {
		return isShowBuyback;
	}

	public void setShowBuyback(boolean showBuyback) {
		isShowBuyback = showBuyback;
	}

	public String getExpireDate() {
		return expireDate;
	}

	public void setExpireDate(String expireDate) {
		this.expireDate = expireDate;
	}

	public String getLoanTime() {
		return loanTime;
	}

	public void setLoanTime(String loanTime) {
		this.loanTime = loanTime;
	}

	public String getVehicleOffice() {
		return vehicleOffice;
	}

	public void setVehicleOffice(String vehicleOffice) {
		this.vehicleOffice = vehicleOffice;
	}

	public String getDealerName() {
		return dealerName;
	}

	public void setDealerName(String dealerName) {
		this.dealerName = dealerName;
	}

	public String getModelName() {
		return modelName;
	}

	public void setModelName(String modelName) {
		this.modelName = modelName;
	}

	public String getSeriesName() {
		return seriesName;
	}

	public void setSeriesName(String seriesName) {
		this.seriesName = seriesName;
	}

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public String getCarLicense() {
		return carLicense;
	}

	public void setCarLicense(String carLicense) {
		this.carLicense = carLicense;
	}

	public String getCarVin() {
		return carVin;
	}

	public void setCarVin(String carVin) {
		this.carVin = carVin;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getSellName() {
		return sellName;
	}

	public void setSellName(String sellName) {
		this.sellName = sellName;
	}

	public Integer getCarStatus() {
		return carStatus;
	}

	public void setCarStatus(Integer carStatus) {
		this.carStatus = carStatus;
	}

	public Integer getCertificateStatus() {
		return certificateStatus;
	}

	public void setCertificateStatus(Integer certificateStatus) {
		this.certificateStatus = certificateStatus;
	}

	public double getCollectPrice() {
		return collectPrice;
	}

	public void setCollectPrice(double collectPrice) {
		this.collectPrice = collectPrice;
	}

	public String getCollectStatus() {
		return collectStatus;
	}

	public void setCollectStatus(String collectStatus) {
		this.collectStatus = collectStatus;
	}

	public String getRejectReason() {
		return rejectReason;
	}

	public void setRejectReason(String rejectReason) {
		this.rejectReason = rejectReason;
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
}

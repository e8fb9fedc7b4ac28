/*
 * Groups a receive-car record: an advance deposit, the payee bank account details, the car and the
 * seller, each in a public field with a pass-through getter and setter. The bank fields repeat
 * those of LastBankSpEntity by name. carInfo and sellerInfo are held by reference, so changing the
 * returned CarEntity or SellerEntity changes what this record holds.
 */
package com.obnoria.newproject.entity.receiveCar;

import com.obnoria.newproject.entity.carInfo.CarEntity;

import java.io.Serializable;

/**
 * Because it is Serializable and holds carInfo and sellerInfo as fields, Java serialization writes
 * those objects too and fails with NotSerializableException if either is non-null and its class is
 * not serializable.
 */
public class ReceiveCarEntity implements Serializable {
	/**
	 * The deposit is a boxed Double, so it is null until set, and unboxing it in arithmetic
	 * without a null check throws NullPointerException.
	 */
	public Double advanceDeposit;
	public String bankCode;
	public String bankFirmCode;
	public String bankingOutlet;
	public CarEntity carInfo;
	public String cityCode;
	public Long id;
	public String receiveAccountBank;
	public String receiveAccountName;
	public String receiveAccountNo;
	public String receiveBankRegion;
	public SellerEntity sellerInfo;

	public Double getAdvanceDeposit() {
		return advanceDeposit;
	}

	public void setAdvanceDeposit(Double advanceDeposit) {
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

	public CarEntity getCarInfo() {
		return carInfo;
	}

	public void setCarInfo(CarEntity carInfo) {
		this.carInfo = carInfo;
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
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

	public SellerEntity getSellerInfo() {
		return sellerInfo;
	}

	public void setSellerInfo(SellerEntity sellerInfo) {
		this.sellerInfo = sellerInfo;
	}
}

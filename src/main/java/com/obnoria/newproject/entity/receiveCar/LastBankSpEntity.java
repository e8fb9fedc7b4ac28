/*
 * Carries one set of bank and receiving-account details as eight public String fields, each with a
 * plain getter and setter that store and return the value unchanged. The field names match the
 * bank fields of ReceiveCarEntity and ReceiveCarOrderEntity, so values can be copied across by
 * name.
 */
package com.obnoria.newproject.entity.receiveCar;

/**
 * Unlike the other entities in this package it does not implement Serializable, so it cannot be
 * passed where Java serialization is required.
 */
public class LastBankSpEntity {
	//bankCode : 0302  银行编码
	//bankFirmCode :   银行总行编码
	//bankingOutlet :  开户网点
	//cityCode : 02010121 市编码
	//receiveAccountBank : 农商银行
	//receiveBankRegion : 广东省深圳市

	public String bankCode ;
	public String bankFirmCode ;
	public String bankingOutlet ;
	public String cityCode ;
	public String receiveAccountBank ;
	/**
	 * No sample value is given above for the account name and number; like every field here they
	 * start as null, and the setters accept any string, including null or empty.
	 */
	public String receiveAccountName ;
	public String receiveAccountNo ;
	public String receiveBankRegion ;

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
}

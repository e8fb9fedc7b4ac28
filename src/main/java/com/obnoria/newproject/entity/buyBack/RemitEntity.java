/*
 * Serializable record of one remittance: financing days, first and second fund amounts, the second
 * fund's days, fund fee, payee account name, bank and number, and bond amount with its
 * payment-proof string. It also holds the package's price, bond amount and payment deadline. Money
 * values are primitive doubles and counts are ints, so unset ones read as 0 rather than null; only
 * collectId is boxed and can be null. isFundDisplaySingle starts true, and nothing in the class
 * ties it to secondFundAmt or secondFundDays, so callers must keep those consistent themselves.
 */
package com.obnoria.newproject.entity.buyBack;

import java.io.Serializable;

/** 打款信息*/
public class RemitEntity implements Serializable {
	/** 回购组合包id*/
	public Long collectId ;
	/** 融资天数*/
	public int financeDay ;
	/** 第一笔资金金额*/
	public double firstFundAmt ;
	/** 第二笔资金金额*/
	public double secondFundAmt ;
	/** 第二笔资金天数*/
	public int secondFundDays ;
	/** 资金费用*/
	public double fundFee ;
	/** 是否单笔资金，true-单笔，false-两笔*/
	public boolean isFundDisplaySingle = true ;
    /** 户名*/
	public String accountName ;
    /** 开户行*/
	public String bankName ;
	/** 账号*/
	public String accountNo ;
	/** 回购保证金金额*/
	public double buybackBondAmount ;
	/** 回购保证金打款证明*/
	public String buybackBondPaymentProof ;
	/** 回购组合包评估价*/
	public double collectPrice ;
	/** 回购组合包保证金金额*/
	public double collectBondAmount ;
	/** 回购组合包保证金支付期限*/
	public String collectTime ;


	public String getAccountName() {
		return accountName;
	}

	public String getAccountNo() {
		return accountNo;
	}

	public String getBankName() {
		return bankName;
	}

	public double getBuybackBondAmount() {
		return buybackBondAmount;
	}

	public String getBuybackBondPaymentProof() {
		return buybackBondPaymentProof;
	}

	public double getCollectBondAmount() {
		return collectBondAmount;
	}

	/**
	 * The only boxed numeric field here, so this is null until set, unlike the other numbers,
	 * which default to 0.
	 */
	public Long getCollectId() {
		return collectId;
	}

	public double getCollectPrice() {
		return collectPrice;
	}

	public String getCollectTime() {
		return collectTime;
	}

	public int getFinanceDay() {
		return financeDay;
	}

	public double getFirstFundAmt() {
		return firstFundAmt;
	}

	public double getFundFee() {
		return fundFee;
	}

	public double getSecondFundAmt() {
		return secondFundAmt;
	}

	public int getSecondFundDays() {
		return secondFundDays;
	}

	/**
	 * Bean-style accessor for the property fundDisplaySingle; returns true for a new instance.
	 */
	public boolean isFundDisplaySingle() {
		return isFundDisplaySingle;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setBuybackBondAmount(double buybackBondAmount) {
		this.buybackBondAmount = buybackBondAmount;
	}

	public void setBuybackBondPaymentProof(String buybackBondPaymentProof) {
		this.buybackBondPaymentProof = buybackBondPaymentProof;
	}

	public void setCollectBondAmount(double collectBondAmount) {
		this.collectBondAmount = collectBondAmount;
	}

	public void setCollectId(Long collectId) {
		this.collectId = collectId;
	}

	public void setCollectPrice(double collectPrice) {
		this.collectPrice = collectPrice;
	}

	public void setCollectTime(String collectTime) {
		this.collectTime = collectTime;
	}

	public void setFinanceDay(int financeDay) {
		this.financeDay = financeDay;
	}

	public void setFirstFundAmt(double firstFundAmt) {
		this.firstFundAmt = firstFundAmt;
	}

	/**
	 * The field keeps its "is" prefix while the parameter does not, so the assignment needs no
	 * this qualifier.
	 */
	public void setFundDisplaySingle(boolean fundDisplaySingle) {
		isFundDisplaySingle = fundDisplaySingle;
	}

	public void setFundFee(double fundFee) {
		this.fundFee = fundFee;
	}

	public void setSecondFundAmt(double secondFundAmt) {
		this.secondFundAmt = secondFundAmt;
	}

	public void setSecondFundDays(int secondFundDays) {
		this.secondFundDays = secondFundDays;
	}
}

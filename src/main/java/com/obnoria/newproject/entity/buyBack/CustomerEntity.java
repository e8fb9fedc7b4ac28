/*
 * Serializable record of one customer: identity and certificate data, mobile number, receiving
 * bank account, certificate photo references, signing organization, and validity term as plain
 * strings, plus a second block of legal-person and organization fields. Each field is public and
 * also reachable through a matching getter and setter, so direct field access and bean-style
 * access read and write the same storage. Defaults differ by block: customerType starts at 1, and
 * legalCertNo, legalName, orgName and organUnifiedCode start as empty strings. Every other field
 * starts as null.
 */
package com.obnoria.newproject.entity.buyBack;

import java.io.Serializable;

/**客户信息*/
public class CustomerEntity implements Serializable {
	/** 客户id*/
	public Long id ;
	/** 客户姓名*/
    public String customerName ;
    /** 客户类型*/
	public Integer customerType = 1 ;
	/** 客户证件号码（身份证号码）*/
	public String certNo ;
	/** 客户手机号*/
	public String customerMobile ;
    /** 收款账户名称*/
	public String receiveAccountName ;
    /** 收款账户银行*/
	public String receiveAccountBank ;
	/** 收款账户*/
	public String receiveAccountNo ;
	/** 客户证件正面照片*/
	public String certFrontPhoto ;
	/**  客户证件反面照片*/
	public String certBackPhoto ;
	/**  客户签约主体*/
	public String customerSignOrganization ;
	/** 客户有效期起*/
	public String customerBeginTerm ;
	/** 客户有效期止*/
	public String customerEndTerm ;

	/** ------------------------------法人版字段--------------------------------------------*/
	/** 法人证件号码*/
	public String legalCertNo = "";
	/** 法人名*/
	public String legalName = "";
	/** 组织机构名称*/
	public String orgName = "";
	/** 统一组织机构代码*/
	public String organUnifiedCode = "";
	/**  组织机构电话*/
	public String orgTel ;
	/**  组织机构地址*/
	public String orgAddress ;
	/**  有效证件*/
	public String certificateImage ;
    /** 地址*/
    public String address ;

    /**
     * Leaves the field initializers in force, so a new instance has customerType 1 and empty
     * strings in the four defaulted legal-person fields.
     */
    public CustomerEntity(){ }


    /**
     * Field initializers run before the body, so the given type replaces the default of 1. Because
     * customerType is an Integer, passing null leaves it null rather than falling back to 1.
     */
    public CustomerEntity(Integer type){
    	this.customerType = type ;
	}

	public String getAddress() {
		return address;
	}

	public String getCertBackPhoto() {
		return certBackPhoto;
	}

	public String getCertFrontPhoto() {
		return certFrontPhoto;
	}

	public String getCertNo() {
		return certNo;
	}

	public String getCertificateImage() {
		return certificateImage;
	}

	public String getCustomerBeginTerm() {
		return customerBeginTerm;
	}

	public String getCustomerEndTerm() {
		return customerEndTerm;
	}

	public String getCustomerMobile() {
		return customerMobile;
	}

	public String getCustomerName() {
		return customerName;
	}

	public String getCustomerSignOrganization() {
		return customerSignOrganization;
	}

	/**
	 * Returns 1 for an instance built with the no-arg constructor until it is changed. It returns
	 * null if null was passed to the constructor or setter, so unboxing the result into an int can
	 * throw.
	 */
	public Integer getCustomerType() {
		return customerType;
	}

	public Long getId() {
		return id;
	}

	/**
	 * Returns an empty string rather than null until a value is set; the same holds for
	 * getLegalName, getOrgName and getOrganUnifiedCode.
	 */
	public String getLegalCertNo() {
		return legalCertNo;
	}

	public String getLegalName() {
		return legalName;
	}

	public String getOrgAddress() {
		return orgAddress;
	}

	public String getOrgName() {
		return orgName;
	}

	public String getOrgTel() {
		return orgTel;
	}

	public String getOrganUnifiedCode() {
		return organUnifiedCode;
	}

	public String getReceiveAccountBank() {
		return receiveAccountBank;
	}

	public String getReceiveAccountName() {
		return receiveAccountName;
	}

	public String getReceiveAccountNo() {
		return receiveAccountNo;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setCertBackPhoto(String certBackPhoto) {
		this.certBackPhoto = certBackPhoto;
	}

	public void setCertFrontPhoto(String certFrontPhoto) {
		this.certFrontPhoto = certFrontPhoto;
	}

	public void setCertNo(String certNo) {
		this.certNo = certNo;
	}

	public void setCertificateImage(String certificateImage) {
		this.certificateImage = certificateImage;
	}

	public void setCustomerBeginTerm(String customerBeginTerm) {
		this.customerBeginTerm = customerBeginTerm;
	}

	public void setCustomerEndTerm(String customerEndTerm) {
		this.customerEndTerm = customerEndTerm;
	}

	public void setCustomerMobile(String customerMobile) {
		this.customerMobile = customerMobile;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public void setCustomerSignOrganization(String customerSignOrganization) {
		this.customerSignOrganization = customerSignOrganization;
	}

	public void setCustomerType(Integer customerType) {
		this.customerType = customerType;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Passing null here replaces the empty-string default, after which getLegalCertNo returns
	 * null.
	 */
	public void setLegalCertNo(String legalCertNo) {
		this.legalCertNo = legalCertNo;
	}

	public void setLegalName(String legalName) {
		this.legalName = legalName;
	}

	public void setOrgAddress(String orgAddress) {
		this.orgAddress = orgAddress;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	public void setOrgTel(String orgTel) {
		this.orgTel = orgTel;
	}

	public void setOrganUnifiedCode(String organUnifiedCode) {
		this.organUnifiedCode = organUnifiedCode;
	}

	public void setReceiveAccountBank(String receiveAccountBank) {
		this.receiveAccountBank = receiveAccountBank;
	}

	public void setReceiveAccountName(String receiveAccountName) {
		this.receiveAccountName = receiveAccountName;
	}

	public void setReceiveAccountNo(String receiveAccountNo) {
		this.receiveAccountNo = receiveAccountNo;
	}
}

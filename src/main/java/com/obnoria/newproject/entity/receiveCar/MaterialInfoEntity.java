/*
 * Holds the vehicle paperwork for one record: image references, identity and registration data,
 * insurance dates and the papers that travel with the car. Every value sits in a public field with
 * a getter and setter that copy it straight in or out with no parsing, so dates stay as strings in
 * whatever format the caller supplied. It implements Serializable, and since all fields are
 * strings, primitives or a Long, all of them are written when an instance is serialized.
 */
package com.obnoria.newproject.entity.receiveCar;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure; adding,
 * removing or retyping a field changes it, and copies serialized before such a change will no
 * longer load.
 */
public class MaterialInfoEntity implements Serializable {
	/**
	 * The id is a boxed Long and stays null until set, so an unsaved record can be told apart from
	 * one whose id is 0.
	 */
	public Long id;

	public String registrationImage;  //行驾证正本照
	public String registrationFieldImage;  //行驾证副本照
	public String drivingLicenseImage;  //登记证书
	public String carVin;  //车架号
	public String registerDate;  //注册日期
	public String brandName;  //品牌名称
	public String modelName;  //车型名称
	/**
	 * A primitive boolean, so it defaults to false when never set and cannot express an unknown
	 * state; its accessor is isHasCommercialInsurance, following the boolean getter convention.
	 */
	public boolean hasCommercialInsurance;  //是否有商业险
	public String insuranceDueDate;  //交强险保险到期
	public String insuranceOtherDate;  //商业险保险到期

	public boolean isHasCommercialInsurance() {
		return hasCommercialInsurance;
	}

	public void setHasCommercialInsurance(boolean hasCommercialInsurance) {
		this.hasCommercialInsurance = hasCommercialInsurance;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * A primitive int that defaults to 0, so a record whose key count was never set cannot be told
	 * apart from one with zero keys.
	 */
	public int keyNumber;  //钥匙数
	public String registrationNo;  //号牌号码
	public String vehicleType;  //车辆类型	default C  车辆类型，包括 C:"轿车", D:"青岛出租车", H:"重型货车",Z:"专项作业车",J:"电车", Q:"出租车",K:"大型客车",B:"中型客车",N:"三轮车",M:"摩托车",O:"个三车"
	/**
	 * Stored as a single string; nothing here splits it or checks it against the listed codes, so
	 * how several items are combined is decided by whoever produces the data.
	 */
	public String mainFollowMaterial;  //主要随车资料 0机动车辆购置税完税证明1一致性资料2行驶证3发票4商检单
	public String otherFollowMaterial;  //其他随车资料
	public String otherImage;  //其他资料
	public String mandatoryInsuranceVin;  //行驶证记载的交强险保险公司
	public String commercialInsuranceVin;  //行驶证记载的商业险保险公司
	public String mandatoryInsuranceFieldImage;   //交强险凭证副本
	public String commercialInsuranceFieldImage;  //商业险凭证副本

	public String getRegistrationImage() {
		return registrationImage;
	}

	public void setRegistrationImage(String registrationImage) {
		this.registrationImage = registrationImage;
	}

	public String getRegistrationFieldImage() {
		return registrationFieldImage;
	}

	public void setRegistrationFieldImage(String registrationFieldImage) {
		this.registrationFieldImage = registrationFieldImage;
	}

	public String getDrivingLicenseImage() {
		return drivingLicenseImage;
	}

	public void setDrivingLicenseImage(String drivingLicenseImage) {
		this.drivingLicenseImage = drivingLicenseImage;
	}

	public String getCarVin() {
		return carVin;
	}

	public void setCarVin(String carVin) {
		this.carVin = carVin;
	}

	public String getRegisterDate() {
		return registerDate;
	}

	public void setRegisterDate(String registerDate) {
		this.registerDate = registerDate;
	}

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public String getModelName() {
		return modelName;
	}

	public void setModelName(String modelName) {
		this.modelName = modelName;
	}

	public String getInsuranceDueDate() {
		return insuranceDueDate;
	}

	public void setInsuranceDueDate(String insuranceDueDate) {
		this.insuranceDueDate = insuranceDueDate;
	}

	public String getInsuranceOtherDate() {
		return insuranceOtherDate;
	}

	public void setInsuranceOtherDate(String insuranceOtherDate) {
		this.insuranceOtherDate = insuranceOtherDate;
	}

	public int getKeyNumber() {
		return keyNumber;
	}

	public void setKeyNumber(int keyNumber) {
		this.keyNumber = keyNumber;
	}

	public String getRegistrationNo() {
		return registrationNo;
	}

	public void setRegistrationNo(String registrationNo) {
		this.registrationNo = registrationNo;
	}

	public String getVehicleType() {
		return vehicleType;
	}

	public void setVehicleType(String vehicleType) {
		this.vehicleType = vehicleType;
	}

	public String getMainFollowMaterial() {
		return mainFollowMaterial;
	}

	public void setMainFollowMaterial(String mainFollowMaterial) {
		this.mainFollowMaterial = mainFollowMaterial;
	}

	public String getOtherFollowMaterial() {
		return otherFollowMaterial;
	}

	public void setOtherFollowMaterial(String otherFollowMaterial) {
		this.otherFollowMaterial = otherFollowMaterial;
	}

	public String getOtherImage() {
		return otherImage;
	}

	public void setOtherImage(String otherImage) {
		this.otherImage = otherImage;
	}

	public String getMandatoryInsuranceVin() {
		return mandatoryInsuranceVin;
	}

	public void setMandatoryInsuranceVin(String mandatoryInsuranceVin) {
		this.mandatoryInsuranceVin = mandatoryInsuranceVin;
	}

	public String getCommercialInsuranceVin() {
		return commercialInsuranceVin;
	}

	public void setCommercialInsuranceVin(String commercialInsuranceVin) {
		this.commercialInsuranceVin = commercialInsuranceVin;
	}

	public String getMandatoryInsuranceFieldImage() {
		return mandatoryInsuranceFieldImage;
	}

	public void setMandatoryInsuranceFieldImage(String mandatoryInsuranceFieldImage) {
		this.mandatoryInsuranceFieldImage = mandatoryInsuranceFieldImage;
	}

	public String getCommercialInsuranceFieldImage() {
		return commercialInsuranceFieldImage;
	}

	public void setCommercialInsuranceFieldImage(String commercialInsuranceFieldImage) {
		this.commercialInsuranceFieldImage = commercialInsuranceFieldImage;
	}
}

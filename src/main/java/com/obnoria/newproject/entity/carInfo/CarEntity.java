/*
 * Serializable record of one vehicle: chosen brand, series and model ids with their display names,
 * plate, colour, VIN, engine number, and registration and expiry dates as plain strings. It also
 * holds mileage, seats, grade, location codes, the image list and photo links, and application,
 * assignment and evaluation data. Every field is public and mirrored by a getter and setter, so
 * both access paths hit the same storage. Each id field and its name field are set separately, and
 * nothing keeps them in step. Defaults are category 1, carProperty 1, evaluateFee 0.0 and
 * evaluateStatus 0; other object fields start null and primitives start at 0 or false.
 */
package com.obnoria.newproject.entity.carInfo;

import com.obnoria.newproject.entity.ocr.FileEntity;

import java.io.Serializable;
import java.util.List;

public class CarEntity implements Serializable {
	/** 汽车id*/
    public Long id;
    /** 选择品牌的brandId*/
	public String brand,brandName;
	/** 选中的车系id*/
	public String series,seriesName;
	/** 选中车辆的车型号，baseId*/
	public String model;
	/** 是否新能源车*/
	public boolean newEnergyFlag  ;
	/**车型名字*/
	public String modelName ;
	/** 车牌号*/
	public String carLicense;
	/**颜色*/
	public String color;
	/**车架号*/
	public String carVin;
	/**发动机号*/
	public String engineNo;
	/** 上牌日期*/
	public String licenseRegisterDate;
	/** 公里数*/
	public int kilometers;
	/** 座位数*/
	public int seatNumber;
	/** 品质等级*/
	public int constitute;
	/**车所在的省编码*/
	public String provinceCode;
	/**车所在的市编码*/
	public String cityCode;
	/**车所在的地理位置*/
	public String position;
	/** 车画像*/
	public List<FileEntity> carImage;
	/**行驶证照片url*/
	public String drivingLicenseImage;
	/**正前45度角照片url*/
	public String front45Url;
	/**质检报告url*/
	public String qualityCertificateUrl;
	/**保险到期日*/
	public String expireDate;
	/**质检合格到期日*/
	public String qualifiedDueDate;
	/**申请状态*/
	public int applyStatus;
	/**品类*/
	public int category =1 ;
	/**分配时间*/
	public String assignedTime;
	/**过户车牌号*/
	public String carLicenseTransfer;
	/**评估费*/
	public Double evaluateFee = 0.0;
	/**最终评估价*/
	public Double finalEvaluatePrice;
	/**是否显示二手车回购*/
	public boolean isShowBuyback;
	/**评估状态*/
	public Integer evaluateStatus = 0;
	/** 车辆权属*/
	public int carProperty = 1;

	public int getApplyStatus() {
		return applyStatus;
	}

	public boolean isNewEnergyFlag() {
		return newEnergyFlag;
	}

	public void setNewEnergyFlag(boolean newEnergyFlag) {
		this.newEnergyFlag = newEnergyFlag;
	}

	public String getModelName() {
		return modelName;
	}

	public void setModelName(String modelName) {
		this.modelName = modelName;
	}

	/*
       * 选择车型
       */
	public String getBrand() {
		// Returns the brand id, not the display name, which is in brandName. The same
		// id-versus-name split holds for series/seriesName and model/modelName.
		return brand;
	}

	public String getBrandName() {
		return brandName;
	}

	public String getSeries() {
		return series;
	}

	public String getSeriesName() {
		return seriesName;
	}

	public String getModel() {
		return model;
	}

	/*
       * 车牌号，车辆颜色等
       */
	public String getCarLicense() {
		return carLicense;
	}

	public String getColor() {
		return color;
	}

	public String getCarVin() {
		return carVin;
	}

	public String getEngineNo() {
		return engineNo;
	}

	public String getLicenseRegisterDate() {
		return licenseRegisterDate;
	}

	/**
	 * A plain int, so an unset mileage reads as 0 and cannot be told apart from a real reading of
	 * zero. seatNumber, constitute and applyStatus behave the same way.
	 */
	public int getKilometers() {
		return kilometers;
	}

	public int getSeatNumber() {
		return seatNumber;
	}

	public int getConstitute() {
		return constitute;
	}

	public String getProvinceCode() {
		return provinceCode;
	}

	public String getCityCode() {
		return cityCode;
	}

	public String getPosition() {
		return position;
	}

	/**
	 * Returns the stored list itself, so changes a caller makes to it change this record; null
	 * until setCarImage is called.
	 */
	public List<FileEntity> getCarImage() {
		return carImage;
	}

	public String getDrivingLicenseImage() {
		return drivingLicenseImage;
	}

	public String getFront45Url() {
		return front45Url;
	}

	public String getQualityCertificateUrl() {
		return qualityCertificateUrl;
	}

	public String getExpireDate() {
		return expireDate;
	}

	public String getQualifiedDueDate() {
		return qualifiedDueDate;
	}

	public Long getId() {
		return id;
	}
	public int getCategory() {
		return category;
	}

	public String getAssignedTime() {
		return assignedTime;
	}

	public String getCarLicenseTransfer() {
		return carLicenseTransfer;
	}

	/**
	 * Starts at 0.0 rather than null, but setEvaluateFee accepts null, after which unboxing the
	 * result throws NullPointerException.
	 */
	public Double getEvaluateFee() {
		return evaluateFee;
	}

	public boolean isShowBuyback() {
		return isShowBuyback;
	}

	/**
	 * Boxed Integer starting at 0; unlike this class's int fields it can be set to null.
	 */
	public Integer getEvaluateStatus() {
		return evaluateStatus;
	}

	/**
	 * Has no default, so this is null until set; unboxing it into a double before a price is
	 * assigned throws NullPointerException.
	 */
	public Double getFinalEvaluatePrice() {
		return finalEvaluatePrice;
	}

	public int getCarProperty() {
		return carProperty;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setBrand(String brand) {
		this.brand = brand;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public void setSeries(String series) {
		this.series = series;
	}

	public void setSeriesName(String seriesName) {
		this.seriesName = seriesName;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public void setCarLicense(String carLicense) {
		this.carLicense = carLicense;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public void setCarVin(String carVin) {
		this.carVin = carVin;
	}

	public void setEngineNo(String engineNo) {
		this.engineNo = engineNo;
	}

	/**
	 * Stored as given with no parsing or format check; the same is true of the other date strings
	 * such as expireDate and qualifiedDueDate.
	 */
	public void setLicenseRegisterDate(String licenseRegisterDate) {
		this.licenseRegisterDate = licenseRegisterDate;
	}

	public void setKilometers(int kilometers) {
		this.kilometers = kilometers;
	}

	public void setSeatNumber(int seatNumber) {
		this.seatNumber = seatNumber;
	}

	public void setConstitute(int constitute) {
		this.constitute = constitute;
	}

	public void setProvinceCode(String provinceCode) {
		this.provinceCode = provinceCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	/**
	 * Stores the caller's list without copying, so later edits to that list show through
	 * getCarImage.
	 */
	public void setCarImage(List<FileEntity> carImage) {
		this.carImage = carImage;
	}

	public void setDrivingLicenseImage(String drivingLicenseImage) {
		this.drivingLicenseImage = drivingLicenseImage;
	}

	public void setFront45Url(String front45Url) {
		this.front45Url = front45Url;
	}

	public void setQualityCertificateUrl(String qualityCertificateUrl) {
		this.qualityCertificateUrl = qualityCertificateUrl;
	}

	public void setExpireDate(String expireDate) {
		this.expireDate = expireDate;
	}

	public void setQualifiedDueDate(String qualifiedDueDate) {
		this.qualifiedDueDate = qualifiedDueDate;
	}

	public void setCategory(int category) {
		this.category = category;
	}
	public void setApplyStatus(int applyStatus) {
		this.applyStatus = applyStatus;
	}

	public void setAssignedTime(String assignedTime) {
		this.assignedTime = assignedTime;
	}

	public void setCarLicenseTransfer(String carLicenseTransfer) {
		this.carLicenseTransfer = carLicenseTransfer;
	}

	public void setEvaluateFee(Double evaluateFee) {
		this.evaluateFee = evaluateFee;
	}
	public void setFinalEvaluatePrice(Double finalEvaluatePrice) {
		this.finalEvaluatePrice = finalEvaluatePrice;
	}
	/**
	 * The bean property is showBuyback while the field is isShowBuyback; isShowBuyback() is the
	 * matching getter.
	 */
	public void setShowBuyback(boolean showBuyback) {
		isShowBuyback = showBuyback;
	}
	public void setEvaluateStatus(Integer evaluateStatus) {
		this.evaluateStatus = evaluateStatus;
	}
	public void setCarProperty(int carProperty) {
		this.carProperty = carProperty;
	}

}

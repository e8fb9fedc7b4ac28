/*
 * Bundles everything kept for one receive-car record: the car, its paperwork, the order, the
 * seller and a delay application. It adds flags saying whether each part is complete and whether
 * the car has been checked. The flags are set separately and are never computed from the nested
 * objects, so a flag can disagree with the data it describes.
 */
package com.obnoria.newproject.entity.receiveCar;

import com.obnoria.newproject.entity.carInfo.CarEntity;

import java.io.Serializable;

/**
 * Serializing it writes every nested object, so CarEntity, SellerEntity and BuyBackDelayEntity
 * must be serializable whenever those fields are non-null.
 */
public class ReceiveCarPoEntity implements Serializable {
	public CarEntity carInfo;
	public boolean carInfoWhetherPerfect; // 车辆资料是否完善
	public boolean isDetectCompleted; // 车辆是否已检测
	public MaterialInfoEntity materialInfo;
	public boolean materialInfoWhetherPerfect;// 配送资料是否完善
	public ReceiveCarOrderEntity orderInfo;
	public SellerEntity sellerInfo;
	public BuyBackDelayEntity orderDelayApplyVO;


	public BuyBackDelayEntity getOrderDelayApplyVO() {
		return orderDelayApplyVO;
	}

	/**
	 * Stores the given object by reference, so later changes to it show through
	 * getOrderDelayApplyVO.
	 */
	public void setOrderDelayApplyVO(BuyBackDelayEntity buyBackDelayEntity) {
		this.orderDelayApplyVO = buyBackDelayEntity;
	}

	public boolean sellerInfoWhetherPerfect; // 车主资料是否完善

	public CarEntity getCarInfo() {
		return carInfo;
	}

	public void setCarInfo(CarEntity carInfo) {
		this.carInfo = carInfo;
	}

	public boolean isCarInfoWhetherPerfect() {
		return carInfoWhetherPerfect;
	}

	public void setCarInfoWhetherPerfect(boolean carInfoWhetherPerfect) {
		this.carInfoWhetherPerfect = carInfoWhetherPerfect;
	}

	public boolean isDetectCompleted() {
		return isDetectCompleted;
	}

	public void setDetectCompleted(boolean detectCompleted) {
		isDetectCompleted = detectCompleted;
	}

	public MaterialInfoEntity getMaterialInfo() {
		return materialInfo;
	}

	public void setMaterialInfo(MaterialInfoEntity materialInfo) {
		this.materialInfo = materialInfo;
	}

	public boolean isMaterialInfoWhetherPerfect() {
		return materialInfoWhetherPerfect;
	}

	public void setMaterialInfoWhetherPerfect(boolean materialInfoWhetherPerfect) {
		this.materialInfoWhetherPerfect = materialInfoWhetherPerfect;
	}

	public ReceiveCarOrderEntity getOrderInfo() {
		return orderInfo;
	}

	public void setOrderInfo(ReceiveCarOrderEntity orderInfo) {
		this.orderInfo = orderInfo;
	}

	public SellerEntity getSellerInfo() {
		return sellerInfo;
	}

	public void setSellerInfo(SellerEntity sellerInfo) {
		this.sellerInfo = sellerInfo;
	}

	public boolean isSellerInfoWhetherPerfect() {
		return sellerInfoWhetherPerfect;
	}

	public void setSellerInfoWhetherPerfect(boolean sellerInfoWhetherPerfect) {
		this.sellerInfoWhetherPerfect = sellerInfoWhetherPerfect;
	}
}

/*
 * Selectable brand item for a TextImp-based list: getShowVar supplies brandName as the text.
 * setSel/isSel and setHasSel/getHasSel read and write the same isSel flag, which starts false.
 */
package com.obnoria.newproject.entity.carInfo;

import com.obnoria.newproject.dialog.imp.TextImp;

public class BrandEntity implements TextImp {
	
	public  String brandId,brandName ;
	public boolean isSel ;

	public String getBrandId() {
		return brandId;
	}

	public String getBrandName() {
		return brandName;
	}

	public boolean isSel() {
		return isSel;
	}

	public void setBrandId(String brandId) {
		this.brandId = brandId;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public void setSel(boolean sel) {
		isSel = sel;
	}

	@Override
	public String getShowVar() {
		return brandName;
	}

	@Override
	public void setHasSel(boolean hasSel) {
		isSel = hasSel ;
	}

	/**
	 * Autoboxes the primitive flag, so it never returns null.
	 */
	@Override
	public Boolean getHasSel() {
		return isSel;
	}
}

/*
 * Selectable model item for a TextImp-based list: getShowVar supplies modelName as the text.
 * setSel/isSel and setHasSel/getHasSel all act on the single isSel flag, which starts false.
 */
package com.obnoria.newproject.entity.carInfo;

import com.obnoria.newproject.dialog.imp.TextImp;

public class ModelEntity implements TextImp {
	
	public boolean isSel ;

	public String modelId,modelName,seatNumber ;

	public String getModelId() {
		return modelId;
	}

	public String getModelName() {
		return modelName;
	}

	/**
	 * Returns the seat count as a String, while CarEntity keeps seatNumber as an int, so copying
	 * it across needs a parse.
	 */
	public String getSeatNumber() {
		return seatNumber;
	}

	public boolean isSel() {
		return isSel;
	}

	public void setModelId(String modelId) {
		this.modelId = modelId;
	}

	public void setModelName(String modelName) {
		this.modelName = modelName;
	}

	public void setSeatNumber(String seatNumber) {
		this.seatNumber = seatNumber;
	}

	public void setSel(boolean sel) {
		isSel = sel;
	}

	@Override
	public String getShowVar() {
		return modelName;
	}

	@Override
	public void setHasSel(boolean hasSel) {
		isSel = hasSel ;
	}

	@Override
	public Boolean getHasSel() {
		return isSel;
	}
}

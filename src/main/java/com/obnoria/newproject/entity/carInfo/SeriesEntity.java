/*
 * Selectable series item for a TextImp-based list: getShowVar supplies seriesName as the text.
 * Both setSel/isSel and setHasSel/getHasSel use the one isSel flag, which starts false.
 */
package com.obnoria.newproject.entity.carInfo;

import com.obnoria.newproject.dialog.imp.TextImp;

public class SeriesEntity implements TextImp {

	public boolean isSel ;

	public String seriesId,seriesName;

	public String getSeriesId() {
		return seriesId;
	}

	public String getSeriesName() {
		return seriesName;
	}

	public boolean isSel() {
		return isSel;
	}

	public void setSel(boolean sel) {
		isSel = sel;
	}

	public void setSeriesId(String seriesId) {
		this.seriesId = seriesId;
	}

	public void setSeriesName(String seriesName) {
		this.seriesName = seriesName;
	}

	@Override
	public void setHasSel(boolean hasSel) {
		isSel = hasSel ;
	}

	/**
	 * Autoboxes isSel, so the result is never null.
	 */
	@Override
	public Boolean getHasSel() {
		return isSel;
	}

	@Override
	public String getShowVar() {
		return seriesName;
	}
}

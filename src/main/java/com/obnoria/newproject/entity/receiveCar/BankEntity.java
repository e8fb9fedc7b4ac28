/*
 * Holds a bank branch record with its codes and area, and adapts it to the TextImp interface so it
 * can be shown and selected as text. getShowVar supplies bankName as the displayed text. The
 * selection flag isSel is shared by two accessor pairs: getHasSel and setHasSel from the
 * interface, and isSel and setSel.
 */
package com.obnoria.newproject.entity.receiveCar;

import com.obnoria.newproject.dialog.imp.TextImp;

import java.io.Serializable;

public class BankEntity implements Serializable, TextImp {


    public String bankName;
    public String bankFirmCode; //联行号


    public String bankCode;
    public String areaName;

    public String openBankName; //开户行
    public String areaId;


    public boolean isSel;

    /**
     * Returns a boxed Boolean built from the primitive isSel, so it is never null and starts as
     * false.
     */
    @Override
    public Boolean getHasSel() {
        return isSel;
    }

    @Override
    public void setHasSel(boolean hasSel) {
        isSel = hasSel;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankFirmCode() {
        return bankFirmCode;
    }

    public void setBankFirmCode(String bankFirmCode) {
        this.bankFirmCode = bankFirmCode;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }


    public String getOpenBankName() {
        return openBankName;
    }

    public void setOpenBankName(String openBankName) {
        this.openBankName = openBankName;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public boolean isSel() {
        return isSel;
    }

    public void setSel(boolean sel) {
        isSel = sel;
    }

    /**
     * The display text is bankName only, so a null bankName gives null text, and two branches of
     * the same bank look the same.
     */
    @Override
    public String getShowVar() {
        return bankName;
    }
}

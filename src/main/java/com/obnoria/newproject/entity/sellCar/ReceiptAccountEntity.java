/*
 * Describes a receipt account by bank name, an int type code and a description text, with a getter
 * and setter for each.
 */
package com.obnoria.newproject.entity.sellCar;

import java.io.Serializable;

public class ReceiptAccountEntity implements Serializable {

    public String receiptAccountBankName;
    /**
     * Defaults to 0 when the no-argument constructor is used.
     */
    public int receiptAccountType;
    /**
     * The default text applies only through the no-argument constructor; the three-argument
     * constructor replaces it with whatever is passed, null included.
     */
    public String desc = "汇款后，需上传汇款凭证提交审批";

    public ReceiptAccountEntity(){}

    public ReceiptAccountEntity(String receiptAccountBankName, int receiptAccountType, String desc) {
        this.receiptAccountBankName = receiptAccountBankName;
        this.receiptAccountType = receiptAccountType;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public String getReceiptAccountBankName() {
        return receiptAccountBankName;
    }

    public int getReceiptAccountType() {
        return receiptAccountType;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setReceiptAccountBankName(String receiptAccountBankName) {
        this.receiptAccountBankName = receiptAccountBankName;
    }

    public void setReceiptAccountType(int receiptAccountType) {
        this.receiptAccountType = receiptAccountType;
    }
}

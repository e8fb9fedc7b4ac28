/*
 * Carries two sets of bank account details, a fee account and a second account, plus recipient,
 * address and contactPhone. All are public String fields with plain getters and setters. Nothing
 * is checked or formatted, so each field may be null or any string as received.
 */
package com.obnoria.newproject.entity.account;

public class TopUpEntity {


    /**
     * 银行账户信息及收件人信息
     */
    public String feeAccountName;
    public String feeAccountNo;
    public String feeBankName;

    /**
     * These fields are separate from the fee group above. For example, setBankName changes only
     * bankName and leaves feeBankName as it was.
     */
    public String accountName;
    public String accountNo;
    public String address;
    public String bankName;
    public String contactPhone;
    /**
     * recipient, address and contactPhone are stored as plain strings with no format checks, and
     * an unset one reads null.
     */
    public String recipient;

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getAddress() {
        return address;
    }

    public String getBankName() {
        return bankName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getFeeAccountName() {
        return feeAccountName;
    }

    public String getFeeAccountNo() {
        return feeAccountNo;
    }

    public String getFeeBankName() {
        return feeBankName;
    }

    public String getRecipient() {
        return recipient;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setFeeAccountName(String feeAccountName) {
        this.feeAccountName = feeAccountName;
    }

    public void setFeeAccountNo(String feeAccountNo) {
        this.feeAccountNo = feeAccountNo;
    }

    public void setFeeBankName(String feeBankName) {
        this.feeBankName = feeBankName;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }
}

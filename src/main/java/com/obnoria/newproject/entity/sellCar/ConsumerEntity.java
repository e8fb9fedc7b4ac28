/*
 * Holds one consumer's identity, contact and bank details as public fields with matching getters
 * and setters. All of them are plain strings apart from two int relationship codes. Values are
 * stored as given, with no checks on format or length.
 */
package com.obnoria.newproject.entity.sellCar;

import java.io.Serializable;

public class ConsumerEntity implements Serializable {

    /**
     * 消费者全称
     */
    public String csrName;
    /**
     * 消费者身份证号
     */
    public String csrIdno;
    /**
     * 身份证正面照片地址
     */
    public String csrIdnoFrontUrl;
    /**
     * 身份证背面照片地址
     */
    public String csrIdnoBackUrl;
    /**
     * 证件有效期开始
     */
    public String csrBeginTerm;
    /**
     * 证件有效期结束
     */
    public String csrEndTerm;
    /**
     * 手机号
     */
    public String csrTel;
    /**
     * 家庭住址
     */
    public String csrFamilyAddr;
    /**
     * 签发机关
     */
    public String csrSignOrganization;
    /**
     * 消费者与申请人关系
     */
    public int csrRelationship;
    //与申请人关系
    public int relationshipWithApplicant;
    /**
     * Kept as a string, so leading zeros and any length are preserved; the class applies no
     * masking when returning it.
     */
    public String csrBankCardNo;

    public String getCsrBankCardNo() {
        return csrBankCardNo;
    }

    public String getCsrBeginTerm() {
        return csrBeginTerm;
    }

    /**
     * Validity start and end are both free text; nothing here compares them or checks that the end
     * follows the start or matches any date format.
     */
    public String getCsrEndTerm() {
        return csrEndTerm;
    }

    public String getCsrFamilyAddr() {
        return csrFamilyAddr;
    }

    public String getCsrIdno() {
        return csrIdno;
    }

    public String getCsrIdnoBackUrl() {
        return csrIdnoBackUrl;
    }

    public String getCsrIdnoFrontUrl() {
        return csrIdnoFrontUrl;
    }

    public String getCsrName() {
        return csrName;
    }

    public int getCsrRelationship() {
        return csrRelationship;
    }

    public String getCsrSignOrganization() {
        return csrSignOrganization;
    }

    public String getCsrTel() {
        return csrTel;
    }

    /**
     * Reads relationshipWithApplicant, which is a field separate from csrRelationship. Neither
     * setter updates the other field, and both stay 0 when never set, so 0 cannot be told apart
     * from unset.
     */
    public int getRelationshipWithApplicant() {
        return relationshipWithApplicant;
    }

    public void setCsrBankCardNo(String csrBankCardNo) {
        this.csrBankCardNo = csrBankCardNo;
    }

    public void setCsrBeginTerm(String csrBeginTerm) {
        this.csrBeginTerm = csrBeginTerm;
    }

    public void setCsrEndTerm(String csrEndTerm) {
        this.csrEndTerm = csrEndTerm;
    }

    public void setCsrFamilyAddr(String csrFamilyAddr) {
        this.csrFamilyAddr = csrFamilyAddr;
    }

    public void setCsrIdno(String csrIdno) {
        this.csrIdno = csrIdno;
    }

    public void setCsrIdnoBackUrl(String csrIdnoBackUrl) {
        this.csrIdnoBackUrl = csrIdnoBackUrl;
    }

    public void setCsrIdnoFrontUrl(String csrIdnoFrontUrl) {
        this.csrIdnoFrontUrl = csrIdnoFrontUrl;
    }

    public void setCsrName(String csrName) {
        this.csrName = csrName;
    }

    public void setCsrRelationship(int csrRelationship) {
        this.csrRelationship = csrRelationship;
    }

    public void setCsrSignOrganization(String csrSignOrganization) {
        this.csrSignOrganization = csrSignOrganization;
    }

    public void setCsrTel(String csrTel) {
        this.csrTel = csrTel;
    }

    public void setRelationshipWithApplicant(int relationshipWithApplicant) {
        this.relationshipWithApplicant = relationshipWithApplicant;
    }
}

/*
 * Result of ID-card recognition: a success flag plus the front-side fields (name, number, address)
 * and the back-side fields (issuing authority, validity start and end).
 */
package com.obnoria.newproject.entity.ocr;

/**
 * 身份证识别结果(正面: 姓名、号码、住址; 反面: 签发机关、有效期)
 */
public class IdCardFaceEntity {
    /**
     * Boxed Boolean, so it can be null; check it before unboxing.
     */
    public Boolean success;
    public String name;
    public String num;
    public String address;
    public String issue;
    public String startDate;
    public String endDate;

    public Boolean getSuccess() {
        return success;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public String getAddress() {
        return address;
    }

    public String getIssue() {
        return issue;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }
}

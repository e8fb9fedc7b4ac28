/*
 * Electronic signing details for one signer: name, sign code, signing address and an integer
 * status; Serializable so it can go into an Intent extra.
 */
package com.obnoria.newproject.entity.sellCar;

import java.io.Serializable;

/**
 * 电子签署信息: 签署人、签署码、签署地址, status 为 1 表示已签署
 */
public class SignUrlEntity implements Serializable {
    public String userName;
    public String code;
    public String address;
    public int status;

    public String getUserName() {
        return userName;
    }

    public String getCode() {
        return code;
    }

    public String getAddress() {
        return address;
    }

    public int getStatus() {
        return status;
    }
}

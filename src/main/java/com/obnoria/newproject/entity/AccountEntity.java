/*
 * Holds the username of one existing account.
 */
package com.obnoria.newproject.entity;

/**
 * 手机号下已有的账号(注册时按验证码查询)
 */
public class AccountEntity {
    public String username;

    public String getUsername() {
        return username;
    }
}

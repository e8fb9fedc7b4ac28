package com.obnoria.newproject.base;

/**
 * 接口返回的统一格式 {code, msg, data}, code 为 0 表示成功
 */
public class BaseModel<T> {
    public int code;
    public String msg;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}

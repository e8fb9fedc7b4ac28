/*
 * Holds a title, body text and an integer code for a popup notice.
 */
package com.obnoria.newproject.entity.home;

/**
 * 公告 pop
 */

public class HomePopEntity {

    public String title;
    public String content;
    public int code;

    public int getCode() {
        return code;
    }

    /**
     * The msg accessors read and write the content field; there is no separate msg field.
     */
    public String getMsg() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.content = msg;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

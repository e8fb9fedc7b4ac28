/*
 * Holds one home news item: title, body, image URL, the link to open and the publish time, read
 * through getters.
 */
package com.obnoria.newproject.entity.home;

/**
 * 首页资讯, 点击后在 WebActivity 中打开 newsUrl
 */
public class HomeNewsEntity {
    public String title;
    public String content;
    public String imageUrl;
    public String newsUrl;
    public String deliverTime;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getNewsUrl() {
        return newsUrl;
    }

    public String getDeliverTime() {
        return deliverTime;
    }
}

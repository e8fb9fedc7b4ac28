/*
 * Holds the app's server settings: the service mode, fixed page and size limits, and the base URL.
 * getBaseUrl takes a saved baseUrl override from MMKVManager first, then falls back to the saved
 * server choice.
 */
package com.obnoria.newproject.net;

import com.obnoria.newproject.cache.MMKVManager;
import com.obnoria.newproject.util.StringUtils;

public class UrlContent {

    /**
     * 服务环境: 开发, 测试, 正式
     */
    public enum Mode {
        DEBUG, TEST, RELEASE
    }

    // 非正式环境时登录页可切换服务器
    public static final Mode SERVICE_MODE = Mode.DEBUG;

    //隐私政策
    public static final String privacyUrl = "http://api.example/privacy.html";

    //pdf文件大小上限 10M
    public static final long pdf_maxValue = 10 * 1024 * 1024;

    /**
     * 已保存的地址(baseUrl)优先, 否则按登录页选择的服务器(net 1..3), 默认第一个
     */
    public static String getBaseUrl() {
        String baseUrl = MMKVManager.decodeString("baseUrl");
        if (!StringUtils.isEmpty(baseUrl)) {
            return baseUrl;
        }
        // Any stored value other than 2 or 3 goes to the default address, including a missing key,
        // which reads as 1.
        switch (MMKVManager.decodeInt("net", 1)) {
            case 2:
                return "http://api.example/prod-api/";
            case 3:
                return "http://203.0.113.10:8084/";
            default:
                return "http://192.168.99.228:8084/";
        }
    }
}

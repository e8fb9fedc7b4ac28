/*
 * Keeps cookies in a private SharedPreferences file, one string entry per cookie keyed by request
 * host and cookie name. add writes with apply, so the disk write finishes asynchronously. get
 * scans every stored entry, parses it again against the request URL, and returns only cookies that
 * are unexpired and match.
 */
package com.obnoria.newproject.net.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * 持久化cookie, 按 host|name 保存在 SharedPreferences 中
 */
public class PersistentCookieStore {
    private static final String COOKIE_PREFS = "CookiePrefsFile";
    private final SharedPreferences cookiePrefs;

    public PersistentCookieStore(Context context) {
        cookiePrefs = context.getSharedPreferences(COOKIE_PREFS, Context.MODE_PRIVATE);
    }

    public void add(HttpUrl url, List<Cookie> cookies) {
        SharedPreferences.Editor editor = cookiePrefs.edit();
        for (Cookie cookie : cookies) {
            // Because the key is host plus name, a later cookie with the same name for the same
            // host overwrites the earlier entry, e.g. key host|sid.
            editor.putString(url.host() + "|" + cookie.name(), cookie.toString());
        }
        editor.apply();
    }

    /**
     * 过期的cookie不再返回
     */
    public List<Cookie> get(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        for (Map.Entry<String, ?> entry : cookiePrefs.getAll().entrySet()) {
            // The separator must follow the host, so entries for a longer host name that merely
            // begins with this host are skipped.
            if (!entry.getKey().startsWith(url.host() + "|")) {
                continue;
            }
            Cookie cookie = Cookie.parse(url, String.valueOf(entry.getValue()));
            // Parsing may return null. Expired entries stay in storage and are only filtered out
            // here.
            if (cookie != null && cookie.expiresAt() > System.currentTimeMillis() && cookie.matches(url)) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }
}

/*
 * Adapts OkHttp's CookieJar callbacks to PersistentCookieStore. Cookies from each response go to
 * the store's add, and cookies for each request come from its get, which filters by host and
 * expiry.
 */
package com.obnoria.newproject.net.cookie;

import com.obnoria.newproject.net.cookie.store.PersistentCookieStore;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * OkHttp 的 CookieJar, cookie 存取交给 PersistentCookieStore
 */
public class CookieJarImpl implements CookieJar {
    private final PersistentCookieStore cookieStore;

    public CookieJarImpl(PersistentCookieStore cookieStore) {
        this.cookieStore = cookieStore;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cookieStore.add(url, cookies);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        // The store builds a new list on every call, so the result is empty rather than null when
        // nothing matches.
        return cookieStore.get(url);
    }
}

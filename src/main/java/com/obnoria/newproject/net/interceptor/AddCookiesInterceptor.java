/*
 * Adds a JSON Content-Type header to each request passing through this OkHttp interceptor. When a
 * token is stored in MMKV, it also adds an Authorization header made by joining the stored
 * tokenHead and token, then passes the rebuilt request down the chain.
 */
package com.obnoria.newproject.net.interceptor;

import android.content.Context;

import com.obnoria.newproject.cache.MMKVManager;
import com.obnoria.newproject.util.StringUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AddCookiesInterceptor implements Interceptor {
    public static final String COOKIE_PREF = "cookies_prefs";
    public Context mContext;

    public AddCookiesInterceptor(Context context) {
        super();
        mContext = context;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        builder.addHeader("Content-Type","application/json");
        // With no stored token, no Authorization header is added, so the request goes out without
        // credentials.
        if (!StringUtils.isEmpty(MMKVManager.decodeString("token")))
            builder.addHeader("Authorization", MMKVManager.decodeString("tokenHead")+ MMKVManager.decodeString("token"));
        return chain.proceed(builder.build());
    }
}

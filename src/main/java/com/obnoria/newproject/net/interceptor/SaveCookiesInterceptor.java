/*
 * Interceptor that runs after the response arrives and copies every Set-Cookie header value into
 * the cookies_prefs SharedPreferences under the request host, joined with semicolons. The request
 * and response pass through unaltered.
 */
package com.obnoria.newproject.net.interceptor;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class SaveCookiesInterceptor implements Interceptor {
    public static final String COOKIE_PREF = "cookies_prefs";
    public Context mContext;

    public SaveCookiesInterceptor(Context context) {
        super();
        mContext = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        //set-cookie可能为多个, 按域名保存
        List<String> cookies = response.headers("Set-Cookie");
        if (!cookies.isEmpty()) {
            SharedPreferences sp = mContext.getSharedPreferences(COOKIE_PREF, Context.MODE_PRIVATE);
            // There is one entry per host, so each response that sets cookies replaces the host's
            // previous string. For example, headers a=1 and b=2 store a=1;b=2.
            sp.edit().putString(request.url().host(), TextUtils.join(";", cookies)).apply();
        }
        return response;
    }
}

package com.obnoria.newproject.net.interceptor;

import android.content.Context;

import com.obnoria.newproject.cache.MMKVManager;
import com.obnoria.newproject.util.StringUtils;

import g.c0;
import g.e0;
import g.w;

import java.io.IOException;

public class AddCookiesInterceptor implements w {
    public static final String COOKIE_PREF = "cookies_prefs";
    public Context mContext;

    public AddCookiesInterceptor(Context context) {
        super();
        mContext = context;
    }

    @Override
    public e0 intercept(w.a_2 chain) throws IOException {
        c0 request = chain.request();
        c0.a_2 builder = new c0.a_2(request);
        builder.c.a("Content-Type","application/json");
        if (!StringUtils.isEmpty(MMKVManager.decodeString("token")))
            builder.c.a("Authorization", MMKVManager.decodeString("tokenHead")+ MMKVManager.decodeString("token"));
        return chain.proceed(builder.a());
    }
}

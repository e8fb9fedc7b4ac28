/*
 * Interceptor that passes the request unchanged to the next link in the OkHttp chain and returns
 * that link's response.
 */
package com.obnoria.newproject.net.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 请求前统一添加公共数据的位置; 代码中没有要添加的公共数据, 请求原样发出
 */
public class AddDataInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}

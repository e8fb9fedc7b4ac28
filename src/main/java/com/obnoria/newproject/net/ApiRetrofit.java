/*
 * Builds and caches one process-wide ApiServer proxy. getApiService creates it lazily under a
 * class lock. getRetrofit builds an OkHttpClient with timeouts, cookie interceptors, a persistent
 * cookie jar and host-name checking, then wraps it in Retrofit with RxJava2 call adapting and two
 * converters. The static apiServer field is the shared state, and clear() drops it so the next
 * getApiService call rebuilds the client and Retrofit from scratch.
 */
package com.obnoria.newproject.net;

import android.content.Context;
import android.os.Build;

import com.obnoria.newproject.net.cookie.CookieJarImpl;
import com.obnoria.newproject.net.cookie.store.PersistentCookieStore;
import com.obnoria.newproject.net.interceptor.AddCookiesInterceptor;
import com.obnoria.newproject.net.interceptor.AddDataInterceptor;
import com.obnoria.newproject.net.interceptor.NullOnEmptyConverterFactory;
import com.obnoria.newproject.net.interceptor.SaveCookiesInterceptor;

import okhttp3.OkHttpClient;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.internal.tls.OkHostnameVerifier;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiRetrofit {
    public static ApiServer apiServer;

    //配置OKHTTP
    private OkHttpClient initOkHttp(final Context context) {
        //持久cookie存储
        final CookieJarImpl cookieJar = new CookieJarImpl(new PersistentCookieStore(context.getApplicationContext()));
        OkHttpClient.Builder okhttpBuilder = new OkHttpClient.Builder();
        // Connect, read and write all allow 60 seconds, so a call stalling longer on any phase
        // fails with a timeout.
        okhttpBuilder.connectTimeout(60, TimeUnit.SECONDS);
        okhttpBuilder.readTimeout(60, TimeUnit.SECONDS);
        okhttpBuilder.writeTimeout(60, TimeUnit.SECONDS);
        //拦截器添加cookie
        okhttpBuilder.addInterceptor(new AddCookiesInterceptor(context.getApplicationContext()));
        //拦截器保存cookie
        okhttpBuilder.addInterceptor(new SaveCookiesInterceptor(context.getApplicationContext()));
        //给请求前统一添加公共的数据
        okhttpBuilder.addInterceptor(new AddDataInterceptor());
        //如果连接失败,重试
        okhttpBuilder.retryOnConnectionFailure(true);
        //本地存储持久化cookie
        okhttpBuilder.cookieJar(cookieJar);

        // The socket factory is replaced only below API level 29; from 29 up, OkHttp's own default
        // stays in place.
        if (android.os.Build.VERSION.SDK_INT < 29) {
            SSLSocketFactory sslSocketFactory = createSSLSocketFactory();
            // If the factory could not be built, client construction stops here with an exception
            // instead of falling back to defaults.
            if (sslSocketFactory == null) {
                throw new NullPointerException("sslSocketFactory == null");
            }
            okhttpBuilder.sslSocketFactory(sslSocketFactory);
        }
        // Delegates to OkHttp's built-in verifier, so the host name is matched against the server
        // certificate as OkHttp does by default.
        OkHttpClient.Builder builder = okhttpBuilder.hostnameVerifier(new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                //校验证书中的主机名
                return OkHostnameVerifier.INSTANCE.verify(hostname, session);
            }
        });
        return builder.build();
    }

    /**
     * 置空apiServer的方法
     **/
    public static void clear() {
        apiServer = null;
    }


    private SSLSocketFactory createSSLSocketFactory() {
        SSLSocketFactory sslSocketFactory = null;

        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted certificates.
            tmf.init((KeyStore) null);
            sc.init(null, tmf.getTrustManagers(), new SecureRandom());
            sslSocketFactory = sc.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return sslSocketFactory;
    }

    /**
     * 获取ApiServer单例
     */
    public static ApiServer getApiService(Context context) {
        // The outer check skips locking once built; the inner check stops two threads that both
        // saw null from each building an instance.
        if (apiServer == null) {
            synchronized (ApiRetrofit.class) {
                if (apiServer == null) {
                    // The context matters only on this first build; later calls ignore whatever
                    // context they pass.
                    apiServer = new ApiRetrofit().getRetrofit(context);
                }
            }
        }
        return apiServer;
    }

    //RxJava与Retrofit结合使用
    private ApiServer getRetrofit(Context context) {
        Retrofit retrofit = initRetrofit(initOkHttp(context));
        return retrofit.create(ApiServer.class);
    }

    /**
     * 配置Retrofit
     */
    private Retrofit initRetrofit(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(UrlContent.getBaseUrl())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) //Call解析适配器
                .addConverterFactory(new NullOnEmptyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create()) //数据转换解析器 此处默认为Gson
                .build();
    }

}

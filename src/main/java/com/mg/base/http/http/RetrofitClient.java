/*
 * Holds one process-wide instance with two OkHttp clients. The 5-second client resolves DNS
 * through DnsResolver and adds HeaderInterceptor's headers to its requests. The 20-second client
 * uses the same DNS resolver but has no header interceptor. createService uses a Retrofit built
 * once on a fixed base URL; the other create methods build a new Retrofit around one of the shared
 * clients for a base URL the caller supplies.
 */
package com.mg.base.http.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitClient {
    private final String tag = RetrofitClient.class.getSimpleName();
    private final Retrofit retrofit;
    private OkHttpClient shortTimeoutClient, longTimeoutClient;

    private static final int SHORT_TIMEOUT = 5;
    private static final int LONG_TIMEOUT = 20;


    public static RetrofitClient getInstance() {
        // The holder class is initialised only on the first call, so the clients are built lazily,
        // and the JVM's class initialisation makes that construction happen once even with
        // concurrent callers.
        return SingletonHolder.INSTANCE;
    }

    public <T> T createService(Class<T> clazz) {
        return retrofit.create(clazz);
    }

    /**
     * This builds on the 20-second client, which has no HeaderInterceptor, so requests from these
     * services carry no jsonParams header.
     */
    public <T> T createLongTimeoutService(String baseUrl, Class<T> clazz) {
        Retrofit retrofit = new Retrofit.Builder()
                .client(longTimeoutClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(baseUrl)
                .build();
        return retrofit.create(clazz);
    }

    /**
     * The scalars converter maps response bodies to String or primitive types rather than parsing
     * JSON into objects.
     */
    public <T> T createScalarService(String baseUrl, Class<T> clazz) {
        Retrofit retrofit = new Retrofit.Builder()
                .client(shortTimeoutClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .baseUrl(baseUrl)
                .build();
        return retrofit.create(clazz);
    }

    public <T> T createShortTimeoutService(String baseUrl, Class<T> clazz) {
        Retrofit retrofit = new Retrofit.Builder()
                .client(shortTimeoutClient).addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(baseUrl)
                .build();
        return retrofit.create(clazz);
    }


    private static class SingletonHolder {
        private static final RetrofitClient INSTANCE = new RetrofitClient();
    }

    private RetrofitClient() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // At Level.NONE the interceptor attached to both clients passes traffic through without
        // logging anything.
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient.Builder shortBuilder = new OkHttpClient.Builder()
                .addInterceptor(logging)
                .callTimeout(SHORT_TIMEOUT, TimeUnit.SECONDS)
                .connectTimeout(SHORT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(SHORT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(SHORT_TIMEOUT, TimeUnit.SECONDS)
                .dns(DnsResolver.getInstance())
                .addNetworkInterceptor(new HeaderInterceptor());


        shortTimeoutClient = shortBuilder.build();
        retrofit = new Retrofit.Builder()
                .client(shortTimeoutClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl("https://server.example")
                .build();

        OkHttpClient.Builder longBuilder = new OkHttpClient.Builder()
                .addInterceptor(logging)
                .callTimeout(LONG_TIMEOUT, TimeUnit.SECONDS)
                .connectTimeout(LONG_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(LONG_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(LONG_TIMEOUT, TimeUnit.SECONDS)
                .dns(DnsResolver.getInstance());
        longTimeoutClient = longBuilder.build();
    }
}

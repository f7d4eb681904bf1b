/*
 * Provides one lazily built, process-wide Retrofit: getInstance makes it on first use, and create
 * returns service proxies that all share its OkHttp client. baseUrl is read only at that first
 * call, so setting the property later does not change the instance; fileHost reads its property on
 * every call.
 */
package com.dalrevo.healing.httputils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the API services: OkHttp, Gson for the bodies, RxJava 2 Observables for the calls.
 * The server's address is the system property healing.baseUrl, the production host by default;
 * the file hosts (images, handouts) are healing.fileHost, each caller's given host by default.
 */
public class RetrofitClient {
    public static final String BASE_URL_PROPERTY = "healing.baseUrl";
    public static final String FILE_HOST_PROPERTY = "healing.fileHost";
    private static final String DEFAULT_BASE_URL = "https://pro-app-api.example/";
    /**
     * Seconds, applied alike to connect, read and write.
     */
    private static final int DEFAULT_TIMEOUT = 20;

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile RetrofitClient INSTANCE;

    private final Retrofit retrofit;

    private RetrofitClient(String baseUrl) {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /** The API server's address, ending in '/'. */
    public static String baseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
    }

    /** The file host to load from: the setting, else the given host. */
    public static String fileHost(String givenHost) {
        // With no property set, fileHost("x/") returns "x/"; with healing.fileHost set, every
        // caller gets that value whatever host it passed.
        return System.getProperty(FILE_HOST_PROPERTY, givenHost);
    }

    public static RetrofitClient getInstance() {
        if (INSTANCE == null) {
            synchronized (RetrofitClient.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RetrofitClient(baseUrl());
                }
            }
        }
        return INSTANCE;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}

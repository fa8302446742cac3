package com.privorix.tiktokdownloader.API;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client of the post-details API. The base URL is the system property
 * "api.base.url"; by default it is the local API stand-in (see README).
 */
public class TiktokClient {
    public static final String BASE_URL_PROPERTY = "api.base.url";

    public static Retrofit getClient() {
        Handler mainThread = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, "http://localhost:8080/"))
                .addConverterFactory(GsonConverterFactory.create())
                // callbacks touch views and show toasts, so they run on the main thread
                .callbackExecutor(mainThread::post)
                .build();
    }
}

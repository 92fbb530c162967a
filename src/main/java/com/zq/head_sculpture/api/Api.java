/*
 * Hands out one ApiService for the whole app from two static fields. Gson turns each JSON reply
 * into a bean, and the RxJava adapter makes each request an Observable.
 */
package com.zq.head_sculpture.api;

import com.zq.head_sculpture.global.AppConstant;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the ApiService on AppConstant.BASE_URL, again whenever that setting has changed.
 */
public class Api {

    private static ApiService service;
    private static String serviceUrl;

    public static synchronized ApiService getDefault() {
        // Both tests are needed: the null test covers the first call, and the comparison catches a
        // BASE_URL reassigned since the last build, for example by the backend.url property.
        if (service == null || !AppConstant.BASE_URL.equals(serviceUrl)) {
            serviceUrl = AppConstant.BASE_URL;
            service = new Retrofit.Builder()
                    .baseUrl(serviceUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return service;
    }
}

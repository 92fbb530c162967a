/*
 * Declares the backend's requests as Retrofit endpoints. The paths are relative, so they resolve
 * against the base URL that Api builds with. Each method returns an Observable that sends its
 * request only when subscribed. The material list and the install report parse into
 * BaseWordListBean; every other request parses into BaseDataListBean, whose single data object
 * holds the fields these replies fill.
 */
package com.zq.head_sculpture.api;

import com.zq.head_sculpture.bean.BaseDataListBean;
import com.zq.head_sculpture.bean.BaseWordListBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * The backend's requests: each posts its map as form fields.
 */
public interface ApiService {

    /** Materials of one scene (appCode, scenesAbbreviation, optional materialType). */
    @FormUrlEncoded
    @POST("api/material/list")
    Observable<BaseWordListBean> getMaterialList(@FieldMap Map<String, Object> map);

    /**
     * Replies with one data object in BaseDataListBean; only the fields this reply carries are
     * set.
     */
    @FormUrlEncoded
    @POST("api/advert/splash")
    Observable<BaseDataListBean> getSplashAdvert(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/setting/common")
    Observable<BaseDataListBean> getSettingCommon(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/pay/status")
    Observable<BaseDataListBean> getPayStatus(@FieldMap Map<String, Object> map);

    /** The latest version code on the server. */
    @FormUrlEncoded
    @POST("api/version/latest")
    Observable<BaseDataListBean> getAppUpdate(@FieldMap Map<String, Object> map);

    /** Reports the installed app (appCode, appVersionCode, appVersionName, packageName). */
    @FormUrlEncoded
    @POST("api/application/put")
    Observable<BaseWordListBean> putApplication(@FieldMap Map<String, Object> map);

    /**
     * The sign-in reply brings its token and phonenumber inside the data object.
     */
    @FormUrlEncoded
    @POST("api/user/login")
    Observable<BaseDataListBean> login(@FieldMap Map<String, Object> map);

    /**
     * Filled into the same DataBean as sign-in, so the fields this reply leaves out stay null or
     * zero.
     */
    @FormUrlEncoded
    @POST("api/user/information")
    Observable<BaseDataListBean> getUserInformation(@FieldMap Map<String, Object> map);

    /**
     * The contact text comes back in data.content.
     */
    @FormUrlEncoded
    @POST("api/setting/contact")
    Observable<BaseDataListBean> getContact(@FieldMap Map<String, Object> map);

    /**
     * The question text also comes back in data.content, so one bean type serves both this request
     * and the contact request.
     */
    @FormUrlEncoded
    @POST("api/setting/question")
    Observable<BaseDataListBean> getQuestion(@FieldMap Map<String, Object> map);
}

package com.zq.head_sculpture.global;

/**
 * App-wide settings. The ad ids are filled from the pay-status reply.
 */
public class AppConstant {
    /** This app's code on the backend. */
    public static final String APP_CODE = "head_sculpture";
    public static String APP_AD_ID = "";
    public static String APP_AD_SPLASH_ID = "";
    /**
     * The backend's base URL; the system property "backend.url" overrides it, and the backend
     * stand-in (stubs/) listens there.
     */
    public static String BASE_URL = System.getProperty("backend.url", "http://127.0.0.1:8080/");
}

package com.zq.head_sculpture.utils;

/**
 * App package information.
 */
public class AppUtils {

    /**
     * The versionCode of the installed app, as declared in the manifest.
     */
    public static int getAppVersionCode() {
        return com.blankj.utilcode.util.AppUtils.getAppVersionCode();
    }
}

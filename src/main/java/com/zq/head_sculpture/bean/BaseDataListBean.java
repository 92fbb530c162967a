package com.zq.head_sculpture.bean;

/**
 * Reply with one data object: a code ("200" on success), a message and the fields that the
 * settings, sign-in, user, update, contact and question requests fill.
 */
public class BaseDataListBean {
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String appAdvertisingId;
        private String appAdvertisingOpeningScreenId;
        private String paySwitch;
        private String advertisingSwitch;
        private String phonenumber;
        private String token;
        private int appVersionCode;
        private String content;

        public String getAppAdvertisingId() {
            return appAdvertisingId;
        }

        public String getAppAdvertisingOpeningScreenId() {
            return appAdvertisingOpeningScreenId;
        }

        public String getPaySwitch() {
            return paySwitch;
        }

        public String getAdvertisingSwitch() {
            return advertisingSwitch;
        }

        public String getPhonenumber() {
            return phonenumber;
        }

        public String getToken() {
            return token;
        }

        /** The latest version code that the server offers. */
        public int getAppVersionCode() {
            return appVersionCode;
        }

        /** The contact or FAQ text. */
        public String getContent() {
            return content;
        }
    }
}

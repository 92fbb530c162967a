/*
 * Stand-in for the Pangle (bytedance) ad SDK, com.bytedance.sdk.openadsdk (not served by any
 * registry; the ad service is a plain stand-in): the app id the SDK is initialised with.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    private String appId;

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}

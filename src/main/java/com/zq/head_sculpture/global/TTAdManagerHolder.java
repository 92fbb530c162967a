package com.zq.head_sculpture.global;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Initialises the ad SDK once, with the app's ad id, and hands out its manager.
 */
public class TTAdManagerHolder {
    private static boolean sInit;

    /**
     * The SDK's manager. When nothing has initialised the SDK yet, it is initialised here with the
     * application context.
     */
    public static TTAdManager get() {
        if (!sInit) {
            init(MyApplication.context);
        }
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        if (!sInit) {
            TTAdSdk.init(context, new TTAdConfig.Builder()
                    .appId(AppConstant.APP_AD_ID)
                    .build());
            sInit = true;
        }
    }
}

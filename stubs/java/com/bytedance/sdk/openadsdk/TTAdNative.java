/*
 * Stand-in for the Pangle (bytedance) ad SDK, com.bytedance.sdk.openadsdk (not served by any
 * registry; the ad service is a plain stand-in): loads ads; the stand-in has none, so
 * every load is answered with onError on the calling thread.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdNative {
    /** The error code of an answer without an ad. */
    private static final int ERROR_NO_AD = 20001;

    TTAdNative() {
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        listener.onError(ERROR_NO_AD, "no ad");
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }
}

/*
 * Stand-in for the Pangle (bytedance) ad SDK, com.bytedance.sdk.openadsdk (not served by any
 * registry; the ad service is a plain stand-in): constants of ad requests.
 */
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    int HORIZONTAL = 2;
    int VERTICAL = 1;

    /** The scene an ad is shown in. */
    enum RitScenes {
        GAME_GIFT_BONUS
    }
}

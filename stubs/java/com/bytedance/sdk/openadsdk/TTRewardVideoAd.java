/*
 * Stand-in for the Pangle (bytedance) ad SDK, com.bytedance.sdk.openadsdk (not served by any
 * registry; the ad service is a plain stand-in): a rewarded video ad (type only).
 */
package com.bytedance.sdk.openadsdk;

public interface TTRewardVideoAd {
}

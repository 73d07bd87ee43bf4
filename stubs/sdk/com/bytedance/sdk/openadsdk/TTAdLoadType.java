// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk): whether a load is shown now or kept.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD, PRELOAD
}

// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk): hands out loaders of plain ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /** The plain ads need no permission, so nothing is asked. */
    public void requestPermissionIfNecessary(Context context) {
    }
}

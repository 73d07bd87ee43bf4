package cn.torretia.newmymvpkotlin.advermanager

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk

/**
 * Starts the ad SDK once with the app id from the ad config (advert_param_0) and hands out its
 * manager. Without an app id there is no manager and null is returned.
 */
object TTAdConfigManager {
    private var sdkStarted = false

    fun init(context: Context, appId: String?): TTAdManager? {
        if (appId.isNullOrEmpty()) return null
        if (!sdkStarted) {
            TTAdSdk.init(context.applicationContext ?: context, TTAdConfig.Builder().appId(appId).build())
            sdkStarted = true
        }
        return TTAdSdk.getAdManager()
    }
}

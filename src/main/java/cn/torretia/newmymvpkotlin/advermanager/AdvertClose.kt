/*
 * Loads a full-screen video ad for the given config type and shows it as soon as it loads; closing
 * the ad, a load error or an unusable config all end in finishAffinity, which finishes this
 * activity and those below it in its task.
 */
package cn.torretia.newmymvpkotlin.advermanager

import android.app.Activity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

/**
 * 退出广告: shows the exit ad, then ends the app. With no ad configured, or when it fails to load,
 * the app ends at once.
 */
class AdvertClose {
    fun showAdvertClose(activity: Activity, advertType: String) {
        val advertData = AdvertDataType.getAdvertData(advertType)
        // Null when no config exists for advertType or when TTAdConfigManager gets an empty app id
        // from advert_param_0, so both cases take the early exit below.
        val adNative = advertData?.let { TTAdConfigManager.init(activity, it.advert_param_0) }?.createAdNative(activity)
        if (advertData == null || adNative == null) {
            activity.finishAffinity()
            return
        }
        // advert_param_1 is the slot's code id, and the config's width and height become the
        // accepted express size as floats.
        val adSlot = AdSlot.Builder()
            .setCodeId(advertData.advert_param_1)
            .setExpressViewAcceptedSize(advertData.width.toFloat(), advertData.height.toFloat())
            .setSupportDeepLink(true)
            .setOrientation(TTAdConstant.VERTICAL)
            .setAdLoadType(TTAdLoadType.LOAD)
            .build()
        adNative.loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {
            override fun onError(code: Int, message: String) = activity.finishAffinity()

            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
                ad.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                    override fun onAdShow() {}
                    override fun onAdVideoBarClick() {}
                    // Only closing ends the app; showing, clicks, completion and skips do nothing,
                    // so a skipped video still waits for the close.
                    override fun onAdClose() = activity.finishAffinity()
                    override fun onVideoComplete() {}
                    override fun onSkippedVideo() {}
                })
                ad.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.HOME_GIFT_BONUS, null)
            }

            // The ad is shown from onFullScreenVideoAdLoad, so the cache callbacks are left empty.
            override fun onFullScreenVideoCached() {}
            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd) {}
        })
    }
}

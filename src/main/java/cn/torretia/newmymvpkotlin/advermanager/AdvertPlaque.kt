/*
 * Loads a full-screen video ad for one advert type and shows it as soon as the SDK reports it
 * loaded. advertPlaqueShow looks up the ad configuration, builds an AdSlot from it, initialises
 * the SDK manager with advert_param_0 and requests the ad. On load it shows the ad and then
 * attaches the listeners from bindAdListener. A load error is reported through
 * Fhad_HttpMethodUtils with the error code and shown as a toast. Nothing is kept between calls, so
 * each call starts an independent request.
 */
package cn.torretia.newmymvpkotlin.advermanager

import android.app.Activity
import cn.torretia.newmymvpkotlin.advermanager.adv2.Fhad_HttpMethodUtils
import cn.torretia.newmymvpkotlin.tool.showLog
import cn.torretia.newmymvpkotlin.tool.showToast
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

/**
 * 广告插播显示
 */
class AdvertPlaque {
    /**
     * 插播广告
     */
    fun advertPlaqueShow(
        activity: Activity,
        advertType: String,
    ){
        // An unknown advertType gives null, and the method then returns with no toast, report or
        // callback to the caller.
        val advertData =   AdvertDataType.getAdvertData(advertType)
        if (advertData == null){
            return
        }

        // advert_param_1 is both the slot code id and the id reported on error. Width and height
        // become the express view size as floats, and the ad loads in PRELOAD mode, fixed to
        // vertical.
        val adSlot =   AdSlot.Builder()
            .setCodeId(advertData.advert_param_1) //设置广告位
            .setExpressViewAcceptedSize(advertData.width.toFloat(),advertData.height.toFloat())
            .setSupportDeepLink(true)
            .setOrientation(TTAdConstant.VERTICAL) //竖屏
            .setAdLoadType(TTAdLoadType.PRELOAD)
            .build()
        val ttAdManager = TTAdConfigManager.init(
            activity,
            advertData.advert_param_0
        )
        ttAdManager!!.createAdNative(activity).loadFullScreenVideoAd(
            adSlot,
            object : TTAdNative.FullScreenVideoAdListener {
                override fun onError(code: Int, message: String) {
                    Fhad_HttpMethodUtils.clickRateErrorCode(
                        activity,
                        advertData.advert_param_1,
                        "异常",
                        "$code"
                    )
                    showToast(message)
                }
                override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
                    // The ad is shown straight from the load callback instead of waiting for
                    // caching, so the cached callbacks below only log or do nothing.
                    ad.showFullScreenVideoAd(activity,TTAdConstant.RitScenes.HOME_GIFT_BONUS,null)
                    // Listeners are attached after showFullScreenVideoAd has been called on the
                    // ad.
                    bindAdListener(ad)
                }
                override fun onFullScreenVideoCached() {}
                override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd) {
                    showLog("onFullScreenVideoCached()")
                }
            }
        )
    }


    /**
     * 广告交互及下载监听
     */
    internal fun bindAdListener(ad: TTFullScreenVideoAd) {
        // Every interaction and download callback registered here has an empty body, so closing,
        // skipping, clicking or downloading causes no action in this class.
        ad.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
            override fun onAdShow() {}
            override fun onAdVideoBarClick() {}
            override fun onAdClose() {}
            override fun onVideoComplete() {}
            override fun onSkippedVideo() {}
        })
        ad.setDownloadListener(object : TTAppDownloadListener {
            override fun onIdle() {}
            override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {}
            override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {}
            override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {}
            override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {}
            override fun onInstalled(fileName: String, appName: String) {}
        })
    }


}

/*
 * Loads one template banner ad for a location and places it in the supplied LinearLayout.
 * showAdvertBanner looks up the location's AdvertData and builds an ad request from its
 * parameters. When the ad loads, it is handed to bindAdListener before render is called, and only
 * the render-success callback puts the ad view into the container. If the user dismisses the ad
 * through the dislike dialog, the container is emptied and, when imageId is positive, a fallback
 * image is shown instead.
 */
package cn.torretia.newmymvpkotlin.advermanager

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.dialog.AdvertDislikeDialog
import cn.torretia.newmymvpkotlin.tool.showLog
import cn.torretia.newmymvpkotlin.tool.showToast

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

class AdvertBanner(private val bannerLL: LinearLayout, private val imageId: Int) {
    fun showAdvertBanner(advertType:String) {
        // An unknown location, or no ad list at all, ends the call silently with nothing added to
        // the container.
        val model = AdvertDataType.getAdvertData(advertType) ?: return
        val adNative=
            TTAdConfigManager.init(AppClient.appContext, model.advert_param_0)!!.createAdNative(AppClient.appContext)
        // advert_param_0 goes to TTAdConfigManager.init and advert_param_1 becomes the code id;
        // exactly one ad is requested, sized from the model's width and height, e.g. 320 and 50
        // ask for a 320x50 dp view.
        val adSlot = AdSlot.Builder()
            .setCodeId(model.advert_param_1)
            .setSupportDeepLink(true)  //跳转应用市场，需开启深度链接
            .setAdCount(1)
            .setExpressViewAcceptedSize(model.width.toFloat(), model.height.toFloat())  //期望模板广告view的size,单位dp
            .setAdLoadType(TTAdLoadType.LOAD)
            .build()
        adNative.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String?) {
                showToast(message!!)
            }

            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>) {
                //获取广告对象
                val ad = ads[0]
                // The banner is set to rotate every 10 * 1000 = 10,000 ms, i.e. 10 seconds;
                // listeners are bound before render() because the render outcome is reported only
                // through the interaction listener set in bindAdListener.
                ad.slideIntervalTime = 10 * 1000
                bindAdListener(ad)
                ad.render()
            }
        })
    }

    private fun bindAdListener(ad: TTNativeExpressAd) {
        ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View?, type: Int) {
                showToast(AppClient.appContext.getString(R.string.AdClicked))
            }

            override fun onAdShow(view: View?, type: Int) {
                showLog("广告展示")
            }

            override fun onRenderFail(view: View?, msg: String?, code: Int) {
                showLog("onRenderFail")
            }

            // Clearing the container before adding means a repeated render or an earlier fallback
            // image is replaced rather than stacked.
            override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                //广告渲染成功回调，将返回布局添加到容器中。
                bannerLL.removeAllViews()
                bannerLL.addView(view)
            }
        })
        //dislike设置
        bindDislike(ad)
        //设置下载监听
        if (ad.interactionType != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            // Non-download ads stop here; for download ads the listener below is registered, but
            // every callback in it is empty, so download progress is not acted on.
            return
        }
        ad.setDownloadListener(object : TTAppDownloadListener {
            override fun onIdle() {
            }

            override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
            }

            override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
            }

            override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
            }

            override fun onDownloadFinished(totalBytes: Long, fileName: String?, appName: String?) {
            }

            override fun onInstalled(fileName: String?, appName: String?) {
            }
        })
    }

    private fun bindDislike(ad: TTNativeExpressAd) {
        ad.setDislikeDialog(
            AdvertDislikeDialog(bannerLL.context).setOnDislikeItemClick{
                bannerLL.removeAllViews()
                // A zero or negative imageId means no fallback, so the banner area stays empty
                // after a dislike.
                if (imageId > 0) {
                    val imageView = ImageView(bannerLL.context)
                    imageView.setImageResource(imageId)
                    bannerLL.addView(imageView)
                }
            }
        )
    }
}

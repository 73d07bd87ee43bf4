/*
 * Loads a splash ad for a location into the given ViewGroup and tells the caller through
 * isErrorCall.tfChoose(true) when it may move on. showAdvertOpen looks up the AdvertData, lets
 * checkPermission request SDK permissions at most once every two days, and sizes the request to
 * the screen height plus the status bar. It then gives loadSplashAd a 3500 ms timeout. Missing
 * config, load failure, render failure and closing the ad each call tfChoose(true), while shows
 * and clicks are reported through Fhad_HttpMethodUtils.clickRate.
 */
package cn.torretia.newmymvpkotlin.advermanager

import android.content.Context
import android.util.DisplayMetrics
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import cn.torretia.newmymvpkotlin.advermanager.adv2.Fhad_HttpMethodUtils
import cn.torretia.newmymvpkotlin.api.advertapi.AdvRequsetCallBack
import cn.torretia.newmymvpkotlin.api.advertapi.AdvertRetrofitManager
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.davertdata.AdvertData
import cn.torretia.newmymvpkotlin.data.davertdata.FhadClickRateModel
import cn.torretia.newmymvpkotlin.myinterface.TFInterface

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.google.gson.Gson

class AdvertOpen(
    internal val isErrorCall: TFInterface,
    private val activity: AppCompatActivity,
    private val viewGroup: ViewGroup
) {
    fun showAdvertOpen(advertType:String) {
        val model = AdvertDataType.getAdvertData(advertType)
        if (model == null) {
            // With no configuration for the location, the caller is released at once, before any
            // screen or SDK work.
            isErrorCall.tfChoose(true)
            return
        }
        // The display is measured in pixels; for example, 1080 x 2340 plus a 72 px status bar
        // requests a 1080 x 2412 image.
        val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        val widthPixels = displayMetrics.widthPixels
        val heightPixels = displayMetrics.heightPixels
        // 检查全局权限请求
        checkPermission(AppClient.appContext, model)
        // If init returns null, adNative is null and loadSplashAd is never called.
        val adNative = TTAdConfigManager.init(AppClient.appContext, model.advert_param_0)
            ?.createAdNative(activity)
        val adSlot = AdSlot.Builder()
            .setCodeId(model.advert_param_1)
            .setSupportDeepLink(true)  //跳转应用市场，需开启深度链接
            .setImageAcceptedSize(
                widthPixels,
                heightPixels + getStatusBarHeight(activity)
            )
            .build()
        adNative?.loadSplashAd(adSlot, object : TTAdNative.CSJSplashAdListener {
            override fun onSplashRenderSuccess(ad: CSJSplashAd) {
                // The container is cleared so the splash view becomes its only child.
                viewGroup.removeAllViews()
                //把SplashView 添加到ViewGroup中
                ad.showSplashView(viewGroup)
                //设置开屏广告互动监听
                ad.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                    override fun onSplashAdShow(ad: CSJSplashAd?) {
                        //展示时上传统计
                        if (model.advert_type != 5) {
                            Fhad_HttpMethodUtils.clickRate(AppClient.appContext, model.aid, "展示")
                        }
                    }

                    override fun onSplashAdClick(ad: CSJSplashAd?) {
                        //点击时上传统计
                        Fhad_HttpMethodUtils.clickRate(AppClient.appContext, model.aid, "点击")
                    }

                    override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
                        //开屏广告关闭后回调
                        isErrorCall.tfChoose(true)
                    }
                })
            }

            // Load success does nothing here; the view is attached only once rendering succeeds.
            override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
            }

            override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
                isErrorCall.tfChoose(true)
            }

            override fun onSplashLoadFail(error: CSJAdError?) {
                isErrorCall.tfChoose(true)
            }
        }, 3500)
    }

    // 通过反射读取系统状态栏高度
    private fun getStatusBarHeight(activity: AppCompatActivity): Int {
        val resourceId: Int
        // Any failure in the reflective lookup is caught and printed, leaving the height at 0, so
        // the request uses the bare screen height.
        var statusBarHeight = 0
        try {
            val c = Class.forName("com.android.internal.R\$dimen")
            val obj = c.newInstance()
            val field = c.getField("status_bar_height")
            resourceId = field[obj] as Int
            statusBarHeight = activity.resources.getDimensionPixelSize(resourceId)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // A 24 px bar adds 24 px to the requested height.
        return statusBarHeight
    }

    /**
     * 展示、点击上传转化率统计
     */
    private fun onAdClickedAndonAdShow(advertData: AdvertData?, s: String) {
        // Builds the statistics payload from the device id, fixed app name, version and channel,
        // and the given label, serialises it with Gson and posts it asynchronously; both result
        // callbacks are empty.
        val model = FhadClickRateModel(null, null, null, null, null, null, null, 0)
        model.f_CreateUserId = AppClient.userData.my_device_id
        model.f_AppName = "com.sqn.aclock"
        model.f_VersionCode = 550
        model.f_InfoId = advertData?.aid
        model.f_Info1 = s
        model.f_Channel = "yingyongbao"
        AdvertRetrofitManager.getApiRequest().postInfoView(Gson().toJson(model)).enqueue(
            AdvRequsetCallBack()
                .setCall({ }, { })
        )
    }

    /**
     * Reads the last request time from the "permission" preferences, which is 0 when never saved,
     * so the first call passes. Permissions are requested only after at least 2 * 24 * 3600 * 1000
     * = 172,800,000 ms, i.e. two days.
     */
    fun checkPermission(context: Context, model: AdvertData?) {
        val myPref = context.getSharedPreferences("permission", AppCompatActivity.MODE_PRIVATE)
        val lastGetPermission = myPref.getLong("last_adv_permission_time", 0L)
        val diff = System.currentTimeMillis() - lastGetPermission
        if (diff >= 2 * 24 * 3600 * 1000) {
            // The timestamp is stored before the request, so the next attempt waits two days even
            // if this request is declined.
            context.getSharedPreferences("permission", AppCompatActivity.MODE_PRIVATE)
                .edit()
                .putLong("last_adv_permission_time", System.currentTimeMillis())
                .apply()
            TTAdConfigManager.init(context, model?.advert_param_0)?.requestPermissionIfNecessary(
                context
            )
        }
    }
}

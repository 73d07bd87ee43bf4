/*
 * Loads and shows a rewarded video ad, then tells the caller through tfInterface.tfChoose whether
 * the ad ran to a valid end. showAdvertVideo clears the retry state and calls loadAdvertVideo. Any
 * failure goes to handleLoadFailure, which can repost the load on a main-thread Handler until
 * currentRetryCount passes maxRetryCount, and after that reports true. On a successful load,
 * setupAdListener resets isVideoCompleted. onVideoComplete and onRewardVerify then set it, and
 * onAdClose reads it to choose true or false. destroy removes any retry still waiting in the
 * handler.
 */
package cn.torretia.newmymvpkotlin.advermanager

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import cn.torretia.newmymvpkotlin.advermanager.adv2.Fhad_HttpMethodUtils
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.myinterface.TFInterface
import cn.torretia.newmymvpkotlin.tool.showLog
import cn.torretia.newmymvpkotlin.tool.showToast
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

/**
 * Holds the retry counter, the pending retry and the completion flag for one ad at a time, so
 * starting a new ad resets what the previous one left behind.
 */
class AdvertVideo(
    private val activity: AppCompatActivity,
    private val tfInterface: TFInterface
) {
    /**
     * A fixed delay with no backoff: every retry waits the same 100 ms.
     */
    private val retryDelay = 100L // 固定重试间隔（毫秒）
    /**
     * Counts failures since the last showAdvertVideo. handleLoadFailure increments it before
     * comparing, so with maxRetryCount n at most n reloads are posted.
     */
    private var currentRetryCount = 0 // 当前重试次数
    private var retryRunnable: Runnable? = null // 重试任务
    /**
     * At 0, the first failure raises the count to 1, which is greater than 0. No retry is posted,
     * and tfChoose(true) is called at once.
     */
    private var maxRetryCount = 0
    /**
     * Bound to the main looper, so a posted retry runs on the UI thread whichever thread delivered
     * the SDK failure callback.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Set true by onVideoComplete, then overwritten by onRewardVerify. onAdClose maps it to
     * tfChoose(true) or tfChoose(false).
     */
    private var isVideoCompleted = false // 视频播放完成标志

    /**
     * 启动/重新加载广告
     */
    fun showAdvertVideo(advertType: String) {
        // Resetting first keeps a retry queued by an earlier request from firing alongside this
        // load, and restarts the failure count at 0.
        resetRetryState()
        loadAdvertVideo(advertType)
    }

    /**
     * 加载广告
     */
    private fun loadAdvertVideo(advertType: String) {
        val advertData = AdvertDataType.getAdvertData(advertType)
        // A missing configuration releases the caller with tfChoose(true) and skips the retry path
        // entirely.
        if (advertData == null) {
            tfInterface.tfChoose(true)
            showToast("广告数据获取失败")
            return
        }

        // 配置广告请求参数
        val adSlot = AdSlot.Builder()
            .setCodeId(advertData.advert_param_1)
            .setSupportDeepLink(true)
            .setImageAcceptedSize(1080, 1920)
            .setExpressViewAcceptedSize(500f, 500f)
            .setUserID("")
            .setMediaExtra("")
            .setAdLoadType(TTAdLoadType.LOAD)
            .setOrientation(
                if (advertData.width > advertData.height) TTAdConstant.HORIZONTAL
                else TTAdConstant.VERTICAL
            )
            .build()

        val ttAdManager = TTAdConfigManager.init(activity, advertData.advert_param_0)
        // The safe call turns a null manager from init into a null ttAdNative, so both failures
        // take the branch below.
        val ttAdNative = ttAdManager?.createAdNative(activity)

        if (ttAdNative == null) {
            // handleLoadFailure runs before the report, so a retry may already be queued, or
            // tfChoose(true) already called, when clickRate is sent.
            handleLoadFailure(advertType, "广告初始化失败")
            Fhad_HttpMethodUtils.clickRate(
                AppClient.appContext,
                advertData.advert_param_1,
                "异常"
            )
            return
        }

        // Orientation above is horizontal only when width is strictly greater than height. For
        // example, 1920×1080 is horizontal, while 1080×1080 is vertical.
        ttAdNative.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {

            /**
             * 加载错误
             */
            override fun onError(code: Int, message: String) {
                val errorInfo = "代码=$code, 信息=$message"
                showLog("广告加载错误: $errorInfo")
                showToast("广告加载错误: $errorInfo")

                // 记录错误
                Fhad_HttpMethodUtils.clickRate(
                    AppClient.appContext,
                    advertData.advert_param_1,
                    "异常"
                )
                // A load error is reported twice: once as a plain "异常" click rate, and once more
                // with the numeric error code.
                Fhad_HttpMethodUtils.clickRateErrorCode(
                    activity,
                    advertData.advert_param_1,
                    "异常",
                    "$code"
                )

                // 统一处理加载失败
                handleLoadFailure(advertType, "广告加载错误: $errorInfo")
            }

            /**
             * 缓存完成回调（无广告实例）
             */
            override fun onRewardVideoCached() {
                showLog("广告缓存完成")
            }

            /**
             * 广告加载成功回调
             */
            override fun onRewardVideoAdLoad(ttRewardVideoAd: TTRewardVideoAd) {
                // Clearing the retry on success keeps a queued reload from starting a second ad
                // while this one plays.
                showLog("广告加载成功，准备展示")

                // 清理重试任务
                cancelRetry()

                // 设置广告监听器
                setupAdListener(ttRewardVideoAd)
                // The listener is set before showRewardVideoAd, so onAdShow and the later
                // callbacks reach setupAdListener's handlers.
                ttRewardVideoAd.showRewardVideoAd(activity)
                // 记录展示成功
                Fhad_HttpMethodUtils.clickRate(
                    AppClient.appContext,
                    advertData.advert_param_1,
                    "展示"
                )
            }

            /**
             * 缓存完成回调（带广告实例）
             */
            override fun onRewardVideoCached(ttRewardVideoAd: TTRewardVideoAd) {
                showLog("广告缓存完成（带广告实例）")
            }
        })
    }

    /**
     * 统一处理加载失败
     */
    private fun handleLoadFailure(advertType: String, errorMsg: String) {
        // With maxRetryCount 2, failures 1 and 2 each post a reload, and failure 3 calls
        // tfChoose(true).
        currentRetryCount++

        if (currentRetryCount <= maxRetryCount) {
            showLog("广告加载中，请耐心等待...")

            // 设置重试任务
            retryRunnable = Runnable {
                loadAdvertVideo(advertType)
            }

            mainHandler.postDelayed(retryRunnable!!, retryDelay)
        } else {
            tfInterface.tfChoose(true)
        }
    }

    /**
     * 重置重试状态
     */
    private fun resetRetryState() {
        currentRetryCount = 0
        cancelRetry()
    }

    /**
     * 取消重试任务
     */
    private fun cancelRetry() {
        // The reference is also cleared, so a second cancelRetry with nothing pending does
        // nothing.
        retryRunnable?.let {
            mainHandler.removeCallbacks(it)
            retryRunnable = null
        }
    }

    /**
     * 设置广告事件监听器
     */
    private fun setupAdListener(advertItem: TTRewardVideoAd) {
        // Resetting per ad keeps a completion from an earlier ad from counting for this one.
        isVideoCompleted = false

        advertItem.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {

            override fun onAdShow() {
                showLog("广告开始展示")

                // 记录展示事件
                val adData = AdvertDataType.getAdvertData("Lock")
                // Show, click and error events are reported under the "Lock" entry's
                // advert_param_1, not the requested advertType. If there is no "Lock" entry,
                // nothing is reported.
                adData?.let {
                    Fhad_HttpMethodUtils.clickRate(
                        AppClient.appContext,
                        it.advert_param_1,
                        "展示"
                    )
                }
            }

            override fun onAdVideoBarClick() {
                showLog("用户点击了广告条")

                // 记录点击事件
                val adData = AdvertDataType.getAdvertData("Lock")
                adData?.let {
                    Fhad_HttpMethodUtils.clickRate(
                        AppClient.appContext,
                        it.advert_param_1,
                        "点击"
                    )
                }
            }

            override fun onAdClose() {
                showLog("广告被关闭")

                // Closing before completion reports false; a completed and verified video reports
                // true.
                if (!isVideoCompleted) {
                    showLog("广告关闭时未完成播放")
                    tfInterface.tfChoose(false) // 播放不完整
                } else {
                    tfInterface.tfChoose(true) // 播放完整
                }
            }

            override fun onVideoComplete() {
                isVideoCompleted = true
                showLog("视频播放完成")
            }

            override fun onVideoError() {
                showLog("视频播放出错")

                // 记录播放错误
                val adData = AdvertDataType.getAdvertData("Lock")
                adData?.let {
                    Fhad_HttpMethodUtils.clickRate(
                        AppClient.appContext,
                        it.advert_param_1,
                        "异常"
                    )
                }

                // A playback error reports false straight away, without waiting for onAdClose.
                tfInterface.tfChoose(false) // 播放出错
            }

            override fun onRewardVerify(
                rewardVerify: Boolean,
                rewardAmount: Int,
                rewardName: String,
                errorCode: Int,
                errorMsg: String
            ) {
                showLog("奖励验证: 有效=$rewardVerify, 数量=$rewardAmount, 名称=$rewardName")

                // This replaces the completion flag. For example, onVideoComplete sets true, then
                // onRewardVerify(false) sets it back to false, so the close reports false.
                isVideoCompleted = rewardVerify
            }

            override fun onRewardArrived(
                isRewardValid: Boolean,
                rewardType: Int,
                rewardBundle: Bundle
            ) {
                showLog("奖励到账: 成功=$isRewardValid, 数量=$rewardType")
            }

            override fun onSkippedVideo() {
                showLog("用户跳过了视频")
            }

        })

        // 设置下载监听（如果是下载类广告）
        advertItem.setDownloadListener(object : TTAppDownloadListener {
            override fun onIdle() {
            }

            override fun onDownloadActive(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String
            ) {
                // 总大小未知时不计算进度，避免除以零
                val progress = if (totalBytes > 0) currBytes * 100 / totalBytes else 0L
                showLog("下载中: $progress%")
            }

            override fun onDownloadPaused(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String
            ) {
                showLog("下载暂停")
            }

            override fun onDownloadFailed(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String
            ) {
                showLog("下载失败")
            }

            override fun onDownloadFinished(
                totalBytes: Long,
                fileName: String,
                appName: String
            ) {
                showLog("下载完成")
            }

            override fun onInstalled(fileName: String, appName: String) {
                showLog("安装完成")
            }
        })
    }

    /**
     * 释放资源
     */
    fun destroy() {
        // Only the pending retry is cleared. Listeners already set on a shown ad stay in place.
        cancelRetry()
    }

}

/*
 * Wraps the AnyThink rewarded video SDK object behind the app's ad abstraction and turns its
 * listener events into calls on an optional OnRewardCallback. load creates the ATRewardVideoAd
 * once, attaches listeners and starts a fetch unless one is already running. show plays the ad
 * only when the SDK reports it ready, and otherwise starts another fetch. The listener shares two
 * flags for each showing: isShowAd lets the shown event fire once and holds back loaded events
 * during playback, and rewardFinish records whether a reward arrived, so that closing reports
 * either a reward or a plain dismissal.
 */
package com.evtalia.vidlib.widget.taku

import android.app.Activity
import android.content.Context
import android.util.Log
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.core.api.ATShowConfig
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoExListener
import com.evtalia.vidlib.widget.ads.callback.OnAdCallback
import com.evtalia.vidlib.widget.ads.config.AdConfig
import com.evtalia.vidlib.widget.ads.core.Ad

/**
 * mRewardVideoAd stays null until the first load. Before then, show does nothing, isReady reports
 * false and adCache returns 0.
 */
class TakuRewardAd(private val config: AdConfig) : TakuAdCompat<ATRewardVideoAd>() {
    /**
     * True from the first play start of a showing until the ad closes or a load fails.
     */
    private var isShowAd = false
    /**
     * Set by onReward, then read and cleared when the ad closes.
     */
    private var rewardFinish = false
    private var mRewardVideoAd: ATRewardVideoAd? = null
    override fun getConfig(): AdConfig {
        return config
    }

    /**
     * Gives empty defaults for the OnAdCallback methods so callers override only what they need.
     * This class calls onAdLoaded, onAdError and onAdLoadedFailed, plus the three ATAdInfo
     * overloads below. It never calls the single-argument onShowedAd or onAdDismissed, or the
     * type/amount onRewarded.
     */
    abstract class OnRewardCallback : OnAdCallback {

        override fun onShowedAd(ad: Ad) {
            // do nothing
        }

        override fun onAdError(code: String, error: String) {
        }

        override fun onClicked(ad: Ad) {
            // do nothing
        }

        override fun onAdDismissed(ad: Ad) {
            // do nothing
        }

        override fun onAdLoaded(ad: Ad) {
        }

        override fun onPaidEvent(
            ad: Ad,
            micros: Long,
            currencyCode: String,
            precisionType: String
        ) {
        }

        override fun onAdLoadedFailed(ad: Ad, code: String) {
        }

        /**
         * Keeps the interface's own behaviour rather than an empty body.
         */
        override fun onRewarded(ad: Ad, type: String, amount: Int) {
            super.onRewarded(ad, type, amount)
        }

        /**
         * 显示广告时回调
         */
        open fun onShowedAd(ad: Ad, adInfo: ATAdInfo) {
        }

        /**
         * 广告关闭时回调
         *
         */
        open fun onAdDismissed(ad: Ad, adInfo: ATAdInfo) {
        }

        /**
         * 奖励回调
         *  @param ad 广告
         * @param adInfo 广告信息
         */
        open fun onRewarded(ad: Ad, adInfo: ATAdInfo) {
        }
    }

    /**
     * The listener reads this when each event fires, so replacing or clearing it affects later
     * events, including those from a load already under way.
     */
    private var rewardCallback: OnRewardCallback? = null

    /**
     * 设置激励视频广告回调
     *
     */
    fun setRewardAdCallBack(rewardCallback: OnRewardCallback?) {
        this.rewardCallback = rewardCallback
    }


    /**
     * The SDK object is built only on the first call, using that call's context and config id.
     * Later calls reuse it but replace its listeners, so the play-start check sees the adCallback
     * from the most recent load.
     */
    override fun load(context: Context, adCallback: Ad.Callback?) {
        super.load(context, adCallback)
        if (mRewardVideoAd == null) {
            mRewardVideoAd = ATRewardVideoAd(context, getConfig().id)
        }
        mRewardVideoAd?.setAdRevenueListener(adRevenueListenerImpl())
        mRewardVideoAd?.setAdListener(object : ATRewardVideoExListener {
            override fun onDeeplinkCallback(adInfo: ATAdInfo?, isDeeplinkSuccess: Boolean) {
                Log.e(TAG, "onDeeplinkCallback")
            }

            override fun onDownloadConfirm(
                context: Context?,
                adInfo: ATAdInfo?,
                confirmInfo: ATNetworkConfirmInfo?
            ) {
                Log.e(TAG, "onDownloadConfirm")
            }

            override fun onRewardedVideoAdLoaded() {
                Log.e(TAG, "onRewardedVideoAdLoaded：" + rewardCallback)
                // While a showing is under way, the loaded event is not forwarded, so a refill
                // that finishes during playback does not look like a fresh load to the caller.
                if (!isShowAd) {
                    rewardCallback?.onAdLoaded(this@TakuRewardAd)
                }
                val list = mRewardVideoAd?.checkValidAdCaches()
                Log.e(
                    TAG,
                    "onRewardedVideoAdLoaded Cahce Size:" + list?.size
                )
                if (list != null) {
                    for (cache in list) {
                        Log.e(
                            TAG,
                            "adsourceId：" + cache.adsourceId + "---------- show reward load after " + " Cahce detail:" + cache
                        )
                    }
                }
            }

            override fun onRewardedVideoAdFailed(errorCode: AdError?) {
                Log.e(TAG, "onRewardedVideoAdFailed")
                // Clearing the flag lets the next play start report onShowedAd again. The error
                // reaches the caller only when the SDK supplies one.
                isShowAd = false
                if (errorCode != null) {
                    rewardCallback?.onAdError(errorCode.code, errorCode.fullErrorInfo)
                }
            }

            override fun onRewardedVideoAdPlayStart(adInfo: ATAdInfo?) {
                Log.e(TAG, "onRewardedVideoAdPlayStart")
                // 只触发一次回调，接管该回调，多次加载广告，避免进行多次统计；
                if (!isShowAd) {
                    adInfo?.let { rewardCallback?.onShowedAd(this@TakuRewardAd, it) }
                    isShowAd = true
                }

                // When load was called without an Ad.Callback, the start of playback triggers
                // cachesAd. That fetches only if no valid cache is left and no load is running.
                if (adCallback == null) {
                    cachesAd()
                }
            }

            override fun onRewardedVideoAdPlayEnd(adInfo: ATAdInfo?) {
                Log.e(TAG, "onRewardedVideoAdPlayEnd")
            }

            // A play failure goes to onAdLoadedFailed with the code only. An again-play failure
            // goes to onAdError with the full error info instead.
            override fun onRewardedVideoAdPlayFailed(
                errorCode: AdError?,
                adInfo: ATAdInfo?
            ) {
                Log.e(TAG, "onRewardedVideoAdPlayFailed")
                if (errorCode != null) {
                    rewardCallback?.onAdLoadedFailed(
                        this@TakuRewardAd,
                        errorCode.code
                    )
                }
            }

            // Ends the showing. For example, if onReward fired during playback, rewardFinish is
            // true and the caller gets onRewarded; otherwise the caller gets onAdDismissed.
            // rewardFinish is cleared even when adInfo is null and no callback fires.
            override fun onRewardedVideoAdClosed(adInfo: ATAdInfo?) {
                Log.e(TAG, "onRewardedVideoAdClosed")
                isShowAd = false
                if (rewardFinish) {
                    adInfo?.let { rewardCallback?.onRewarded(this@TakuRewardAd, it) }
                    rewardFinish = false
                } else
                    adInfo?.let { rewardCallback?.onAdDismissed(this@TakuRewardAd, it) }
                val list = mRewardVideoAd?.checkValidAdCaches()
                Log.e(
                    TAG,
                    " onRewardedVideoAdClosed Cahce Size:" + list?.size
                )
                if (list != null) {
                    for (cache in list) {
                        Log.e(
                            TAG,
                            "adsourceId：" + cache.adsourceId + "----------show reward video Close Cahce detail:" + cache
                        )
                    }
                }

            }

            override fun onRewardedVideoAdPlayClicked(adInfo: ATAdInfo?) {
                Log.e(TAG, "onRewardedVideoAdPlayClicked")

            }

            // Only records the reward; the caller hears about it on close, not here.
            override fun onReward(adInfo: ATAdInfo?) {
                Log.e(TAG, "onReward")
                rewardFinish = true
            }

            override fun onRewardFailed(adInfo: ATAdInfo?) {

            }

            // Uses the same once-per-showing guard as the first play start, but unlike that path
            // it triggers no refill.
            override fun onRewardedVideoAdAgainPlayStart(adInfo: ATAdInfo?) {
                Log.e(TAG, "onRewardedVideoAdAgainPlayStart")
                // 只触发一次回调，接管该回调，多次加载广告，避免进行多次统计；
                if (!isShowAd) {
                    adInfo?.let { rewardCallback?.onShowedAd(this@TakuRewardAd, it) }
                    isShowAd = true
                }
            }

            override fun onRewardedVideoAdAgainPlayEnd(adInfo: ATAdInfo?) {
                Log.e(TAG, "onRewardedVideoAdAgainPlayEnd")
            }

            override fun onRewardedVideoAdAgainPlayFailed(errorCode: AdError?, adInfo: ATAdInfo?) {
                Log.e(TAG, "onRewardedVideoAdAgainPlayFailed")
                if (errorCode != null) {
                    rewardCallback?.onAdError(errorCode.code, errorCode.fullErrorInfo)
                }
            }

            override fun onRewardedVideoAdAgainPlayClicked(adInfo: ATAdInfo?) {
                Log.e(TAG, "onRewardedVideoAdAgainPlayClicked")
            }

            // The again reward does not set rewardFinish, so on its own it does not turn the close
            // into onRewarded.
            override fun onAgainReward(adInfo: ATAdInfo?) {
                Log.e(TAG, "onAgainReward")
            }

            override fun onAgainRewardFailed(adInfo: ATAdInfo?) {
                Log.e(TAG, "onAgainRewardFailed")
            }

        })
        mRewardVideoAd?.setAdSourceStatusListener(atAdSourceStatusListenerImpl)

        val userData = HashMap<String, Any>()
        userData["user_id"] = "test_userid_001"
        userData["user_custom_data"] = "test_userdata_001"
        // The extras go onto the SDK object before the fetch below starts.
        mRewardVideoAd?.setLocalExtra(userData)

        loadAd()
    }

    /**
     * Reports false until load has created the SDK object.
     */
    override fun isReady(): Boolean {
        return isAdReady()
    }

    /**
     * 说明：
     * 使用mRewardVideoAd.checkAdStatus().isReady()获取广告状态；
     */
    private fun isAdReady(): Boolean {
        val adStatusInfo = mRewardVideoAd?.checkAdStatus()
        return adStatusInfo?.isReady ?: false
    }

    /**
     * Skipping load while one is already running avoids overlapping requests. The cache list read
     * here is not used.
     */
    private fun loadAd() {
        mRewardVideoAd?.let { mRewardVideoAd ->
            val adStatusInfo = mRewardVideoAd.checkAdStatus()
            mRewardVideoAd.checkValidAdCaches()
            if (!adStatusInfo.isLoading) {
                mRewardVideoAd.load()
            }
        }
    }


    /**
     * If the ad is not ready, nothing plays and a fetch starts instead. No callback tells the
     * caller about the miss; the caller hears nothing until a later onAdLoaded.
     */
    override fun show(activity: Activity) {
        super.show(activity)
        val list = mRewardVideoAd?.checkValidAdCaches()
        Log.e(TAG, "show Cahce Size:" + list?.size)
        if (list != null) {
            for (cache in list) {
                Log.e(
                    TAG,
                    "adsourceId：" + cache.adsourceId + "----------show reward video show Cahce detail:" + cache
                )
            }
        }
        mRewardVideoAd?.let { mRewardVideoAd ->
            if (isAdReady()) {
                mRewardVideoAd.show(activity, getATShowConfig())
            } else {
                loadAd()
            }
        }
    }

    companion object {
        const val TAG = "TakuRewardAd"
    }

    /**
     * Counts the SDK's valid caches and logs each one. Returns 0 when load has not run or the SDK
     * returns no list.
     */
    private fun rewardAdCaches(): Int {
        val list = mRewardVideoAd?.checkValidAdCaches()
        if (list != null) {
            for (cache in list) {
                //Cache detail
                Log.e(TAG, "showId：" + cache.showId + "----------\nCahce detail:" + cache)
            }
            return list.size
        }
        return 0
    }

    override fun adCache(): Int {
        return rewardAdCaches()
    }

    private fun cachesAd() {
        mRewardVideoAd?.let { mRewardVideoAd ->
            val list = mRewardVideoAd.checkValidAdCaches()
            Log.e("cachesAd", "cachesAd:${list?.size}")
            // A null list and an empty list both count as nothing cached.
            if (list == null || list.isEmpty()) {
                val adStatusInfo = mRewardVideoAd.checkAdStatus()
                if (!adStatusInfo.isLoading)
                    mRewardVideoAd.load()
            }
        }
    }

    /**
     * Every show uses the same fixed scenario id and custom extra.
     */
    private fun getATShowConfig(): ATShowConfig {
        val showConfigBuilder = ATShowConfig.Builder()
        showConfigBuilder.scenarioId("reward_ad_show_1")
        showConfigBuilder.showCustomExt("reward_ad_show_custom_ext")
        return showConfigBuilder.build()
    }


    /**
     * Detaches the SDK listeners but keeps mRewardVideoAd, so a later load reuses the same SDK
     * object and attaches fresh listeners.
     */
    override fun destroy() {
        super.destroy()
        mRewardVideoAd?.let {
            it.setAdSourceStatusListener(null)
            it.setAdDownloadListener(null)
            it.setAdListener(null)
            it.setAdMultipleLoadedListener(null)
        }

    }
}

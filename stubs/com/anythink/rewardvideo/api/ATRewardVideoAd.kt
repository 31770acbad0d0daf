/*
 * Stand-in for the Taku (AnyThink) rewarded video: show plays the cached ad through, the video
 * lasting PLAY_MILLIS on the main looper, and uses it up. Nothing is drawn.
 */
package com.anythink.rewardvideo.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdRevenueListener
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.ATBaseAd
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.core.api.ATShowConfig
import com.anythink.core.api.AdError

class ATRewardVideoAd(context: Context?, placementId: String) : ATBaseAd(context, placementId) {
    var listener: ATRewardVideoExListener? = null
        private set
    private var revenueListener: ATAdRevenueListener? = null

    fun setAdListener(listener: ATRewardVideoExListener?) {
        this.listener = listener
    }

    fun setAdRevenueListener(listener: ATAdRevenueListener?) {
        revenueListener = listener
    }

    /**
     * The listener is dropped, so it never hears anything, unlike the SDK, which reports each ad
     * source's loading to it.
     */
    fun setAdSourceStatusListener(listener: ATAdSourceStatusListener?) {
    }

    fun setAdDownloadListener(listener: Any?) {
    }

    fun setAdMultipleLoadedListener(listener: Any?) {
    }

    /**
     * The extras are dropped, while the SDK passes them on to the ad networks with the load.
     */
    fun setLocalExtra(extra: Map<String, Any>) {
    }

    fun load() = request { error ->
        if (error == null) listener?.onRewardedVideoAdLoaded() else listener?.onRewardedVideoAdFailed(error)
    }

    fun show(activity: Activity, config: ATShowConfig) {
        val ad = cache ?: return
        if (activity.isFinishing) {
            listener?.onRewardedVideoAdPlayFailed(AdError("4006", "activity is finishing"), ad)
            return
        }
        cache = null
        revenueListener?.onAdRevenuePaid(ad)
        listener?.onRewardedVideoAdPlayStart(ad)
        Handler(Looper.getMainLooper()).postDelayed({
            listener?.onReward(ad)
            listener?.onRewardedVideoAdPlayEnd(ad)
            listener?.onRewardedVideoAdClosed(ad)
        }, PLAY_MILLIS)
    }

    companion object {
        /**
         * Every ad lasts a fixed 15 s here, while in the SDK the length is the ad's own.
         */
        const val PLAY_MILLIS = 15_000L
    }
}

interface ATRewardVideoExListener {
    fun onDeeplinkCallback(adInfo: ATAdInfo?, isDeeplinkSuccess: Boolean)
    fun onDownloadConfirm(context: Context?, adInfo: ATAdInfo?, confirmInfo: ATNetworkConfirmInfo?)
    fun onRewardedVideoAdLoaded()
    fun onRewardedVideoAdFailed(errorCode: AdError?)
    fun onRewardedVideoAdPlayStart(adInfo: ATAdInfo?)
    fun onRewardedVideoAdPlayEnd(adInfo: ATAdInfo?)
    fun onRewardedVideoAdPlayFailed(errorCode: AdError?, adInfo: ATAdInfo?)
    fun onRewardedVideoAdClosed(adInfo: ATAdInfo?)
    fun onRewardedVideoAdPlayClicked(adInfo: ATAdInfo?)
    fun onReward(adInfo: ATAdInfo?)
    fun onRewardFailed(adInfo: ATAdInfo?)
    fun onRewardedVideoAdAgainPlayStart(adInfo: ATAdInfo?)
    fun onRewardedVideoAdAgainPlayEnd(adInfo: ATAdInfo?)
    fun onRewardedVideoAdAgainPlayFailed(errorCode: AdError?, adInfo: ATAdInfo?)
    fun onRewardedVideoAdAgainPlayClicked(adInfo: ATAdInfo?)
    fun onAgainReward(adInfo: ATAdInfo?)
    fun onAgainRewardFailed(adInfo: ATAdInfo?)
}

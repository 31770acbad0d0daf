/*
 * Stand-in for the Taku (AnyThink) interstitial: show reports the cached ad shown and uses it up.
 * Nothing is drawn.
 */
package com.anythink.interstitial.api

import android.app.Activity
import android.content.Context
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATBaseAd
import com.anythink.core.api.AdError

class ATInterstitial(context: Context?, placementId: String) : ATBaseAd(context, placementId) {
    private var listener: ATInterstitialListener? = null

    fun setAdListener(listener: ATInterstitialListener?) {
        this.listener = listener
    }

    fun isAdReady() = cache != null

    fun load() = request { error ->
        if (error == null) listener?.onInterstitialAdLoaded() else listener?.onInterstitialAdLoadFail(error)
    }

    fun show(activity: Activity) {
        val ad = cache ?: return
        cache = null
        listener?.onInterstitialAdShow(ad)
    }
}

/**
 * This listener has only three callbacks. The SDK's listener also reports clicks, closes, and
 * video start, end and errors.
 */
interface ATInterstitialListener {
    fun onInterstitialAdLoaded()
    fun onInterstitialAdLoadFail(adError: AdError)
    fun onInterstitialAdShow(adInfo: ATAdInfo)
}

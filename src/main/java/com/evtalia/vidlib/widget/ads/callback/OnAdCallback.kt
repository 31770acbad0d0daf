/*
 * Listener for one ad's life. Every member must be implemented except onRewarded, whose empty
 * default lets non-rewarded ads ignore it.
 */
package com.evtalia.vidlib.widget.ads.callback

import com.evtalia.vidlib.widget.ads.core.Ad

/**
 * What happens to an ad, from load to close.
 */
interface OnAdCallback {
    fun onShowedAd(ad: Ad)

    fun onAdError(code: String, error: String)

    fun onClicked(ad: Ad)

    fun onAdDismissed(ad: Ad)

    fun onAdLoaded(ad: Ad)

    fun onPaidEvent(ad: Ad, micros: Long, currencyCode: String, precisionType: String)

    fun onAdLoadedFailed(ad: Ad, code: String)

    fun onRewarded(ad: Ad, type: String, amount: Int) {
    }
}

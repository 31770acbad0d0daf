/*
 * Stand-in for the Taku (AnyThink) ad SDK, which no registry serves: what the app calls of it,
 * with no ad network behind. A load finishes on the main looper and caches one ad; an empty
 * placement id fails it.
 */
package com.anythink.core.api

import android.content.Context
import android.os.Handler
import android.os.Looper

class ATAdInfo(val adsourceId: String, val showId: String) {
    override fun toString() = "ATAdInfo(adsourceId=$adsourceId, showId=$showId)"
}

class AdError(val code: String, val fullErrorInfo: String)

class ATAdStatusInfo(val isLoading: Boolean, val isReady: Boolean)

class ATNetworkConfirmInfo

class ATShowConfig {
    class Builder {
        fun scenarioId(scenarioId: String) = this

        fun showCustomExt(showCustomExt: String) = this

        fun build() = ATShowConfig()
    }
}

fun interface ATAdRevenueListener {
    fun onAdRevenuePaid(adInfo: ATAdInfo)
}

interface ATAdSourceStatusListener

/**
 * What every ad format shares: one cached ad at most, and a load that ends on the main looper.
 */
open class ATBaseAd(context: Context?, private val placementId: String) {
    protected var cache: ATAdInfo? = null
    private var loading = false

    fun checkAdStatus() = ATAdStatusInfo(loading, cache != null)

    fun checkValidAdCaches(): List<ATAdInfo>? = listOfNotNull(cache)

    protected fun request(done: (AdError?) -> Unit) {
        loading = true
        Handler(Looper.getMainLooper()).post {
            loading = false
            if (placementId.isEmpty()) {
                done(AdError("4001", "placement id is empty"))
            } else {
                cache = ATAdInfo(placementId, "show_" + ++ads)
                done(null)
            }
        }
    }

    companion object {
        private var ads = 0
    }
}

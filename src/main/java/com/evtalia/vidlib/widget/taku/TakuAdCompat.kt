package com.evtalia.vidlib.widget.taku

import android.app.Activity
import android.content.Context
import android.util.Log
import com.anythink.core.api.ATAdRevenueListener
import com.anythink.core.api.ATAdSourceStatusListener
import com.evtalia.vidlib.widget.ads.core.Ad

/**
 * Base of the Taku ads, T being the SDK's ad type: the listeners that every Taku ad hands to it.
 */
abstract class TakuAdCompat<T> : Ad {

    protected val atAdSourceStatusListenerImpl = object : ATAdSourceStatusListener {}

    protected fun adRevenueListenerImpl() = ATAdRevenueListener { adInfo ->
        Log.e("TakuAdCompat", "revenue of " + getConfig().id + ": " + adInfo)
    }

    override fun load(context: Context, adCallback: Ad.Callback?) {
    }

    override fun show(activity: Activity) {
    }

    override fun destroy() {
    }
}

package com.evtalia.vidlib.widget.ads.core

import android.app.Activity
import android.content.Context
import com.evtalia.vidlib.widget.ads.config.AdConfig

/**
 * One ad placement: loaded, then shown.
 */
interface Ad {
    /**
     * Given to load by a caller that waits for the ad; TakuRewardAd then fetches no next ad by
     * itself when one starts playing.
     */
    interface Callback

    fun getConfig(): AdConfig

    fun load(context: Context, adCallback: Callback?)

    fun show(activity: Activity)

    fun isReady(): Boolean

    fun adCache(): Int

    fun destroy()
}

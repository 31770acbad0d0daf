package com.evtalia.vidlib.widget.ads.config

/**
 * An ad placement; id is the placement id that the ad SDK knows it by.
 */
class AdConfig(val id: String)

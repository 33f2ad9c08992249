/*
 * A single shared manager. cachedAds loads the wall list from the SDK on first call and returns
 * that same list afterwards. liveAds gives each key one LiveData, created on first request.
 * taskDone removes an ad from the shared list and posts the list to that key's LiveData.
 */
package com.obvadex.integral.app.manager

import androidx.lifecycle.MutableLiveData

import com.obvadex.ads.mediation.v2.integral.DnIntegralNativeAd

/**
 * The task-wall ads, loaded once from the SDK; each key's LiveData gets the list when a task is done.
 */
class IntegralDataManager private constructor() {
    private var ads: MutableList<DnIntegralNativeAd>? = null
    private val live = HashMap<String, MutableLiveData<MutableList<DnIntegralNativeAd>?>>()

    fun cachedAds(): MutableList<DnIntegralNativeAd>? {
        if (ads == null) ads = DnIntegralNativeAd.loadWall().toMutableList()
        return ads
    }

    fun liveAds(key: String): MutableLiveData<MutableList<DnIntegralNativeAd>?> = live.getOrPut(key) { MutableLiveData() }

    fun taskDone(ad: DnIntegralNativeAd, key: String) {
        ads?.remove(ad)
        liveAds(key).value = ads
    }

    companion object {
        private val instance = IntegralDataManager()

        @JvmStatic
        fun get() = instance
    }
}

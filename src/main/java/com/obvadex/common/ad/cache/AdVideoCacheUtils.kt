/*
 * Plays one reward video, wrapping the caller's listener in RewardVideoListenerProxy so every
 * event passes through it. Start-load is reported first. With no current activity the proxy gets
 * ERROR_NO_ACTIVITY and nothing loads; otherwise the reward-video id loads and shows as soon as it
 * arrives.
 */
package com.obvadex.common.ad.cache

import android.view.View

import app.core.ad.manager.config.AdConfigManager
import app.core.base.manager.AppManager
import com.dn.sdk.listener.IAdRewardVideoListener
import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative
import com.obvadex.common.ad.proxy.RewardVideoListenerProxy

/**
 * Reward videos: loads one on the current activity and shows it once cached. The listener hears
 * through RewardVideoListenerProxy, which may put an interstitial before the close.
 */
object AdVideoCacheUtils {
    /**
     * Error code the proxy receives when no activity is current.
     */
    const val ERROR_NO_ACTIVITY = 20001

    fun showRewardVideo(listener: IAdRewardVideoListener?) {
        val proxy = RewardVideoListenerProxy(listener)
        proxy.onAdStartLoad()
        val activity = AppManager.getInstance().currentActivity()
        if (activity == null) {
            proxy.onAdError(ERROR_NO_ACTIVITY, "no activity")
            return
        }
        val ad = ObvaDexAdNative(activity)
        ad.loadAd(AdConfigManager.adIds.rewardVideoId, 1, object : ObvaDexAdNative.AdListener {
            override fun onAdLoad(views: List<View>) {
                proxy.onAdLoad()
                // Loaded and cached are reported together because the ad is shown straight away;
                // the same listener object then hears the show's events.
                proxy.onVideoCached()
                ad.showAd(null, this)
            }

            override fun onAdShow() = proxy.onAdShow()

            override fun onRewardVerify(verified: Boolean) {
                // Completion is reported just before the reward check, so a listener sees a
                // finished video before its verdict.
                proxy.onVideoComplete()
                proxy.onRewardVerify(verified)
            }

            override fun onAdClose() = proxy.onAdClose()

            override fun onAdError(code: Int, message: String?) = proxy.onAdError(code, message)
        })
    }
}

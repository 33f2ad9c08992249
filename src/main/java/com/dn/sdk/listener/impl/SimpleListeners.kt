/*
 * Open base classes with empty callbacks. SimpleRewardVideoListener implements
 * IAdRewardVideoListener, while the interstitial and splash listeners are plain classes whose open
 * methods the loaders call directly. Subclasses override only the events they care about.
 */
package com.dn.sdk.listener.impl

import com.dn.sdk.listener.IAdRewardVideoListener

/** Empty bodies; override the callbacks you need. */
open class SimpleRewardVideoListener : IAdRewardVideoListener {
    override fun onAdStartLoad() {}
    override fun onAdLoad() {}
    override fun onVideoCached() {}
    override fun onAdError(code: Int, msg: String?) {}
    override fun onAdShow() {}
    override fun onAdVideoClick() {}
    override fun onAdClose() {}
    override fun onVideoComplete() {}
    override fun onRewardVerify(isReward: Boolean) {}
    override fun onAdStatus(status: Int, msg: Any?) {}
}

open class SimpleInterstitialListener {
    open fun onAdShow() {}
    open fun onAdClosed() {}
    open fun onAdError(code: Int, message: String?) {}
}

open class SimpleSplashListener {
    open fun onAdExposure() {}
    open fun onAdDismiss() {}
    open fun onAdError(errorCode: Int, message: String?) {}
}

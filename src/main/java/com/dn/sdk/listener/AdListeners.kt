/*
 * Callback contracts for the ad layer. IDownloadAdListener gives every method an empty default, so
 * implementers override only what they need. IPreloadAdListener is a fun interface, so a lambda
 * such as { it.showAd() } can implement it.
 */
package com.dn.sdk.listener

interface IAdStartLoadListener {
    fun onAdStartLoad()
}

/**
 * Ecpm reports of an ad; nothing is reported yet.
 */
interface IAdEcpmReportListener

fun interface IPreloadAdListener {
    fun onPreloadAdCreated(ad: com.dn.sdk.bean.preload.PreloadAd)
}

/**
 * Download-task callbacks: shown, clicked, download start, progress and end, install, reward check.
 */
interface IDownloadAdListener {
    fun onAdShow() {}
    fun onAdClick() {}
    fun onStart() {}
    fun onProgress(totalLength: Long, progressLength: Long) {}
    fun onComplete() {}
    fun onInstalled() {}
    fun onError(throwable: Throwable?) {}
    fun onRewardVerify() {}
    fun onRewardVerifyError(message: String?) {}
}

/** Native ads of one request, or the error. */
interface IAdNativeLoadListener {
    fun onAdError(code: Int, msg: String?)

    fun onAdLoad(ads: List<ad.sdk.core.platform.obvadex.data.ObvaDexNativeAdData>)
}

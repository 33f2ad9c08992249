/*
 * Loads draw-feed ads through the TTAdSdk ad manager and reports the outcome to an optional
 * listener through postToUiThread. The listener hears that loading started, and then the request
 * is validated. If the request is rejected, an error is posted and no loader is created. Otherwise
 * an AdSlot is built from the request, and both SDK callbacks, error or loaded ads, are posted
 * back through postToUiThread. Loaded ads are wrapped together with one count tracker.
 */
package com.dn.sdk.platform.obvadex.helper

import android.app.Activity
import ad.sdk.core.count.CountTrackImpl
import ad.sdk.core.listener.proxy.draw.NativeDrawLoadListenerProxy
import ad.sdk.core.platform.obvadex.data.ObvaDexNativeDrawAdData
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTDrawFeedAd
import com.dn.sdk.AdCustomError
import com.dn.sdk.bean.AdRequest
import com.dn.sdk.listener.IAdNativeDrawLoadListener

internal object ObvaDexNativeDrawLoadHelper : BaseHelper() {

    fun loadNativeDrawAd(
        activity: Activity,
        adRequest: AdRequest,
        listener: IAdNativeDrawLoadListener?
    ) {

        // Start is signalled before validation, so even a rejected request sees onAdStartLoad
        // followed by onAdError.
        listener?.onAdStartLoad()

        when {
            adRequest.mAdId.isBlank() -> {
                postToUiThread(activity) {
                    listener?.onAdError(
                        AdCustomError.ParamsAdIdNullOrBlank.code,
                        AdCustomError.ParamsAdIdNullOrBlank.errorMsg
                    )
                }
                // Returning here skips creating the ad loader. The error is delivered through
                // postToUiThread rather than called directly.
                return
            }
            // Counts up to 5 pass: for example, mAdCount 6 is rejected. Zero or negative counts
            // are not checked here.
            adRequest.mAdCount > 5 -> {
                postToUiThread(activity) {
                    listener?.onAdError(
                        AdCustomError.ParamsAdCountError.code,
                        AdCustomError.ParamsAdCountError.errorMsg
                    )
                }
                return
            }
        }

        val ttAdNative = TTAdSdk.getAdManager().createAdNative(activity)
        // The width and height in dp set the accepted express view size, and mAdCount is passed
        // through unchanged as the number of ads requested.
        val adSlot = AdSlot.Builder()
            .setCodeId(adRequest.mAdId)
            .setExpressViewAcceptedSize(adRequest.mWidthDp, adRequest.mHeightDp)
            .setAdCount(adRequest.mAdCount)
            .build()

        // Reuse the proxy's count tracker when the listener already carries one
        val countTrack: CountTrackImpl = if (listener is NativeDrawLoadListenerProxy) {
            listener.getCountTrack()
        } else {
            CountTrackImpl(adRequest)
        }

        ttAdNative.loadDrawFeedAd(adSlot, object : TTAdNative.DrawFeedAdListener {
            override fun onError(code: Int, errorMsg: String?) {
                postToUiThread(activity) { listener?.onAdError(code, errorMsg) }
            }

            // A null ads list still triggers onAdLoad, with an empty list. Every wrapped ad shares
            // the same countTrack, so all counting for this request goes to one tracker.
            override fun onDrawFeedAdLoad(ads: MutableList<TTDrawFeedAd>?) {
                postToUiThread(activity) {
                    listener?.onAdLoad(mutableListOf<ObvaDexNativeDrawAdData>().apply {
                        ads?.forEach {
                            add(ObvaDexNativeDrawAdData(adRequest, countTrack, it))
                        }
                    })
                }
            }
        })
    }
}

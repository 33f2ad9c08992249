/*
 * Loads a full-screen video ad by checking the request, building an ad slot and passing the SDK's
 * results to the listener. onAdStartLoad runs first, on the caller's thread. Every later listener
 * call goes through postToUiThread, so it runs on the activity's UI thread. Failed checks return
 * early and the SDK is never asked. A success is delivered only by the cached callback that
 * carries an ad; the load callback and the cached callback without arguments are ignored.
 */
package com.dn.sdk.platform.obvadex.helper

import android.app.Activity
import android.content.res.Configuration

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.dn.sdk.AdCustomError
import com.dn.sdk.bean.AdRequest
import com.dn.sdk.listener.IAdFullScreenLoadListener

import adsdk.core.base.model.impl.natives.FullScreenVideoAdData

object ObvaDexFullScreenLoadHelper : BaseHelper() {

    fun loadFullScreenAd(
        activity: Activity,
        adRequest: AdRequest,
        listener: IAdFullScreenLoadListener?
    ) {
        // Called before any check, so even a rejected request reports a start.
        listener?.onAdStartLoad()
        if (adRequest.mAdId.isBlank()) {
            postToUiThread(activity) {
                val e = AdCustomError.ParamsAdIdNullOrBlank
                listener?.onAdError(e.code, e.errorMsg)
            }
            return
        }
        // Counts above 5 fail, so 6 is rejected while 5 passes; zero or negative counts are not
        // checked here.
        if (adRequest.mAdCount > 5) {
            postToUiThread(activity) {
                val e = AdCustomError.ParamsAdCountError
                listener?.onAdError(e.code, e.errorMsg)
            }
            return
        }
        // Any orientation other than portrait, including undefined, maps to horizontal.
        val orientation =
            if (adRequest.mOrientation != Configuration.ORIENTATION_PORTRAIT) TTAdConstant.HORIZONTAL else TTAdConstant.VERTICAL
        TTAdSdk.getAdManager().createAdNative(activity)
            .loadFullScreenVideoAd(
                AdSlot.Builder()
                    .setCodeId(adRequest.mAdId)
                    .setOrientation(orientation)
                    .setExpressViewAcceptedSize(adRequest.mWidthDp, adRequest.mHeightDp)
                    .build(),
                object : TTAdNative.FullScreenVideoAdListener {
                    override fun onError(code: Int, msg: String) {
                        postToUiThread(activity) { listener?.onAdError(code, msg) }
                    }

                    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {}
                    override fun onFullScreenVideoCached() {}

                    // A null ad produces no callback, so the listener gets neither a success nor
                    // an error.
                    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                        postToUiThread(activity) {
                            ad?.let { listener?.onFullScreenVideoCached(FullScreenVideoAdData(it)) }
                        }
                    }
                },
            )
    }
}

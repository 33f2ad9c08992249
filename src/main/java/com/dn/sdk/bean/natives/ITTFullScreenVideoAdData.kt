/*
 * The contract for a full-screen video. The listener type extends Pangle's own interface, so an
 * implementation can hand it to the SDK unchanged.
 */
package com.dn.sdk.bean.natives

import android.app.Activity

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

/**
 * A loaded full-screen video; the listener hears show, bar click, close, completion and skip.
 */
interface ITTFullScreenVideoAdData {
    interface FullScreenVideoAdInteractionListener : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener

    fun setFullScreenVideoAdInteractionListener(listener: FullScreenVideoAdInteractionListener)

    fun showFullScreenVideoAd(activity: Activity)
}

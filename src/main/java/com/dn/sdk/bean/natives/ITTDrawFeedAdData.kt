/*
 * Puts a draw-feed ad behind the app's own types; the listener interface extends Pangle's, so
 * adapters pass it straight through.
 */
package com.dn.sdk.bean.natives

import android.app.Activity

import com.bytedance.sdk.openadsdk.TTDrawFeedAd

/**
 * A loaded draw-feed video ad.
 */
interface ITTDrawFeedAdData {
    interface DrawVideoListener : TTDrawFeedAd.DrawVideoListener

    fun setActivityForDownloadApp(activity: Activity)

    fun setDrawVideoListener(listener: DrawVideoListener)

    fun setCanInterruptVideoPlay(canInterrupt: Boolean)
}

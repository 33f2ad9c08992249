/*
 * Logs at debug level under one tag; formatMessage prefixes the ad id, e.g. "[a1] msg".
 */
package adsdk.core.base.log

import android.util.Log

import com.dn.sdk.bean.AdRequest

object AdLogger {
    fun log(message: String) {
        Log.d("AdLogger", message)
    }

    fun formatMessage(adRequest: AdRequest, message: String) = "[${adRequest.mAdId}] $message"
}

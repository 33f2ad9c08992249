/*
 * Wraps the ad-count parameter error as a no-argument function that reports its code and message
 * to the listener, if any, when invoked.
 */
package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.AdCustomError
import com.dn.sdk.listener.IAdNativeLoadListener

internal class NativeAdCountError(private val listener: IAdNativeLoadListener?) :
    () -> Unit {
    override fun invoke() {
        listener?.onAdError(
            AdCustomError.ParamsAdCountError.code,
            AdCustomError.ParamsAdCountError.errorMsg
        )
    }
}

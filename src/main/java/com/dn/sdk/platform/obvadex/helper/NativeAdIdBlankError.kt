/*
 * Wraps the blank-ad-id parameter error as a no-argument function that reports its code and
 * message to the listener, if any, when invoked.
 */
package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.AdCustomError
import com.dn.sdk.listener.IAdNativeLoadListener

internal class NativeAdIdBlankError(private val listener: IAdNativeLoadListener?) :
    () -> Unit {
    override fun invoke() {
        listener?.onAdError(
            AdCustomError.ParamsAdIdNullOrBlank.code,
            AdCustomError.ParamsAdIdNullOrBlank.errorMsg
        )
    }
}

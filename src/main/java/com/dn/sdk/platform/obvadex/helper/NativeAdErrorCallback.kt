/*
 * Captures an error code and message as a function that, when invoked, forwards them unchanged to
 * the listener, if one exists.
 */
package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.listener.IAdNativeLoadListener

internal class NativeAdErrorCallback(
    private val listener: IAdNativeLoadListener?,
    private val code: Int,
    private val errorMsg: String?
) :
    () -> Unit {
    override fun invoke() {
        listener?.onAdError(code, errorMsg)
    }
}

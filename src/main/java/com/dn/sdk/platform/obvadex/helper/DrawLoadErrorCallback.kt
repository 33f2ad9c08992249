/*
 * Captures an error code and message now and passes them to the draw listener when invoked.
 */
package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.listener.IAdDrawLoadListener

class DrawLoadErrorCallback(
    private val listener: IAdDrawLoadListener?,
    private val code: Int,
    private val errorMsg: String
) : () -> Unit {

    override fun invoke() {
        listener?.onAdError(code, errorMsg)
    }
}

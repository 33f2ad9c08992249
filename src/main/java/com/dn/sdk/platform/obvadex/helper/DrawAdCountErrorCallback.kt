/*
 * Function object that reports the ad-count parameter error to a draw listener; a null listener
 * makes it a no-op.
 */
package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.AdCustomError
import com.dn.sdk.listener.IAdDrawLoadListener

class DrawAdCountErrorCallback(private val listener: IAdDrawLoadListener?) : () -> Unit {

    override fun invoke() {
        val e = AdCustomError.ParamsAdCountError
        listener?.onAdError(e.code, e.errorMsg)
    }
}

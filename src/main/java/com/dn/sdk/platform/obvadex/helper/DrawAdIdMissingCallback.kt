/*
 * Function object that reports the blank-ad-id parameter error to a draw listener when invoked;
 * with a null listener it does nothing.
 */
package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.AdCustomError
import com.dn.sdk.listener.IAdDrawLoadListener

/**
 * @description : [IAdDrawLoadListener] adId 为空回调
 */
class DrawAdIdMissingCallback(private val listener: IAdDrawLoadListener?) : () -> Unit {

    override fun invoke() {
        val e = AdCustomError.ParamsAdIdNullOrBlank
        listener?.onAdError(e.code, e.errorMsg)
    }
}

/*
 * Function object that wraps each loaded express ad in NativeExpressAdData and hands the list to
 * the draw listener.
 */
package com.dn.sdk.platform.obvadex.helper

import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.dn.sdk.listener.IAdDrawLoadListener

import adsdk.core.base.model.impl.natives.NativeExpressAdData

class DrawLoadSuccessCallback(
    private val listener: IAdDrawLoadListener?,
    private val ads: List<TTNativeExpressAd>?
) : () -> Unit {

    override fun invoke() {
        // A null ad list becomes an empty one, so onAdLoad still fires.
        listener?.onAdLoad(ads.orEmpty().map { NativeExpressAdData(it) })
    }
}

/*
 * Defers delivering loaded native ads until invoked. It then wraps each raw ad, together with the
 * shared request, in ObvaDexNativeAdData and hands the whole list to the listener in a single
 * onAdLoad call.
 */
package com.dn.sdk.platform.obvadex.helper

import ad.sdk.core.platform.obvadex.data.ObvaDexNativeAdData
import com.dn.sdk.bean.AdRequest
import com.dn.sdk.listener.IAdNativeLoadListener
import com.obvadex.ads.mediation.v2.framework.listener.ObvaDexAdNativeData

internal class NativeAdLoadCallback(
    private val listener: IAdNativeLoadListener?,
    private val data: List<ObvaDexAdNativeData>?,
    private val adRequest: AdRequest
) : () -> Unit {
    override fun invoke() {
        listener?.onAdLoad(
            mutableListOf<ObvaDexNativeAdData>().apply {
                // A null data list still produces the callback, with an empty list, so the
                // listener always learns that the load finished.
                data?.forEach {
                    add(
                        ObvaDexNativeAdData(
                            adRequest,
                            it
                        )
                    )
                }
            }
        )
    }
}

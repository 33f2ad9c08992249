/*
 * Adapts a Pangle full-screen video ad to ITTFullScreenVideoAdData by forwarding both calls
 * unchanged. The app's listener type extends Pangle's own, so it is handed to the SDK as it is.
 */
package adsdk.core.base.model.impl.natives

import android.app.Activity

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.dn.sdk.bean.natives.ITTFullScreenVideoAdData

/** The Pangle full-screen video behind ITTFullScreenVideoAdData. */
class FullScreenVideoAdData(private val ad: TTFullScreenVideoAd) : ITTFullScreenVideoAdData {
    override fun setFullScreenVideoAdInteractionListener(listener: ITTFullScreenVideoAdData.FullScreenVideoAdInteractionListener) =
        ad.setFullScreenVideoAdInteractionListener(listener)

    override fun showFullScreenVideoAd(activity: Activity) = ad.showFullScreenVideoAd(activity)
}

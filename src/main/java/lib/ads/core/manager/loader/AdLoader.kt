/*
 * Builds ad requests from the ids in AdConfigManager.adIds, read anew on every call, so replacing
 * adIds changes the next load. Full-screen video and draw feed loads go through their load
 * helpers. The template load creates an ObvaDexAdNative per call, ties it to the activity through
 * bindLifecycle and asks for one view, fixing each view's minimum height before passing it on.
 */
package lib.ads.core.manager.loader

import android.app.Activity
import android.view.View

import ad.sdk.core.listener.proxy.draw.NativeDrawLoadListenerProxy
import app.core.ad.manager.config.AdConfigManager
import com.dn.sdk.bean.AdRequest
import com.dn.sdk.listener.IAdFullScreenLoadListener
import com.dn.sdk.listener.IAdNativeDrawLoadListener
import com.dn.sdk.listener.impl.SimpleNativeTemplateListener
import com.dn.sdk.platform.obvadex.helper.BaseHelper
import com.dn.sdk.platform.obvadex.helper.ObvaDexFullScreenLoadHelper
import com.dn.sdk.platform.obvadex.helper.ObvaDexNativeDrawLoadHelper
import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative
import com.obvadex.lib.common.utils.ScreenUtil

/**
 * Loads ads with the configured ids: full-screen video and draw feed through the Pangle helpers,
 * template views through the obvadex SDK (released with the activity).
 */
object AdLoader : BaseHelper() {

    fun loadFullScreenAd(activity: Activity, listener: IAdFullScreenLoadListener) =
        ObvaDexFullScreenLoadHelper.loadFullScreenAd(activity, AdRequest(AdConfigManager.adIds.fullScreenVideoId), listener)

    fun loadNativeDrawAd(activity: Activity, listener: IAdNativeDrawLoadListener) {
        val request = AdRequest(AdConfigManager.adIds.nativeDrawId)
        // The proxy is given the very request object that is sent, along with the caller's
        // listener.
        ObvaDexNativeDrawLoadHelper.loadNativeDrawAd(activity, request, NativeDrawLoadListenerProxy(request, listener))
    }

    /** One template view of at least heightDp (0: its own height). */
    fun loadNativeTemplateAd(activity: Activity, widthDp: Float, heightDp: Float, listener: SimpleNativeTemplateListener?) {
        val ad = ObvaDexAdNative(activity)
        bindLifecycle(activity, ad)
        ad.loadAd(AdConfigManager.adIds.nativeTemplateId, 1, object : ObvaDexAdNative.AdListener {
            override fun onAdLoad(views: List<View>) {
                // The minimum height is dp2px(heightDp); a heightDp of 0 gives 0, so the view
                // keeps its own height, which AdHelper's banner relies on.
                views.forEach { it.minimumHeight = ScreenUtil.dp2px(heightDp).toInt() }
                listener?.onAdLoad(views)
            }

            override fun onAdError(code: Int, message: String?) {
                listener?.onAdError(code, message)
            }
        })
    }
}

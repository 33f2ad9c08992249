/*
 * Places template ads into containers and shows the interstitial that follows a closed pop-up.
 * AdBannerLoader asks AdLoader for a template ad and, once it loads, puts the first view into the
 * container. AdHelper is its fixed full-width, own-height call. AdPopupManager checks the activity
 * before handing off to InterstitialAdLoader.
 */
package lib.ads.core.manager.loader

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import app.core.ad.manager.loader.InterstitialAdLoader
import com.dn.sdk.listener.impl.SimpleInterstitialListener
import com.dn.sdk.listener.impl.SimpleNativeTemplateListener
import com.obvadex.lib.common.utils.ScreenUtil

/** Puts one template ad view of widthDp x heightDp (0: fill, own height) into container. */
object AdBannerLoader {
    fun load(activity: Activity, container: ViewGroup, widthDp: Float, heightDp: Float, listener: SimpleNativeTemplateListener?) {
        AdLoader.loadNativeTemplateAd(activity, widthDp, heightDp, object : SimpleNativeTemplateListener() {
            override fun onAdLoad(views: List<View>) {
                // Clearing first makes a second load replace the old ad instead of stacking on it;
                // on an error the container is left as it was.
                container.removeAllViews()
                // A widthDp of 0 (as AdHelper passes) or below fills the parent; 300 becomes
                // dp2px(300) pixels.
                val width = if (widthDp > 0) ScreenUtil.dp2px(widthDp).toInt() else ViewGroup.LayoutParams.MATCH_PARENT
                container.addView(views[0], width, ViewGroup.LayoutParams.WRAP_CONTENT)
                listener?.onAdLoad(views)
            }

            override fun onAdError(code: Int, message: String?) {
                listener?.onAdError(code, message)
            }
        })
    }
}

/** The ad under a pop-up dialog's content. */
object AdHelper {
    fun loadAd(activity: Activity, container: ViewGroup) = AdBannerLoader.load(activity, container, 0f, 0f, null)
}

/** The interstitial that follows a closed pop-up dialog. */
object AdPopupManager {
    fun show(activity: Activity?, listener: SimpleInterstitialListener?) {
        if (activity == null || activity.isFinishing) return
        InterstitialAdLoader.showInterstitialAd(activity, listener ?: SimpleInterstitialListener())
    }
}

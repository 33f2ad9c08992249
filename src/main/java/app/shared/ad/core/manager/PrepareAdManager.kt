/*
 * Loads splash ads through the mediation SDK and ties them to a PreloadAd. The caller gets the ad
 * object before loading finishes and can ask for it to show at any time; loadSplashAd is the case
 * that asks at once. io runs blocks one at a time on a single background thread.
 */
package app.shared.ad.core.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import app.core.ad.manager.config.AdConfigManager
import com.dn.sdk.bean.preload.PreloadAd
import com.dn.sdk.listener.IPreloadAdListener
import com.dn.sdk.listener.impl.SimpleSplashListener
import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative
import java.util.concurrent.Executors

/** Splash ads into a container, and the background thread their settings are read on. */
object PrepareAdManager {
    private val io = Executors.newSingleThreadExecutor()

    fun io(block: () -> Unit) {
        io.execute(block)
    }

    fun loadSplashAd(activity: Activity, container: ViewGroup, allowSkip: Boolean, listener: SimpleSplashListener) =
        preloadSplashAd(activity, container, allowSkip, { it.showAd() }, listener)

    /** Starts loading a splash; the PreloadAd handed to preloadListener shows it. */
    fun preloadSplashAd(
        activity: Activity,
        container: ViewGroup,
        allowSkip: Boolean,
        preloadListener: IPreloadAdListener,
        listener: SimpleSplashListener
    ) {
        val ad = ObvaDexAdNative(activity)
        // lateinit because sdkListener and preloadAd refer to each other; preloadAd is assigned
        // before loadAd starts, so the callbacks find it set.
        lateinit var preloadAd: PreloadAd
        val sdkListener = object : ObvaDexAdNative.AdListener {
            override fun onAdLoad(views: List<View>) = preloadAd.onLoaded(true)

            override fun onAdShow() = listener.onAdExposure()

            override fun onAdClose() = listener.onAdDismiss()

            override fun onAdError(code: Int, message: String?) {
                preloadAd.onLoaded(false)
                listener.onAdError(code, message)
            }
        }
        preloadAd = PreloadAd { ad.showAd(container, sdkListener) }
        // Handed over before the load starts, so the caller can call showAd early.
        preloadListener.onPreloadAdCreated(preloadAd)
        ad.loadAd(AdConfigManager.adIds.splashId, 1, sdkListener)
    }
}

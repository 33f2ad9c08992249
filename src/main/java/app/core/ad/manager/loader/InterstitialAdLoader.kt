/*
 * Loads an interstitial through the mediation SDK and shows it from its own load callback,
 * relaying show, close and error to the app's listener. runWhenReady defers work to the main
 * looper.
 */
package app.core.ad.manager.loader

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View

import app.core.ad.manager.config.AdConfigManager
import com.dn.sdk.listener.impl.SimpleInterstitialListener
import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative

object InterstitialAdLoader {
    private val main = Handler(Looper.getMainLooper())

    /** Loads an interstitial and shows it as soon as it is loaded. */
    @JvmStatic
    fun showInterstitialAd(activity: Activity, listener: SimpleInterstitialListener) {
        val ad = ObvaDexAdNative(activity)
        ad.loadAd(AdConfigManager.adIds.interstitialId, 1, object : ObvaDexAdNative.AdListener {
            // The same listener object is reused for showing, so the show and close events of the
            // displayed ad arrive here too.
            override fun onAdLoad(views: List<View>) = ad.showAd(null, this)

            override fun onAdShow() = listener.onAdShow()

            override fun onAdClose() = listener.onAdClosed()

            override fun onAdError(code: Int, message: String?) = listener.onAdError(code, message)
        })
    }

    /** Runs block on the main thread once the current callback has finished. */
    fun runWhenReady(block: () -> Unit) {
        main.post(block)
    }
}

/*
 * Shows an interstitial ad when a watched page sits idle. Each resume starts a timer of
 * idleInterstitialDelay milliseconds. A touch-down on the host activity's window cancels the
 * timer, and the matching touch-up restarts it. The monitor observes a fragment's lifecycle and
 * wraps the activity's Window.Callback in a dynamic proxy, so it sees each touch before the
 * original callback does. When the timer fires, the ad is shown, and its close or failure starts
 * the timer again, so ads repeat at that interval while the page stays idle.
 */
package com.obvadex.common.ad.monitor

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.core.ad.manager.config.AdConfigManager
import app.core.ad.manager.loader.InterstitialAdLoader
import app.util.log.LogUtil
import com.dn.sdk.listener.impl.SimpleInterstitialListener
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.text.SimpleDateFormat
import java.util.Locale

class PageMonitor : LifecycleObserver {
    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    private var activity: AppCompatActivity? = null
    var resumeCount = 0
        private set
    private var fragment: Fragment? = null
    private var tag = PageMonitor::class.java.simpleName
    private val handler = Handler(Looper.getMainLooper())
    private val tags = ArrayList<String>()
    private var resumed = false
    fun trackFragment(fragment: Fragment) {
        // The tag is the fragment's simple class name, so a second fragment of the same class is
        // skipped by watchFragment.
        watchFragment(fragment, fragment.javaClass.simpleName)
    }

    /**
     * Only the first call for a tag registers the observer and wraps the window; a repeated tag
     * just overwrites this.tag.
     */
    fun watchFragment(fragment: Fragment, tag: String) {
        this.tag = tag
        if (!tags.contains(tag)) {
            tags.add(tag)
            fragment.lifecycle.addObserver(this)
            val activity = fragment.activity
            // If the fragment is not yet attached, the window is not wrapped, so touches never
            // reach this monitor and only resumes and ad callbacks drive the timer.
            if (activity != null) {
                wrapWindowCallback(activity)
            }
            setFragment(fragment)
        }
    }

    private fun setFragment(fragment: Fragment) {
        this.fragment = fragment
    }

    fun reschedule() {
        scheduleCheck()
    }

    private fun cancelCallbacks() {
        // The null token removes every pending message on this handler, and only checkRunnable is
        // ever posted to it.
        handler.removeCallbacksAndMessages(null)
    }

    private fun unregisterObservers() {
        activity?.lifecycle?.removeObserver(this)
        fragment?.lifecycle?.removeObserver(this)
    }

    private fun wrapWindowCallback(activity: Activity) {
        val window = activity.window
        val originCallback = window.callback
        val proxy = WindowCallbackProxy(originCallback)
        // The proxy exposes only Window.Callback, so the window sees no other interface that the
        // original callback object implements.
        val proxyInstance = Proxy.newProxyInstance(
            Window.Callback::class.java.classLoader,
            arrayOf(Window.Callback::class.java),
            proxy
        )
        window.callback = proxyInstance as Window.Callback
    }

    private fun showInterstitialAd() {
        // With no activity at all, nothing is shown and nothing is rescheduled, so the timer stays
        // stopped until the next resume or touch-up.
        val currentActivity = activity
            ?: fragment?.activity
        if (currentActivity != null) {
            InterstitialAdLoader.showInterstitialAd(currentActivity, object : SimpleInterstitialListener() {
                override fun onAdClosed() {
                    super.onAdClosed()
                    // Rescheduling after the close makes another ad follow after another full idle
                    // delay.
                    reschedule()
                }

                override fun onAdError(code: Int, message: String?) {
                    super.onAdError(code, message)
                    LogUtil.log("$code,$message")
                    reschedule()
                }
            })
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        resumeCount = 0
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        unregisterObservers()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        resumed = false
        // Cancelling stops an ad from firing while the page is hidden, and resumed=false keeps
        // touch-ups from restarting the timer.
        cancelCallbacks()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        resumed = true
        // 每次退回到应用时尝试展示广告
        resumeCount = resumeCount + 1
        restartCheck()
    }

    private fun restartCheck() {
        scheduleCheck()
    }

    private val checkRunnable = Runnable { showInterstitialAd() }

    private fun scheduleCheck() {
        // Clearing first keeps at most one check pending; with a delay of 30000 and two touch-ups
        // 1 s apart, a single check runs 30 s after the second.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(checkRunnable, AdConfigManager.controlBean().idleInterstitialDelay)
    }

    private inner class WindowCallbackProxy(val callback: Any) : InvocationHandler {
        override fun invoke(proxy: Any?, method: Method?, args: Array<Any>?): Any? {
            try {
                if ("dispatchTouchEvent" == method?.name) {
                    // 屏幕点击时通过.即reset定时器
                    val event = args!![0] as MotionEvent
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        cancelCallbacks()
                    }
                    // Only a touch-up while resumed restarts the timer, so a touch that ends
                    // during pause leaves it off.
                    if (MotionEvent.ACTION_UP == event.action && resumed) {
                        reschedule()
                    }
                }
                // Every call, touches included, is still forwarded to the original callback with
                // its own arguments, or an empty array for no-argument methods, so the app's event
                // handling is unchanged.
                return method?.invoke(callback, *(args ?: arrayOf()))
            } catch (e: InvocationTargetException) {
                // The original callback's own exception reaches the caller.
                throw e.targetException
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Reached only when the reflective call itself failed.
            return false
        }
    }
}

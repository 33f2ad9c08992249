/*
 * Shared helpers for the ad loaders. One ties an ad's cleanup to the destruction of its activity,
 * and the other moves a callback onto that activity's UI thread.
 */
package com.dn.sdk.platform.obvadex.helper

import android.app.Activity
import android.os.Looper

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative

open class BaseHelper {

    /**
     * Registers only when the activity is an AppCompatActivity and the call is on the main thread;
     * otherwise nothing is observed and no cleanup runs.
     */
    fun bindLifecycle(activity: Activity?, adNative: ObvaDexAdNative?, callback: (() -> Unit)? = null) {
        if (activity is AppCompatActivity && Looper.getMainLooper() == Looper.myLooper()) {
            activity.runOnUiThread {
                activity.lifecycle.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            // Removing the observer first means cleanup runs at most once.
                            activity.lifecycle.removeObserver(this)
                            // 未传入回调时直接销毁广告对象
                            callback?.invoke() ?: adNative?.destroy()
                        }
                    }
                })
            }
        }
    }

    /**
     * Runs the block at once if already on the UI thread, otherwise posts it there.
     */
    fun postToUiThread(activity: Activity, runnable: () -> Unit) {
        activity.runOnUiThread { runnable() }
    }
}

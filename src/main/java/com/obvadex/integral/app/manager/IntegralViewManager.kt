/*
 * Fills a container with one text row per wall task, showing its app name and price, and binds
 * each ad to its row through the SDK. A click starts the download, and an install reports the task
 * done to IntegralDataManager under the given key, whose LiveData then gets the shorter list.
 */
package com.obvadex.integral.app.manager

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView

import com.dn.sdk.listener.IDownloadAdListener
import com.obvadex.ads.mediation.v2.integral.DnIntegralNativeAd

/** Task rows of a pop-up dialog. */
class IntegralViewManager {
    /**
     * Replaces the rows in layout by one per task: a tap downloads the app; once installed the task
     * leaves the key's list.
     */
    fun showTasks(activity: Activity?, layout: ViewGroup, list: List<DnIntegralNativeAd>, key: String) {
        // A null activity leaves the layout untouched.
        activity ?: return
        layout.removeAllViews()
        for (ad in list) {
            val row = TextView(activity).apply {
                text = "${ad.getAppName()}  下载领${ad.getPrice()}元宝"
                setPadding(24, 24, 24, 24)
            }
            layout.addView(row)
            ad.bindView(activity, layout, listOf(row), object : IDownloadAdListener {
                override fun onAdClick() = ad.downLoadApk(activity, true)

                override fun onInstalled() = IntegralDataManager.get().taskDone(ad, key)
            })
        }
    }
}

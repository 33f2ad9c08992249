/*
 * Pixel and dp conversions from an activity's or the system's display metrics.
 */
package com.obvadex.lib.common.utils

import android.app.Activity
import android.content.res.Resources

object ScreenUtil {
    @JvmStatic
    fun screenWidth(activity: Activity): Int = activity.resources.displayMetrics.widthPixels

    /** Pixels to dp. */
    @JvmStatic
    fun adaptPx(activity: Activity, px: Int): Int = (px / activity.resources.displayMetrics.density + 0.5f).toInt()

    /**
     * Not rounded, unlike DisplayUtil.dip2px: 10 dp at density 2.75 gives 27.5.
     */
    @JvmStatic
    fun dp2px(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
}

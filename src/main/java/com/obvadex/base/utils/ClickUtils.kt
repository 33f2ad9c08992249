/*
 * Per-view click debouncing backed by one shared map.
 */
package com.obvadex.base.utils

import android.os.SystemClock

private val lastClicks = HashMap<Int, Long>()

/** True when the view with viewId was already clicked less than intervalMs ago. */
fun isAntiShake(viewId: Int, intervalMs: Long): Boolean {
    val now = SystemClock.elapsedRealtime()
    // Each call records its time: with 500 ms, clicks at 0, 400 and 800 give false, true, true.
    val last = lastClicks.put(viewId, now)
    return last != null && now - last < intervalMs
}

/*
 * Keeps an atomic count of overlays and mirrors each new total into LiveData for observers.
 */
package com.dn.base.utils

import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicInteger

/** How many overlays now hold the reward countdowns. */
object CountdownState {
    val counter = AtomicInteger()
    val liveData = MutableLiveData(0)

    /** An overlay comes (1) or goes (-1), on the main thread. */
    fun add(delta: Int) {
        // setValue must run on the main thread.
        liveData.value = counter.addAndGet(delta)
    }
}

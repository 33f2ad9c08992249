package com.dn.base.utils

import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicInteger

/** How many overlays now hold the reward countdowns. */
object CountdownState {
    val counter = AtomicInteger()
    val liveData = MutableLiveData(0)
}

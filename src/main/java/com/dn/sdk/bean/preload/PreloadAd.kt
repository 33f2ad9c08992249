/*
 * Decouples the order of load and show. Calling showAd before success only records the request,
 * and onLoaded(true) then runs show. A failed load leaves that request unserved.
 */
package com.dn.sdk.bean.preload

import com.dn.sdk.bean.PreloadAdState

/**
 * An ad loaded ahead of its show. showAd before the load ends shows it once loaded.
 */
class PreloadAd(private val show: () -> Unit) {
    var loadState = PreloadAdState.Loading
        private set
    private var showWhenLoaded = false

    fun showAd() {
        if (loadState == PreloadAdState.Success) show() else showWhenLoaded = true
    }

    fun onLoaded(success: Boolean) {
        loadState = if (success) PreloadAdState.Success else PreloadAdState.Error
        if (success && showWhenLoaded) show()
    }
}

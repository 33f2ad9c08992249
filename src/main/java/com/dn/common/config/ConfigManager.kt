/*
 * A single shared instance with mutable defaults; changes are seen by every caller of get.
 */
package com.dn.common.config

/**
 * App settings: showRate is the percent chance of a pop-up ad after a dialog, openAB picks the
 * login dialog.
 */
class ConfigManager {
    var showRate = 100
    var openAB = true

    companion object {
        private val instance = ConfigManager()

        @JvmStatic
        fun get() = instance
    }
}

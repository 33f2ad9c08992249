/*
 * Load progress of a PreloadAd: Loading until onLoaded reports success or error.
 */
package com.dn.sdk.bean

enum class PreloadAdState {
    Loading, Success, Error
}

/*
 * Holds the render callback for express ads, which reports the view and its size.
 */
package com.dn.sdk.bean.natives

interface ITTNativeAd {
    interface ExpressRenderListener {
        fun onRenderSuccess(view: android.view.View?, width: Float, height: Float, isDin: Boolean)
    }
}

/*
 * Wraps an express render listener so that each render success is logged with the request's
 * details and then passed to an optional delegate. Only onRenderSuccess is overridden here.
 */
package com.dn.sdk.listener.proxy.nativedraw

import android.view.View

import com.dn.sdk.bean.AdRequest
import com.dn.sdk.bean.natives.ITTNativeAd

import adsdk.core.base.log.AdLogger

class LoggerExpressRenderListener(val adRequest: AdRequest, val delegate: ITTNativeAd.ExpressRenderListener?) : ITTNativeAd.ExpressRenderListener {

    override fun onRenderSuccess(view: View?, width: Float, height: Float, isDin: Boolean) {
        val stringBuilder = StringBuilder()
        stringBuilder.append("DrawFeedAd  ")
        stringBuilder.append("onRenderSuccess(")
        // A null view appends the text null instead of an id.
        stringBuilder.append(view?.id)
        stringBuilder.append(",")
        stringBuilder.append(width)
        stringBuilder.append(",")
        stringBuilder.append(height)
        stringBuilder.append(",")
        stringBuilder.append(isDin)
        AdLogger.log(AdLogger.formatMessage(adRequest, stringBuilder.toString()))

        // Logging comes first; a null delegate means the event is only logged.
        delegate?.onRenderSuccess(view, width, height, isDin)
    }

}

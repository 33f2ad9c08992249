/*
 * Sends analytics events through ObvadexAgent in three shapes: a bare or text event, a numeric
 * event, and a screen event naming element and action. The instance methods use the agent's own
 * mContext, while the static one takes a context. getInstance always returns the one Dot created
 * with the class.
 */
package com.obvadex.common.analysis

import android.content.Context
import com.obvadex.bi.agent.ObvadexAgent

/** The analytics names of the screens' events, and the one helper that hands events to ObvadexAgent. */
class Dot {
    /** What happened to a page or window; a click names its element itself. */
    enum class Action(val elementId: String) {
        /**
         * Show and Exit name a window and Click a button; value is the constant's own name, so
         * Click sends "Click".
         */
        Show("Window"), Click("Button"), Exit("Window");

        val value: String get() = name
    }

    /** An event with an optional text, sent as dms1. */
    @JvmOverloads
    fun onEvent(event: String, value: String? = null) =
        ObvadexAgent.onEvent(ObvadexAgent.mContext, event, if (value == null) emptyMap() else mapOf("dms1" to value))

    /** An event with a number (seconds, ...), sent as dmn1. */
    fun onEvent(event: String, value: Int) =
        ObvadexAgent.onEvent(ObvadexAgent.mContext, event, mapOf("dmn1" to value.toString()))

    companion object {
        private val instance = Dot()

        @JvmStatic
        fun getInstance() = instance

        /** A screen's event: the element (dms1) and what happened to it (dms2). */
        @JvmStatic
        fun onEvent(context: Context, event: String, elementId: String, value: String) =
            ObvadexAgent.onEvent(context, event, mapOf("dms1" to elementId, "dms2" to value))
    }
}

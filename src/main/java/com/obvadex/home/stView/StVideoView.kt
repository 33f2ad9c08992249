/*
 * Extends the standard player so each auto-completion, after the player's own handling, also calls
 * one replaceable listener, which by default does nothing.
 */
package com.obvadex.home.stView

import android.content.Context
import android.util.AttributeSet
import cn.jzvd.JzvdStd

/** The video page's player: reports each completion to its listener. */
class StVideoView(context: Context, attrs: AttributeSet?) : JzvdStd(context, attrs) {
    private var completionListener: () -> Unit = {}

    fun setCompletionListener(listener: () -> Unit) {
        completionListener = listener
    }

    override fun onAutoCompletion() {
        super.onAutoCompletion()
        completionListener()
    }
}

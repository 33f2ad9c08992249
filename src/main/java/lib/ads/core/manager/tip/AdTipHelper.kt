/*
 * Keeps at most one hint toast: showTip cancels the previous one before showing its text for
 * Toast.LENGTH_LONG, and hideTip cancels it and forgets it.
 */
package lib.ads.core.manager.tip

import android.content.Context
import android.widget.Toast

/**
 * The hint shown over a playing video ad (text, then its plain and its highlighted part); hidden
 * when the video completes.
 */
object AdTipHelper {
    private var tip: Toast? = null

    fun showTip(context: Context, text: String, plain: String, highlight: String) {
        hideTip()
        tip = Toast.makeText(context.applicationContext, text, Toast.LENGTH_LONG).apply { show() }
    }

    fun hideTip() {
        tip?.cancel()
        tip = null
    }
}

/*
 * Decides when to show the hot-start dialog. AppManager reports foreground and background, update
 * lets a caller set the background flag directly, and reset, called when the dialog closes, allows
 * the next dialog.
 */
package app.shared.status.core.manager

import android.app.Activity
import androidx.fragment.app.FragmentActivity

import com.obvadex.main.ad.ui.HotStartDialog

/**
 * Foreground state. Coming back from the background shows the hot-start dialog once; the dialog's
 * close resets the state.
 */
object AppStatusManager {
    private var inBackground = false
    private var hotStarting = false

    fun onForeground(activity: Activity) {
        // Activities that are not FragmentActivity are skipped, because the dialog needs a
        // supportFragmentManager.
        if (inBackground && !hotStarting && activity is FragmentActivity) {
            hotStarting = true
            HotStartDialog.create().showAllowingStateLoss(activity.supportFragmentManager, "HotStartDialog")
        }
    }

    fun onBackground() {
        inBackground = true
    }

    fun reset() {
        hotStarting = false
    }

    /** Takes the state from the activity now in front: none is the background. */
    fun update(activity: Activity?) {
        inBackground = activity == null
    }
}

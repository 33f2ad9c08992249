package app.shared.status.core.manager

import android.app.Activity
import androidx.fragment.app.FragmentActivity

import com.obvadex.main.ad.ui.HotStartDialog

/**
 * Foreground state. Coming back after every activity stopped shows the hot-start dialog once;
 * the dialog's close resets the state.
 */
object AppStatusManager {
    private var started = 0
    private var inBackground = false
    private var hotStarting = false

    fun onStarted(activity: Activity) {
        if (started++ == 0 && inBackground && !hotStarting && activity is FragmentActivity) {
            hotStarting = true
            HotStartDialog.create().showAllowingStateLoss(activity.supportFragmentManager, "HotStartDialog")
        }
    }

    fun onStopped() {
        if (--started == 0) inBackground = true
    }

    fun reset() {
        hotStarting = false
    }

    /** Takes the state from the activity now in front: none, or none started, is the background. */
    fun update(activity: Activity?) {
        inBackground = activity == null || started == 0
    }
}

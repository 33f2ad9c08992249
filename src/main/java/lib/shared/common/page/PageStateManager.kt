/*
 * Each resume adds 1 to CountdownState's shared count and each pause takes 1 away, so every resume
 * must be matched by one pause or the count drifts.
 */
package lib.shared.common.page

import android.content.Context
import com.dn.base.utils.CountdownState

/** Pages shown over the app (dialogs) hold the reward countdowns while they are resumed. */
class PageStateManager {
    fun resume(context: Context) = CountdownState.add(1)

    fun pause(context: Context) = CountdownState.add(-1)

    companion object {
        val instance = PageStateManager()
    }
}

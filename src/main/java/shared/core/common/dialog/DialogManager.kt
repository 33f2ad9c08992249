/*
 * One shared instance, reached from Java through the static getInstance.
 */
package shared.core.common.dialog

/** Hears when a reward dialog is closed by the user; no other dialog waits on that here. */
class DialogManager {
    fun onDialogClosed() {
    }

    companion object {
        private val instance = DialogManager()

        @JvmStatic
        fun getInstance() = instance
    }
}

/*
 * Keeps at most one tracked ClockDialog and one tracked ClockRuleDialog, so repeated show calls do
 * not stack copies. Each show method checks its field, builds a dialog, registers a dismiss
 * listener and stores the instance before showing it. That listener clears the field, which lets
 * the next call create a fresh dialog.
 */
package com.obvadex.clock.util

import android.annotation.SuppressLint
import android.content.DialogInterface

import androidx.fragment.app.FragmentActivity

import com.obvadex.clock.stDialog.ClockDialog
import com.obvadex.clock.stDialog.ClockRuleDialog

@SuppressLint("StaticFieldLeak")
object StDialogUtil {

    // 提示弹窗
    private var clockDialog: ClockDialog? = null
    private var clockRuleDialog: ClockRuleDialog? = null

    private fun onClockDialogDismissed(dialog: DialogInterface) {
        clockDialog = null;
    }

    private fun onRuleDialogDismissed(dialog: DialogInterface) {
        clockRuleDialog = null;
    }

    /**
     * 显示弹窗
     */
    fun showClockDialog(activity: FragmentActivity,clockMoney:String, getMoneyCall: () -> Unit) {
        // A new dialog is built when nothing is tracked, when the tracked fragment has no Dialog
        // yet, or when its Dialog is not showing.
        if (clockDialog == null || clockDialog?.dialog == null || clockDialog?.dialog?.isShowing == false) {
            ClockDialog.newInstance(clockMoney).apply {
                this.setOnDismissListener { dialog -> onClockDialogDismissed(dialog) }
                // The caller's lambda is wrapped so that it runs after ClockDialog dismisses
                // itself on click.
                clickCall = { getMoneyCall() }
                clockDialog = this
            }.showDialog(activity.supportFragmentManager, ClockDialog::class.simpleName)
        }
    }


    fun showRuleDialog(activity: FragmentActivity) {
        if (clockRuleDialog == null || clockRuleDialog?.dialog == null || clockRuleDialog?.dialog?.isShowing == false) {
            ClockRuleDialog().apply {
                // Same dismiss-and-clear cycle as the clock dialog.
                this.setOnDismissListener { dialog -> onRuleDialogDismissed(dialog) }
                clockRuleDialog = this
            }.showDialog(activity.supportFragmentManager, ClockRuleDialog::class.simpleName)
        }
    }


}

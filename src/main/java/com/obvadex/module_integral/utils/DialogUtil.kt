/*
 * Avoids stacking duplicate task dialogs by holding the current instance of each dialog type in a
 * field. Each show method returns early while a held dialog is on screen or not yet created.
 * Otherwise it builds a new dialog, forwards its button callback to the caller's lambda, adds a
 * dismiss listener that clears the field, stores the dialog and shows it.
 */
package com.obvadex.module_integral.utils

import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import com.obvadex.module_integral.dialog.TaskDownTxDialog
import com.obvadex.module_integral.dialog.TaskDownloadDialog

object DialogUtil {

    private var taskDownTxDialog: TaskDownTxDialog? = null
    private var taskDownloadDialog: TaskDownloadDialog? = null

    fun showTaskDownTxDialog(activity: FragmentActivity, clickCall:()-> Unit = {}) {
        // Skips the call while an earlier dialog is still on screen or about to be, so dialogs
        // never stack.
        if (taskDownTxDialog != null && taskDownTxDialog!!.dialog?.isShowing != false) {
            return
        }

        val taskDownTxDialog = TaskDownTxDialog.newInstance()
        taskDownTxDialog.setOnDismissListener {
            onTaskDownTxDismiss(taskDownTxDialog, it)
        }
        taskDownTxDialog.clickDialogBtn = {
            clickCall.invoke()
        }
        this.taskDownTxDialog = taskDownTxDialog
        taskDownTxDialog.show(activity.supportFragmentManager, TaskDownTxDialog::class.simpleName)
    }


    fun showTaskDownloadDialog(money:Double,activity: FragmentActivity, clickCall:(Boolean)-> Unit = {}) {
        // `isShowing != false` is also true while the inner dialog is still null, for example
        // after show() but before creation.
        if (taskDownloadDialog != null && taskDownloadDialog!!.dialog?.isShowing != false) {
            return
        }

        val taskDownloadDialog = TaskDownloadDialog.newInstance(money)
        taskDownloadDialog.setOnDismissListener {
            onTaskDownloadDismiss(taskDownloadDialog, it)
        }
        taskDownloadDialog.clickDialogBtn = {
            clickCall.invoke(it)
        }
        // Stored before show(), so a repeat call made before the window exists already hits the
        // guard.
        this.taskDownloadDialog = taskDownloadDialog
        taskDownloadDialog.show(activity.supportFragmentManager, TaskDownloadDialog::class.simpleName)
    }

    fun onTaskDownTxDismiss(taskDownTxDialog: TaskDownTxDialog, dialog: DialogInterface) {
        // Clearing the field first lets the next show call build a fresh dialog.
        this.taskDownTxDialog = null
        taskDownTxDialog.dismissDialog()
    }

    fun onTaskDownloadDismiss(taskDownloadDialog: TaskDownloadDialog, dialog: DialogInterface) {
        this.taskDownloadDialog = null
        taskDownloadDialog.dismissDialog()
    }

}

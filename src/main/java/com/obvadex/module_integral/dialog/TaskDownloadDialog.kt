/*
 * Shows an amount passed in through the fragment arguments and reports the pressed button to
 * clickDialogBtn as a Boolean. newInstance stores the amount under "money", onAttach copies it
 * into the observable field, and initView binds that field to the layout.
 */
package com.obvadex.module_integral.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableDouble
import com.obvadex.base.fragmentdialog.AbstractFragmentDialog
import com.obvadex.module_integral.R
import com.obvadex.module_integral.databinding.IntegralDialogTaskDownloadBinding

class TaskDownloadDialog : AbstractFragmentDialog<IntegralDialogTaskDownloadBinding>(false, false) {

    companion object {
        fun newInstance(money: Double) = TaskDownloadDialog().apply {
            arguments = Bundle().apply {
                putDouble("money", money)
            }
        }
    }

    inner class EventListener {
        fun onCloseClick(view: View) {
            // Close reports false, confirm reports true; the callback runs before the dialog is
            // dismissed.
            clickDialogBtn.invoke(false)
            dismissDialog()
        }

        fun onConfirmClick(view: View) {
            clickDialogBtn.invoke(true)
            dismissDialog()
        }
    }

    /**
     * Observable, so a later set() updates the bound view without rebinding; it stays 0.0 when no
     * arguments were supplied.
     */
    var money = ObservableDouble()
    override fun getLayoutId() = R.layout.integral_dialog_task_download

    override fun canCancel() = true

    override fun initView() {
        binding.eventListener = EventListener()
        binding.money = money
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Missing arguments leave the field at 0.0, and getDouble returns 0.0 if the key is
        // absent.
        arguments?.let {
            money.set(it.getDouble("money"))
        }
    }

    var clickDialogBtn: (Boolean) -> Unit = {}

}

/*
 * Displays the score read from ScoreManager; the confirm and close buttons both reset that score
 * to 0.0, run clickDialogBtn, then dismiss the dialog.
 */
package com.obvadex.module_integral.dialog

import android.view.View
import com.obvadex.base.fragmentdialog.AbstractFragmentDialog
import com.obvadex.module_integral.R
import com.obvadex.module_integral.databinding.IntegralDialogTaskDownTxBinding
import app.base.user.manager.ScoreManager

class TaskDownTxDialog : AbstractFragmentDialog<IntegralDialogTaskDownTxBinding>(false, false) {


    companion object{
        fun newInstance()=TaskDownTxDialog()
    }

    inner class EventListener {
        fun onConfirmClick(view: View) {
            // The score is cleared before the callback runs, so a callback that reads ScoreManager
            // sees 0.0.
            ScoreManager.setScore(0.0)
            clickDialogBtn.invoke()
            dismissDialog()
        }

        fun onCloseClick(view: View) {
            ScoreManager.setScore(0.0)
            clickDialogBtn.invoke()
            dismissDialog()
        }
    }

    override fun getLayoutId() = R.layout.integral_dialog_task_down_tx

    override fun canCancel() = true

    override fun initView() {
        binding.eventListener = EventListener()
        binding.score = ScoreManager.getScore()
    }

    /**
     * Defaults to a no-op, so the buttons work even when no caller assigns one.
     */
    var clickDialogBtn: () -> Unit = {}
}

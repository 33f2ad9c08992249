/*
 * Shows a dialog with a countdown and an ad slot. It is opened only through the companion's
 * showDialog, which adds a new instance to the activity's fragment manager. initView wires the
 * next button and loads an ad into flAdContainer. countdownTime writes the remaining seconds and,
 * at zero, swaps the timer for the next button, and onDestroy empties the ad container.
 */
package com.obvadex.dialog

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.obvadex.middle.dialog.BaseAdFragmentDialog
import com.example.module_dialog.R
import com.example.module_dialog.databinding.DialogAnswerErrorBinding
import lib.ads.core.manager.loader.AdHelper

class AnswerErrorDialog : BaseAdFragmentDialog<DialogAnswerErrorBinding>(false, false) {
    companion object {
        fun showDialog(activity: FragmentActivity?) {
            // Returns when the activity is null as well as when it is finishing, because a null
            // receiver makes the comparison null != false.
            if (activity?.isFinishing != false) {
                return
            }

            AnswerErrorDialog().also { dialog ->
                activity.supportFragmentManager.let {
                    // Committing with allowed state loss does not throw once the activity has
                    // saved its state, but the add can then be lost.
                    it.beginTransaction().add(dialog, "AnswerErrorDialog").commitAllowingStateLoss()

                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun countdownTime(seconds: Int) {
        dataBinding?.let {
            it.tvTimer.text = "${seconds}s"
            if (seconds == 0) {
                it.tvStartNext.visibility = View.VISIBLE
                it.tvTimer.visibility = View.GONE
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_answer_error

    override fun isUseDataBinding(): Boolean = true

    override fun initView() {
        super.initView()

        dataBinding?.let {
            it.tvStartNext.setOnClickListener { dismissDialog() }
            val theActivity = activity ?: return@let
            AdHelper.loadAd(theActivity, it.flAdContainer)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            dataBinding?.flAdContainer?.removeAllViews()
        } catch (e: Exception) {

        }
    }

}

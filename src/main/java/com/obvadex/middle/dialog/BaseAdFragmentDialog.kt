/*
 * Base for dialogs with a four-second countdown that open the ad popup when closed. initView
 * starts a CountDownTimer that sends whole seconds left to the subclass's countdownTime, onDestroy
 * cancels it, and onDismiss hands the current activity to AdPopupManager.
 */
package com.obvadex.middle.dialog

import android.content.DialogInterface
import android.os.CountDownTimer

import androidx.databinding.ViewDataBinding

import com.obvadex.base.fragmentdialog.AbstractFragmentDialog

import lib.ads.core.manager.loader.AdPopupManager

abstract class BaseAdFragmentDialog<T : ViewDataBinding>(
    cancelable: Boolean = true,
    cancelableOnTouch: Boolean = true
) : AbstractFragmentDialog<T>(cancelable, cancelableOnTouch) {

    /**
     * Null until initView runs; onDestroy cancels whatever timer it holds at that point.
     */
    var countdownTimer: CountDownTimer? = null

    override fun initView() {
        // The 30 ms above 4 seconds lets integer division make the first tick report 4; onFinish
        // then sends 0.
        countdownTimer = object :
            CountDownTimer(4030L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Later ticks near 3030, 2030 and 1030 ms left give 3, 2 and 1.
                countdownTime((millisUntilFinished / 1000).toInt())
            }

            override fun onFinish() {
                countdownTime(0)
            }
        }
        countdownTimer?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops further ticks from reaching countdownTime once the dialog is destroyed.
        countdownTimer?.cancel()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Every dismissal shows the popup; no showRate check applies here.
        AdPopupManager.show(activity, null)
    }

    /**
     * Receives the whole seconds left, from 4 down to 0 at the finish.
     */
    abstract fun countdownTime(totalSeconds: Int)
}

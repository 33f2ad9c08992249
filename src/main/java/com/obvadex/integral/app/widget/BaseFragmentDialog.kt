/*
 * Base for data-bound dialogs that run a countdown and may show a popup ad when dismissed.
 * initView starts a 4030 ms timer that ticks each second and forwards the remaining whole seconds
 * to countdownTime. onFinish ends the count with 0, and onDestroy cancels the timer.
 */
package com.obvadex.integral.app.widget

import android.content.DialogInterface
import android.os.CountDownTimer

import androidx.databinding.ViewDataBinding

import com.obvadex.base.fragmentdialog.AbstractFragmentDialog

import kotlin.random.Random

import lib.ads.core.manager.loader.AdPopupManager
import com.dn.common.config.ConfigManager

abstract class BaseFragmentDialog<T : ViewDataBinding>(
    cancelable: Boolean = true,
    cancelableOnTouch: Boolean = true
) : AbstractFragmentDialog<T>(cancelable, cancelableOnTouch) {

    var countdownTimer: CountDownTimer? = null

    override fun initView() {
        countdownTimer = object :
            CountDownTimer(4030L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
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
        countdownTimer?.cancel()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Values run from 0 to 100, so a showRate of 50 shows the popup for 50 of the 101 values,
        // and any showRate above 100 always shows it.
        val rate = Random.nextInt(101)
        if (rate in 0 until ConfigManager.get().showRate) {
            AdPopupManager.show(activity, null)
        }
    }

    abstract fun countdownTime(totalSeconds: Int)
}

/*
 * Base for data-bound dialogs that run a countdown when opened and may show a popup ad when
 * dismissed. initView starts a timer that passes the remaining seconds to the subclass through
 * countdownTime. onDestroy cancels the timer, and onDismiss rolls a random number against the
 * configured show rate.
 */
package com.obvadex.dialog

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
        // With 4030 ms and 1000 ms steps, integer division makes the ticks report about 4, 3, 2
        // and 1 seconds, and onFinish then reports 0.
        countdownTimer = object :
            CountDownTimer(DIALOG_COUNTDOWN_TIME, 1000) {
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
        // nextInt(101) yields 0..100, so a showRate of 30 shows the popup for 30 of the 101
        // values, and a showRate of 0 never shows it.
        val rate = Random.nextInt(101)
        if (rate in 0 until ConfigManager.get().showRate) {
            AdPopupManager.show(activity, null)
        }
    }

    companion object {
        const val DIALOG_COUNTDOWN_TIME = 4030L
    }

    abstract fun countdownTime(totalSeconds: Int)
}

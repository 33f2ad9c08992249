/*
 * A dialog with an ad slot that tells the user how many videos are still needed before money can
 * be withdrawn, and calls a listener each time the content area is tapped. showDialog fills money,
 * totalTimes, the listener and residueTimes before adding the fragment. initView wires the clicks,
 * draws the hints through refreshLayout, re-renders whenever residueTimesLiveData changes and
 * loads an ad into flAdContainer. countdownTime swaps the timer for the close button at zero, and
 * onDestroy empties the ad container.
 */
package com.obvadex.dialog

import android.graphics.Typeface
import android.text.Html
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import com.obvadex.base.utils.isAntiShake
import com.obvadex.middle.dialog.BaseAdFragmentDialog
import com.example.module_dialog.R
import com.example.module_dialog.databinding.CommonDialogVideoHintBinding

import lib.ads.core.manager.loader.AdHelper

class WithdrawPlayVideoFragmentDialog : BaseAdFragmentDialog<CommonDialogVideoHintBinding>() {

    /**
     * Set only by showDialog; when null, a tap still runs the dismiss check below.
     */
    private var mSureListener: DialogSureListener? = null
    var residueTimes: Int = 0
    var totalTimes: Int = 0
    var money: Double = 0.0

    override fun getLayoutId(): Int {
        return R.layout.common_dialog_video_hint
    }

    override fun isUseDataBinding(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()
        // Without a binding nothing can be drawn, so the dialog closes itself and skips all setup.
        val dataBinding = this.dataBinding ?: run {
            dismissDialog()
            return
        }

        dataBinding.ivClose.setOnClickListener {
            dismissDialog()
        }
        // Plain Double formatting, so 1.5 shows as "1.5" and 2 shows as "2.0".
        dataBinding.tvMoney.text = money.toString()

        refreshLayout()
        dataBinding.llContent.setOnClickListener {
            // Ignore repeated clicks within 2 seconds
            if (isAntiShake(it.id, 2000)) {
                return@setOnClickListener
            }
            // The listener runs before the check; if it sets residueTimesLiveData to 0 on the main
            // thread while the fragment is started, the observer updates residueTimes first and
            // the same tap dismisses.
            mSureListener?.onSure(this)
            if (residueTimes == 0) {
                dismissDialog()
            }
        }
        // Bound to the fragment's lifecycle, so the value stored by showDialog is delivered once
        // the fragment starts and the layout is redrawn with it.
        residueTimesLiveData.observe(this, {
            residueTimes = it
            refreshLayout()
        })
        // The ad is loaded only while the fragment is attached to an activity.
        val activity = activity ?: return
        AdHelper.loadAd(activity, dataBinding.flAdContainer)
    }


    override fun onDestroy() {
        super.onDestroy()
        try {
            // Any exception thrown while clearing the ad views is ignored.
            dataBinding?.flAdContainer?.removeAllViews()
        } catch (e: Exception) {

        }
    }

    /**
     * At 0 the three hint views are hidden and the button text changes. Nothing here makes them
     * visible again, so a later nonzero value keeps them hidden.
     */
    private fun refreshLayout() {
        dataBinding?.let {
            val sourceStr =
                if (residueTimes == 0) {
                    it.tvStillNeedLookVideoHint.visibility = View.GONE
                    it.ivPlayer.visibility = View.GONE
                    it.tvCanWithdrawHint.visibility = View.GONE
                    it.tvBtn.text = "立即提现"
                    "<font color='#FF793D'>元</font>提现观看视频次数已满足"
                } else {
                    "<font color='#FF793D'>元</font>提现需要观看<font color='#FF793D'>${totalTimes}次</font>视频"
                }
            // For residueTimes 3, %d gives "3" in the coloured span.
            if (residueTimes != 0){
                it.tvStillNeedLookVideoHint.text = Html.fromHtml(
                    String.format(
                        "还需要观看<font color='#FF793D'>%d</font>次",
                        residueTimes
                    )
                )
            }
            it.tvVideoTimesHint.text = Html.fromHtml(sourceStr)
            it.tvVideoTimesHint.typeface = Typeface.DEFAULT_BOLD
        }
    }

    /**
     * Shows the seconds left, e.g. "3s"; the close button appears only when they reach 0.
     */
    override fun countdownTime(seconds: Int) {
        dataBinding?.let {
            it.tvTimer.text = "${seconds}s"
            // Only an exact 0 hides the timer and reveals the close button.
            if (seconds == 0) {
                it.tvTimer.visibility = View.GONE
                it.ivClose.visibility = View.VISIBLE
            }
        }
    }

    fun interface DialogSureListener {
        fun onSure(dialog: WithdrawPlayVideoFragmentDialog)
    }

    companion object {
        @JvmStatic
        fun showDialog(
            activity: FragmentActivity?,
            money: Double,
            totalTimes: Int,
            residueTimes: Int,
            sureListener: DialogSureListener?
        ) {
            // A null or finishing activity gets no dialog.
            if (activity == null || activity.isFinishing) return
            val dialog = WithdrawPlayVideoFragmentDialog()
            dialog.money = money
            dialog.totalTimes = totalTimes
            dialog.mSureListener = sureListener
            dialog.apply {
                this.residueTimes = residueTimes
                // setValue has to run on the main thread, so showDialog must be called there.
                this.residueTimesLiveData.value = residueTimes
            }
            // Allows the commit after state is saved, at the cost of losing the dialog if state is
            // restored.
            activity.supportFragmentManager.beginTransaction()
                .add(dialog, "playVideoDialog")
                .commitAllowingStateLoss()
        }
    }

    /**
     * Created with the fragment, so showDialog can write to it before the fragment is added.
     */
    val residueTimesLiveData = MutableLiveData<Int>()

}

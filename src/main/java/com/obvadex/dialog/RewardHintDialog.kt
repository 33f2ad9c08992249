/*
 * Shows a reward line built from HTML, with a countdown, an action button and an ad slot. The two
 * showDialog overloads share the same defaults, and the one without a listener forwards to the one
 * with it. That overload copies the texts and the listener onto a new instance before adding it.
 * initView builds the styled text and binds the button, countdownTime reveals the button at zero,
 * and onDestroy empties the ad container.
 */
package com.obvadex.dialog

import android.graphics.Typeface
import android.text.Html
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.obvadex.middle.dialog.BaseAdFragmentDialog
import com.example.module_dialog.R
import com.example.module_dialog.databinding.DialogRewardHintBinding
import lib.ads.core.manager.loader.AdHelper

class RewardHintDialog : BaseAdFragmentDialog<DialogRewardHintBinding>(false, false) {
    var description: String? = null
    /**
     * Kept as a String rather than a number, so it is placed into the HTML exactly as the caller
     * formatted it.
     */
    var reward: String = "0"
    var unit: String? = "元"
    var btnDesc: String? = "立即领取"
    private var closeListener: () -> Unit = {
        false
    }

    companion object {
        fun showDialog(
            activity: FragmentActivity?,
            description: String? = "获得奖励",
            reward: String,
            unit: String? = "元",
            btnDesc: String? = "立即领取"
        ) {
            // The trailing empty lambda selects the overload below, so both entry points end up
            // there with a listener that does nothing.
            showDialog(activity, description, reward, unit, btnDesc) {}
        }

        fun showDialog(
            activity: FragmentActivity?,
            description: String? = "获得奖励",
            reward: String,
            unit: String? = "元",
            btnDesc: String? = "立即领取",
            closeListener: () -> Unit
        ) {
            if (activity?.isFinishing != false) {
                return
            }

            RewardHintDialog().also { dialog ->
                dialog.description = description
                dialog.reward = reward
                dialog.unit = unit
                // The listener is stored together with the texts before the commit, so initView
                // binds the caller's lambda.
                dialog.closeListener = closeListener
                dialog.btnDesc = btnDesc
                activity.supportFragmentManager.let {
                    it.beginTransaction().add(dialog, "RewardHintDialog").commitAllowingStateLoss()

                }
            }
        }
    }

    override fun countdownTime(seconds: Int) {
        dataBinding?.let {
            it.tvTimer.text = "${seconds}s"
            if (seconds == 0) {
                it.tvTimer.visibility = View.GONE
                // tvBtn carries both the dismiss and closeListener, so revealing it here is what
                // makes the listener reachable.
                it.tvBtn.visibility = View.VISIBLE
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_reward_hint

    override fun isUseDataBinding(): Boolean = true

    override fun initView() {
        super.initView()
        dataBinding?.let {
            // dismissDialog is called first and closeListener after it, within the same click.
            it.tvBtn.setOnClickListener { dismissDialog();closeListener() }
            // With description "Won ", reward "5" and unit "coins", this yields Won <font
            // color='#FF783C'>5</font>coins, so only the reward is colored.
            val html = "${description}<font color='#FF783C'>${reward}</font>$unit"
            // The bold typeface applies to the whole line, including the colored reward span.
            it.tvRewardHint.typeface = Typeface.DEFAULT_BOLD
            it.tvRewardHint.text = Html.fromHtml(html)
            it.tvBtn.text = btnDesc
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

/*
 * Shows a reward amount and an optional hint text, with a countdown and an ad slot. showDialog
 * copies reward and desc onto a new instance before adding it. initView writes them into tvReward
 * and tvHint and loads an ad. countdownTime hides the timer and shows the close icon at zero, and
 * onDestroy empties the ad container.
 */
package com.obvadex.dialog

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.obvadex.middle.dialog.BaseAdFragmentDialog
import com.example.module_dialog.R
import com.example.module_dialog.databinding.CommonDialogGoldIngotWithdrawSuccessBinding
import lib.ads.core.manager.loader.AdHelper

class GoldIngoWithdrawSuccessFragmentDialog :
    BaseAdFragmentDialog<CommonDialogGoldIngotWithdrawSuccessBinding>(false, false) {
    /**
     * Displayed through Float.toString, so 1.5f shows as "1.5" and 2f shows as "2.0".
     */
    var reward: Float = 0f
    private var desc: String? = null

    companion object {
        fun showDialog(activity: FragmentActivity?, reward: Float, desc: String?) {
            if (activity?.isFinishing != false) {
                return
            }

            GoldIngoWithdrawSuccessFragmentDialog().also { dialog ->
                dialog.reward = reward
                // Both values are set before the commit, which is what lets initView read them.
                dialog.desc = desc
                activity.supportFragmentManager.let {
                    it.beginTransaction().add(dialog, "goldIngotDialog")
                        .commitAllowingStateLoss()
                }
            }
        }
    }

    override fun countdownTime(seconds: Int) {
        dataBinding?.let {
            it.tvTimer.text = "${seconds}s"
            if (seconds == 0) {
                it.tvTimer.visibility = View.GONE
                // ivClose holds the only dismiss listener this class sets, and this is where it is
                // made visible.
                it.ivClose.visibility = View.VISIBLE
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.common_dialog_gold_ingot_withdraw_success

    override fun isUseDataBinding(): Boolean = true

    override fun initView() {
        super.initView()
        dataBinding?.let {
            it.ivClose.setOnClickListener { dismissDialog() }
            it.tvReward.text = reward.toString()
            // A null or empty desc leaves tvHint with whatever text the layout gives it.
            if (!desc.isNullOrEmpty()) {
                it.tvHint.text = desc
            }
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

/*
 * Shows a dialog with a bind action, a skip button and an ad slot. showDialog stores the caller's
 * callback on a new instance before adding it. In initView, tvBtn runs that callback and then
 * dismisses, while tvStartNext only dismisses. countdownTime writes the remaining seconds into the
 * skip button itself and replaces them with a fixed label at zero, and onDestroy empties the ad
 * container.
 */
package com.obvadex.dialog

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import com.obvadex.middle.dialog.BaseAdFragmentDialog
import com.example.module_dialog.R
import com.example.module_dialog.databinding.DialogBindWxBinding
import lib.ads.core.manager.loader.AdHelper

class BindWXDialog : BaseAdFragmentDialog<DialogBindWxBinding>(false, false) {
    private var callback: () -> Unit = {
        false
    }

    companion object {
        fun showDialog(activity: FragmentActivity?, callback: () -> Unit) {
            if (activity?.isFinishing != false) {
                return
            }

            BindWXDialog().also { dialog ->
                dialog.callback = callback
                activity.supportFragmentManager.let {
                    it.beginTransaction().add(dialog, "BindWXDialog").commitAllowingStateLoss()

                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun countdownTime(seconds: Int) {
        dataBinding?.let {
            it.tvStartNext.text = "${seconds}s"
            if (seconds == 0) {
                // Overwrites the "0s" text set just above, so a zero never stays on the button.
                it.tvStartNext.text = "暂不绑定"
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_bind_wx

    override fun isUseDataBinding(): Boolean = true

    override fun initView() {
        super.initView()

        dataBinding?.let {
            it.tvStartNext.setOnClickListener { dismissDialog() }
            it.tvBtn.setOnClickListener {
                // The callback is invoked before dismissDialog is called.
                callback()
                dismissDialog()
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

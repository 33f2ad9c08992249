/*
 * Shows a single-button dialog whose title is the string passed to newInstance under the
 * "clockMoney" key. newInstance stores that string in the fragment arguments, onAttach copies it
 * into title, and initView writes it into the title view. A click dismisses the dialog and then
 * runs clickCall, which the caller assigns. onPause and onResume forward to PageStateManager.
 */
package com.obvadex.clock.stDialog

import android.content.Context
import android.os.Bundle
import android.view.View

import com.obvadex.base.fragmentdialog.AbstractFragmentDialog
import com.obvadex.clock.R
import com.obvadex.clock.databinding.ClockDialogBinding

import lib.shared.common.page.PageStateManager

class ClockDialog : AbstractFragmentDialog<ClockDialogBinding>(false, false) {

    /**
     * 获取布局id
     */
    override fun getLayoutId(): Int {
        return R.layout.clock_dialog
    }

    override fun initView() {
        // The layout reaches onClick through this listener object.
        dataBinding.eventListener = EventListener()
        // 控件设置
        dataBinding?.tvTitle?.text = title
    }

    inner class EventListener {

        // 按钮点击事件
        fun onClick(view: View) {
            // Dismissal comes before the callback, so clickCall runs after the dialog has been
            // closed.
            dismissDialog()
            clickCall()
        }
    }

    /**
     * Stays empty until onAttach reads the arguments.
     */
    private var title = ""

    /**
     * A no-op by default, so a click with no assigned callback only dismisses.
     */
    var clickCall: () -> Unit = {}

    override fun isTouchOutsideCancelable(): Boolean {
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // 拿到传入参数
        arguments?.apply {
            // The default "0" applies only when the key is absent.
            title = getString("clockMoney", "0")
        }
    }

    override fun onPause() {
        super.onPause()
        PageStateManager.instance.pause(requireContext())
    }

    override fun onResume() {
        super.onResume()
        PageStateManager.instance.resume(requireContext())
    }

    companion object {
        fun newInstance(clockMoney: String): ClockDialog {
            val dialog = ClockDialog()
            val bundle = Bundle()
            bundle.putString("clockMoney", clockMoney)
            dialog.arguments = bundle
            return dialog
        }
    }
}

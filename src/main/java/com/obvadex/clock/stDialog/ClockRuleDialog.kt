/*
 * Shows a rules dialog whose only action is to close itself; tapping outside also cancels it.
 */
package com.obvadex.clock.stDialog

import android.view.View

import com.obvadex.base.fragmentdialog.AbstractFragmentDialog
import com.obvadex.clock.R
import com.obvadex.clock.databinding.ClockDialogRuleBinding

class ClockRuleDialog : AbstractFragmentDialog<ClockDialogRuleBinding>(false, false) {
    /**
     * 获取布局id
     */
    override fun getLayoutId(): Int {
        return R.layout.clock_dialog_rule
    }

    override fun initView() {
        dataBinding.eventListener = EventListener()
    }

    inner class EventListener {

        // 按钮点击事件
        fun onClick(view: View) {
            dismissDialog()
        }
    }


    override fun isTouchOutsideCancelable(): Boolean {
        return true
    }
}

/*
 * View holders for the pop-up dialogs. Each class looks up its layout's views once, in its
 * constructor, through PlainDataBinding.find, and exposes them as read-only properties. The
 * module's mapper builds them from an inflated root, so every property is ready as soon as the
 * binding exists.
 */
package com.example.module_dialog.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.example.module_dialog.R
import com.obvadex.base.binding.PlainDataBinding

class DialogAnswerErrorBinding(root: View) : PlainDataBinding(root) {
    /**
     * find returns a platform type, so Kotlin checks it against the non-null property type: if the
     * layout lacks this id, constructing the binding throws instead of leaving the property null.
     */
    val tvTimer: TextView = find(R.id.tvTimer)
    val tvStartNext: TextView = find(R.id.tvStartNext)
    val flAdContainer: FrameLayout = find(R.id.flAdContainer)
}

class DialogBindWxBinding(root: View) : PlainDataBinding(root) {
    val tvStartNext: TextView = find(R.id.tvStartNext)
    val tvBtn: TextView = find(R.id.tvBtn)
    val flAdContainer: FrameLayout = find(R.id.flAdContainer)
}

/**
 * Several dialogs share ids such as tvTimer and flAdContainer, so a binding built on another
 * dialog's root still finds those and throws only at the first id that layout lacks.
 */
class CommonDialogGoldIngotWithdrawSuccessBinding(root: View) : PlainDataBinding(root) {
    val tvTimer: TextView = find(R.id.tvTimer)
    val ivClose: ImageView = find(R.id.ivClose)
    val tvReward: TextView = find(R.id.tvReward)
    val tvHint: TextView = find(R.id.tvHint)
    val flAdContainer: FrameLayout = find(R.id.flAdContainer)
}

class CommonDialogIntegralBinding(root: View) : PlainDataBinding(root) {
    val tvTimer: TextView = find(R.id.tvTimer)
    val ivClose: ImageView = find(R.id.ivClose)
    val tvTaskHint: TextView = find(R.id.tvTaskHint)
    val flContent: FrameLayout = find(R.id.flContent)
    val llContent: LinearLayout = find(R.id.llContent)
    val flAdContainer: FrameLayout = find(R.id.flAdContainer)
}

class DialogRewardHintBinding(root: View) : PlainDataBinding(root) {
    val tvTimer: TextView = find(R.id.tvTimer)
    val tvBtn: TextView = find(R.id.tvBtn)
    val tvRewardHint: TextView = find(R.id.tvRewardHint)
    val flAdContainer: FrameLayout = find(R.id.flAdContainer)
}

class CommonDialogVideoHintBinding(root: View) : PlainDataBinding(root) {
    val ivClose: ImageView = find(R.id.ivClose)
    val tvTimer: TextView = find(R.id.tvTimer)
    val tvMoney: TextView = find(R.id.tvMoney)
    val llContent: LinearLayout = find(R.id.llContent)
    val tvStillNeedLookVideoHint: TextView = find(R.id.tvStillNeedLookVideoHint)
    val ivPlayer: ImageView = find(R.id.ivPlayer)
    val tvCanWithdrawHint: TextView = find(R.id.tvCanWithdrawHint)
    val tvBtn: TextView = find(R.id.tvBtn)
    val tvVideoTimesHint: TextView = find(R.id.tvVideoTimesHint)
    val flAdContainer: FrameLayout = find(R.id.flAdContainer)
}

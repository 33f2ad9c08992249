/*
 * Fetches the five views of one reward-tier row through find by their ids, once, when the binding
 * is built on the row's root, so the adapter can fill them without searching again.
 */
package com.obvadex.clock.databinding

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.obvadex.base.binding.PlainDataBinding
import com.obvadex.clock.R

/** The views of clock_item, one reward tier. */
class ClockItemBinding(root: View) : PlainDataBinding(root) {
    val clockTitle: TextView = find(R.id.clockTitle)
    val clockRedMoney: TextView = find(R.id.clockRedMoney)
    val clockProgress: ProgressBar = find(R.id.clockProgress)
    val clockProgressText: TextView = find(R.id.clockProgressText)
    val clockClickBtn: TextView = find(R.id.clockClickBtn)
}

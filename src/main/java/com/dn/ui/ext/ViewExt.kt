/*
 * All the views share a single listener instance, and null entries are skipped.
 */
package com.dn.ui.ext

import android.view.View

/** One click handler for several views; it runs with the clicked view as receiver. */
fun setOnClickListener(vararg views: View?, block: View.() -> Unit) {
    val listener = View.OnClickListener { it.block() }
    views.forEach { it?.setOnClickListener(listener) }
}
